/*
 * Checks that backend failures end with a toast from PanelsRecycler.showFailure and with the
 * progress dialog closed. One test gives a panel an ID that the server does not have; the other
 * stops the server before the main screen's first request.
 */
package com.cynonia.rahatfatehalikhan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cynonia.rahatfatehalikhan.activities.MainActivity;
import com.cynonia.rahatfatehalikhan.activities.SplashActivity;
import com.cynonia.rahatfatehalikhan.dataStructure.PenalDS;
import com.cynonia.rahatfatehalikhan.dataStructure.StaticData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** The backend's failures: a toast each, and the progress dialog closes. */
@RunWith(RobolectricTestRunner.class)
public class FailureTest {

    @Test
    public void panelThatTheBackendLacksIsNotFound() throws Exception {
        MainActivity main = AppRun.openMain();
        // the backend has dropped the first panel since the main screen was loaded
        StaticData.PanelList.set(0, new Gson().fromJson("{\"ID\":404,\"CategoryID\":1}", PenalDS.class));
        // The card still reads "Evening Songs" because only the list entry was replaced, not the
        // views already bound to it.
        AppRun.cardOf(main, "Evening Songs").findViewById(R.id.headingBtn).performClick();
        AppRun.idleUntil(() -> "Requested resource not found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noServerAnsweringIsAnUnexpectedError() throws Exception {
        AppRun.prepare();
        // StandInServer stays up between tests once started, so it is stopped here to be sure
        // nothing answers MainActivity's first request; the next prepare() starts it again.
        StandInServer.stop();
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppRun.next();
        AppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unexpected Error occcured!"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
