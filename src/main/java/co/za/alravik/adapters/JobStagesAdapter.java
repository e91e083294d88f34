/*
 * Shows the stages of one job and lets the agent mark a stage complete. Each bound row shows the
 * amount, days and status. Its Complete button shows for any stage whose status is not
 * "Completed". Tapping the button calls completeStage, which opens a blocking progress dialog and
 * POSTs to the server on a Volley queue that this adapter owns. The ObjectBox box and the
 * displayed list change only in the response callbacks. The auth token and locale headers come
 * from the app's private shared preferences and are read when Volley sends the request.
 */
package co.za.alravik.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.za.alravik.magioagent.R;
import co.za.alravik.models.JobStage;
import co.za.alravik.retrofit.ApiClient;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import io.objectbox.Box;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobStagesAdapter  extends  RecyclerView.Adapter<JobStagesAdapter.JobStagesViewHolder>{
     List<JobStage> jobStages;
     /**
      * Created on first use and then reused, so repeated taps show the same dialog rather than
      * stacking new ones.
      */
     ProgressDialog progress;
     private Context context;
       /**
        * One Volley queue per adapter instance, created in the constructor; every completeStage
        * request runs on it.
        */
       RequestQueue queue;
     SharedPreferences sharedPref;
     SharedPreferences.Editor editor;
     TextView txtPayment;
     TextView txtNote;
    /**
     * The job these stages belong to; it forms the job segment of the completion URL.
     */
    private int jobId;
    /**
     * ObjectBox store for stages; put inserts or updates a stage by its entity id.
     */
    private Box<JobStage> jobStageBox;

    public JobStagesAdapter(List<JobStage> stages, Context context,int jobId, Box<JobStage> jobStageBox) {
        jobStages =stages;

        this.queue= Volley.newRequestQueue(context);
        this.sharedPref = context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        this.editor=sharedPref.edit();
        this.jobId = jobId;
        this.jobStageBox = jobStageBox;
        this.context = context;
    }
    /**
     * Replaces the list and redraws all rows. completeStage passes the same list back after
     * editing one stage in place.
     */
    public void refreshStageUi(List<JobStage> data){
         this.jobStages=data;
         notifyDataSetChanged();
    }

    @NonNull
    @Override
    public JobStagesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.job_stage_rv_item,parent
                        ,false);
       JobStagesViewHolder jobsViewHolder=new JobStagesViewHolder(v);
        return jobsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull JobStagesViewHolder holder, final int position) {
         // Values are joined as they are, so an amount of 1500 shows "Amount: R1500 * ".
         holder.stageAmount.setText("Amount: " + "R"+jobStages.get(position).getStageAmount()+" * ");
         holder.stageTitle.setText(jobStages.get(position).getStageTitle());
         holder.nbrOfDays.setText("Days: "+jobStages.get(position).getNbrOfDays()+" * ");
         holder.stageStatus.setText("Status: "+jobStages.get(position).getStageStatus());
         // The comparison is exact and case-sensitive. A null status throws NullPointerException.
         // A recycled row shows the button again for a stage not completed.
         if(jobStages.get(position).getStageStatus().equals("Completed")){
             holder.btnComplete.setVisibility(View.GONE);
         }else{
             holder.btnComplete.setVisibility(View.VISIBLE);
         }
        // The listener keeps the position from bind time; completeStage reads the stage at that
        // index when the button is tapped.
        holder.btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 completeStage(position);


            }
        });

    }
   /**
    * The dialog cannot be cancelled by the user, so only hideProgressDialog, called from the
    * response callbacks, closes it.
    */
   private void showProgressDialog(){
        if (progress==null){
            progress = new ProgressDialog(this.context);
            progress.setMessage(this.context.getString(R.string.loading));
            progress.setIndeterminate(true);
            progress.setCancelable(false);
        }
        progress.show();
    }
    private void hideProgressDialog() {
        // isShowing is checked so that a dismiss is skipped when the dialog is already closed.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
    /**
     * Tells the server that the stage is completed. On success the stage is stored as Completed and
     * the rows are redrawn; on failure the rows stay as they were and the agent is told.
     */
    public void completeStage(int stagePosition){
        // The stage is taken before the request is sent, so the success callback updates that same
        // object.
        final JobStage stage = jobStages.get(stagePosition);
        showProgressDialog();
        // For jobId 12 and stage id 5 the path is the base URL followed by
        // agent/jobs/12/stages/5/complete.
        String url = ApiClient.getBaseUrl() + "agent/jobs/" + jobId + "/stages/" + stage.getStageId() + "/complete";
        // A POST with no body. Volley delivers both callbacks on the main thread, so they can
        // touch the dialog and the views directly.
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                // The status changes in memory only after the server accepts, so the Complete
                // button hides only then.
                stage.setStageStatus("Completed");
                jobStageBox.put(stage);
                refreshStageUi(jobStages);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                Toast.makeText(context, context.getString(R.string.error_try_again_later), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + sharedPref.getString("auth_token", ""));
                // The locale header falls back to "en" when no APP_LOCALE is stored.
                headers.put("locale", sharedPref.getString("APP_LOCALE", "en"));
                return headers;
            }
        };
        // Adding to the queue starts the request asynchronously, so completeStage returns at once.
        queue.add(request);
    }


    @Override
    public int getItemCount() {
        return jobStages.size();
    }

    public static class JobStagesViewHolder  extends  RecyclerView.ViewHolder{

         CardView cv;
         TextView stageAmount;
         TextView stageTitle;
         TextView nbrOfDays;
         TextView stageStatus;
         Button btnComplete;

        public JobStagesViewHolder(@NonNull View itemView) {
            super(itemView);
            cv=itemView.findViewById(R.id.stage_cv);
            stageAmount=itemView.findViewById(R.id.txt_amount);
            stageTitle=itemView.findViewById(R.id.txt_title);
            nbrOfDays=itemView.findViewById(R.id.txt_nbr_of_days);
            stageStatus=itemView.findViewById(R.id.txt_stage_status);
            btnComplete=itemView.findViewById(R.id.btn_complete);
        }
    }


}
