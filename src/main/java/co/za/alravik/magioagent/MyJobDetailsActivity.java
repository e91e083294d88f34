/*
 * Shows a job's details and its management as two tabs, and refreshes the job's stages from the
 * server. onCreate reads the job and job id from the launching intent and attaches a pager. The
 * pager's adapter builds a details fragment and a management fragment from the job held in a
 * static field. On each onResume, and on each tap on retry, connectivity is checked on a worker
 * thread; then, on the UI thread, the code either shows the error panel or calls the stages
 * endpoint. A successful reply replaces the stored JobStage records, priced from the job's budget,
 * and the pager is rebuilt. While the call runs, showProgress swaps the pager and tabs for a
 * spinner.
 */
package co.za.alravik.magioagent;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.za.alravik.fragments.JobManagementFragment;
import co.za.alravik.fragments.MyJobDetailsFragment;
import co.za.alravik.helper.HelperFunctions;
import co.za.alravik.models.AgentJobDatum;
import co.za.alravik.models.AgentJobStageModel;
import co.za.alravik.models.JobStage;
import co.za.alravik.models.StageDatum;
import co.za.alravik.retrofit.ApiClient;
import co.za.alravik.retrofit.GetJobStagesService;
import co.za.alravik.ui.PagerSlidingTabStrip;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyJobDetailsActivity extends AppCompatActivity {

    PagerSlidingTabStrip tabs;
    /**
     * Tab titles are static so the static FragmentAdapter can read them; onCreate fills them
     * before the first adapter is attached.
     */
    public static String detail;
    public static String manage;

    /**
     * Static so FragmentAdapter can reach it; the value is shared by every instance of the
     * activity and outlives any one of them.
     */
    private static AgentJobDatum job;
    ViewPager viewPager;

    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;

    private static ArrayList<JobStage> jobStages;

    private View mProgressView;
    RelativeLayout relError;
    Button btnRetry;
    TextView txtErrorMsg;

    /**
     * Id sent to the stages endpoint, taken from the job_id intent extra.
     */
    String jobId;

    /**
     * Stages are stored in ObjectBox through this box, and the query is built and closed once per
     * response.
     */
    private Query<JobStage> jobStageQuery;
    private Box<JobStage> jobStageBox;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_job_details);

        sharedPref = getSharedPreferences(
                getString(R.string.preference_file_key), MODE_PRIVATE);

        editor = sharedPref.edit();

        // The BoxStore comes from the application object, so this cast requires ApplicationClass
        // to be the app's Application.
        BoxStore boxStore = ((ApplicationClass)getApplicationContext()).getBoxStore();
        jobStageBox = boxStore.boxFor(JobStage.class);

        TextView txtBarTitle = findViewById(R.id.txt_bar_title);
        LinearLayout linBackBtn = findViewById(R.id.action_bar_back);
        mProgressView = findViewById(R.id.login_progress);
        relError = findViewById(R.id.lin_error);
        btnRetry = findViewById(R.id.btn_try_again);
        txtErrorMsg = findViewById(R.id.txt_error_msg);

        txtBarTitle.setText(getString(R.string.job_detail_and_management));
        linBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        jobId = getIntent().getStringExtra("job_id");
        // job is replaced only when the intent carries a job extra; otherwise the static field
        // keeps whatever an earlier instance set.
        if (getIntent().getExtras().getSerializable("job") != null) {
            job = (AgentJobDatum) getIntent().getExtras().getSerializable("job");
        }
        jobStages = new ArrayList<JobStage>();

        viewPager = findViewById(R.id.viewPager);
        tabs = findViewById(R.id.tabs);


        // Retry hides the error panel and repeats the connectivity check and the fetch.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relError.setVisibility(View.GONE);
                loadJobDetailsIfConnected();
            }
        });

        // Titles must be set before the adapter is attached in the next step, because the tab
        // strip reads them through getPageTitle.
        detail = this.getString(R.string.frag_detail);
        manage = this.getString(R.string.frag_manage);

        // The tabs are built at once from the intent's job; the stage fetch starts later, in
        // onResume.
        viewPager.setAdapter(new MyJobDetailsActivity.FragmentAdapter(getSupportFragmentManager(), this));
        tabs.setViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MyJobDetailsActivity.this.finish();
    }


    private void loadJobDetailsIfConnected() {

        // The connectivity check runs on a new thread. Both outcomes are posted back with
        // runOnUiThread, because that is where views are changed and the call is set up.
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                if (!HelperFunctions.isConnected(MyJobDetailsActivity.this)) {
                    MyJobDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            relError.setVisibility(View.VISIBLE);
                            txtErrorMsg.setText(getString(R.string.no_internet));
                        }
                    });
                    // Returns without fetching; the user must tap retry.
                    return;
                } else {
                    MyJobDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadJobDetails();
                        }
                    });
                }
            }
        };
        Thread thread = new Thread(myRunnable);
        thread.start();
    }




    /**
     * Fetches the stages for jobId. On success, every stored JobStage is replaced by the
     * response.
     */
    private void loadJobDetails() {
        showProgress(true);
        Map<String, String> headerParams = new HashMap<>();
        // The auth token and locale come from shared preferences, and the locale defaults to en.
        headerParams.put("Authorization", "Bearer " + sharedPref.getString("auth_token", ""));
        headerParams.put("locale", sharedPref.getString("APP_LOCALE", "en"));
        GetJobStagesService getStagesService = ApiClient.getClient().create(GetJobStagesService.class);

        final Call<AgentJobStageModel> stagesCall = getStagesService.getStages(jobId, headerParams);

        // On Android, enqueue runs the call off the main thread and delivers both callbacks on the
        // main thread, so the callbacks may change views directly.
        stagesCall.enqueue(new Callback<AgentJobStageModel>() {
            @Override
            public void onResponse(Call<AgentJobStageModel> call, Response<AgentJobStageModel> response) {

                // A missing body or a refusal hides the progress spinner and shows the error view,
                // with its retry button.
                if (response == null || response.body() == null || !response.body().getSuccess()) {
                    showProgress(false);
                    relError.setVisibility(View.VISIBLE);
                    txtErrorMsg.setText(getString(R.string.error_try_again_later));
                } else {

                    // The query has no conditions, so it returns every stored stage; it is closed
                    // as soon as the results are read.
                    jobStageQuery = jobStageBox.query().build();

                    List<JobStage> oldStages = jobStageQuery.find();
                    jobStageQuery.close();
                    if (oldStages != null && oldStages.size() > 0) {
                        jobStageBox.remove(oldStages);
                    }
                    // Each returned stage is stored as a new JobStage; an empty data list leaves
                    // the box empty.
                    if (response.body().getData().size() > 0) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            StageDatum eachStage = response.body().getData().get(i);
                            // For example, a budget of 1000 and a stage percentage of 25 give 1000
                            // * 25 / 100 = 250. job must already be set from an intent, or this
                            // line throws.
                            JobStage eachAgStage = new JobStage();
                            // The stage's amount is its share of the job's budget.
                            eachAgStage.setStageAmount(job.getBudget() * eachStage.getPercentage() / 100);
                            // The server sends the stage id as a string; a non-numeric id throws
                            // NumberFormatException inside this callback.
                            eachAgStage.setStageId(Integer.parseInt(eachStage.getId()));
                            eachAgStage.setStageStatus(eachStage.getStatus());
                            eachAgStage.setStageTitle(eachStage.getTitle());

                            jobStageBox.put(eachAgStage);
                            oldStages.add(eachAgStage);
                        }

                    }


                    // Once the stages are stored, the pager gets a fresh adapter and the tab strip
                    // is rebound to it; the spinner is hidden only after that.
                    viewPager.setAdapter(new MyJobDetailsActivity.FragmentAdapter(getSupportFragmentManager(), MyJobDetailsActivity.this));
                    tabs.setViewPager(viewPager);
                    showProgress(false);

                }
            }

            @Override
            public void onFailure(Call<AgentJobStageModel> call, Throwable t) {
                // Network or conversion failures show the same error panel as a refused reply.
                showProgress(false);
                relError.setVisibility(View.VISIBLE);
                txtErrorMsg.setText(getString(R.string.error_try_again_later));
                t.printStackTrace();
            }
        });
    }

    /**
     * Swaps between the spinner and the pager with its tabs: true hides the pager and tabs and
     * shows the spinner, and false reverses this.
     */
    private void showProgress(final boolean show) {
        // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
        // for very easy animations. If available, use these APIs to fade-in
        // the progress spinner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

            // Visibility is set before each fade and again when the fade ends, so the final state
            // holds once the alpha animation finishes.
            viewPager.setVisibility(show ? View.GONE : View.VISIBLE);
            viewPager.animate().setDuration(shortAnimTime).alpha(
                    show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    viewPager.setVisibility(show ? View.GONE : View.VISIBLE);
                }
            });
            tabs.setVisibility(show ? View.GONE : View.VISIBLE);
            tabs.animate().setDuration(shortAnimTime).alpha(
                    show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    tabs.setVisibility(show ? View.GONE : View.VISIBLE);
                }
            });

            mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            mProgressView.animate().setDuration(shortAnimTime).alpha(
                    show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });

        } else {

            // Without the animator APIs, visibility switches instantly.
            mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            viewPager.setVisibility(show ? View.GONE : View.VISIBLE);
            tabs.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stages are fetched again each time the activity comes to the foreground, including the
        // first time, right after onCreate.
        loadJobDetailsIfConnected();
    }


    /**
     * Two-page adapter that reads the activity's static job and titles, so job must be set before
     * any page is requested.
     */
    public static class FragmentAdapter extends FragmentPagerAdapter {

        Context mContext;

        public FragmentAdapter(FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    Bundle argsDetail = new Bundle();
                    // The details page receives the whole job object.
                    argsDetail.putSerializable ("job", MyJobDetailsActivity.job);
                    return MyJobDetailsFragment.newInstance(argsDetail);
                case 1:
                    Bundle argsManage = new Bundle();
                    // The management page receives only the job id, its status and the customer's
                    // id, each as a string.
                    argsManage.putString("job_id", MyJobDetailsActivity.job.getId());
                    argsManage.putString("job_status", MyJobDetailsActivity.job.getStatus());
                    argsManage.putString("customer_id", MyJobDetailsActivity.job.getCustomer().getId());
                    return JobManagementFragment.newInstance(argsManage);
                default:
                    // Not reached while getCount returns 2.
                    return null;
            }

        }

        @Override
        public int getCount() {
            // Must match the cases handled in getItem and getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return detail;
                case 1:
                    return manage;
                default:
                    return null;
            }
        }
    }
}
