/*
 * Robolectric tests of the splash against a local ConfigServer stub that serves records keyed by
 * package. The splash fetches and saves the app details and ad list, may show an app-open ad, and
 * then opens the start or main screen according to appscreennumber. When offline, it shows a
 * dialog with retry and back. Before each test, Retrofit and the ad state are cleared so that
 * nothing from an earlier test is reused.
 */
package com.renvetro.brokenscreenwallpaper4k.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonParser;
import com.renvetro.brokenscreenwallpaper4k.R;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Main_Screen;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Start;
import com.renvetro.brokenscreenwallpaper4k.activity.SplashActivity;
import com.renvetro.brokenscreenwallpaper4k.ads.AdState;
import com.renvetro.brokenscreenwallpaper4k.data.MyApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.loader.AppOpenAd;
import app.api.ApiClient;
import app.ui.ScreenNumberRunnable;
import app.wallpaper.ads.AppOpenAdManager;
import stub.configserver.ConfigServer;

/** The splash fetches and saves the app details, then opens the next screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static final String PACKAGE = "com.renvetro.brokenscreenwallpaper4k";
    /**
     * Ads on with an app-open unit id and screen number 1, so each launch should end on the start
     * screen after the ad.
     */
    private static final String ADS_ON = "{\"" + PACKAGE
            + "\":{\"appdetail\":{\"adstatus\":\"1\",\"admobnew\":\"open\",\"appscreennumber\":\"1\"}}}";
    private final Application app = RuntimeEnvironment.getApplication();
    private ConfigServer server;

    private void serve(String records) throws Exception {
        // Port 0 lets the stub take a free port. Its base URL is then stored under this system
        // property, which tearDown clears.
        server = new ConfigServer(0, JsonParser.parseString(records).getAsJsonObject());
        System.setProperty("-280345952479726", server.baseUrl());
    }

    @Before
    public void setUp() {
        // Cleared so the next launch builds a client for the current stub instead of keeping one
        // from an earlier test.
        ApiClient.retrofit = null;
        AdState.reset(null);
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        System.clearProperty("-280345952479726");
    }

    private SplashActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** Runs the main looper (less than the 6 s countdown) until the app starts a screen. */
    private Intent nextScreen() throws InterruptedException {
        // Runs up to 250 rounds of 20 ms real sleep plus 10 ms of looper time. Real time lets the
        // network call finish, while looper time stays capped at 2.5 s, below the 6 s countdown.
        for (int i = 0; i < 250; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        // null means no screen was started within those rounds.
        return null;
    }

    private void setOnline(boolean online) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED
                        : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // MyApp.isNetworkAvailable reads this active network info, so this switches the app
        // between online and offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
    }

    @Test
    public void fetchesAndSavesDetailsThenOpensStartScreen() throws Exception {
        // adstatus 0 skips ads. The adsdetail list must still be saved, which is checked through
        // its raw preference string.
        serve("{\"" + PACKAGE + "\":{\"appdetail\":{\"adstatus\":\"0\",\"appscreennumber\":\"1\"},"
                + "\"adsdetail\":[{\"adsname\":\"net\"}]}}");
        launch();
        Intent next = nextScreen();
        assertEquals(Activity_Start.class.getName(), next.getComponent().getClassName());
        assertEquals("1", MyApp.instance.loadAppDetails().getAppscreennumber());
        assertTrue(MyApp.instance.prefs.getString("MY_PREF_ADS_DETAILS", "").contains("net"));
    }

    /** A launch with ads on: the app-open ad shows over the splash, which then opens the start screen. */
    private void launchWithAdsOn() throws Exception {
        launch();
        assertEquals(Activity_Start.class.getName(), nextScreen().getComponent().getClassName());
        // Set only when the app-open ad over the splash has closed.
        assertTrue(SplashActivity.isRetrying);
    }

    @Test
    public void withAdsOnTheAppOpenAdShowsOverTheSplashThenItMovesOn() throws Exception {
        serve(ADS_ON);
        launchWithAdsOn();
    }

    @Test
    public void anExpiredHeldAdIsReplacedAndShownAtTheNextLaunch() throws Exception {
        serve(ADS_ON);
        launchWithAdsOn();
        // Idling lets the reload that follows the first ad's dismissal finish before the held ad
        // is captured.
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd held = AppOpenAdManager.appOpenAd; // reloaded after the first ad closed
        assertNotNull(held);
        MyApp.instance.appOpenAdManager.loadTime -= 2 * 3600 * 1000 + 1; // two hours later
        launchWithAdsOn();
        // A different object shows the stale ad was replaced before the second launch showed one.
        assertNotSame(held, AppOpenAdManager.appOpenAd);
    }

    @Test
    public void offlineWithAHeldAdTheAdShowsThenTheSplashMovesOn() throws Exception {
        serve(ADS_ON);
        launchWithAdsOn();
        shadowOf(Looper.getMainLooper()).idle();
        // Offline with a fresh ad held: the ad still shows and the splash moves on, and no offline
        // dialog appears.
        setOnline(false);
        launchWithAdsOn();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withAdsOnAndNoAppOpenAdTheCountdownMovesOn() throws Exception {
        // Ads on but no admobnew unit, and screen number 0.
        serve("{\"" + PACKAGE + "\":{\"appdetail\":{\"adstatus\":\"1\",\"appscreennumber\":\"0\"}}}");
        launch();
        // Within the 2.5 s of looper time nothing starts, although the details are already saved.
        // Four more seconds pass the 6 s countdown, and then the main screen opens.
        assertNull(nextScreen());
        assertNotNull(MyApp.instance.loadAppDetails());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Activity_Main_Screen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownPackageSavesNothingAndOpensMainScreen() throws Exception {
        // Only another package's record is served, so nothing is saved and the main screen opens.
        serve("{\"other.app\":{\"appdetail\":{\"appscreennumber\":\"1\"}}}");
        launch();
        assertEquals(Activity_Main_Screen.class.getName(), nextScreen().getComponent().getClassName());
        assertNull(MyApp.instance.loadAppDetails());
    }

    @Test
    public void screenNumberOneOrMoreOpensStartElseMainScreen() {
        // Only whole numbers of 1 or more, such as 7, pick the start screen. Zero, negative
        // numbers, empty text, non-numeric text and a missing key all pick the main screen.
        String[][] cases = {{"1", "Start"}, {"7", "Start"}, {"0", "Main"}, {"-2", "Main"}, {"", "Main"},
                {"abc", "Main"}, {null, "Main"}};
        for (String[] c : cases) {
            String json = c[0] == null ? "{}" : "{\"appscreennumber\":\"" + c[0] + "\"}";
            MyApp.instance.prefs.edit().putString("MY_PREF_APP_DETAILS", json).commit();
            // The splash is built but not set up, so only the runnable acts. The runnable must
            // also finish the splash.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
            new ScreenNumberRunnable(splash).run();
            Class<?> expected = c[1].equals("Start") ? Activity_Start.class : Activity_Main_Screen.class;
            // c[0] is passed as the assertion message, so a failure names its case.
            assertEquals(c[0], expected.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void offlineDialogRetriesOnceOnline() throws Exception {
        serve("{\"" + PACKAGE + "\":{\"appdetail\":{\"adstatus\":\"0\",\"appscreennumber\":\"1\"}}}");
        setOnline(false);
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Zeroed so the click passes the repeat guard kept in lastClickTime.
        splash.lastClickTime = 0;
        dialog.findViewById(R.id.btnRetry).performClick();
        // Still offline: a toast appears and the dialog stays open.
        assertEquals("Please Check Internet", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        setOnline(true);
        splash.lastClickTime = 0;
        dialog.findViewById(R.id.btnRetry).performClick();
        // Now online: the dialog closes and the fetch runs, ending on the start screen with the
        // details saved.
        assertFalse(dialog.isShowing());
        assertEquals(Activity_Start.class.getName(), nextScreen().getComponent().getClassName());
        assertNotNull(MyApp.instance.loadAppDetails());
    }

    @Test
    public void offlineBackClosesTheApp() {
        setOnline(false);
        SplashActivity splash = launch();
        // Back in the offline dialog finishes the splash.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnBack).performClick();
        assertTrue(splash.isFinishing());
    }
}
