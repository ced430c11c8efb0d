/*
 * Plain bean holding dashboard ad settings and a list of PenalDS entries. The string fields carry
 * a click count and banner and full-page unit ids. The Boolean fields carry on/off flags. Each
 * getter returns its field unchanged.
 */
package com.cynonia.rahatfatehalikhan.dataStructure;

import java.util.ArrayList;

public class DashboardDS {

    /**
     * NoOfClick is stored as text, so any numeric use needs parsing first.
     */
    private String NoOfClick,fullPageUnit,BannerUnitTwo,BannerUnitOne;
    /**
     * Boxed Booleans stay null until set, and unboxing a null into a boolean throws
     * NullPointerException.
     */
    private Boolean fullPageAd,BannerAd,IsActive;
    /**
     * Starts as an empty list, so getPenals returns non-null unless setPenals was given null.
     */
    private ArrayList<PenalDS> Penals= new ArrayList<PenalDS>();

    public String getNoOfClick() {
        return NoOfClick;
    }

    public void setNoOfClick(String noOfClick) {
        NoOfClick = noOfClick;
    }

    public String getFullPageUnit() {
        return fullPageUnit;
    }

    public void setFullPageUnit(String fullPageUnit) {
        this.fullPageUnit = fullPageUnit;
    }

    public String getBannerUnitOne() {
        return BannerUnitOne;
    }

    public void setBannerUnitOne(String bannerUnitOne) {
        BannerUnitOne = bannerUnitOne;
    }

    public String getBannerUnitTwo() {
        return BannerUnitTwo;
    }

    public void setBannerUnitTwo(String bannerUnitTwo) {
        BannerUnitTwo = bannerUnitTwo;
    }

    public Boolean getFullPageAd() {
        return fullPageAd;
    }

    public void setFullPageAd(Boolean fullPageAd) {
        this.fullPageAd = fullPageAd;
    }

    public Boolean getBannerAd() {
        return BannerAd;
    }

    public void setBannerAd(Boolean bannerAd) {
        BannerAd = bannerAd;
    }

    /**
     * Reads the IsActive field.
     */
    public Boolean getActive() {
        return IsActive;
    }

    public void setActive(Boolean active) {
        IsActive = active;
    }

    public ArrayList<PenalDS> getPenals() {
        return Penals;
    }

    /**
     * Replaces the list reference rather than copying its elements.
     */
    public void setPenals(ArrayList<PenalDS> penals) {
        Penals = penals;
    }
}
