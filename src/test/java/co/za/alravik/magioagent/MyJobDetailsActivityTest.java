package co.za.alravik.magioagent;

import static co.za.alravik.TestSupport.assumeStore;
import static co.za.alravik.TestSupport.jobIntent;
import static co.za.alravik.TestSupport.texts;
import static co.za.alravik.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AgentBackend;
import co.za.alravik.retrofit.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyJobDetailsActivityTest {

    private AgentBackend backend;

    @Before
    public void setUp() throws Exception {
        assumeStore();
        backend = AgentBackend.start(0);
        ApiClient.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void opensWithTabsDetailsAndTheJobsStages() throws Exception {
        final MyJobDetailsActivity activity = Robolectric.buildActivity(MyJobDetailsActivity.class, jobIntent(backend, "12")).setup().get();
        final RecyclerView[] stages = new RecyclerView[1];
        waitFor(() -> (stages[0] = activity.findViewById(R.id.rv_stages)) != null && stages[0].getChildCount() == 2);

        assertEquals("Job Detail and Management", ((TextView) activity.findViewById(R.id.txt_bar_title)).getText().toString());
        assertEquals(java.util.Arrays.asList("Details", "Manage"), texts(activity.findViewById(R.id.tabs)));
        System.out.println(texts(activity.findViewById(R.id.viewPager)));
    }
}
