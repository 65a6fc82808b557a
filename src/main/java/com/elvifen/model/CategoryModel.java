/*
 * Pairs a title with a checked flag, false until set.
 */
package com.elvifen.model;

public class CategoryModel {

    public String title;
    public boolean isChecked;
}
