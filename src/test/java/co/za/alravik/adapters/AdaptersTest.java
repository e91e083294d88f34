/*
 * Checks the app's list adapters under Robolectric by creating and binding rows directly, with no
 * layout pass, and reading their visible strings back through TestSupport.texts. Models are parsed
 * from single-quoted JSON with Gson. job() and daysAgo() build timestamps relative to the current
 * day, so labels such as "Today at 02:30PM" hold whatever day the tests run. setUp gives each test
 * a fresh activity, a RecyclerView to act as the rows' parent, and the Picasso content provider
 * that Picasso needs before any row loads an image.
 */
package co.za.alravik.adapters;

import static co.za.alravik.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.za.alravik.magioagent.CalendarJobDetail;
import co.za.alravik.magioagent.R;
import co.za.alravik.models.AgentJobDatum;
import co.za.alravik.models.AgentRatingModel;
import co.za.alravik.models.CategoryDatum;
import co.za.alravik.models.CategoryJobDatum;
import co.za.alravik.models.JobStage;
import co.za.alravik.models.Payout;
import co.za.alravik.models.Subcategory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.PicassoProvider;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private Activity activity;
    private RecyclerView parent;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it is a fully started
        // context for inflating rows and starting other activities.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Rows are inflated against this parent as RecyclerView would do it. The layout manager is
        // set so the parent is in the normal state it has when it holds rows.
        parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class, "co.za.alravik.magioagent.com.squareup.picasso");
    }

    /**
     * The row at this position, created and bound as a RecyclerView does it.
     */
    private <VH extends RecyclerView.ViewHolder> View row(RecyclerView.Adapter<VH> adapter, int position) {
        // The position's view type is passed so that an adapter with several row layouts inflates
        // the one that belongs to this position.
        VH holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        // Binding straight after creation mirrors one RecyclerView fill. Returning itemView lets
        // assertions read the whole row, not just the holder's fields.
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static <T> List<T> list(String json, TypeToken<List<T>> type) {
        // The anonymous TypeToken keeps the list's element type at runtime. The single-quoted JSON
        // used throughout is accepted because Gson's fromJson reads leniently.
        return new Gson().fromJson(json, type.getType());
    }

    private static String daysAgo(int days) {
        // Uses the local date `days` back, with the time fixed at 14:30:00.000. The fixed time is
        // why rows expect "02:30PM". For example, daysAgo(1) run at any hour gives yesterday's
        // date followed by "14:30:00".
        return DateTime.now().minusDays(days).withTime(14, 30, 0, 0).toString("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A job starting at this local time, whose last chat message was sent then, in UTC as the
     * server gives it.
     */
    private static String job(String title, String start) {
        // parts[0] is the date and parts[1] the time. They fill start_date and start_time
        // separately.
        String[] parts = start.split(" ");
        // The local start is parsed in the default zone at call time and rewritten as a UTC ISO
        // instant. For example, with the default zone at UTC+2, "2026-03-05 08:15:00" becomes
        // "2026-03-05T06:15:00.000Z".
        String sent = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(start).withZone(DateTimeZone.UTC)
                .toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // Only the title and start vary. Every job has id 12, budget 1500, 3 bids, an average of
        // 1400, status running, customer Thandi, and an empty image and avatar.
        return "{'id': '12', 'title': '" + title + "', 'description': 'Drips', 'budget': 1500, 'number_of_bids': 3,"
                + " 'avg_bids': 1400, 'address': 'Long Street', 'status': 'running', 'start_date': '" + parts[0] + "',"
                + " 'start_time': '" + parts[1] + "', 'image': '', 'category': {'name': 'plumbing'},"
                + " 'customer': {'id': '7', 'full_name': 'Thandi', 'avatar': ''},"
                + " 'last_chat_message': {'content': 'See you', 'created_at': '" + sent + "'}}";
    }

    @Test
    public void calendarRowsShowTheirJobAndATapOpensCalendarJobDetail() {
        List<AgentJobDatum> jobs = list("[" + job("Fix the tap", daysAgo(0)) + "," + job("Paint", daysAgo(1)) + "]",
                new TypeToken<List<AgentJobDatum>>() {});
        CalendarAdapter adapter = new CalendarAdapter(jobs, activity);
        // The budget is shown as a double ("1500.0"). The calendar row carries no date text, only
        // title, budget, bids and status.
        assertEquals(Arrays.asList("Paint", "Budget:1500.0 * ", "3 Bids * ", "running"), texts(row(adapter, 1)));

        // Clicking the job_lay area of row 0 starts an activity. getNextStartedActivity captures
        // that intent, and the next lines replay it.
        row(adapter, 0).findViewById(R.id.job_lay).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalendarJobDetail.class.getName(), started.getComponent().getClassName());
        // Building CalendarJobDetail from the captured intent shows the intent alone carries
        // enough of the job to render title, description, budget, bids with average, address and
        // category.
        Activity detail = Robolectric.buildActivity(CalendarJobDetail.class, started).setup().get();
        assertEquals(Arrays.asList("Fix the tap", "Drips", "Budget: R1500.0", "3 Bids * Average bid: R1400.0",
                "Long Street", "plumbing", ""), texts(detail.findViewById(android.R.id.content)));
    }

    @Test
    public void categoryRowsPickTheIconByNameAndSubcategoriesShowOpenJobs() {
        // The same JSON is parsed into both model types. jobs_count is only shown by the
        // subcategory row.
        String json = "[{'name': 'Painter', 'jobs_count': 4}, {'name': 'Plumbing', 'jobs_count': 1}]";
        CategoriesAdapter categories = new CategoriesAdapter(list(json, new TypeToken<List<CategoryDatum>>() {}), activity);
        SubCategoriesAdapter subcategories = new SubCategoriesAdapter(list(json, new TypeToken<List<Subcategory>>() {}), activity);

        assertEquals(Arrays.asList("Painter"), texts(row(categories, 0)));
        assertEquals(R.drawable.magio_painter, icon(row(categories, 0)));
        // The match is case-sensitive: "Plumbing" is not "plumbing", and falls to the default.
        assertEquals(R.drawable.magio_faucet, icon(row(categories, 1)));
        // A subcategory row adds the open-job count under the name, taken from jobs_count (4 for
        // Painter).
        assertEquals(Arrays.asList("Painter", "4 Open job(s)"), texts(row(subcategories, 0)));
        assertEquals(R.drawable.magio_painter, icon(row(subcategories, 0)));
    }

    private static int icon(View row) {
        // Reads the resource id the ImageView's drawable was created from. This only works when
        // the row set its image from a resource.
        return shadowOf(((ImageView) row.findViewById(R.id.cat_img)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void jobRowsShowTheirStartAsARelativeDate() {
        List<AgentJobDatum> mine = list("[" + job("Fix the tap", daysAgo(0)) + "," + job("Paint", daysAgo(1)) + "]",
                new TypeToken<List<AgentJobDatum>>() {});
        MyJobsAdapter myJobs = new MyJobsAdapter(mine);
        // Index 3 is the start label. A start today at 14:30 reads "Today at 02:30PM".
        assertEquals(Arrays.asList("Fix the tap", "Budget:1500.0 * ", "3 Bids * ", "Today at 02:30PM", "running", "Long Street"),
                texts(row(myJobs, 0)));
        assertEquals("Yesterday at 02:30PM", texts(row(myJobs, 1)).get(3));

        // The second job starts on a fixed date rather than one near today, so its label falls
        // back to the absolute "MMM dd, yy at hh:mma" form.
        List<CategoryJobDatum> open = list("[" + job("Fix the tap", daysAgo(1)) + "," + job("Paint", "2026-03-05 08:15:00") + "]",
                new TypeToken<List<CategoryJobDatum>>() {});
        JobsAdapter jobs = new JobsAdapter(open);
        // A JobsAdapter row has no status text, unlike a MyJobsAdapter row.
        assertEquals(Arrays.asList("Fix the tap", "Budget:1500.0 * ", "3 Bids * ", "Yesterday at 02:30PM", "Long Street"),
                texts(row(jobs, 0)));
        assertEquals("Mar 05, 26 at 08:15AM", texts(row(jobs, 1)).get(3));
    }

    @Test
    public void chatRowsShowTheLastMessageWithARelativeLocalDate() {
        // The zone is switched before job() runs. created_at is therefore built from Johannesburg
        // time and converted back in the same zone, so 14:30 local still shows as 02:30PM.
        DateTimeZone zone = DateTimeZone.getDefault();
        DateTimeZone.setDefault(DateTimeZone.forID("Africa/Johannesburg"));
        // The try/finally restores the process-wide default zone, so later tests are not run in
        // Johannesburg time.
        try {
            // Mow's customer has no avatar.
            List<AgentJobDatum> chats = list("[" + job("Fix the tap", daysAgo(0)) + "," + job("Paint", daysAgo(1)) + ","
                    + job("Mow", daysAgo(2)).replace("'avatar': ''", "'avatar': null") + "," + job("Tow", "2026-03-05 08:15:00")
                    + "]", new TypeToken<List<AgentJobDatum>>() {});
            ChatUsersAdapter adapter = new ChatUsersAdapter(chats, activity);
            assertEquals(4, adapter.getItemCount());
            // Only today's chat shows a time. Yesterday shows the bare word, and older dates show
            // no time, as the next assertions check.
            assertEquals(Arrays.asList("Thandi", "Fix the tap", "See you", "Today at 02:30PM"), texts(row(adapter, 0)));
            assertEquals("Yesterday", texts(row(adapter, 1)).get(3));
            assertEquals("Mar 05, 26", texts(row(adapter, 3)).get(3));

            // A recycled row that showed another customer's picture shows the default one.
            ChatUsersAdapter.ChatUsersViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            // Presets another picture, so the assertion below can only pass if binding replaces
            // it.
            holder.imgPp.setImageResource(R.drawable.magio_painter);
            // Position 2 is Mow, whose customer has a null avatar.
            adapter.onBindViewHolder(holder, 2);
            assertEquals("2 days ago", holder.txtDate.getText().toString());
            assertEquals(R.drawable.default_pp, shadowOf(holder.imgPp.getDrawable()).getCreatedFromResId());
            // An empty timestamp gives an empty label.
            assertEquals("", ChatUsersAdapter.formatDate(""));
            // A null list is accepted and counts as empty.
            adapter.setChatUsers(null);
            assertEquals(0, adapter.getItemCount());
        } finally {
            DateTimeZone.setDefault(zone);
        }
    }

    @Test
    public void payoutRowsShowIdDateStatusAndAmount() {
        // The last constructor argument is what the row shows after "#". Amounts 1250.75 and 300
        // show as "R1250.75" and "R300.0".
        List<Payout> payouts = Arrays.asList(new Payout(1, daysAgo(0), "paid", 1250.75, 88),
                new Payout(2, daysAgo(2), "pending", 300, 89));
        ListView listView = new ListView(activity);
        PayoutAdapter adapter = new PayoutAdapter(activity, R.layout.payout_list_item, payouts);
        assertEquals(Arrays.asList("#88", "Today at 02:30PM", "paid", "R1250.75"), texts(adapter.getView(0, null, listView)));
        assertEquals(Arrays.asList("#89", "2 days ago", "pending", "R300.0"), texts(adapter.getView(1, null, listView)));
        assertEquals("", PayoutAdapter.formatDate(""));

        // refreshPayout swaps in a three-item list. The new payout's empty date still renders, and
        // its row is "#90".
        adapter.refreshPayout(Arrays.asList(payouts.get(0), payouts.get(1), new Payout(3, "", "paid", 80, 90)));
        assertEquals(3, adapter.getCount());
        assertEquals("#90", texts(adapter.getView(2, null, listView)).get(0));
    }

    @Test
    public void aRecycledStageRowShowsCompleteOnlyForAStageNotCompleted() {
        // The first stage is already completed and the second is pending, so one holder can be
        // bound to each state in turn.
        List<JobStage> stages = Arrays.asList(new JobStage(1, "First coat", 41, 1200, 2, "Completed"),
                new JobStage(2, "Second coat", 42, 1200, 3, "Pending"));
        JobStagesAdapter adapter = new JobStagesAdapter(stages, activity, 13, null);
        JobStagesAdapter.JobStagesViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        // For the completed stage, Complete is hidden.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.btnComplete.getVisibility());
        // Rebinding the same holder to the pending stage must bring the Complete label back. The
        // adapter therefore has to set the button's visibility for both states, not only hide it.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(Arrays.asList("Second coat", "Amount: R1200.0 * ", "Days: 3 * ", "Status: Pending", "Complete"),
                texts(holder.itemView));
    }

    @Test
    public void reviewRowsShowWholeStarsAndTheReview() {
        // A total of 4.7 shows as 4 stars, so the rating is cut to a whole star rather than
        // rounded. The second review has no created_from.
        List<AgentRatingModel> reviews = list("[{'total': 4.7, 'comment': 'Quick and tidy', 'created_from': '2 days ago',"
                + " 'job': 'Fix the tap', 'customer': 'Thandi'}, {'total': 3, 'comment': 'Fine', 'job': 'Paint',"
                + " 'customer': 'Pieter'}]", new TypeToken<List<AgentRatingModel>>() {});
        ReviewsAdapter adapter = new ReviewsAdapter(reviews);
        View row = row(adapter, 0);
        assertEquals(Arrays.asList("Fix the tap", "2 days ago", "Quick and tidy", "Thandi"), texts(row));
        assertEquals(4f, ((RatingBar) row.findViewById(R.id.rating_bar)).getRating(), 0);
        assertEquals(3f, ((RatingBar) row(adapter, 1).findViewById(R.id.rating_bar)).getRating(), 0);
    }
}
