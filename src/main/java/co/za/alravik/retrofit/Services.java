/*
 * Collects most agent API calls in one Retrofit interface: Retrofit builds the implementation and
 * resolves each relative path against its base URL. Each Call sends nothing until it is executed
 * or enqueued. Every method takes a header map, so headers are supplied on each call. ResponseBody
 * replies stay unparsed, and other return types go through the configured converter.
 */
package co.za.alravik.retrofit;

import co.za.alravik.models.AgentJobModel;
import co.za.alravik.models.AgentProfileModel;
import co.za.alravik.models.BidsModel;
import co.za.alravik.models.CalendarModel;
import co.za.alravik.models.CategoriesModel;
import co.za.alravik.models.CategoryDatum;
import co.za.alravik.models.ChatMessageModel;
import co.za.alravik.models.GetAdvImg;
import co.za.alravik.models.JobCategoryModel;
import co.za.alravik.models.LoginModel;
import co.za.alravik.models.RatingModel;
import co.za.alravik.models.RegisterModel;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Services {


    /**
     * Register and login bodies are Object-valued, so the converter may send non-string values
     * such as numbers or booleans.
     */
    @POST("agent/auth/register")
    Call<RegisterModel> agentRegister(@Body Map<String, Object> params, @HeaderMap Map<String,String> headers);


    @POST("agent/auth/login")
    Call<LoginModel> agentSignIn(@Body Map<String, Object> params, @HeaderMap Map<String,String> headers);

    @POST("agent/auth/logout")
    Call<ResponseBody> logout( @HeaderMap Map<String,String> headers);


    /**
     * The trailing slash is part of the path, and Retrofit leaves out any query parameter whose
     * value is null.
     */
    @GET("get-agent-jobs/")
    Call<CalendarModel> getCalJobs(@Query("user_id") String userId, @Query("platform_id") String platformId, @HeaderMap Map<String,String> headers);

    @GET("agent/jobs")
    Call<AgentJobModel> getJobs(@HeaderMap Map<String,String> headers);

    /**
     * Sends the same request as getJobs and decodes the reply into the same model type.
     */
    @GET("agent/jobs")
    Call<AgentJobModel> getMyBids(@HeaderMap Map<String,String> headers);

    @GET("agent/jobs/{job_id}/chat/messages")
    Call<ChatMessageModel> getOneToOneChats(@Path("job_id") String id, @HeaderMap Map<String,String> headers);

    /**
     * The status filter is fixed in the path string, so every call asks only for running jobs.
     */
    @GET("agent/jobs?only_status=running")
    Call<AgentJobModel> getRunningJobs(@HeaderMap Map<String,String> headers);

    @POST("agent/jobs/{job_id}/bids/{bid_id}")
    Call<ResponseBody>aclJob(@Path("job_id") String jobId, @Path("bid_id") String bidId, @Body Map<String,String>params, @HeaderMap Map<String,String>headers);

    @POST("agent/jobs/{job_id}/bids")
    Call<BidsModel>placeBID(@Path("job_id") String jobId, @Body Map<String,String>params, @HeaderMap Map<String,String>headers);

    @GET("agent/categories")
    Call<CategoryDatum> getSubCategories(@HeaderMap Map<String,String> headers);

    /**
     * Uses the same endpoint as getSubCategories; the two differ only in the model the reply is
     * decoded into.
     */
    @GET("agent/categories")
    Call<CategoriesModel>getCategories(@HeaderMap Map<String,String> headers);

    @GET("agent/categories/{category_id}/jobs")
    Call<JobCategoryModel>getJobCategory(@Path("category_id")String id, @HeaderMap Map<String,String> headers);

    @GET("agent/user")
    Call<AgentProfileModel>getProfile(@HeaderMap Map<String,String> headers);

    @POST("agent/auth/email/verify")
    Call<ResponseBody>verifyEmail(@Body Map<String,String>params, @HeaderMap Map<String,String> headers);

    @POST("update-agent-password")
    Call<ResponseBody> updatePass(@Body Map<String,String>params, @HeaderMap Map<String,String> headers);

    /**
     * The request goes out as POST while the _method query field names PATCH, for servers that
     * apply a method override.
     */
    @POST("agent/profile?_method=PATCH")
    Call<ResponseBody>updateProfile(@Body Map<String,String>params, @HeaderMap Map<String,String> headers);

    /**
     * Multipart form: each map key names one part, and its RequestBody supplies the content and
     * media type for that part.
     */
    @Multipart
    @POST("agent/profile?_method=PATCH")
    Call<ResponseBody> updateProfilePic(@PartMap() Map<String, RequestBody> partMap, @HeaderMap Map<String,String> headers);


    @POST("update-live-sharing")
    Call<ResponseBody> updateLiveSharing(@Body Map<String,String>params, @HeaderMap Map<String,String> headers);

    @GET("agent/advertisements")
    Call<GetAdvImg> listAdvImgs(@HeaderMap Map<String,String> headers);

    @GET("agent/ratings")
    Call<RatingModel> getReviews( @HeaderMap Map<String,String> headers);

}
