/*
 * Fetches the dashboard for app ID "14" from the backend while a progress dialog that cannot be
 * cancelled is shown. Gson parses the answer into StaticData.webdata, and its panels and ad
 * settings are then copied into the static fields that other screens read. After that it starts
 * loading a full-page ad with the fetched unit ID and lists the panels in a vertical RecyclerView.
 * On failure it only closes the dialog and leaves the message to PanelsRecycler.showFailure.
 */
package com.cynonia.rahatfatehalikhan.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cynonia.rahatfatehalikhan.adapters.PanelsRecycler;
import com.cynonia.rahatfatehalikhan.dataStructure.DashboardDS;
import com.cynonia.rahatfatehalikhan.dataStructure.StaticData;
import com.cynonia.rahatfatehalikhan.dataStructure.Webdata;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * The main screen: the dashboard's panels, asked of the backend, with its ad settings kept in
 * StaticData.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Public and static, so it can be reached without a reference to this activity; it stays null
     * until the first successful dashboard response.
     */
    public static InterstitialAd mInterstitialAd;
    public static AdRequest adRequest;
    RecyclerView panelRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The RecyclerView is the whole content view and stays empty until the response arrives,
        // because it gets its adapter only in onSuccess.
        panelRecycler = new RecyclerView(this);
        setContentView(panelRecycler);
        getDashboard();
    }

    private void getDashboard() {
        final ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setMessage("Getting Data...");
        // The user cannot dismiss the dialog, so each callback must dismiss it first or it stays
        // on screen.
        progressBar.setCancelable(false);
        progressBar.show();
        RequestParams parms = new RequestParams();
        parms.put("ID", "14");

        AsyncHttpClient client = new AsyncHttpClient();

        client.get("http://api.example/excel.asmx/GetAppDetailByID", parms, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                progressBar.dismiss();
                Gson gson = new Gson();
                StaticData.webdata = gson.fromJson(responseString,
                        Webdata.class);
                DashboardDS dashboard = StaticData.webdata.DashBoard;
                // PanelList is cleared before it is filled, so a second load replaces the panels
                // instead of appending them; the adapter below receives this same list object.
                StaticData.PanelList.clear();
                StaticData.PanelList.addAll(dashboard.getPenals());
                StaticData.isFullPageAd = dashboard.getFullPageAd();
                StaticData.fulladId = dashboard.getFullPageUnit();
                StaticData.banneradIdOne = dashboard.getBannerUnitOne();

                mInterstitialAd = new InterstitialAd(MainActivity.this);
                // The unit ID comes from this response, so the ad can only be built after the
                // dashboard has been parsed.
                mInterstitialAd.setAdUnitId(StaticData.fulladId);
                adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);

                panelRecycler.setAdapter(new PanelsRecycler(MainActivity.this, StaticData.PanelList));
                panelRecycler.setLayoutManager(new LinearLayoutManager(MainActivity.this));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                progressBar.dismiss();
                PanelsRecycler.showFailure(MainActivity.this, statusCode, throwable);
            }
        });
    }
}
