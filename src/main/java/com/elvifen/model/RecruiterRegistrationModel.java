/*
 * Holds a recruiter's sign-up details as thirteen public strings and implements Serializable, so
 * every field is written when the object is serialized.
 */
package com.elvifen.model;

import java.io.Serializable;

public class RecruiterRegistrationModel implements Serializable {

    public String full_name;
    public String occupation;
    public String mobile;
    public String whatsapp;
    public String email;
    public String website;
    public String password;
    public String company;
    public String address;
    public String city;
    public String about;
    public String states;
    public String country;
}
