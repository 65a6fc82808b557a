/*
 * Pairs a title with a subtitle, both set by the constructor.
 */
package com.elvifen.model;

public class RecommendedModel {


    public String title;
    public String subTitle;

    public RecommendedModel(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }
}
