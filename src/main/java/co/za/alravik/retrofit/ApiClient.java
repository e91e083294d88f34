package co.za.alravik.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the agent backend.
 */
public class ApiClient {

    /**
     * The backend's base URL: the system property api.base.url, else the backend on this machine.
     * A run can point it elsewhere with setBaseUrl.
     */
    private static String baseUrl = System.getProperty("api.base.url", "http://localhost:8080/api/");
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The next getClient() builds a client on this URL, which must end with "/".
     */
    public static void setBaseUrl(String url) {
        baseUrl = url;
        retrofit = null;
    }
}
