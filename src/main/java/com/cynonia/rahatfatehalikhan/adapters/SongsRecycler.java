/*
 * Adapter that fills a RecyclerView with YouTube video entries, one row each with the video title
 * and a medium-quality thumbnail fetched through Picasso. Rows are inflated once in
 * onCreateViewHolder, their child views are cached in ViewHolder, and onBindViewHolder fills them
 * for each position. A tap on a row's LinearLayout is passed to the registered
 * OnListItemClickedListener with the position and its item. That listener must be set before any
 * row is tapped, because the click handler calls it directly.
 */
package com.cynonia.rahatfatehalikhan.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonia.rahatfatehalikhan.R;
import com.cynonia.rahatfatehalikhan.dataStructure.youtubeApiDs;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SongsRecycler extends RecyclerView.Adapter<SongsRecycler.ViewHolder> {

    /**
     * Holds the caller's list itself rather than a copy, so changes the caller makes to it show up
     * on the next bind.
     */
    private ArrayList<youtubeApiDs> data;
    Context context;
    OnListItemClickedListener listener;

    public SongsRecycler(ArrayList<youtubeApiDs> myDataset, Context context) {
        data = myDataset;
        this.context = context;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listviewitem_rv, null);
        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {

        // Title comes from the item's snippet, which youtubeApiDs creates at construction.
        final String name = data.get(position).getSnippet().getTitle();
        viewHolder.txtViewTitle.setText(name);
        viewHolder.txtViewTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // medium-quality YouTube thumbnail for the video
        String img="https://i.ytimg.com/vi/"+data.get(position).getId().getVideoId()+"/mqdefault.jpg";
        // The String.replaceAll pattern " " matches a literal space, so a video id such as "a b"
        // gives ".../vi/a%20b/mqdefault.jpg".
        String img1=img .replaceAll(" ", "%20");
        // Picasso loads the image off the main thread and tracks the ImageView as its target, so a
        // recycled row shows the image for its latest bind.
        Picasso.with(context).load(img1).into(viewHolder.imageView);


        viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time and passes the item at that index.
                listener.OnReply(position,data.get(position));
            }
        });

    }

    /**
     * Callback that receives each row tap.
     */
    public interface OnListItemClickedListener {
        public void OnReply(int position,youtubeApiDs video);
    }


    public void setOnListItemClickedListener(OnListItemClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return data.size();
    }

    /**
     * Looks up the row's three child views once per inflated row, so binding does not repeat
     * findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtViewTitle;
        ImageView imageView;
        LinearLayout linearLayout;


        ViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            txtViewTitle = itemLayoutView.findViewById(R.id.tView);
            imageView = itemLayoutView.findViewById(R.id.videoIv);
            linearLayout = itemLayoutView.findViewById(R.id.rL);
        }
    }
}
