/*
 * Checks the main screen after launch. The panel names must appear in order, and PanelsRecycler
 * must reset a row's views when one ViewHolder is bound to different panels in turn.
 */
package com.cynonia.rahatfatehalikhan;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynonia.rahatfatehalikhan.activities.MainActivity;
import com.cynonia.rahatfatehalikhan.adapters.PanelsRecycler;
import com.cynonia.rahatfatehalikhan.dataStructure.PenalDS;
import com.cynonia.rahatfatehalikhan.dataStructure.StaticData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsToMainScreenListingThePanels() throws Exception {
        MainActivity main = AppRun.openMain();
        List<String> texts = AppRun.texts(main);
        // the banner panel (98) shows its ad in place of a name
        List<String> names = Arrays.asList("Evening Songs", "Sponsored", "Movies");
        // "Banner" is in the pattern so that a name shown for the banner panel would be caught;
        // since the expected list lacks it, any such name fails the test.
        assertEquals(names, texts.stream().filter(text -> text.matches("Evening Songs|Sponsored|Banner|Movies")).toList());
    }

    /** A scrolling RecyclerView binds one row's holder to panel after panel. */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void reboundRowShowsOnlyItsNewPanel() throws Exception {
        MainActivity main = AppRun.openMain();
        List<PenalDS> panels = new ArrayList<>(StaticData.PanelList);
        // This panel has category 1, no Description and no items, and lands at position 4 after
        // the server's four panels.
        panels.add(new Gson().fromJson("{\"ID\":25,\"CategoryID\":1,\"Name\":\"No Description\",\"Items\":[]}", PenalDS.class));
        RecyclerView.Adapter adapter = new PanelsRecycler(main, panels);
        // A single holder is created and reused for every bind, with viewType 0 for all panels.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new RecyclerView(main), 0);
        TextView description = holder.itemView.findViewById(R.id.descriptionTv);

        // The panel without a description is bound first, so binding position 0 afterwards must
        // undo whatever it did to the description view.
        adapter.onBindViewHolder(holder, 4);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals("Songs for a quiet evening", description.getText().toString());
        // Position 1, "Sponsored", must clear the text left by position 0 instead of keeping it.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("", description.getText().toString());

        adapter.onBindViewHolder(holder, 2);
        // Binding the banner panel at position 2 twice must still leave exactly one ad view, not
        // one per bind.
        adapter.onBindViewHolder(holder, 2);
        assertEquals(1, ((ViewGroup) holder.itemView.findViewById(R.id.adMobView)).getChildCount());
    }
}
