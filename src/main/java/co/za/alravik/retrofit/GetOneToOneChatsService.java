/*
 * Declares a Retrofit GET for one job's chat messages, with the ID placed in the path; Services
 * declares the identical request as well.
 */
package co.za.alravik.retrofit;

import co.za.alravik.models.ChatMessageModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

public interface GetOneToOneChatsService {
    @GET("agent/jobs/{job_id}/chat/messages")
    Call<ChatMessageModel> getOneToOneChats(@Path("job_id") String id, @HeaderMap Map<String,String> headers);
}
