/*
 * Opens One2OneChatActivity with the extras a chat notification carries and checks the message
 * list it loads from a local AgentBackend. Job 12 has a date header row, one customer message and
 * one agent message, each in its own kind of row. Job 13 has no messages. Because an empty list
 * gives no row to wait for, that test waits for the HTTP call to finish and then idles the main
 * looper.
 */
package co.za.alravik.magioagent;

import static co.za.alravik.TestSupport.texts;
import static co.za.alravik.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AgentBackend;
import co.za.alravik.retrofit.ApiClient;

import java.util.Arrays;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class One2OneChatActivityTest {

    private AgentBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AgentBackend.start(0);
        ApiClient.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Opens the chat as the chat notification does.
     */
    private One2OneChatActivity open(String jobId) {
        // Header text comes from these extras. The name and job title are asserted as given here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), One2OneChatActivity.class)
                .putExtra("job_id", jobId).putExtra("customer_id", "7")
                .putExtra("customer_name", "Thandi Mokoena").putExtra("job_title", "Fix the kitchen tap");
        return Robolectric.buildActivity(One2OneChatActivity.class, intent).setup().get();
    }

    @Test
    public void showsEachMessageInItsOwnKindOfRow() throws Exception {
        One2OneChatActivity activity = open("12");
        final RecyclerView chats = activity.findViewById(R.id.rv_chat);
        // The wait ends only once three rows exist: the date header and the two messages.
        waitFor(() -> chats.getChildCount() == 3);

        assertEquals("Thandi Mokoena", ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("Fix the kitchen tap", ((TextView) activity.findViewById(R.id.txt_job_title)).getText().toString());
        assertEquals(Arrays.asList("2026-12-16"), texts(chats.getChildAt(0)));
        // The date row's root view is the date text itself, with id txt_block_date.
        assertEquals(R.id.txt_block_date, chats.getChildAt(0).getId());
        assertEquals(Arrays.asList("Can you come on Sunday?", "09:14"), texts(chats.getChildAt(1)));
        assertEquals(Arrays.asList("Yes, at nine.", "09:20"), texts(chats.getChildAt(2)));
        // Only the agent's own row has the error mark.
        assertNull(chats.getChildAt(1).findViewById(R.id.btn_error));
        assertNotNull(chats.getChildAt(2).findViewById(R.id.btn_error));
    }

    @Test
    public void aJobWithNoMessagesShowsAnEmptyList() throws Exception {
        One2OneChatActivity activity = open("13");
        final RecyclerView chats = activity.findViewById(R.id.rv_chat);
        // Once the call is over, its answer waits on the main looper.
        waitFor(() -> ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter exists but holds no items, so the answer was handled as an empty list rather
        // than never arriving.
        assertEquals(0, chats.getAdapter().getItemCount());
        assertEquals(0, chats.getChildCount());
    }
}
