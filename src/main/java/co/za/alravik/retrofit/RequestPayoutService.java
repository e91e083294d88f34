/*
 * Declares a Retrofit POST to request-payout whose string map becomes the request body, leaving
 * the reply unparsed.
 */
package co.za.alravik.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface RequestPayoutService {
    @POST("request-payout")
    Call<ResponseBody> requestPayment(@Body Map<String, String> params,@HeaderMap Map<String,String> headers);
}
