/*
 * Holds six public string fields describing one user entry.
 */
package com.elvifen.model;

public class ModelArray {

   public String user_id;
   public String user_name;
   public String category;
   public String gender;
   public String visit;
   public String profile_photo;

}
