package com.cynonia.rahatfatehalikhan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynonia.rahatfatehalikhan.activities.MainActivity;
import com.cynonia.rahatfatehalikhan.activities.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/** Runs the app on Robolectric as a user does: from SplashActivity, against the stand-in server. */
public class AppRun {

    /** Starts the stand-in server and marks the YouTube app as installed. */
    public static void prepare() throws Exception {
        // start() returns at once if the server already runs, so every test may call prepare.
        StandInServer.start();
        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        // Without the YouTube app, SplashActivity stops at its Attention dialog, so this lets the
        // launch go on.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youtube);
    }

    /** Runs what the main looper has been handed until done holds; fails after about twenty seconds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 50 ms each make the twenty seconds.
        for (int i = 0; i < 400; i++) {
            // The HTTP answers come in on other threads; idle runs the callbacks they post to the
            // main looper.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("the app did not get there");
    }

    /** The intent that the app starts next. */
    public static Intent nextIntent() throws InterruptedException {
        // A one-element array, because the lambda can only write through an effectively final
        // local.
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The activity that the app starts next, created and shown. */
    public static Activity next() throws Exception {
        Intent intent = nextIntent();
        // Built with the same intent, so that its extras, such as name and keyword, reach
        // onCreate.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** From the launcher's SplashActivity to the main screen, once it lists the panels. */
    public static MainActivity openMain() throws Exception {
        prepare();
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = (MainActivity) next();
        // The panels arrive in an HTTP answer after onCreate, so wait until some text shows.
        idleUntil(() -> !texts(main).isEmpty());
        return main;
    }

    /** The texts that an activity shows, in order. */
    public static List<String> texts(Activity activity) {
        return textViews(activity.findViewById(android.R.id.content)).stream().map(view -> view.getText().toString()).toList();
    }

    /** The card (a panel's or an item's) around the text. */
    public static View cardOf(Activity activity, String text) {
        View view = withText(activity, text);
        // The text must sit inside a CardView, or the walk passes the root and throws
        // NullPointerException.
        while (!(view instanceof CardView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    public static TextView withText(Activity activity, String text) {
        // Returns the first match in view order; get() throws NoSuchElementException when nothing
        // shown matches.
        return textViews(activity.findViewById(android.R.id.content)).stream().filter(view -> view.getText().toString().equals(text)).findFirst().get();
    }

    /** The shown text views at and below the view, in order. */
    private static List<TextView> textViews(View view) {
        List<TextView> views = new ArrayList<>();
        // A hidden view hides its children, so the whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return views;
        }
        // Empty texts are left out, so only what a user can read is listed.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            views.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(textViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }
}
