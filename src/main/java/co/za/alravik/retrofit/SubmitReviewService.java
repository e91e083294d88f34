/*
 * Declares a Retrofit POST to a job's review path; the values are Object, so non-string fields can
 * go into the body.
 */
package co.za.alravik.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SubmitReviewService {
    @POST("agent/jobs/{job_id}/review")
    Call<ResponseBody> review(@Path("job_id") String jobID, @Body Map<String, Object> params, @HeaderMap Map<String,String> headers);
}
