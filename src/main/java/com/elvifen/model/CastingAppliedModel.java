/*
 * Plain holder of seventeen public string fields for a casting listing; every value, including
 * age, dates and compensation, is kept as text.
 */
package com.elvifen.model;

public class CastingAppliedModel {

  public String description;
  public String nudity;
  public String title;
  public String company;
  public String city;
  public String states;
  public String country;
  public String age;
  public String gender;
  public String roles;
  public String opening;
  public String closing;
  public String experience;
  public String compensation;
  public String date;
  public String contact_person;
  public String csid;

 
}
