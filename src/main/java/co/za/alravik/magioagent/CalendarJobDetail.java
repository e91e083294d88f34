/*
 * Fills the shared job_detail layout from string extras only, so it needs no model class; the
 * budget, bid count and average bid are joined into labelled lines.
 */
package co.za.alravik.magioagent;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the job a calendar row was tapped on, from the string extras CalendarAdapter puts.
 */
public class CalendarJobDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_detail);

        // A missing extra comes back null and shows as "null" inside the joined lines. With
        // job_number_of_bids "3" and job_avg_bid "250", the bids line reads "3 Bids * Average bid:
        // R250".
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.txt_title)).setText(intent.getStringExtra("job_title"));
        ((TextView) findViewById(R.id.txt_description)).setText(intent.getStringExtra("job_des"));
        ((TextView) findViewById(R.id.txt_budget)).setText("Budget: R" + intent.getStringExtra("job_budget"));
        ((TextView) findViewById(R.id.txt_bids)).setText(intent.getStringExtra("job_number_of_bids")
                + " Bids * Average bid: R" + intent.getStringExtra("job_avg_bid"));
        ((TextView) findViewById(R.id.txt_address)).setText(intent.getStringExtra("job_loc"));
        ((TextView) findViewById(R.id.txt_category)).setText(intent.getStringExtra("job_cat"));
    }
}
