/*
 * Fills the shared job_detail layout from a Job model, where the Details tab uses an
 * AgentJobDatum, and shows the same five lines.
 */
package co.za.alravik.magioagent;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import co.za.alravik.models.Job;

/**
 * Shows the Job passed as "job", as the award notification opens it.
 */
public class JobDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_detail);

        // The extra must be a Job, or the cast throws. Without the extra, job is null and the
        // first setText throws.
        Job job = (Job) getIntent().getSerializableExtra("job");
        ((TextView) findViewById(R.id.txt_title)).setText(job.getJobTitle());
        ((TextView) findViewById(R.id.txt_description)).setText(job.getJobDescription());
        ((TextView) findViewById(R.id.txt_budget)).setText("Budget: R" + job.getBudget());
        ((TextView) findViewById(R.id.txt_address)).setText(job.getAddress());
        ((TextView) findViewById(R.id.txt_date)).setText("Starts: " + job.getStartDate() + " " + job.getStartTime());
    }
}
