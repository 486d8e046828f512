/*
 * Retrofit interface for the config server: one GET on appdetails, with the package name as the
 * query.
 */
package app.api;

import com.renvetro.brokenscreenwallpaper4k.model.AdsAppDetails;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("appdetails")
    Call<AdsAppDetails> getAdsAppDetails(@Query("package") String packageName);
}
