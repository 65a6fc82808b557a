/*
 * Holds shared literals: HTTP header names and media types, integer status codes, module labels,
 * permission verbs, key names for stored and sent fields, scanner device names, a date pattern
 * with one shared formatter, and status codes and messages kept as strings in the nested API_CODES
 * class. The only work done at run time is building the formatter when the class loads.
 */
package com.elvifen.Util;

import java.text.SimpleDateFormat;

public class Constant {
    /**
     * Fields up to the permission verbs are static but not final, so they are not compile-time
     * constants and callers read them at run time. The final fields from KEY_CONTACT_ID on are
     * inlined into callers when they are compiled.
     */
    public static String KEY_CONTENT_TYPE = "Content-Type";
    public static String KEY_APPLICATION_JSON = "application/json";
    public static String KEY_APPLICATION_URL_ENCODED = "application/x-www-form-urlencoded";
    public static String APPLICATION_URL_ENCODED = "application/form-data";

    /**
     * These hold the literal words, not Java null; DataManager.mGetMerchantId matches the same
     * text "null", ignoring case, written inline rather than through this field.
     */
    public static String KEY_NULL = "null";
    public static String KEY_CLIENT_ID = "x-client-id";
    public static String KEY_CLIENT_SECRET = "x-client-secret";
    public static String KEY_AUTHORIZATION = "Authorization";
    public static String KEY_UNDEFINED = "undefined";
    public static String KEY_OUT_OF_SCOPE = "Out of Scope";

    public static String KEY_OPEN = "open";
    public static String KEY_CLOSED = "close";

    /**
     * Integer codes for numeric comparison; API_CODES below holds string codes, so comparing an
     * int with SUCCESS_200 needs a conversion first.
     */
    public static int KEY_BAD_REQUEST = 400;
    public static int KEY_SUCCESS_REQUEST = 200;
    public static int KEY_INTERNAL_SERVER_ERROR = 500;
    public static int KEY_URL_NOT_FOUND = 404;
    public static int KEY_UNAUTHORIZE_ACCESS = 401;
    public static int KEY_CONNECTION_OUT = 408;
    public static int KEY_SESSION_EXPIRED = 402;
    public static int KEY_S_EXPIRED = 450;
    public static int KEY_STATUS_430 = 430;
    public static int KEY_STATUS_502 = 502;


    /**
     * LEDGER alone is mixed case, so an exact equals against the text "LEDGER" does not match it.
     */
    public static String CRM = "CRM";
    public static String DB = "DB";
    public static String KYC = "KYC";
    public static String UCC = "UCC";
    public static String FUEL = "FUEL";
    public static String WASTE = "WASTE";
    public static String QR = "QR";
    public static String VTS = "VTS";
    public static String LEDGER = "Ledger";

    public static String PERMISSION_READ = "read";
    public static String PERMISSION_CREATE = "create";
    public static String PERMISSION_UPDATE = "update";

    public static final String KEY_CONTACT_ID = "contact_id";
    public static final String KEY_ROLE = "Role";
    public static final String KEY_ACCESS_TOKEN = "AccessToken";
    public static final String KEY_IS_TERMS_ACCEPTED = "TermsAccepted";


    //Login Modal
    public static final String KEY_TOKEN_TYPE = "token_type";
    public static final String KEY_CUS_ID = "cus_id";
    public static final String KEY_CUS_MOBILE = "cus_mobile";
    public static final String KEY_CUS_IMAGE = "cus_image";
    public static final String KEY_CUS_NAME = "cus_name";
    public static final String KEY_CUS_LAT = "cus_lat";
    public static final String KEY_CUS_LON = "cus_lon";
    public static final String KEY_CUS_TYPE = "cus_type";
    public static final String KEY_CUS_EMAIL = "cus_email";
    public static final String KEY_CUS_IP = "ip_address";


    //users enrolled data
    public static final String KEY_USERID = "UserId";
    public static final String KEY_USER_NAME = "UserName";
    public static final String KEY_PASSWORD = "Password";
    public static final String KEY_MPIN = "mPIN";
    public static final String KEY_VACCOUNT_ID = "vAccountId";
    public static final String KEY_REFER_CODE = "referalCode";

    public static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Built once at class load from DATE_FORMAT with the default locale, and every caller shares
     * this one instance. Its output is a four-digit year, then a two-digit month and day, joined
     * by hyphens.
     */
    public static final SimpleDateFormat SHOWING_DATE_FORMAT = new SimpleDateFormat(DATE_FORMAT);

    public static final String KEY_REFERRAL_CODE = "referral_code";


    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_SECRET = "YOUR_APP_SECRET";
    public static final String KEY_LOGIN_RESPONSE = "responseData";
    public static final String KEY_IS_LOGGED_IN = "isLoggedin";

    //Devices
    public static final String D_STARTEK = "Startek";
    public static final String D_MORPHO = "Morpho";
    public static final String D_SECUGEN = "SecuGen";
    public static final String D_EVOLUTE = "Evolute";
    public static final String D_TATVIK = "Tatvik";
    public static final String D_MANTRA = "Mantra";
    public static final String YOU_TUBE_KEY = "YOUR_YOUTUBE_API_KEY";
    /**
     * Same text as the key DataManager.setFCMToken writes in the "user" file, which mLogout
     * clears; DataManager.setFcmToken uses "fcm_Token" in the other file.
     */
    public static final String FCM_TOKEN = "fcm";
    public static final String TOKEN = "token";




    /**
     * API_CODES is an inner class, but its fields are static final constants, so
     * Constant.API_CODES.SUCCESS_STATUS can be reached without any Constant instance.
     */
    public class API_CODES {
        public static final String SUCCESS_200 = "200";
        public static final String STATUS_401 = "401";
        public static final String SUCCESS_204 = "204";
        public static final String TIMEOUT_MESSAGE = "timeout";
        public static final String ON_FAILURE_MESSAGE = "Failed to connect to server please try again!";
        /**
         * Case differs across these three status words, so exact comparisons must match "success",
         * "Failure" and "fail" as written.
         */
        public static final String SUCCESS_STATUS = "success";
        public static final String FAILURE_STATUS = "Failure";
        public static final String FAIL_STATUS = "fail";
        public static final String NO_DATA_FOUND = "NO_DATA_FOUND";

    }
}
