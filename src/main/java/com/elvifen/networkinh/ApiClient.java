/*
 * Lazily builds one Retrofit 2 client with Gson conversion and an OkHttp client of two-minute
 * timeouts, pointed at WEB_SERVICE_BASE_URL1. Both static accessors read and fill the same cached
 * field, so whichever runs first creates the instance and later calls of either return it.
 */
package com.elvifen.networkinh;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Shared by both accessors; stays null until the first call of either one.
     */
    private static Retrofit retrofit = null;

    public static Retrofit getPostService() {

        // callTimeout bounds a whole call, from connecting to reading the body, while the other
        // three bound each single connect, read or write step.
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .callTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS);


        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(WebApi.WEB_SERVICE_BASE_URL1)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okBuilder.build())
                    .build();
        }
        return retrofit;
    }

    /**
     * Same configuration and same cached field as getPostService, so once either has run, both
     * return one shared instance.
     */
    public static Retrofit getPicPostService() {

        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .callTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS);


        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(WebApi.WEB_SERVICE_BASE_URL1)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okBuilder.build())
                    .build();
        }
        return retrofit;
    }


}
