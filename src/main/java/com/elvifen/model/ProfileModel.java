/*
 * Collects a member's profile as public fields, nearly all strings, so values such as height, year
 * and month stay as text. It implements Serializable, so the whole object, including the step4s
 * photo list, is written by Java serialization, and every field type must stay serializable for
 * that to work.
 */
package com.elvifen.model;

import java.io.Serializable;
import java.util.List;

public class ProfileModel implements Serializable {

    public String id;
    public String email;
    public String mobile;
    public String whatsapp_number;
    public String facebook;
    public String instagram;
    public String twitter;
    public String gender;
    public String dob;
    public String current_city;
    public String current_state;
    public String current_country;
    public String native_city;
    public String native_state;
    public String native_country;
    public String category;
    public String height;
    public String neck;
    public String chest;
    public String sleeve;
    public String waist;
    public String hip;
    public String dressSize;
    public String inseam;
    public String bust;
    public String shoesSize;
    public String eyeColor;
    public String hairColor;
    public String hair;
    public String piercing;
    public String ethinicity;
    public String rumeration;
    public String tatoos;
    public String tatoosInfo;
    /**
     * A primitive boolean, so it defaults to false and is never null, unlike the string fields.
     */
    public boolean isSame;
    public String file;
    public String year;
    public String month;
    public String password;
    public String member_id;
    public String profile_image;
    public String careerInfo;
    /**
     * The list implementation must itself be serializable; Step4 is Serializable as well as
     * Parcelable.
     */
    public List<Step4> step4s;
    public String user_name;
    /**
     * Visit starts with a capital letter, unlike the other fields; code reading it must use that
     * exact name.
     */
    public String Visit;
    public String weight;
}
