/*
 * Shows a full-screen splash image, waits two seconds on a background thread, then decides on the
 * UI thread where to go next. A non-empty StaticData.notificationOption is opened as a URI with
 * ACTION_VIEW and the splash closes. Otherwise the YouTube app package must be installed, and a
 * non-cancelable dialog offers its store page if it is not. MainActivity opens only when Wi-Fi or
 * mobile data reports a connection. isInternetConnected is static and needs only a Context.
 */
package com.cynonia.rahatfatehalikhan.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.cynonia.rahatfatehalikhan.R;
import com.cynonia.rahatfatehalikhan.dataStructure.StaticData;

public class SplashActivity extends AppCompatActivity {

    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is built in code rather than inflated: a RelativeLayout holding one image
        // sized to match the parent in both directions.
        RelativeLayout layout = new RelativeLayout(this);
        ImageView backg = new ImageView(this);
        backg.setImageResource(R.drawable.splash);
        backg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backg.setAdjustViewBounds(true);
        // FIT_XY stretches the drawable to the view's width and height independently, so its
        // aspect ratio is not kept.
        backg.setScaleType(ImageView.ScaleType.FIT_XY);
        layout.addView(backg);
        progressBar = new ProgressBar(this);
        setContentView(layout);
        // Only the wait runs on this thread, so the splash can draw meanwhile; everything that
        // touches views or starts activities is posted back with runOnUiThread.
        Thread mythread = new Thread() {
            public void run() {
                try {
                    sleep(2000);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If the user left during the two-second wait, the activity is already
                            // finishing, and nothing more is started or shown.
                            if (isFinishing()) {
                                return;
                            }
                            // notificationOption is dereferenced here, so it must not be null; any
                            // non-empty value takes priority over the YouTube and network checks.
                            if (!StaticData.notificationOption.equals("")) {
                                Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(StaticData.notificationOption));
                                startActivity(linkIntent);
                                finish();
                            } else {
                                boolean installed = appInstalledOrNot();
                                if (!installed) {
                                    // With setCancelable(false) the dialog can only be dismissed
                                    // by a button: Install opens the store listing and leaves the
                                    // splash in place, while No closes the activity.
                                    new AlertDialog.Builder(SplashActivity.this)
                                            .setTitle("Attention")
                                            .setMessage("Youtube app is not install on this device please install it to watch videos on this app otherwise videso will not load.")
                                            .setCancelable(false)
                                            .setPositiveButton("Install", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    String YOUTUBE_VIDEO_PACKAGE_NAME = "com.google.android.youtube";
                                                    Intent storeIntent = new Intent(Intent.ACTION_VIEW,
                                                            Uri.parse("https://play.google.com/store/apps/details?id=" + YOUTUBE_VIDEO_PACKAGE_NAME + "&hl=en"));
                                                    startActivity(storeIntent);
                                                }

                                            })
                                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finish();
                                                }


                                            })
                                            .create()
                                            .show();
                                } else {
                                    // Without a connection only a toast appears and the splash
                                    // stays on screen; the check is not repeated.
                                    if (isInternetConnected(getApplicationContext())) {
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        };
        mythread.start();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so reaching
     * the next line means the YouTube app is present.
     */
    private boolean appInstalledOrNot() {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo("com.google.android.youtube", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Checks the Wi-Fi and mobile network types separately and returns true if either reports
     * connected; a null NetworkInfo for a type counts as not connected.
     */
    public static boolean isInternetConnected(Context ctx) {
        ConnectivityManager connectivityMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = null;
        if (connectivityMgr != null) {
            wifi = connectivityMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        }
        // Check for mobile data
        assert connectivityMgr != null;
        NetworkInfo mobile = connectivityMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return (wifi != null && wifi.isConnected()) ||
                (mobile != null && mobile.isConnected());
    }


}
