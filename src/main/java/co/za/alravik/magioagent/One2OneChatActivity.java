/*
 * Sets up the chat screen in onCreate, then fills it from one asynchronous server request for the
 * job's messages. onCreate must assign sharedPref and jobId before it calls loadChats, because the
 * request reads the token, the locale and the job id from them. The list starts empty and changes
 * only when the reply is handed to the adapter's refreshChat.
 */
package co.za.alravik.magioagent;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.za.alravik.adapters.OneToOneChatAdapter;
import co.za.alravik.models.ChatDataModel;
import co.za.alravik.models.ChatMessageModel;
import co.za.alravik.retrofit.ApiClient;
import co.za.alravik.retrofit.GetOneToOneChatsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The conversation with one customer about one job, opened with job_id, customer_id,
 * customer_name and job_title. It loads the job's messages from the server.
 */
public class One2OneChatActivity extends AppCompatActivity {

    SharedPreferences sharedPref;
    OneToOneChatAdapter chatAdapter;
    String jobId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one2one_chat);

        sharedPref = getSharedPreferences(
                getString(R.string.preference_file_key), MODE_PRIVATE);

        jobId = getIntent().getStringExtra("job_id");
        ((TextView) findViewById(R.id.txt_name)).setText(getIntent().getStringExtra("customer_name"));
        ((TextView) findViewById(R.id.txt_job_title)).setText(getIntent().getStringExtra("job_title"));

        RecyclerView rvChat = findViewById(R.id.rv_chat);
        rvChat.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list so the screen shows before the server answers.
        chatAdapter = new OneToOneChatAdapter(new ArrayList<ChatDataModel>());
        rvChat.setAdapter(chatAdapter);

        loadChats();
    }

    private void loadChats() {
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("Authorization", "Bearer " + sharedPref.getString("auth_token", ""));
        // The locale header falls back to "en" when none is stored.
        headerParams.put("locale", sharedPref.getString("APP_LOCALE", "en"));
        GetOneToOneChatsService chatsService = ApiClient.getClient().create(GetOneToOneChatsService.class);
        // enqueue returns at once, and Retrofit on Android delivers the callback on the main
        // thread, so the adapter can be updated from it.
        chatsService.getOneToOneChats(jobId, headerParams).enqueue(new Callback<ChatMessageModel>() {
            @Override
            public void onResponse(Call<ChatMessageModel> call, Response<ChatMessageModel> response) {
                // The body is null for non-2xx replies, and those are dropped without any message,
                // so the list stays as it was.
                if (response.body() != null) {
                    chatAdapter.refreshChat(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ChatMessageModel> call, Throwable t) {
                // A failed request is only logged, and the screen keeps its empty list.
                t.printStackTrace();
            }
        });
    }
}
