/*
 * Builds a two-column grid of song items from shared static state, not from the intent. With
 * StaticData.fromMovies set, it joins the items of every movie in StaticData.MoviesList in order.
 * Otherwise it takes the first entry of StaticData.PanelDetail, so that list must hold at least
 * one panel before this activity starts. Only the title comes from the intent's "name" extra.
 */
package com.cynonia.rahatfatehalikhan.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cynonia.rahatfatehalikhan.adapters.MoviesRecycler;
import com.cynonia.rahatfatehalikhan.dataStructure.MoviesDS;
import com.cynonia.rahatfatehalikhan.dataStructure.SongsDS;
import com.cynonia.rahatfatehalikhan.dataStructure.StaticData;

import java.util.ArrayList;

/**
 * "See all": every item of the panel in StaticData.PanelDetail, or of every movie in
 * StaticData.MoviesList when it was opened from the movies panel.
 */
public class ListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("name"));
        // A new list is made on every create, so items from an earlier opening are never carried
        // over into this one.
        ArrayList<SongsDS> items = new ArrayList<>();
        if (StaticData.fromMovies) {
            for (MoviesDS movie : StaticData.MoviesList) {
                items.addAll(movie.getItems());
            }
        } else {
            items.addAll(StaticData.PanelDetail.get(0).getItems());
        }
        RecyclerView listRecycler = new RecyclerView(this);
        listRecycler.setAdapter(new MoviesRecycler(this, items));
        listRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        setContentView(listRecycler);
    }
}
