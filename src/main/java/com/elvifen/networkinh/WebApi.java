/*
 * Holds the service base URLs and a JSON media type; the trailing-slash URL suits Retrofit 2, the
 * other Retrofit 1.
 */
package com.elvifen.networkinh;

import okhttp3.MediaType;

public class WebApi {

    public static MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static String WEB_SERVICE_BASE_URL = "https://model-portal.example/app/user";
    public static String WEB_SERVICE_BASE_URL1 = "https://model-portal.example/app/user/";


}
