/*
 * Fills the shared job_detail layout from the AgentJobDatum in the "job" argument: title,
 * description, budget, address, and a start line that joins date and time with a space. Create it
 * through newInstance so the argument is present.
 */
package co.za.alravik.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import co.za.alravik.magioagent.R;
import co.za.alravik.models.AgentJobDatum;

/**
 * The Details tab: the job passed as "job".
 */
public class MyJobDetailsFragment extends Fragment {

    public static MyJobDetailsFragment newInstance(Bundle args) {
        MyJobDetailsFragment fragment = new MyJobDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.job_detail, container, false);
        // The value must be an AgentJobDatum or a subclass such as CategoryJobDatum, or the cast
        // throws. A budget of 1500.0 shows as "Budget: R1500.0", and a null budget as "Budget:
        // Rnull".
        AgentJobDatum job = (AgentJobDatum) getArguments().getSerializable("job");
        ((TextView) v.findViewById(R.id.txt_title)).setText(job.getTitle());
        ((TextView) v.findViewById(R.id.txt_description)).setText(job.getDescription());
        ((TextView) v.findViewById(R.id.txt_budget)).setText("Budget: R" + job.getBudget());
        ((TextView) v.findViewById(R.id.txt_address)).setText(job.getAddress());
        ((TextView) v.findViewById(R.id.txt_date)).setText("Starts: " + job.getStartDate() + " " + job.getStartTime());
        return v;
    }
}
