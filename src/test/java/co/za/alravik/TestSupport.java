package co.za.alravik;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import backend.AgentBackend;
import co.za.alravik.magioagent.MyJobDetailsActivity;
import co.za.alravik.models.AgentJobDatum;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Assume;
import org.robolectric.RuntimeEnvironment;

/**
 * Helpers the tests share: waiting on work other threads post to the main looper, and opening the
 * job screen as a tap on a job would.
 */
public class TestSupport {

    /**
     * Runs the main looper until the condition holds, or fails after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * ObjectBox serves no Linux Arm library, so a test that opens the store runs on x86_64 only.
     */
    public static void assumeStore() {
        Assume.assumeTrue("the store's native library is x86_64 only",
                System.getProperty("os.arch").matches("amd64|x86_64"));
    }

    /**
     * The Intent a tap on the backend's job starts MyJobDetailsActivity with.
     */
    public static Intent jobIntent(AgentBackend backend, String jobId) {
        Context context = RuntimeEnvironment.getApplication();
        AgentJobDatum job = new Gson().fromJson(backend.job(jobId), AgentJobDatum.class);
        return new Intent(context, MyJobDetailsActivity.class).putExtra("job", job).putExtra("job_id", jobId);
    }

    /**
     * The texts of every shown TextView under the view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
