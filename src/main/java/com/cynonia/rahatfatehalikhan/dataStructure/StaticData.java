/*
 * Process-wide state kept in public static fields, which any class can read or replace directly.
 * There is no locking, so access from several threads needs outside coordination.
 */
package com.cynonia.rahatfatehalikhan.dataStructure;

import java.util.ArrayList;

public class StaticData {
    /**
     * Boolean fields with no initializer, such as this one, stay null until assigned.
     */
    public static Boolean fromMovies;
    public static ArrayList<PenalDS> PanelList= new ArrayList<PenalDS>();
    public static ArrayList<RedirectDS> redirectList=new ArrayList<>();
    public static ArrayList<PenalDS> PanelDetail = new ArrayList<PenalDS>();
    public static ArrayList<MoviesDS> MoviesList = new ArrayList<MoviesDS>();
    public static ArrayList<SongsDS> episodeList = new ArrayList<SongsDS>();
    /**
     * Both first-time flags start as true.
     */
    public static Boolean firsttimeC = true;
    public static Boolean firsttimeE = true;
    public static Webdata webdata= new Webdata();
    public static String fulladId;
    public static Boolean isFullPageAd;
    public static Boolean isBannerAd;
    public static Boolean bannerAd;
    public static String banneradIdOne;
    public static String banneradIdtwo;
    public static ArrayList<youtubeApiDs> videosList=new ArrayList<>();
    public static Boolean isFilter=false;
    /**
     * Starts as an empty string rather than null.
     */
    public static String notificationOption="";
    public static int row=0;
}
