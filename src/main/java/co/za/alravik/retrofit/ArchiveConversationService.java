/*
 * Declares a Retrofit endpoint that POSTs a string map to archive-agent-conversation with
 * caller-supplied headers, returning the raw response body.
 */
package co.za.alravik.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ArchiveConversationService {
    @POST("archive-agent-conversation")
    Call<ResponseBody> archive(@Body Map<String, String> params, @HeaderMap Map<String,String> headers);
}
