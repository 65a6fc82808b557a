/*
 * Wraps two private SharedPreferences files behind one lazily created singleton. "user" holds
 * session, profile and settings values, and "user_fcm" holds the FCM token under "fcm_Token", the
 * location-update flag and the ses key. getInstance must run before any other method, because it
 * is the only code that binds the static sp/ed and sp_second/ed_second pairs that every getter and
 * setter uses. Setters write through apply, so they return before the disk write finishes, and
 * getters return a fixed default when a key is absent. mLogout clears only "user", so "user_fcm"
 * values outlive a logout.
 */
package com.elvifen.Util;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvifen.model.LoginDataModel;

import org.json.JSONException;
import org.json.JSONObject;

public class DataManager {
    private static final String SHARE_PREFERENCE = "user";
    private static final String SHARE_PREFERENCE_SS = "user_fcm";

    // creation of a static instance of DataManager
    private static DataManager mInstance;

    /**
     * These are static, so all callers share one reader and editor per file. getInstance fetches
     * them again on each call, and because the file names are fixed, each fetch reaches the same
     * stored data.
     */
    private static SharedPreferences sp;
    private static SharedPreferences.Editor ed;

    private static SharedPreferences sp_second;
    private static SharedPreferences.Editor ed_second;

    /**
     * Synchronized, so concurrent first calls build only one instance. A context is still needed
     * on later calls because the preference handles are reassigned every time.
     */
    public static synchronized DataManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DataManager();
        }
        sp_second = context.getSharedPreferences(SHARE_PREFERENCE_SS, Context.MODE_PRIVATE);
        ed_second = sp_second.edit();

        sp = context.getSharedPreferences(SHARE_PREFERENCE, Context.MODE_PRIVATE);
        ed = sp.edit();

        return mInstance;
    }
    /**
     * Stores setting's "value" under the key named by its "name": {"name":"ifsc","value":"X1"}
     * makes getIFSCCode return "X1". If either field is missing, the JSONException is printed and
     * nothing is stored. Values always go in as strings.
     */
    public void setApp(JSONObject setting){
        try {
            ed.putString(setting.getString("name"),setting.getString("value"));
            ed.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public boolean isAppApplied(){
        return sp.getBoolean("isApp",false);
    }
    public void setAppApplied(boolean value){
        ed.putBoolean("isApp",value).apply();
    }
    public String getUrl(String name){
        return sp.getString(name,"");
    }
    /**
     * Only member_id is taken from the model, under the same key that setMemberId writes and
     * getMemberID reads.
     */
    public void saveLoginModel(LoginDataModel loginDataModel){
        ed.putString("member_id",loginDataModel.member_id);
        ed.apply();
    }
    /**
     * No setter in this class writes keys such as "ifsc" or "pancard"; within this class, only
     * setApp with a matching name fills them.
     */
    public String getIFSCCode(){
        return sp.getString("ifsc","");
    }
    public String getMemberID(){
        return sp.getString("member_id","");
    }
    public String getRecruiterID(){
        return sp.getString("recruiter_id","");
    }
    public String getAddress(){
        return sp.getString("address","");
    }
    public String getCompanyName(){
        return sp.getString("companyname","");
    }
    public String getAppToken(){
        return sp.getString("apptoken","");
    }
    public String getProfileImage(){
        return sp.getString("profiles","");
    }
    public String getNews(){
        return sp.getString("news","");
    }
    public String getPanCard(){
        return sp.getString("pancard","");
    }
    public String getAccountNumber(){
        return sp.getString("account","");
    }
    public String getAadhaarCard(){
        return sp.getString("aadharcard","");
    }
    public String getShop(){
        return sp.getString("shopname","");
    }
    public String getUserid(){
        return sp.getString("id","");
    }
    public String getRole(){
        return sp.getString("rolename","");
    }
    public String getVoice_status(){
        return sp.getString("voice_status","");
    }
    public String getPush_status(){
        return sp.getString("push_status","");
    }
    /**
     * A free-form string, kept apart from the boolean "islogin" flag used by login and islogin;
     * setting one does not change the other.
     */
    public String getLoginStatus(){
        return sp.getString("loginStatus","");
    }
    public void setVoice_status(String status){
        ed.putString("voice_status",status).apply();
    }
    public void setMemberId(String memberId){
        ed.putString("member_id",memberId).apply();
    }
    public void setRecruiterId(String recruiterId){
        ed.putString("recruiter_id",recruiterId).apply();
    }
    public void setLoginStatus(String status){
        ed.putString("loginStatus",status).apply();
    }
    public void setProfile(String profileImage){
        ed.putString("profiles",profileImage).apply();
    }
    public void setPush_status(String status){
        ed.putString("push_status",status).apply();
    }
    /**
     * Writes "fcm" in the "user" file, which mLogout clears. setFcmToken below writes "fcm_Token"
     * in "user_fcm", which survives logout, and neither setter updates the other's key.
     */
    public void setFCMToken(String fcmToken) {
        ed.putString("fcm",fcmToken).apply();
    }
    public String getFCMToken() {
        return sp.getString("fcm", "");
    }
    /**
     * Returns the text "KYC Not Completed" rather than "" when the key is unset.
     */
    public String getAeps2KycStatus(){
        return sp.getString("aeps2kycstatus","KYC Not Completed");
    }
    /**
     * getInt throws ClassCastException if the key holds another type, such as a string written
     * through setApp. With no entry, the result is 0.
     */
    public int getMainWallet(){
        return sp.getInt("mainwallet",0);
    }
    public int getAEPSWallet(){
        return sp.getInt("aepswallet",0);
    }

    /**
     * Returns a fixed literal date, not "", when the key is unset.
     */
    public String getJoinedDate() {
        return sp.getString("joined_date", "2022-03-25");
    }
    public String getCus_id(){
        return sp.getString("cus_id","");
    }
    public String getPn(){
        return sp.getString("pn","");
    }
    public String getPa(){
        return sp.getString("pa","");
    }
    /**
     * Reads "name", not the "cus_name" text in Constant.KEY_CUS_NAME. Likewise, getCus_mobile
     * reads "mobile", the key that setMobile writes.
     */
    public String getCus_name(){
        return sp.getString("name","");
    }
    public String getCus_type(){
        return sp.getString("cus_type","");
    }
    public String getCus_mobile(){
        return sp.getString("mobile","");
    }

    public void setMobile(String mobile) {
        ed.putString("mobile",mobile).apply();
    }

    public String getCus_state(){
        return sp.getString("state","");
    }
    public String getCus_city(){
        return sp.getString("city","");
    }
    public String getCus_pincode(){
        return sp.getString("pincode","");
    }
    public String getCus_pass(){
        return sp.getString("cus_pass","");
    }
    public String getCus_pin(){
        return sp.getString("cus_pin","");
    }
    public String getCus_email(){
        return sp.getString("email","");
    }
    public String getPackage_id(){
        return sp.getString("package_id","");
    }
    public String getCus_reffer(){
        return sp.getString("cus_reffer","");
    }
    public String getAeps_kyc_status(){
        return sp.getString("aeps_kyc_status","");
    }
    /**
     * Like the int getters, getBoolean needs a boolean entry; a string written by setApp under
     * this key would throw ClassCastException.
     */
    public boolean getProfile_status(){
        return sp.getBoolean("profile_status",false);
    }
    public String getPayout_access(){
        return sp.getString("payout_access","");
    }
    public String getAdmin_status(){
        return sp.getString("admin_status","");
    }
    public String getEmail_status(){
        return sp.getString("email_status","");
    }
    public String getMobile_status(){
        return sp.getString("mobile_status","");
    }
    public String getPan_verification_status(){
        return sp.getString("pan_verification_status","");
    }
    public String getAdhar_verification_status(){
        return sp.getString("adhar_verification_status","");
    }
    public String getValidation_payment(){
        return sp.getString("validation_payment","");
    }
    public String getAccount_validation_payment_setting(){
        return sp.getString("account_validation_payment_setting","");
    }
    public boolean getPan_addhar_validation_setting(){
        return sp.getBoolean("pan_addhar_validation_setting",false);
    }
    public String getBankName(){
        return sp.getString("bank","");
    }
    public String getAboutUs(){
        return sp.getString("aboutUs","");
    }
    public void setBankData(String data)
    {
        ed.putString("bankData",data).apply();
    }
    public String getBankData()
    {
        return sp.getString("bankData","");
    }
    public void setToken(String data)
    {
        ed.putString("cusT",data).apply();
    }
    public String getToken()
    {
        return sp.getString("cusT","");
    }
    public void setFcmToken(String data)
    {
        ed_second.putString("fcm_Token",data).apply();
    }
    public String getFcmToken()
    {
        return sp_second.getString("fcm_Token","");
    }
    public void setContactId_New(String data)
    {
        ed.putString("contactid_new",data).apply();
    }
    public void setAboutUS(String data)
    {
        ed.putString("aboutUs",data).apply();
    }
    /**
     * Kept in "user_fcm", so it outlives mLogout; it reads false until first set.
     */
    public void setRequestingLocationUpdates(boolean data)
    {
        ed_second.putBoolean("loc_update",data).apply();
    }
    public boolean getRequestingLocationUpdates()
    {
        return sp_second.getBoolean("loc_update",false);
    }
    public String getContactId_New()
    {
        return sp.getString("contactid_new","");
    }
    public void setSesKeyData(String sesKey)
    {
        ed_second.putString("ses_key",sesKey).apply();
    }
    public String getSesKeyData()
    {
        return sp_second.getString("ses_key","");
    }
    //this method is used for making the login flag true
    public void login() {
        ed.putBoolean("islogin",true);
        ed.apply();
    }
    /**
     * Only ever sets true; within this class, mLogout's clear is the only way the entry is
     * removed.
     */
    public void isPermission(){
        ed.putBoolean("isPermission",true);
        ed.apply();
    }
    //this method will check the login status
    public boolean islogin() {
        return sp.getBoolean("islogin", false);
    }

    //this method is used to logout the app
    public void mLogout() {
        ed.clear();
        ed.apply();
    }

    //this method will set the last login date
    public void setLastLoginDate(String date) {
        ed.putString("lastDate", date);
        ed.apply();
    }

    //it will get the last login date
    public String getLastLoginDate() {
        return sp.getString("lastDate", "");
    }

    //it will set the toggle for webview status
    public void mChangeWebLogin(boolean status) {
        ed.putBoolean("web_login", status);
        ed.apply();
    }

    //this method will return the status of login for webview
    public boolean mGetWebLogin() {
        // Defaults to true, so an unset entry reads true.
        return sp.getBoolean("web_login", true);
    }

    //this method is used for fingerprint authentication
    public void mChangeFinger(boolean status) {
        ed.putBoolean("check_auth", status);
        ed.apply();
    }

    /**
     * Writes the same "web_login" key as mChangeWebLogin, so either call has the same effect.
     */
    public void mChangeWebLoginToggle(boolean status){
        ed.putBoolean("web_login",status);
        ed.apply();
    }

    //save aadhaar No
    public void saveAadhar(String adhar_no){
        ed.putString("adhar_no",adhar_no);
        ed.apply();
    }

    //it will return whether fingerprint authentication is enabled
    public boolean mCheckFinger() {
        return sp.getBoolean("check_auth", false);
    }

    //it will return the status of tpin
    public boolean mCheckTpinFinger() {
        return sp.getBoolean("check_tpin_finger", false);
    }

    //it will set the tpin status
    public void setTpinFinger(boolean status) {
        ed.putBoolean("check_tpin_finger", status);
        ed.apply();
    }

    /**
     * Reports true until setOfferDialog(false) is stored, and again after mLogout clears the
     * entry.
     */
    public boolean checkOfferDialog() {
        return sp.getBoolean("check_offer", true);
    }

    public void setOfferDialog(boolean status) {
        ed.putBoolean("check_offer", status);
        ed.apply();
    }

    public void setTpin(boolean status) {
        ed.putBoolean("tpin", status);
        ed.apply();
    }

    /**
     * Same pattern: true by default, so only an explicit setTpin(false) makes it false.
     */
    public boolean checkTpinOption() {
        return sp.getBoolean("tpin", true);
    }

    /**
     * Stored text "null" in any case, such as "NULL", comes back as "". Any other value is
     * returned as stored, and an absent key gives "".
     */
    public String mGetMerchantId() {
        String id=sp.getString("merchantid","");
        if (id.equalsIgnoreCase("null"))
        {
            return "";
        }
        return sp.getString("merchantid", "");
    }

    /**
     * Uses a fresh editor on sp instead of the shared ed; both edit the same "user" file, so the
     * result is the same.
     */
    public void setDocValidated(boolean docValidation) {
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("docValidation", docValidation);
        edit.apply();
    }

    public boolean isDocValidated() {
        return sp.getBoolean("docValidation", false);
    }

    /**
     * "profileImage" is a separate key from "profiles", which setProfile and getProfileImage use,
     * so neither pair sees the other's value.
     */
    public String getProfileImageUrl() {
        return sp.getString("profileImage", "");
    }
    public void setProfileImageUrl(String url) {
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("profileImage", url);
        edit.apply();
    }

    public void setDefaultScanner(String deviceName) {
        ed.putString("defaultScanner", deviceName).apply();
    }

    public void setDummy() {
        ed.putBoolean("dummy", true).apply();
    }

    public boolean isDummy() {
        return sp.getBoolean("dummy", false);
    }
}
