/*
 * Holds one public, mutable title string, first set by the constructor.
 */
package com.elvifen.model;

public class ArtistType {

   public String title;

    public ArtistType(String title) {
        this.title = title;
    }
}
