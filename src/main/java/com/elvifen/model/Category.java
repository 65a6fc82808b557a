/*
 * Pairs a display name with an int id; the constructor takes name before id.
 */
package com.elvifen.model;

public class Category {

    public int id;
    public String name;

    public Category(String name, int id) {
        this.id = id;
        this.name = name;
    }
}
