package com.cynonia.rahatfatehalikhan.dataStructure;

import java.util.ArrayList;

/**
 * One panel of the dashboard: its category tells how it shows (97 ads, 98 a banner ad, 99 the
 * movies), and its items are the songs or ads it lists.
 */
public class PenalDS {

    /**
     * Gson fills the fields by name, so these capitalised names must match the backend's JSON
     * keys.
     */
    private String Name,Description;
    private int ID,CategoryID;
    /**
     * Starts empty, so a panel whose JSON has no Items gives an empty list.
     */
    private ArrayList<SongsDS> Items= new ArrayList<>();

    public int getID() {
        return ID;
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public String getName() {
        return Name;
    }

    public String getDescription() {
        return Description;
    }

    public ArrayList<SongsDS> getItems() {
        return Items;
    }
}
