/*
 * Declares the Retrofit 2 endpoints, resolved against WEB_SERVICE_BASE_URL1, that send raw or
 * multipart bodies to register.php and post.php and parse each reply into a PicResponse with Gson.
 */
package com.elvifen.networkinh;

import com.elvifen.model.PicResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {

    @POST("post.php")
    Call<PicResponse> postBlog(@Body MultipartBody body);


    @POST("registar/register.php")
    Call<PicResponse> addSlip(@Body RequestBody body);

    /**
     * Each named RequestBody part is sent under its given name; the unnamed file part must be a
     * MultipartBody.Part, which carries its own Content-Disposition.
     */
    @Multipart
    @POST("registar/register.php")
    Call<PicResponse> uploadImage(@Part MultipartBody.Part file,
                                  @Part("member_id") RequestBody memberId,
                                  @Part("action") RequestBody action);

    @Multipart
    @POST("post.php")
    Call<PicResponse> uploadCover(@Part MultipartBody.Part file,
                                  @Part("member_id") RequestBody memberId,
                                  @Part("action") RequestBody action);

    @Multipart
    @POST("post.php")
    Call<PicResponse> uploadGallery(@Part MultipartBody.Part file,
                                    @Part("member_id") RequestBody memberId,
                                    @Part("action") RequestBody action);

    /**
     * The MultipartBody is sent as the request body as-is, with its own multipart content type and
     * boundary.
     */
    @POST("post.php")
    Call<PicResponse> uploadPic(@Body MultipartBody body);

    @POST("post.php")
    Call<PicResponse> postTimeline(@Body RequestBody body);

    /**
     * MultipartBody extends RequestBody, so a MultipartBody argument resolves to the more specific
     * overload above; both post to post.php.
     */
    @POST("post.php")
    Call<PicResponse> uploadPic(@Body RequestBody body);

}
