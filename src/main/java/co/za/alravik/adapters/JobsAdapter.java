/*
 * Lists the jobs of a category. Each row shows the title, budget, bid count, address and the job's
 * start as a relative label. onCreateViewHolder inflates the rows. onBindViewHolder joins the
 * job's start date and start time with a space and passes the result to formatToYesterdayOrToday.
 * The adapter holds no context and attaches no click handling, so its rows only display.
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
import co.za.alravik.models.CategoryJobDatum;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class JobsAdapter extends RecyclerView.Adapter<JobsAdapter.JobsViewHolder> {
    private List<CategoryJobDatum> jobs;
     public JobsAdapter(List<CategoryJobDatum> jobs) {
       this.jobs=jobs;
     }
     @NonNull
    @Override
    public JobsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.job_cats_recycler_view_item,parent
                        ,false);
        JobsViewHolder jobsViewHolder=new JobsViewHolder(v);
        return jobsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull JobsViewHolder holder, int position) {
        holder.jobTitle.setText(jobs.get(position).getTitle());
        // Budget and bid count are joined as they are, so a null prints "null".
        holder.jobBudget.setText("Budget:"+    jobs.get(position).getBudget() +" * ");
        holder.nbrOfBids.setText(jobs.get(position).getNumberOfBids()+" Bids * ");
        holder.jobLoc.setText(jobs.get(position).getAddress());
        // The joined text must read as yyyy-MM-dd HH:mm:ss, with a time such as "14:30:00". A time
        // without seconds, or a null field that joins in as "null", makes parsing throw, and the
        // bind fails with it.
        String input=jobs.get(position).getStartDate()+" "+jobs.get(position).getStartTime();
        String dateTime = formatToYesterdayOrToday(input);
        holder.datePosted.setText(dateTime);
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    /**
     * Start times on today's date give "Today at 02:30PM", and on the day before "Yesterday at
     * 02:30PM". Every other day, future start dates included, gives the short month, day,
     * two-digit year and time. The input is read in the default zone and compared by calendar
     * date, not by a 24-hour window.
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

        if (dateTime.toLocalDate().equals(now.toLocalDate())) {

            return "Today at "+ outputFormatterTime.print(dateTime);
        } else if (dateTime.toLocalDate().equals(yesterday.toLocalDate())) {
            return "Yesterday at "+ outputFormatterTime.print(dateTime);
        } else {
            return outputFormatterDate.print(dateTime) + " at "+ outputFormatterTime.print(dateTime) ;
        }
    }

    @Override
    public void onAttachedToRecyclerView( RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Holds a job row's views, looked up once when the row is inflated.
     */
    public static class JobsViewHolder  extends  RecyclerView.ViewHolder{

         CardView cv;
         TextView jobTitle;
         TextView jobBudget;
         TextView nbrOfBids;
         TextView datePosted;
         TextView jobLoc;

        public JobsViewHolder(@NonNull View itemView) {
            super(itemView);
            cv=itemView.findViewById(R.id.job_cv);
            jobBudget=itemView.findViewById(R.id.txt_budget);
            jobTitle=itemView.findViewById(R.id.txt_title);
            nbrOfBids=itemView.findViewById(R.id.txt_bids);
            datePosted=itemView.findViewById(R.id.txt_date);
            jobLoc=itemView.findViewById(R.id.txt_loc);
        }
    }
}
