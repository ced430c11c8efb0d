/*
 * Holds the video title, which SongsRecycler shows as a row's text.
 */
package com.cynonia.rahatfatehalikhan.dataStructure;

public class youtubetitle {
    private String title;

    public String getTitle() {
        return title;
    }
}
