/*
 * Holds twelve public strings for one show's full details; dates and fee stay as unparsed text.
 */
package com.elvifen.model;

public class ShowsDetailModel {

  public String id;
  public String title;
  public String location;
  public String opening_date;
  public String closing_date;
  public String posted_date;
  public String sponser;
  public String description;
  public String contact;
  public String ticket;
  public String banner;
    public String fee;

 
}
