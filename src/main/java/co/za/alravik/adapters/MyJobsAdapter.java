/*
 * Turns a list of agent job records into RecyclerView rows, one inflated my_job_recycler_view_item
 * card per job. onCreateViewHolder inflates the card, and JobsViewHolder looks up its text views
 * once. onBindViewHolder then fills those views for a position, passing the job's start date and
 * time through formatToYesterdayOrToday to get a relative label. The adapter keeps the caller's
 * list reference, so the row count follows that list's current size.
 */
package co.za.alravik.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.za.alravik.magioagent.R;
import co.za.alravik.models.AgentJobDatum;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MyJobsAdapter extends RecyclerView.Adapter<MyJobsAdapter.JobsViewHolder> {
    private List<AgentJobDatum> jobs;

    public MyJobsAdapter(List<AgentJobDatum> jobs) {
        this.jobs = jobs;
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    @NonNull
    @Override
    public JobsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_job_recycler_view_item, viewGroup, false);
        JobsViewHolder jvh = new JobsViewHolder(v);
        return jvh;
    }

    @Override
    public void onBindViewHolder(@NonNull JobsViewHolder jobsViewHolder, final int i) {
        jobsViewHolder.jobTitle.setText(jobs.get(i).getTitle());
        // The trailing " * " separates this field from the next one. For example, a budget of 500
        // and 3 bids show "Budget:500 * " and "3 Bids * ".
        jobsViewHolder.jobBudget.setText("Budget:"+jobs.get(i).getBudget()+" * ");
        jobsViewHolder.nbrOfBids.setText(jobs.get(i).getNumberOfBids()+" Bids * ");
        // The date and time are joined with one space so the string matches the yyyy-MM-dd
        // HH:mm:ss pattern the formatter parses. A start date or time in any other shape makes
        // parsing throw.
        String dateString=jobs.get(i).getStartDate()+" "+jobs.get(i).getStartTime();
        String dateToStr = formatToYesterdayOrToday(dateString);

        jobsViewHolder.datePosted.setText(dateToStr);
        jobsViewHolder.txtStatus.setText(jobs.get(i).getStatus());
        jobsViewHolder.jobLoc.setText(jobs.get(i).getAddress());


    }


    /**
     * Parses the string in the device's default time zone and compares its calendar day with today
     * and yesterday. A job at 14:05 today gives "Today at 02:05PM", and one yesterday gives
     * "Yesterday at 02:05PM". Any other day, past or future, gives the month abbreviation, day and
     * two-digit year followed by " at 02:05PM".
     */
    public static String formatToYesterdayOrToday(String dateString) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime dateTime = formatter.parseDateTime(dateString);
        DateTime today = new DateTime();
        DateTime yesterday = today.minusDays(1);
        DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("hh:mma");
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("MMM dd, yy");

        if (dateTime.toLocalDate().equals(today.toLocalDate())) {
            return "Today at " + timeFormatter.print(dateTime);
        } else if (dateTime.toLocalDate().equals(yesterday.toLocalDate())) {
            return "Yesterday at " + timeFormatter.print(dateTime);
        } else {
            return  dateFormatter.print(dateTime)+ " at "+timeFormatter.print(dateTime);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class JobsViewHolder extends RecyclerView.ViewHolder {

        CardView cv;
        TextView jobTitle;
        TextView jobBudget;
        TextView nbrOfBids;
        TextView datePosted;
        TextView txtStatus;
        TextView jobLoc;


        public JobsViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.job_cv);
            jobBudget=itemView.findViewById(R.id.txt_budget);
            jobTitle = itemView.findViewById(R.id.txt_title);
            nbrOfBids = itemView.findViewById(R.id.txt_bids);
            datePosted = itemView.findViewById(R.id.txt_date);
            txtStatus=itemView.findViewById(R.id.txt_status);

            jobLoc=itemView.findViewById(R.id.txt_loc);

        }
    }
}
