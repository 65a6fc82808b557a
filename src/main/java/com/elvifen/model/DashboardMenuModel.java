/*
 * Holds an int icon, a title and a likes count kept as text.
 */
package com.elvifen.model;

public class DashboardMenuModel {
    public int icon;
    public String title;
    public String likes;

    public DashboardMenuModel(int icon, String title, String likes) {
        this.icon = icon;
        this.title = title;
        this.likes = likes;
    }
}
