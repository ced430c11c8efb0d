package com.cynonia.rahatfatehalikhan;

import com.cynonia.rahatfatehalikhan.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the app from SplashActivity against the stand-in server and prints the main
 * screen. Not part of the test run; run it with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = AppRun.openMain();
        // Prints the title and every shown text in order, so the main screen can be checked by
        // eye.
        System.out.println("== " + main.getTitle() + " ==");
        for (String text : AppRun.texts(main)) {
            System.out.println(text);
        }
    }
}
