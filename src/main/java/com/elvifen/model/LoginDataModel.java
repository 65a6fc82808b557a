/*
 * Holds only a member id string, with no methods.
 */
package com.elvifen.model;

public class LoginDataModel {

    public String member_id;
}
