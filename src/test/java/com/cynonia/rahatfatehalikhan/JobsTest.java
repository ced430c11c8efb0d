/*
 * Drives the main screen through the taps a user makes and checks what each tap opens, using
 * AppRun to start activities and read their shown texts. The expected titles, names and links come
 * from the server's data file, so they change with it.
 */
package com.cynonia.rahatfatehalikhan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cynonia.rahatfatehalikhan.activities.MainActivity;
import com.cynonia.rahatfatehalikhan.activities.SongsActivity;
import com.cynonia.rahatfatehalikhan.dataStructure.StaticData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The jobs that start from the main screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Test
    public void songsPanelSeeAllListsItsItems() throws Exception {
        MainActivity main = AppRun.openMain();
        AppRun.cardOf(main, "Evening Songs").findViewById(R.id.headingBtn).performClick();
        Activity list = AppRun.next();
        assertEquals("Evening Songs", list.getTitle());
        // "Concert Tickets" is an ad item of the same panel; it is listed with the songs because
        // ListActivity takes all of the panel's items.
        assertEquals(Arrays.asList("Moonlight Prayer", "River of Longing", "Concert Tickets"), AppRun.texts(list));
    }

    @Test
    public void moviesSeeAllOpenedTwiceListsEachMoviesItemsOnce() throws Exception {
        MainActivity main = AppRun.openMain();
        Activity list = null;
        // The screen is opened twice to check that the movie items are not added again; with
        // duplicates the list would show eight names instead of four.
        for (int i = 0; i < 2; i++) {
            AppRun.cardOf(main, "Movies").findViewById(R.id.headingBtn).performClick();
            list = AppRun.next();
        }
        assertEquals("All Movies", list.getTitle());
        assertEquals(Arrays.asList("Silver Monsoon Title Song", "Clouds Over the Fort", "Desert Wind Duet", "Lantern Night"),
                AppRun.texts(list));
    }

    @Test
    public void itemTapListsItsVideosAndRowTapPlaysOne() throws Exception {
        MainActivity main = AppRun.openMain();
        Activity songs = null;
        // the stand-in ad never loads, so the tap goes straight on either way
        for (boolean fullPageAd : new boolean[] {true, false}) {
            // The tap is run once with each setting; only the second SongsActivity is checked
            // below.
            StaticData.isFullPageAd = fullPageAd;
            AppRun.cardOf(main, "Moonlight Prayer").performClick();
            songs = AppRun.next();
            assertEquals(SongsActivity.class, songs.getClass());
        }
        Activity shown = songs;
        // The videos arrive from an asynchronous search, so the test waits until the screen shows
        // text before it asserts.
        AppRun.idleUntil(() -> !AppRun.texts(shown).isEmpty());
        assertEquals("Moonlight Prayer", songs.getTitle());
        // The server matches each word of the keyword regardless of case, so the upper-case studio
        // title matches too.
        assertEquals(Arrays.asList("Moonlight Prayer (Live)", "MOONLIGHT PRAYER - Studio Version"), AppRun.texts(songs));

        ((View) AppRun.withText(songs, "MOONLIGHT PRAYER - Studio Version").getParent()).performClick();
        Intent video = AppRun.nextIntent();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("vnd.youtube:vid-moon-studio", video.getDataString());
    }

    @Test
    public void adItemTapsOpenTheirLinks() throws Exception {
        MainActivity main = AppRun.openMain();
        AppRun.cardOf(main, "Concert Tickets").performClick();
        Intent link = AppRun.nextIntent();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://tickets.example/", link.getDataString());

        ((ViewGroup) AppRun.cardOf(main, "Sponsored").findViewById(R.id.panelRecycler)).getChildAt(1).performClick();
        assertEquals("http://school.example/", AppRun.nextIntent().getDataString());
    }
}
