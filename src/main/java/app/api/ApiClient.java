package app.api;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Shared HTTP client pieces; the splash builds retrofit on first use.
 */
public class ApiClient {
    public static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    public static Retrofit retrofit;
    public static Gson gson = new Gson();
}
