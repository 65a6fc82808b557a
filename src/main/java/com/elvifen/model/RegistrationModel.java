/*
 * Gathers a member's registration answers as public fields, all strings except the isSame flag,
 * and implements Serializable so the object can be written whole. It repeats many ProfileModel
 * field names, yet has no photo list, profile_image or Visit, and adds countryCode and
 * countryCode1.
 */
package com.elvifen.model;

import java.io.Serializable;

public class RegistrationModel implements Serializable {

    public String id;
    public String email;
    public String file;
    public String mobile;
    public String dob;
    public String countryCode;
    public String countryCode1;
    public String current_city;
    public String current_state;
    public String current_country;
    public String native_city;
    public String native_state;
    public String native_country;
    public String category;
    public String height;
    public String weight;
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
    public String password;
    public String piercing;
    public String ethinicity;
    public String rumeration;
    public String tatoos;
    public String tatoosInfo;
    /**
     * A primitive boolean, so it defaults to false and can never be null, unlike the string
     * fields.
     */
    public boolean isSame;
    public String year;
    public String month;
    public String member_id;
    public String careerInfo;
    public String user_name;
    public String gender;
    public String whatsapp_number;
    public String facebook;
    public String instagram;
    public String twitter;

}
