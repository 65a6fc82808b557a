/*
 * Holds a single int icon value set by the constructor.
 */
package com.elvifen.model;

public class TrendingModel {

    public int icon;

    public TrendingModel(int icon) {
        this.icon = icon;
    }
}
