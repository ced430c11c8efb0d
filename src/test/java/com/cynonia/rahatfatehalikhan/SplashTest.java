/*
 * Launches SplashActivity under Robolectric and checks what happens once its delay has passed.
 * Without the YouTube app, an "Attention" dialog offers the store page or finishes the activity.
 * Pressing back early means nothing is started, and with no network it only shows a toast. Only
 * the tests that call AppRun.prepare() have the YouTube package installed and the server running.
 */
package com.cynonia.rahatfatehalikhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;
import android.os.Looper;

import com.cynonia.rahatfatehalikhan.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The splash screen's checks, after its two seconds. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Kept in a field so the negative-button test can check that this same activity is finishing.
     */
    private SplashActivity splash;

    /** Launches the app on a device without the YouTube app, until its "Attention" dialog shows. */
    private AlertDialog attention() throws InterruptedException {
        // AppRun.prepare() is not called here, so the YouTube package is not installed and the
        // splash screen goes to its dialog.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Attention", shadowOf(dialog).getTitle());
        return dialog;
    }

    @Test
    public void withoutYouTubeInstallOpensItsStorePage() throws Exception {
        attention().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = AppRun.nextIntent();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.youtube&hl=en", store.getDataString());
    }

    @Test
    public void withoutYouTubeNoClosesTheApp() throws Exception {
        attention().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idleUntil(() -> splash.isFinishing());
    }

    @Test
    public void backWithinTheTwoSecondsOpensNothing() throws Exception {
        AppRun.prepare();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onBackPressed();
        // Waits longer than the splash delay before running the main looper, so a start that back
        // had not cancelled would be caught by the assert.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkToastsAndStays() throws Exception {
        AppRun.prepare();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Both Wi-Fi and mobile are marked disconnected, so neither network type reports a
        // connection.
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED, type, 0, true, State.DISCONNECTED));
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppRun.idleUntil(() -> "No Internet Connection".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
