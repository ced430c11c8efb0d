/*
 * Adapter that shows each SongsDS as an image-only card and, on tap, opens the item's keyword as a
 * URI with ACTION_VIEW. When StaticData.isFullPageAd is set, the interstitial held in
 * MainActivity's static fields is involved first. A loaded ad is shown and the link opens from its
 * close listener; otherwise a fresh load is requested and the link opens immediately.
 */
package com.cynonia.rahatfatehalikhan.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cynonia.rahatfatehalikhan.R;
import com.cynonia.rahatfatehalikhan.activities.MainActivity;
import com.cynonia.rahatfatehalikhan.dataStructure.SongsDS;
import com.cynonia.rahatfatehalikhan.dataStructure.StaticData;
import com.google.android.gms.ads.AdListener;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdsRecycler extends RecyclerView.Adapter<AdsRecycler.RecyclerViewHolders> {
    private List<SongsDS> itemList;
    private Context context;

    public AdsRecycler(Context context, List<SongsDS> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_layout, null);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolders holder, @SuppressLint("RecyclerView") final int position) {

        if (itemList.get(position).getImaged() != null) {
            // Spaces in the image URL are percent-encoded before Picasso loads it; a null image
            // skips loading, so the ImageView is left as it was.
            String img1 = itemList.get(position).getImaged().replace(" ", "%20");

            Picasso.with(context).load(img1)
                    .into(holder.movieImage);
        }

        // position is captured as final, so the listener uses the position from bind time, not the
        // holder's current adapter position.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StaticData.isFullPageAd) {
                    if (MainActivity.mInterstitialAd.isLoaded()) {
                        MainActivity.mInterstitialAd.show();
                    } else {
                        // When the ad is not ready, a new load is started and the link opens at
                        // once without showing an ad.
                        MainActivity.mInterstitialAd.loadAd(MainActivity.adRequest);
                        Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(itemList.get(position).getKeyword()));
                        context.startActivity(linkIntent);

                    }

                    // The close listener is replaced on every tap and captures this card's
                    // position, so whichever card was tapped last decides the link opened when the
                    // ad closes.
                    MainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(itemList.get(position).getKeyword()));
                            context.startActivity(linkIntent);
                        }
                    });

                } else {
                    Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(itemList.get(position).getKeyword()));
                    context.startActivity(linkIntent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Holds the card, which receives the click, and the image view that Picasso fills.
     */
    static class RecyclerViewHolders extends RecyclerView.ViewHolder {

        CardView cardView;
        ImageView movieImage;

        RecyclerViewHolders(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            movieImage = itemView.findViewById(R.id.cardViewImage);
        }
    }

}
