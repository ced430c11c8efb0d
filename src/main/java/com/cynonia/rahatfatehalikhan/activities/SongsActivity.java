/*
 * Takes a song's title and search keyword from the intent extras "name" and "keyword", asks the
 * YouTube Data API v3 search for matching videos and lists them. The JSON answer is parsed into
 * the same Webdata class used for the dashboard, and its items are copied into
 * StaticData.videosList before the adapter is built. Tapping a row starts an ACTION_VIEW intent on
 * a vnd.youtube: URI made from the video's ID. Failures go to PanelsRecycler.showFailure, and
 * there is no dialog to close.
 */
package com.cynonia.rahatfatehalikhan.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cynonia.rahatfatehalikhan.R;
import com.cynonia.rahatfatehalikhan.adapters.PanelsRecycler;
import com.cynonia.rahatfatehalikhan.adapters.SongsRecycler;
import com.cynonia.rahatfatehalikhan.dataStructure.StaticData;
import com.cynonia.rahatfatehalikhan.dataStructure.Webdata;
import com.cynonia.rahatfatehalikhan.dataStructure.youtubeApiDs;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * The videos of one song: a YouTube search for its keyword; a tapped video opens in the YouTube app.
 */
public class SongsActivity extends AppCompatActivity {

    RecyclerView videosRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("name"));
        videosRecycler = new RecyclerView(this);
        setContentView(videosRecycler);
        searchVideos(getIntent().getStringExtra("keyword"));
    }

    private void searchVideos(String keyword) {
        RequestParams parms = new RequestParams();
        parms.put("part", "snippet");
        // type=video keeps channels and playlists out of the results, so each item carries a video
        // ID for the tap handler.
        parms.put("type", "video");
        parms.put("q", keyword);
        parms.put("key", getString(R.string.youtube_api_key));

        AsyncHttpClient client = new AsyncHttpClient();

        client.get("https://www.googleapis.com/youtube/v3/search", parms, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Gson gson = new Gson();
                // This replaces the dashboard data that MainActivity stored in the same field. The
                // panels and ad settings survive only because MainActivity copied them into fields
                // of their own.
                StaticData.webdata = gson.fromJson(responseString,
                        Webdata.class);
                // The list is cleared first so that videos from an earlier search do not stay
                // listed.
                StaticData.videosList.clear();
                StaticData.videosList.addAll(StaticData.webdata.items);
                SongsRecycler songsRecycler = new SongsRecycler(StaticData.videosList, SongsActivity.this);
                songsRecycler.setOnListItemClickedListener(new SongsRecycler.OnListItemClickedListener() {
                    @Override
                    public void OnReply(int position, youtubeApiDs video) {
                        // The server's answer in JobsTest gives the ID "vid-moon-studio", which
                        // makes the URI "vnd.youtube:vid-moon-studio".
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + video.getId().getVideoId())));
                    }
                });
                videosRecycler.setAdapter(songsRecycler);
                videosRecycler.setLayoutManager(new LinearLayoutManager(SongsActivity.this));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                PanelsRecycler.showFailure(SongsActivity.this, statusCode, throwable);
            }
        });
    }
}
