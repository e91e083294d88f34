/*
 * Declares a Retrofit POST that adds a message to a job's chat: the job ID fills the path and the
 * map forms the body.
 */
package co.za.alravik.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SendChatMsgService {
    @POST("agent/jobs/{job_id}/chat/messages")
    Call<ResponseBody> sendNewMsg(@Path("job_id") String jobId, @Body Map<String, String> params, @HeaderMap Map<String,String> headers);
}
