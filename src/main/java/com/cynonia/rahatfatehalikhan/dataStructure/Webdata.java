/*
 * Container for loaded data. Each public field starts as an empty object or list, so none is null
 * unless it is replaced.
 */
package com.cynonia.rahatfatehalikhan.dataStructure;

import java.util.ArrayList;

public class Webdata {

    public DashboardDS DashBoard =new DashboardDS();
    public ArrayList<MoviesDS> Detail=new ArrayList<MoviesDS>();
    public ArrayList<PenalDS> Penals= new ArrayList<PenalDS>();
    public ArrayList<RedirectDS> Redirect= new ArrayList<RedirectDS>();
    public ArrayList<youtubeApiDs> items=new ArrayList<>();
}
