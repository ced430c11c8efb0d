/*
 * Holds a video id, with a getter and no setter.
 */
package com.cynonia.rahatfatehalikhan.dataStructure;

public class youtubeApiIdDs {
    private String videoId;

    public String getVideoId() {
        return videoId;
    }
}
