/*
 * Adapter for the top-level panel list; each PenalDS row is drawn in one of three ways chosen by
 * its category ID. Category 98 hides the panel layout and shows a banner AdView. Category 97 shows
 * the heading, an optional HTML description and a horizontal AdsRecycler, with the see-all button
 * hidden. Any other category shows a two-column MoviesRecycler grid with the see-all button.
 * See-all fetches JSON with AsyncHttpClient, parses it with Gson into StaticData.webdata, refills
 * a static list, sets StaticData.fromMovies and opens ListActivity. The pos field carries the
 * tapped position from the click into the response callback.
 */
package com.cynonia.rahatfatehalikhan.adapters;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cynonia.rahatfatehalikhan.R;
import com.cynonia.rahatfatehalikhan.activities.ListActivity;
import com.cynonia.rahatfatehalikhan.dataStructure.PenalDS;
import com.cynonia.rahatfatehalikhan.dataStructure.StaticData;
import com.cynonia.rahatfatehalikhan.dataStructure.Webdata;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class PanelsRecycler extends RecyclerView.Adapter<PanelsRecycler.RecyclerViewHolders> {

    private List<PenalDS> itemList;
    private Context context;
    /**
     * Hold the child adapter made by the most recent bind of each kind; every bind replaces them,
     * so they only ever refer to the last such row bound.
     */
    private MoviesRecycler songs;
    private AdsRecycler adsRecycler;
    /**
     * Position of the last see-all tap, read when the response arrives and sent as the position
     * extra; a second tap before the first response returns overwrites it.
     */
    private int pos;

    public PanelsRecycler(Context context, List<PenalDS> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.panels_adapter, null);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolders holder, @SuppressLint("RecyclerView") final int position) {

        // Category 98 rows show only the banner container; their heading, description and items
        // are hidden with mainL.
        if (itemList.get(position).getCategoryID() == 98) {
            holder.mainL.setVisibility(View.GONE);
            holder.adContainer.setVisibility(View.VISIBLE);
            // The AdView is created once per holder and kept on it, so rebinding a recycled holder
            // to another 98 row reuses its banner instead of adding and loading a second one.
            if (holder.adView == null) {
                AdView mAdView = new AdView(context);
                holder.adView = mAdView;
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(StaticData.banneradIdOne);
                ((RelativeLayout) holder.adContainer).addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        } else if (itemList.get(position).getCategoryID() == 97) {
            // mainL and adContainer are set explicitly in every branch, because a recycled holder
            // may last have shown an ad row.
            holder.mainL.setVisibility(View.VISIBLE);
            holder.adContainer.setVisibility(View.GONE);
            holder.seeAllbtn.setVisibility(View.GONE);
            holder.Heading.setText(itemList.get(position).getName());
            if (itemList.get(position).getDescription() != null) {
                holder.Description.setVisibility(View.VISIBLE);
                // The text is cleared before the emptiness check, so an empty description does not
                // keep text left from a row this holder showed earlier.
                holder.Description.setText("");
                if (!itemList.get(position).getDescription().equals("")) {
                    // Html.fromHtml turns the description's markup into styled text for the
                    // TextView.
                    holder.Description.setText(Html.fromHtml(itemList.get(position).getDescription()));
                }
            } else {
                holder.Description.setVisibility(View.GONE);
            }

            if (!itemList.get(position).getItems().isEmpty()) {
                holder.Items.setVisibility(View.VISIBLE);

                // A new AdsRecycler is created on each bind from this row's items and laid out as
                // a single horizontal line.
                adsRecycler = new AdsRecycler(context, itemList.get(position).getItems());
                holder.Items.setAdapter(adsRecycler);
                holder.Items.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            } else {
                holder.Items.setVisibility(View.GONE);
            }
        } else {
            holder.mainL.setVisibility(View.VISIBLE);
            holder.adContainer.setVisibility(View.GONE);
            holder.seeAllbtn.setVisibility(View.VISIBLE);
            holder.Heading.setText(itemList.get(position).getName());
            if (itemList.get(position).getDescription() != null) {
                holder.Description.setVisibility(View.VISIBLE);
                holder.Description.setText("");
                if (!itemList.get(position).getDescription().equals("")) {
                    holder.Description.setText(Html.fromHtml(itemList.get(position).getDescription()));
                }
            } else {
                holder.Description.setVisibility(View.GONE);
            }
            if (!itemList.get(position).getItems().isEmpty()) {
                holder.Items.setVisibility(View.VISIBLE);

                songs = new MoviesRecycler(context, itemList.get(position).getItems());
                holder.Items.setAdapter(songs);
                // Other categories lay their items out in a two-column grid.
                holder.Items.setLayoutManager(new GridLayoutManager(context, 2));
            } else {
                holder.Items.setVisibility(View.GONE);
            }
        }

        holder.seeAllbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Category 99 loads the full movie list through getallMovies; any other category
                // fetches that panel's own detail by its ID.
                if (itemList.get(position).getCategoryID() == 99) {
                    pos = position;
                    getallMovies();

                } else {
                    pos = position;
                    getpenalData(itemList.get(position).getID());
                }
            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Shows a non-cancelable progress dialog, requests the panel by ID, and on success replaces
     * StaticData.PanelDetail with the parsed Penals list before opening ListActivity. The dialog
     * is dismissed in both onSuccess and onFailure; because it cannot be cancelled, it would
     * otherwise stay on screen after the request ends.
     */
    private void getpenalData(int id) {
        final ProgressDialog progressBar = new ProgressDialog(context);
        progressBar.setMessage("Getting Data...");
        progressBar.setCancelable(false);
        progressBar.show();
        RequestParams parms = new RequestParams();
        parms.put("ID", id);

        AsyncHttpClient client = new AsyncHttpClient();

        client.get("http://api.example/excel.asmx/GetAppPenalByPenalID", parms, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                progressBar.dismiss();
                // PanelDetail is cleared before the response is parsed, so the previous panel's
                // entries are gone even if parsing then fails.
                StaticData.PanelDetail.clear();
                Gson gson = new Gson();
                StaticData.webdata = gson.fromJson(responseString,
                        Webdata.class);
                StaticData.PanelDetail.addAll(StaticData.webdata.Penals);
                // fromMovies is false here and true in getallMovies, recording which static list
                // the last request filled.
                StaticData.fromMovies = false;
                Intent intent = new Intent(context, ListActivity.class);
                intent.putExtra("position", pos);
                // The title comes from element 0, so the response must contain at least one panel.
                intent.putExtra("name", StaticData.PanelDetail.get(0).getName());
                context.startActivity(intent);
            }


            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                progressBar.dismiss();
                showFailure(context, statusCode, throwable);
            }
        });
    }

    /**
     * Same flow as getpenalData, but with a fixed ID sent as a string. The Detail list is copied
     * into StaticData.MoviesList, fromMovies is set to true and the screen gets a fixed title.
     */
    private void getallMovies() {
        final ProgressDialog progressBar = new ProgressDialog(context);
        progressBar.setMessage("Getting Data...");
        progressBar.setCancelable(false);
        progressBar.show();
        RequestParams parms = new RequestParams();
        parms.put("ID", "14");

        AsyncHttpClient client = new AsyncHttpClient();

        client.get("http://api.example/excel.asmx/GetAppDetailByID", parms, new TextHttpResponseHandler() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                progressBar.dismiss();
                Gson gson = new Gson();
                StaticData.webdata = gson.fromJson(responseString,
                        Webdata.class);
                // Here MoviesList is cleared only after parsing, whereas getpenalData clears
                // PanelDetail before it.
                StaticData.MoviesList.clear();
                StaticData.MoviesList.addAll(StaticData.webdata.Detail);
                StaticData.fromMovies = true;

                Intent intent = new Intent(context, ListActivity.class);
                intent.putExtra("position", pos);
                intent.putExtra("name", "All Movies");
                context.startActivity(intent);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                progressBar.dismiss();
                showFailure(context, statusCode, throwable);
            }
        });
    }

    /**
     * Maps the HTTP status to a toast. 404 and 500 get their own messages, with the throwable
     * appended for 500, and any other status gets the generic connectivity message.
     */
    public static void showFailure(Context context, int statusCode, Throwable throwable) {
        if (statusCode == 404) {
            Toast.makeText(context, "Requested resource not found", Toast.LENGTH_LONG).show();
        } else if (statusCode == 500) {
            Toast.makeText(context, "Something went wrong at server end " + "  " + throwable, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "Unexpected Error occcured! [Most common Error: Device might not be connected to Internet or remote server is not up and running]", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Caches the views of one panel row, including the nested RecyclerView that receives a child
     * adapter on each bind.
     */
    static class RecyclerViewHolders extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView Heading, Description;
        RecyclerView Items;
        Button seeAllbtn;
        RelativeLayout mainL;
        View adContainer;
        /**
         * Starts null and is set the first time a category 98 row binds to this holder; it is not
         * looked up from the layout.
         */
        AdView adView;

        RecyclerViewHolders(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            Heading = itemView.findViewById(R.id.cardViewMonthTv);
            Description = itemView.findViewById(R.id.descriptionTv);
            Items = itemView.findViewById(R.id.panelRecycler);
            seeAllbtn = itemView.findViewById(R.id.headingBtn);
            mainL = itemView.findViewById(R.id.listItemLayout);
            // adContainer is cast to RelativeLayout when the banner is added, so the adMobView
            // element in the layout must be a RelativeLayout.
            adContainer = itemView.findViewById(R.id.adMobView);

        }
    }
}
