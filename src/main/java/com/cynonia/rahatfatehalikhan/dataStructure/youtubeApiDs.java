/*
 * One YouTube video entry whose id and snippet are created at construction. SongsRecycler reads
 * them for the thumbnail and the title.
 */
package com.cynonia.rahatfatehalikhan.dataStructure;

public class youtubeApiDs {

    private youtubeApiIdDs id= new youtubeApiIdDs();

    public youtubetitle getSnippet() {
        return snippet;
    }

    private  youtubetitle snippet=new youtubetitle();

    public youtubeApiIdDs getId() {
        return id;
    }
}
