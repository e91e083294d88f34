/*
 * Builds the job's stage list. onCreateView inflates a RecyclerView as the whole view, gets the
 * JobStage box from the app's store, parses the "job_id" argument and hands all of it to
 * JobStagesAdapter. Create the fragment through newInstance, because onCreateView reads
 * getArguments() and fails when no arguments were set.
 */
package co.za.alravik.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.za.alravik.adapters.JobStagesAdapter;
import co.za.alravik.magioagent.ApplicationClass;
import co.za.alravik.magioagent.R;
import co.za.alravik.models.JobStage;

import io.objectbox.Box;

/**
 * The Manage tab: the stages in the store for the job passed as "job_id", each with its Complete
 * button.
 */
public class JobManagementFragment extends Fragment {

    public static JobManagementFragment newInstance(Bundle args) {
        JobManagementFragment fragment = new JobManagementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rvStages = (RecyclerView) inflater.inflate(R.layout.fragment_job_management, container, false);
        Box<JobStage> jobStageBox = ((ApplicationClass) getActivity().getApplicationContext()).getBoxStore().boxFor(JobStage.class);
        // The id arrives as a String and must hold a decimal int: "12" gives 12, while null or
        // "12a" throws NumberFormatException and no view is built.
        int jobId = Integer.parseInt(getArguments().getString("job_id"));
        rvStages.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets every stored stage, not only this job's, along with the id and the box;
        // picking rows and saving a completion are left to it.
        rvStages.setAdapter(new JobStagesAdapter(jobStageBox.getAll(), getActivity(), jobId, jobStageBox));
        return rvStages;
    }
}
