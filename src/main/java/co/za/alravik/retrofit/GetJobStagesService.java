/*
 * Declares a Retrofit GET that puts the job ID into the path and converts the reply into an
 * AgentJobStageModel.
 */
package co.za.alravik.retrofit;

import co.za.alravik.models.AgentJobStageModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

public interface GetJobStagesService {
    @GET("agent/jobs/{job_id}/stages")
    Call<AgentJobStageModel> getStages(@Path("job_id") String id, @HeaderMap Map<String,String> headers);
}
