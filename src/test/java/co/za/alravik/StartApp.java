/*
 * Runs the job screen against a local backend and prints what it shows. It starts the backend,
 * points ApiClient at it and opens MyJobDetailsActivity with the Intent built for job 12. It then
 * waits until the stage list has rows and prints the title bar, the tab titles, the Details tab
 * texts and each shown stage row.
 */
package co.za.alravik;

import static co.za.alravik.TestSupport.jobIntent;
import static co.za.alravik.TestSupport.texts;
import static co.za.alravik.TestSupport.waitFor;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.AgentBackend;
import co.za.alravik.fragments.MyJobDetailsFragment;
import co.za.alravik.magioagent.MyJobDetailsActivity;
import co.za.alravik.magioagent.R;
import co.za.alravik.retrofit.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host: the backend stand-in, then MyJobDetailsActivity as a tap on job 12
 * opens it. Prints what the screen shows. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AgentBackend backend = AgentBackend.start(0);
        // Must run before the activity is built: setBaseUrl drops the cached client, so the
        // activity's first getClient uses this URL.
        ApiClient.setBaseUrl(backend.baseUrl());
        try {
            final MyJobDetailsActivity activity = Robolectric.buildActivity(MyJobDetailsActivity.class, jobIntent(backend, "12")).setup().get();
            // waitFor idles the main looper so queued callbacks run. If no stage row appears
            // within ten seconds it throws, and the finally block still stops the backend.
            waitFor(() -> activity.findViewById(R.id.rv_stages) != null
                    && ((RecyclerView) activity.findViewById(R.id.rv_stages)).getChildCount() > 0);
            System.out.println("Bar:     " + texts(activity.findViewById(R.id.txt_bar_title)));
            System.out.println("Tabs:    " + texts(activity.findViewById(R.id.tabs)));
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MyJobDetailsFragment) {
                    System.out.println("Details: " + texts(fragment.getView()));
                }
            }
            RecyclerView stages = activity.findViewById(R.id.rv_stages);
            for (int i = 0; i < stages.getChildCount(); i++) {
                System.out.println("Manage:  " + texts(stages.getChildAt(i)));
            }
        } finally {
            backend.stop();
        }
    }
}
