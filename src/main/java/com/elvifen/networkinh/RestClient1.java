/*
 * Builds a Retrofit 1 RestAdapter that runs on OkHttp 3 through the Ok3Client bridge, parses with
 * lenient Gson, logs at BASIC level and targets WEB_SERVICE_BASE_URL. Constructing RestClient1
 * creates the ApiService and stores it in a static field that getApiService returns.
 */
package com.elvifen.networkinh;

import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit.Ok3Client;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class RestClient1 {

    /**
     * Null until the first construction; each new RestClient1 replaces it.
     */
    public static ApiService apiService;

    public RestClient1() {

        RequestInterceptor requestInterceptor = new RequestInterceptor() {


            @Override
            public void intercept(RequestFacade request) {
                // no extra headers are added to requests
            }
        };

        // Reads and connects may each take up to 500 seconds before failing.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(500, TimeUnit.SECONDS)
                .connectTimeout(500, TimeUnit.SECONDS)
                .build();

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept malformed JSON, such as unquoted names or single-quoted
        // strings.
        gsonBuilder.setLenient();

        RestAdapter restAdapter = new RestAdapter.Builder()
                 .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setRequestInterceptor(requestInterceptor)
                .setEndpoint(WebApi.WEB_SERVICE_BASE_URL)
                .setClient(new Ok3Client(okHttpClient))
                .setConverter(new GsonConverter(gsonBuilder.create()))
                .build();

        apiService = restAdapter.create(ApiService.class);
    }

    public ApiService getApiService() {
        return apiService;
    }
}
