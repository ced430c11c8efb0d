/*
 * Plain bean for one movie entry: a numeric ID, a name, a description, a click count as text, ad
 * flags, and its list of SongsDS items. Each getter returns its field as stored, and each setter
 * overwrites it.
 */
package com.cynonia.rahatfatehalikhan.dataStructure;

import java.util.ArrayList;

public class MoviesDS {

    private String NoOfClick,Name,Description;
    /**
     * A primitive int, so it reads 0 until setID is called.
     */
    private int ID;
    /**
     * Boxed flags are null until set.
     */
    private Boolean fullPageAd,IsActive,BannerAd;

    /**
     * Starts empty, so getItems is non-null unless setItems was given null.
     */
    private ArrayList<SongsDS> Items= new ArrayList<>();

    public Boolean getBannerAd() {
        return BannerAd;
    }

    public void setBannerAd(Boolean bannerAd) {
        BannerAd = bannerAd;
    }

    public Boolean getActive() {
        return IsActive;
    }

    public void setActive(Boolean active) {
        IsActive = active;
    }

    public String getNoOfClick() {
        return NoOfClick;
    }

    public void setNoOfClick(String noOfClick) {
        NoOfClick = noOfClick;
    }

    public Boolean getFullPageAd() {
        return fullPageAd;
    }

    public void setFullPageAd(Boolean fullPageAd) {
        this.fullPageAd = fullPageAd;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public ArrayList<SongsDS> getItems() {
        return Items;
    }

    public void setItems(ArrayList<SongsDS> items) {
        Items = items;
    }
}
