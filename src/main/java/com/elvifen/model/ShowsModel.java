/*
 * Holds nine public strings summarising a show, including total_applied kept as text.
 */
package com.elvifen.model;

public class ShowsModel {

  public String id;
  public String title;
  public String location;
  public String status;
  public String closing_date;
  public String posted_date;
  public String total_applied;
  public String sponser;
  public String banner;

 
}
