/*
 * Holds the status and message strings of a response, nothing else.
 */
package com.elvifen.model;

public class PicResponse {

    public String status;
    public String message;

}
