/*
 * Binds a list of agent jobs to calendar rows in a RecyclerView and opens a job detail screen when
 * a row is tapped. onCreateViewHolder inflates each row, and its holder looks up the row's views
 * once. onBindViewHolder then fills those views from the job at that position and attaches a click
 * listener that copies the job's fields into Intent extras. The constructor keeps the caller's
 * list reference and reads it on every bind and count. Changes to that list show only after the
 * adapter is notified.
 */
package co.za.alravik.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.za.alravik.magioagent.CalendarJobDetail;
import co.za.alravik.magioagent.R;
import co.za.alravik.models.AgentJobDatum;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.JobsViewHolder> {
    private List<AgentJobDatum> jobs;

     /**
      * Used as the source context for the detail Intent; the activity itself is started through
      * the clicked view's context.
      */
     Context context;

     public CalendarAdapter(List<AgentJobDatum> jobs,Context context) {
         this.jobs=jobs;
         this.context=context;
     }
     @NonNull
    @Override
    public JobsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calendar_recycler_view_item,parent
                        ,false);
        JobsViewHolder jobsViewHolder=new JobsViewHolder(v);
        return jobsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull JobsViewHolder holder,final int position) {
        holder.jobTitle.setText(jobs.get(position).getTitle());
        // Budget and bid count are joined into the text as they are, so a null value prints as
        // "null".
        holder.jobBudget.setText("Budget:"+    jobs.get(position).getBudget() +" * ");
        holder.nbrOfBids.setText(jobs.get(position).getNumberOfBids()+" Bids * ");
        // The date view is hidden on every bind, so these rows show no date.
        holder.datePosted.setVisibility(View.GONE);
        holder.txtStatus.setText(jobs.get(position).getStatus());
        // The listener keeps the position from bind time and reads the job from the list at that
        // index when tapped.
        holder.job_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(context, CalendarJobDetail.class);
                i.putExtra("job_title",jobs.get(position).getTitle());
                i.putExtra("job_des",jobs.get(position).getDescription());
                // Budget, average bid and bid count travel as strings through toString(), so the
                // detail screen must read them as strings. A null value here throws
                // NullPointerException on tap.
                i.putExtra("job_budget",jobs.get(position).getBudget().toString());
                i.putExtra("job_avg_bid",jobs.get(position).getAvgBids().toString());
                i.putExtra("job_number_of_bids",jobs.get(position).getNumberOfBids().toString());
                i.putExtra("job_loc",jobs.get(position).getAddress());
                // A job whose category is null throws NullPointerException when its row is tapped.
                i.putExtra("job_cat",jobs.get(position).getCategory().getName());
                v.getContext().startActivity(i);
            }
        });
    }
    /**
     * Input must match yyyy-MM-dd HH:mm:ss, or parseDateTime throws IllegalArgumentException. It
     * is read in the default time zone. A time of 15:15:00 on today's date gives "Today at
     * 03:15PM", and the same time on the day before gives "Yesterday at 03:15PM". Any other day,
     * future ones included, gives the short month, day and two-digit year, then " at " and the
     * time.
     */
    public static String formatToYesterdayOrToday(String dateTimeString) {
        // Parse the input string
        DateTimeFormatter inputFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime dateTime = inputFormatter.parseDateTime(dateTimeString);

        // Get the current date and yesterday's date
        DateTime now = new DateTime();
        DateTime yesterday = now.minusDays(1);

        // Define the output formatter
        DateTimeFormatter outputFormatterTime = DateTimeFormat.forPattern("hh:mma");
        DateTimeFormatter outputFormatterDate = DateTimeFormat.forPattern("MMM dd, yy");

        // Compares calendar dates, not a 24-hour distance, so 23:59 yesterday and 00:01 today take
        // different branches though they are two minutes apart.
        if (dateTime.toLocalDate().equals(now.toLocalDate())) {

            return "Today at "+ outputFormatterTime.print(dateTime);
        } else if (dateTime.toLocalDate().equals(yesterday.toLocalDate())) {
            return "Yesterday at "+ outputFormatterTime.print(dateTime);
        } else {
            return outputFormatterDate.print(dateTime) + " at "+ outputFormatterTime.print(dateTime) ;
        }
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    @Override
    public void onAttachedToRecyclerView( RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Caches the row's views, looked up once when the row is created, so each bind avoids repeated
     * findViewById calls.
     */
    public static class JobsViewHolder  extends  RecyclerView.ViewHolder{

         CardView cv;
         TextView jobTitle;
         TextView jobBudget;
         TextView nbrOfBids;
         TextView datePosted;
         TextView txtStatus;
         LinearLayout job_lay;

        public JobsViewHolder(@NonNull View itemView) {
            super(itemView);
            cv=itemView.findViewById(R.id.job_cv);
            jobBudget=itemView.findViewById(R.id.txt_budget);
            jobTitle=itemView.findViewById(R.id.txt_title);
            nbrOfBids=itemView.findViewById(R.id.txt_bids);
            datePosted=itemView.findViewById(R.id.txt_date);
            txtStatus=itemView.findViewById(R.id.txt_status);
            job_lay=itemView.findViewById(R.id.job_lay);
        }
    }
}
