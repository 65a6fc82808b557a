/*
 * Carries one booking enquiry as twelve private strings mapped to JSON keys through Gson
 * annotations, with a plain getter and setter for each. The accessors only read or write the
 * field, so no value is checked, trimmed or defaulted, and a key absent from the JSON leaves its
 * field null.
 */
package com.elvifen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingsModel {


    @Expose
    @SerializedName("_enquiry_type")
    private String _enquiry_type;
    @Expose
    @SerializedName("_event_type")
    private String _event_type;
    @Expose
    @SerializedName("_company")
    private String _company;
    @Expose
    @SerializedName("_name")
    private String _name;
    @Expose
    @SerializedName("_mail")
    private String _mail;
    @Expose
    @SerializedName("_mobile")
    private String _mobile;
    @Expose
    @SerializedName("_city")
    private String _city;
    @Expose
    @SerializedName("_state")
    private String _state;
    @Expose
    @SerializedName("_country")
    private String _country;
    @Expose
    @SerializedName("_message")
    private String _message;
    @Expose
    @SerializedName("_date")
    private String _date;

    @Expose
    @SerializedName("pkid")
    private String pkid;

    public String getPkid() {
        return pkid;
    }

    public void setPkid(String pkid) {
        this.pkid = pkid;
    }

    /**
     * Setters store any string, null included, unchanged; nothing here checks the date format or
     * the mail and mobile values.
     */
    public String get_enquiry_type() {
        return _enquiry_type;
    }

    public void set_enquiry_type(String _enquiry_type) {
        this._enquiry_type = _enquiry_type;
    }

    public String get_event_type() {
        return _event_type;
    }

    public void set_event_type(String _event_type) {
        this._event_type = _event_type;
    }

    public String get_company() {
        return _company;
    }

    public void set_company(String _company) {
        this._company = _company;
    }

    public String get_name() {
        return _name;
    }

    public void set_name(String _name) {
        this._name = _name;
    }

    public String get_mail() {
        return _mail;
    }

    public void set_mail(String _mail) {
        this._mail = _mail;
    }

    public String get_mobile() {
        return _mobile;
    }

    public void set_mobile(String _mobile) {
        this._mobile = _mobile;
    }

    public String get_city() {
        return _city;
    }

    public void set_city(String _city) {
        this._city = _city;
    }

    public String get_state() {
        return _state;
    }

    public void set_state(String _state) {
        this._state = _state;
    }

    public String get_country() {
        return _country;
    }

    public void set_country(String _country) {
        this._country = _country;
    }

    public String get_message() {
        return _message;
    }

    public void set_message(String _message) {
        this._message = _message;
    }

    public String get_date() {
        return _date;
    }

    public void set_date(String _date) {
        this._date = _date;
    }
}
