/*
 * Plain holder of nineteen public string fields describing a casting listing; numeric-looking
 * values such as views and age stay as text, so callers must parse them.
 */
package com.elvifen.model;

public class CastingDetailModel {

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
  public String id;
  public String dats;
  public String permission;
  public String recid;
  public String views;

 
}
