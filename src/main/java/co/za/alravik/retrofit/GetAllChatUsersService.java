/*
 * Declares a Retrofit GET to get-agent-chat-users that sends the user and platform IDs as query
 * parameters and returns the unparsed response body.
 */
package co.za.alravik.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public interface GetAllChatUsersService {
    @GET("get-agent-chat-users")
    Call<ResponseBody> getUsers(@Query("user_id") String userID, @Query("platform_id") String platID, @HeaderMap Map<String, String> headers);
}
