/*
 * Runs the launch screen: it clears the app's notifications, stops BrokenScreenService, starts a
 * shared countdown timer, then either requests app and ad details over the network or, when
 * offline, shows a loaded app-open ad or else a no-internet dialog. Every network outcome goes
 * through onDataReady, which runs AdStatusRunnable on the UI thread. proceedIfOnline later either
 * schedules ScreenNumberRunnable after 200 ms or pauses the timer and shows the dialog again. The
 * static flags and the static adTimer outlive any one instance. The lifecycle methods pause the
 * timer on pause and resume it only when no ad or dialog is up.
 */
package com.renvetro.brokenscreenwallpaper4k.activity;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renvetro.brokenscreenwallpaper4k.R;
import com.renvetro.brokenscreenwallpaper4k.data.MyApp;
import com.renvetro.brokenscreenwallpaper4k.model.AdsAppDetails;
import com.renvetro.brokenscreenwallpaper4k.model.Adsdetail;
import com.renvetro.brokenscreenwallpaper4k.model.Appdetail;
import com.renvetro.brokenscreenwallpaper4k.service.BrokenScreenService;
import com.github.ybq.android.spinkit.SpinKitView;

import app.api.ApiClient;
import app.api.ApiService;
import app.timer.TimedAdCountDown;
import app.ui.AdStatusRunnable;
import app.ui.ScreenNumberRunnable;
import app.ui.SplashCountdownTimer;
import app.wallpaper.ads.AppOpenAdManager;

import com.google.gson.Gson;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashActivity extends AppCompatActivity {

    public SpinKitView spinner;

    /**
     * Read when the field is initialised, before onCreate runs; its prefs hold the downloaded
     * details.
     */
    public MyApp app = MyApp.instance;
    /**
     * True while the no-internet dialog is up, so onResume leaves the timer paused.
     */
    public boolean dialogShowing = false;
    /**
     * isRetrying is reset in onCreate; when set, proceedIfOnline skips the network check and
     * onResume keeps the spinner hidden.
     */
    public static boolean isActive = true, adShowing, isRetrying;
    public static TimedAdCountDown adTimer;
    public AlertDialog noInternetDialog;
    public AlertDialog.Builder dialogBuilder;
    /**
     * Starts at construction time, so a retry tap within 1300 ms of the activity being created is
     * also ignored.
     */
    public long lastClickTime = System.currentTimeMillis();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // cancelAll removes every notification this app has posted; the service is stopped as well
        // before the splash shows.
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
        stopService(new Intent(this, BrokenScreenService.class));

        // Stays true until proceedIfOnline clears it.
        MyApp.adLoading = true;
        isRetrying = false;

        // A launcher start into a task that already has activities below this one finishes this
        // duplicate and keeps the existing screens.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        setContentView(R.layout.allgodaarti_plash_screen);
        spinner = findViewById(R.id.spin_kit);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // App-open ads stay off for the splash.
        AppOpenAdManager.adsEnabled = false;
        (adTimer = new SplashCountdownTimer(this, 6000L, 1000L, false)).create();
        // Online path: dialogShowing stays false, so onResume may resume the timer.
        if (MyApp.isNetworkAvailable(this)) {
            fetchAppDetails();
            dialogShowing = false;
        } else {
            // While offline the timer is paused 100 ms later and stays paused until Retry resumes
            // it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adTimer != null) adTimer.pause();
                }
            }, 100);
            AppOpenAdManager adManager = AppOpenAdManager.instance;
            // A null manager counts as no ad available.
            boolean adAvailable = adManager != null && adManager.isAdAvailable();
            // With an app-open ad already loaded, it is shown instead of the dialog, and its close
            // moves the splash on.
            if (!adAvailable) showNoInternetDialog();
            else adManager.showAdIfReady(this);
        }
    }

    /**
     * Called from onCreate and from Retry; it builds Retrofit once, validates ApiService, then
     * requests details for this package name.
     */
    public final void fetchAppDetails() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The client is built only while retrofit is null, so later calls change the builder
        // without affecting the client in use.
        ApiClient.httpClient.addInterceptor(interceptor);
        // Build the shared Retrofit instance on first use
        if (ApiClient.retrofit == null) {
            // HttpUrl.get throws IllegalArgumentException if the string is not a valid http or
            // https URL.
            HttpUrl baseUrl = HttpUrl.get(c0.a_2.a(-280345952479726L));
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.pathSegments();
            // A base path ending in a slash has an empty last segment: /v1/ passes, while /v1
            // gives "v1" and throws.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            Gson gson = ApiClient.gson;
            Objects.requireNonNull(gson, "gson == null");
            OkHttpClient client = ApiClient.httpClient.build();
            Objects.requireNonNull(client, "client == null");
            ApiClient.retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson)).build();
        }
        Retrofit retrofit = ApiClient.retrofit;
        // Validate the service interface before creating its proxy
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first queue over ApiService and, in turn, every interface it extends.
        ArrayDeque pending = new ArrayDeque<>(1);
        pending.add(ApiService.class);
        while (!pending.isEmpty()) {
            Class candidate = (Class) pending.removeFirst();
            // Any generic interface in the chain throws; for example, if ApiService extended
            // Base<T>, the message would name Base followed by "which is an interface of" and
            // ApiService.
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != ApiService.class) {
                    message.append(" which is an interface of ");
                    message.append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(pending, candidate.getInterfaces());
        }
        // enqueue sends the request asynchronously, and one of the two callbacks below follows.
        retrofit.create(ApiService.class).getAdsAppDetails(getPackageName()).enqueue(new Callback<AdsAppDetails>() {
            @Override
            public void onResponse(Call<AdsAppDetails> call, Response<AdsAppDetails> response) {
                // Details are saved only when the response succeeded with a body. The failure path
                // and onFailure still call onDataReady, so the splash always moves on.
                if (response.body() != null && response.isSuccessful()) {
                    Appdetail appdetail = response.body().getAppdetail();
                    // Stored as a Gson JSON string; apply writes to disk in the background.
                    app.prefs.edit().putString("MY_PREF_APP_DETAILS", new Gson().toJson(appdetail)).apply();
                    onDataReady(SplashActivity.this);
                    ArrayList<Adsdetail> adsdetail = response.body().getAdsdetail();
                    // The ads list is stored as JSON under its own key.
                    app.prefs.edit().putString("MY_PREF_ADS_DETAILS", new Gson().toJson(adsdetail)).apply();
                } else onDataReady(SplashActivity.this);
            }

            @Override
            public void onFailure(Call<AdsAppDetails> call, Throwable t) {
                // A network or parsing error still moves the splash on, with nothing saved.
                onDataReady(SplashActivity.this);
            }
        });
    }

    /**
     * runOnUiThread runs the runnable at once on the UI thread, otherwise it posts it there.
     */
    public static void onDataReady(SplashActivity activity) {
        activity.runOnUiThread(new AdStatusRunnable(activity));
    }

    /**
     * The first two branches do the same work; isRetrying only skips the network check.
     */
    public static void proceedIfOnline(SplashActivity activity) {
        if (isRetrying) {
            MyApp.adLoading = false;
            new Handler().postDelayed(new ScreenNumberRunnable(activity), 200L);
        } else if (MyApp.isNetworkAvailable(activity)) {
            MyApp.adLoading = false;
            new Handler().postDelayed(new ScreenNumberRunnable(activity), 200L);
        } else {
            if (adTimer != null) adTimer.pause();
            // A dialog that is showing is closed first, so two dialogs never stack.
            if (activity.noInternetDialog != null && activity.noInternetDialog.isShowing()) {
                activity.noInternetDialog.dismiss();
            }
            activity.showNoInternetDialog();
        }
    }

    /**
     * finish removes the splash, so Back on the main screen does not return here.
     */
    public static void openMainScreen(SplashActivity activity) {
        activity.startActivity(new Intent(activity, Activity_Main_Screen.class));
        activity.finish();
    }

    /**
     * Builds a fresh dialog on each call and stores it in noInternetDialog for later dismissal.
     */
    public final void showNoInternetDialog() {
        dialogShowing = true;
        dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_no_internet, null);


        dialogBuilder.setView(dialogView);
        // Back and outside taps cannot close it; only its two buttons can.
        dialogBuilder.setCancelable(false);

        noInternetDialog = dialogBuilder.create();
        TextView btnBack = dialogView.findViewById(R.id.btnBack);
        final TextView btnRetry = dialogView.findViewById(R.id.btnRetry);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noInternetDialog.dismiss();
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, leaving the app.
                finishAffinity();
            }
        });


        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignore taps that come too quickly after the previous one
                long clickTime = System.currentTimeMillis();
                // Debounce: taps at 0 and 1000 ms run only the first; a tap at 1400 ms runs again.
                if (clickTime - lastClickTime < 1300) {
                    return;
                }
                lastClickTime = clickTime;

                // When online again, the dialog closes, the request is resent, and the timer is
                // recreated and resumed.
                if (MyApp.isNetworkAvailable(SplashActivity.this)) {
                    dialogShowing = false;
                    noInternetDialog.dismiss();
                    fetchAppDetails();
                    adTimer.create();
                    adTimer.resume();
                } else {
                    Toast.makeText(SplashActivity.this, "Please Check Internet", Toast.LENGTH_LONG).show();
                }
            }
        });

        // A transparent window lets the inflated layout's own background show.
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noInternetDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Disable back pressed.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the splash that made the timer drops it, so a closing duplicate leaves it running.
        if (adTimer instanceof SplashCountdownTimer && ((SplashCountdownTimer) adTimer).activity == this) {
            adTimer.pause();
            adTimer = null;
        }
    }

    @Override
    public void onPause() {
        if (adTimer != null) adTimer.pause();
        // Static, so the value reflects whichever splash instance last paused.
        isActive = false;
        spinner.setVisibility(View.GONE);
        super.onPause();
    }

    @Override
    public void onResume() {
        isActive = true;
        // The timer stays paused while an ad or the dialog is on screen.
        if (!adShowing && !dialogShowing && adTimer != null) adTimer.resume();
        try {
            if (!isRetrying) spinner.setVisibility(View.VISIBLE);
        } catch (Exception ignore) {
        }
        super.onResume();
    }
}
