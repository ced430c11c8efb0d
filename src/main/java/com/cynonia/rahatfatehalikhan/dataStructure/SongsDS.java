package com.cynonia.rahatfatehalikhan.dataStructure;

/**
 * One item of a panel or movie. Keyword holds the words to search videos for, or, for an ad, the
 * link it opens.
 */
public class SongsDS {

    /**
     * Gson reads the JSON keys exactly as these fields are named.
     */
    private String Name,Imaged,Keyword;
    private int ID;
    /**
     * A missing Ad key reads as false.
     */
    private boolean Ad;

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getImaged() {
        return Imaged;
    }

    public String getKeyword() {
        return Keyword;
    }

    public boolean getAd() {
        return Ad;
    }
}
