/*
 * Runs MyJobDetailsActivity against a local AgentBackend that is started before each test, with
 * ApiClient pointed at it. Loading and completing stages happen off the main thread, so the tests
 * poll the UI with TestSupport.waitFor instead of asserting at once. Jobs 12 and 13 come from that
 * backend. Job 12's first stage is completed, while job 13's first stage is pending and can be
 * completed. The tests cover a normal load, no connection with retry, a server that fails or
 * answers success false, and completing a stage with and without the server.
 */
package co.za.alravik.magioagent;

import static co.za.alravik.TestSupport.assumeStore;
import static co.za.alravik.TestSupport.jobIntent;
import static co.za.alravik.TestSupport.texts;
import static co.za.alravik.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.AgentBackend;
import co.za.alravik.models.JobStage;
import co.za.alravik.retrofit.ApiClient;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyJobDetailsActivityTest {

    private AgentBackend backend;

    @Before
    public void setUp() throws Exception {
        // assumeStore is called before the backend is started.
        assumeStore();
        backend = AgentBackend.start(0);
        // The backend is started with 0 as its port, and its base URL is given to ApiClient so
        // every call in the test goes to it.
        ApiClient.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        // backend is null when setUp stopped before assigning it. JUnit still runs @After in that
        // case.
        if (backend != null) {
            backend.stop();
        }
    }

    private MyJobDetailsActivity open(String jobId) {
        return Robolectric.buildActivity(MyJobDetailsActivity.class, jobIntent(backend, jobId)).setup().get();
    }

    private static RecyclerView stages(MyJobDetailsActivity activity) {
        return activity.findViewById(R.id.rv_stages);
    }

    private static void waitForStages(final MyJobDetailsActivity activity) throws InterruptedException {
        // The RecyclerView may not exist yet, hence the null check. The wait ends only once both
        // stage rows are laid out.
        waitFor(() -> stages(activity) != null && stages(activity).getChildCount() == 2);
    }

    @Test
    public void opensWithTabsDetailsAndTheJobsStages() throws Exception {
        MyJobDetailsActivity activity = open("12");
        waitForStages(activity);

        assertEquals("Job Detail and Management", ((TextView) activity.findViewById(R.id.txt_bar_title)).getText().toString());
        View tabs = activity.findViewById(R.id.tabs);
        assertEquals(Arrays.asList("Details", "Manage"), texts(tabs));
        List<String> details = texts(activity.findViewById(R.id.viewPager));
        assertTrue(details.toString(), details.containsAll(Arrays.asList("Fix the kitchen tap",
                "The kitchen tap drips and the cold water valve is stuck.", "Budget: R1500.0",
                "14 Long Street, Cape Town", "Starts: 2026-12-20 09:00:00")));
        // Each stage's amount is its share of the 1500 budget: 40% and 60%.
        assertEquals(Arrays.asList("Replace the valve", "Amount: R600.0 * ", "Days: 0 * ", "Status: Completed"),
                texts(stages(activity).getChildAt(0)));
        // Only the pending stage's row carries the Complete button text.
        assertEquals(Arrays.asList("Fit the new tap", "Amount: R900.0 * ", "Days: 0 * ", "Status: Pending", "Complete"),
                texts(stages(activity).getChildAt(1)));

        ViewPager pager = activity.findViewById(R.id.viewPager);
        ((ViewGroup) tabs).getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((ViewGroup) tabs).getChildAt(1).isSelected());
    }

    @Test
    public void withNoNetworkShowsTheErrorAndRetryLoadsOnceItIsBack() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved, so it can be restored to let the retry succeed.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network is what makes the activity report no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        final MyJobDetailsActivity activity = open("12");
        final View error = activity.findViewById(R.id.lin_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("No internet connection", ((TextView) activity.findViewById(R.id.txt_error_msg)).getText().toString());

        shadowOf(cm).setActiveNetworkInfo(network);
        activity.findViewById(R.id.btn_try_again).performClick();
        // The error panel is hidden at the moment of the click, before any answer arrives.
        assertEquals(View.GONE, error.getVisibility());
        waitForStages(activity);
    }

    @Test
    public void aBackendFailureOrRefusalShowsTryAgainLater() throws Exception {
        // With the backend stopped before the activity opens, the load fails to connect.
        backend.stop();
        final MyJobDetailsActivity activity = open("12");
        waitFor(() -> activity.findViewById(R.id.lin_error).getVisibility() == View.VISIBLE);
        assertEquals("Something went wrong, please try again later",
                ((TextView) activity.findViewById(R.id.txt_error_msg)).getText().toString());

        // A server that answers, but with success false.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Every path under /api/ gets HTTP 200 with success false. This separates a refusal from a
        // transport failure.
        refusing.createContext("/api/", exchange -> {
            byte[] body = "{\"success\": false}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        // ApiClient is pointed at the refusing server, on the port the system chose for it.
        ApiClient.setBaseUrl("http://localhost:" + refusing.getAddress().getPort() + "/api/");
        final MyJobDetailsActivity refused = open("12");
        waitFor(() -> refused.findViewById(R.id.lin_error).getVisibility() == View.VISIBLE);
        // The server is stopped only after the error showed, so the refusal itself caused it.
        refusing.stop(0);
        // The progress indicator is hidden once the error shows.
        assertEquals(View.GONE, refused.findViewById(R.id.login_progress).getVisibility());
        assertEquals("Something went wrong, please try again later",
                ((TextView) refused.findViewById(R.id.txt_error_msg)).getText().toString());
    }

    @Test
    public void completingAStageMarksItCompletedInTheRowTheStoreAndTheBackend() throws Exception {
        // Job 13 is used because its first stage is still pending and has a Complete button.
        final MyJobDetailsActivity activity = open("13");
        waitForStages(activity);
        stages(activity).getChildAt(0).findViewById(R.id.btn_complete).performClick();
        waitFor(() -> texts(stages(activity).getChildAt(0)).contains("Status: Completed"));
        assertEquals(View.GONE, stages(activity).getChildAt(0).findViewById(R.id.btn_complete).getVisibility());
        assertTrue(texts(stages(activity).getChildAt(1)).contains("Status: Pending"));

        // The stored stages are read through the application's BoxStore. The first row is stage
        // 41, now Completed.
        List<JobStage> stored = ((ApplicationClass) activity.getApplicationContext()).getBoxStore().boxFor(JobStage.class).getAll();
        assertEquals("Completed", stored.get(0).getStageStatus());
        assertEquals(41, stored.get(0).getStageId());

        // A fresh activity for the same job also loads the first stage as completed.
        final MyJobDetailsActivity reopened = open("13");
        waitFor(() -> stages(reopened) != null && stages(reopened).getChildCount() == 2
                && texts(stages(reopened).getChildAt(0)).contains("Status: Completed"));
    }

    @Test
    public void whenCompletingFailsTheRowStaysAndTheErrorShows() throws Exception {
        final MyJobDetailsActivity activity = open("13");
        waitForStages(activity);
        // The backend is stopped only after the stages loaded, so only the completing call fails.
        backend.stop();
        stages(activity).getChildAt(0).findViewById(R.id.btn_complete).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong, please try again later", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(stages(activity).getChildAt(0)).contains("Status: Pending"));
        // The stored stage also stays Pending, so the store is not changed before the server
        // confirms.
        assertEquals("Pending", ((ApplicationClass) activity.getApplicationContext()).getBoxStore()
                .boxFor(JobStage.class).getAll().get(0).getStageStatus());
    }
}
