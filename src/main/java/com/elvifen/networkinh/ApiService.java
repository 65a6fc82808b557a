/*
 * Declares the Retrofit 1 calls made through RestClient1 against WEB_SERVICE_BASE_URL; each method
 * returns void and hands its parsed result, or a RetrofitError, to the supplied Callback
 * asynchronously. Reads are GETs to get.php, where the qs query picks the dataset and must match
 * the type Gson parses the reply into, or to allmodels.php for member lists. Writes are
 * form-encoded POSTs to register.php, login.php or post.php, where an action field selects the
 * server operation and the reply is read as a loose JsonObject.
 */
package com.elvifen.networkinh;

import com.google.gson.JsonObject;
import com.elvifen.model.BlogsModel;
import com.elvifen.model.BookingsModel;
import com.elvifen.model.CastingAppliedModel;
import com.elvifen.model.CastingDetailModel;
import com.elvifen.model.CommentListModel;
import com.elvifen.model.CountryModel;
import com.elvifen.model.FavouriteModel;
import com.elvifen.model.Followers;
import com.elvifen.model.FollowingModel;
import com.elvifen.model.HomeNewModel;
import com.elvifen.model.MembersDetailsModel;
import com.elvifen.model.MembersModel;
import com.elvifen.model.MessageModel;
import com.elvifen.model.MySocialModel;
import com.elvifen.model.ShowsDetailModel;
import com.elvifen.model.ShowsModel;
import com.elvifen.model.SocialListModel;
import com.elvifen.recruiter.model.RecruiterHomeModel;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.mime.TypedOutput;

public interface ApiService {

    /**
     * A raw body (a TypedOutput, e.g. a MultipartTypedOutput) is sent as given, not through the
     * JSON converter, so the caller sets its content type and encoding.
     */
    @POST("/registar/register.php")
    void addSlip(@Body TypedOutput body, Callback<JsonObject> callback);

    /**
     * Creates the account from category, contact, password, birth, gender and native versus
     * current location; the later registration steps take a member_id that this call does not
     * send.
     */
    @FormUrlEncoded
    @POST("/registar/register.php")
    void registerStep1(@Field("category") String category,
                       @Field("user_name") String user_name,
                       @Field("email") String email,
                       @Field("mobile") String mobile,
                       @Field("password") String password,
                       @Field("dob") String dob,
                       @Field("gender") String gender,
                       @Field("native_country") String native_country,
                       @Field("native_state") String native_state,
                       @Field("native_city") String native_city,
                       @Field("current_country") String current_country,
                       @Field("current_state") String current_state,
                       @Field("current_city") String current_city,
                       @Field("whatsapp_number") String whatsapp_number,
                       @Field("action") String action,
                       Callback<JsonObject> callback

    );

    /**
     * Measurement step with the neck, chest, inseam and sleeve set; registerStep2Female sends
     * hair, bust, hips and piercing instead, and both post gender to register.php.
     */
    @FormUrlEncoded
    @POST("/registar/register.php")
    void registerStep2(@Field("member_id") String member_id,
                       @Field("gender") String gender,
                       @Field("tatoos") String tatoos,
                       @Field("neck") String neck,
                       @Field("chest") String chest,
                       @Field("inseam") String inseam,
                       @Field("sleeve") String sleeve,
                       @Field("waist") String waist,
                       @Field("height") String height,
                       @Field("tatoos_info") String tatoos_info,
                       @Field("weight") String weight,
                       @Field("shoes_size") String shoes_size,
                       @Field("dress_size") String dress_size,
                       @Field("eye_colour") String eye_colour,
                       @Field("hair_colour") String hair_colour,
                       @Field("ethnicity") String ethnicity,
                       @Field("remuneration") String remuneration,
                       @Field("action") String action,
                       Callback<JsonObject> callback
    );

    @FormUrlEncoded
    @POST("/registar/register.php")
    void registerStep2Female(@Field("member_id") String member_id,
                       @Field("gender") String gender,
                       @Field("tatoos") String tatoos,
                       @Field("tatoos_info") String tatoos_info,
                       @Field("hair") String hair,
                       @Field("hair_colour") String hair_colour,
                       @Field("eye_colour") String eye_colour,
                       @Field("bust") String bust,
                       @Field("hips") String hips,
                       @Field("waist") String waist,
                       @Field("height") String height,
                       @Field("weight") String weight,
                       @Field("dress_size") String dress_size,
                       @Field("shoes_size") String shoes_size,
                       @Field("piercing") String piercing,
                       @Field("ethnicity") String ethnicity,
                       @Field("remuneration") String remuneration,
                       @Field("action") String action,
                       Callback<JsonObject> callback
    );

    /**
     * Same eighteen keys as registerStep2Female, but posted to post.php; the action value tells
     * post.php which operation to run.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void updateFemale(@Field("member_id") String member_id,
                       @Field("gender") String gender,
                       @Field("tatoos") String tatoos,
                       @Field("tatoos_info") String tatoos_info,
                       @Field("hair") String hair,
                       @Field("hair_colour") String hair_colour,
                       @Field("eye_colour") String eye_colour,
                       @Field("bust") String bust,
                       @Field("hips") String hips,
                       @Field("waist") String waist,
                       @Field("height") String height,
                       @Field("weight") String weight,
                       @Field("dress_size") String dress_size,
                       @Field("shoes_size") String shoes_size,
                       @Field("piercing") String piercing,
                       @Field("ethnicity") String ethnicity,
                       @Field("remuneration") String remuneration,
                       @Field("action") String action,
                       Callback<JsonObject> callback
    );

    /**
     * Same fields as updateCareerInfo, but posted to register.php.
     */
    @FormUrlEncoded
    @POST("/registar/register.php")
    void registerStep3(@Field("member_id") String member_id,
                       @Field("exp_year") String exp_year,
                       @Field("exp_month") String exp_month,
                       @Field("career_info") String career_info,
                       @Field("facebook") String facebook,
                       @Field("twitter") String twitter,
                       @Field("instagram") String instagram,
                       @Field("action") String action,
                       Callback<JsonObject> callback);


    /**
     * Posts only email, mobile and action to register.php; the caller reads the outcome from the
     * JsonObject.
     */
    @FormUrlEncoded
    @POST("/registar/register.php")
    void validate(@Field("email") String email,
                  @Field("mobile") String mobile,
                  @Field("action") String action,
                  Callback<JsonObject> callback);

    /**
     * Carries the same eighteen keys as registerStep2 in a different order, sent to post.php;
     * parameter order only sets the order of keys in the encoded body.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void updateStep2(@Field("member_id") String member_id,
                     @Field("gender") String gender,
                     @Field("tatoos") String tatoos,
                     @Field("tatoos_info") String tatoos_info,
                     @Field("neck") String neck,
                     @Field("chest") String chest,
                     @Field("inseam") String inseam,
                     @Field("sleeve") String sleeve,
                     @Field("waist") String waist,
                     @Field("height") String height,
                     @Field("weight") String weight,
                     @Field("shoes_size") String shoes_size,
                     @Field("dress_size") String dress_size,
                     @Field("eye_colour") String eye_colour,
                     @Field("hair_colour") String hair_colour,
                     @Field("ethnicity") String ethnicity,
                     @Field("remuneration") String remuneration,
                     @Field("action") String action,
                     Callback<JsonObject> callback

    );

    /**
     * Counterpart of registerStep1 for post.php: member_id is added and email and password are
     * absent, so this call cannot change either; changePassword sends the password values.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void updateStep1(@Field("member_id") String member_id,
                     @Field("category") String category,
                     @Field("user_name") String user_name,
                     @Field("mobile") String mobile,
                     @Field("dob") String dob,
                     @Field("gender") String gender,
                     @Field("native_country") String native_country,
                     @Field("native_state") String native_state,
                     @Field("native_city") String native_city,
                     @Field("current_country") String current_country,
                     @Field("current_state") String current_state,
                     @Field("current_city") String current_city,
                     @Field("whatsapp_number") String whatsapp_number,
                     @Field("action") String action,
                     Callback<JsonObject> callback

    );

    /**
     * Every value is a String, so numbers such as exp_year and exp_month are formatted by the
     * caller before the call.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void updateCareerInfo(@Field("member_id") String member_id,
                           @Field("exp_year") String exp_year,
                           @Field("exp_month") String exp_month,
                           @Field("career_info") String career_info,
                           @Field("facebook") String facebook,
                           @Field("twitter") String twitter,
                           @Field("instagram") String instagram,
                           @Field("action") String action,
                           Callback<JsonObject> callback

    );

    /**
     * The only form-encoded POST here without an action field and the only call to login.php;
     * credentials travel in the form body, not the query string.
     */
    @FormUrlEncoded
    @POST("/login.php")
    void loginAPI(@Field("email") String email,
                  @Field("password") String password,
                  Callback<JsonObject> callback);


    /**
     * Parses the reply as a JSON array of strings; if the server answers with objects for this qs,
     * conversion fails and the callback's failure path runs.
     */
    @GET("/get.php")
    void getCategory(@Query("qs") String qs,
                     Callback<List<String>> callback);

    /**
     * Shares get.php with getCategory; only qs and the element type differ, so qs must name a list
     * of country records.
     */
    @GET("/get.php")
    void getCountry(@Query("qs") String qs,
                    Callback<List<CountryModel>> callback);

    /**
     * Sends subject and message with both an id and a member_id, all form-encoded to post.php.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void messageApi(@Field("action") String action,
                    @Field("id") String id,
                    @Field("member_id") String member_id,
                    @Field("subject") String subject,
                    @Field("message") String message,
                    Callback<JsonObject> callback);

    /**
     * Takes no member or page argument, so the request varies only with qs.
     */
    @GET("/get.php")
    void getBlogs(@Query("qs") String qs,
                  Callback<List<BlogsModel>> callback);

    /**
     * Posts the video as a title and link string; no file bytes are uploaded here.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void postVideo(@Field("member_id") String member_id,
                   @Field("title") String title,
                   @Field("link") String link,
                   @Field("action") String action,
                   Callback<JsonObject> callback);

    /**
     * Expects a JSON array even though it is keyed by one id; an object reply fails conversion.
     */
    @GET("/get.php")
    void getCastingDetails(@Query("qs") String qs,
                           @Query("id") String id,
                           Callback<List<CastingDetailModel>> callback);

    /**
     * Same unparameterised pattern as getBlogs, parsed into a ShowsModel list.
     */
    @GET("/get.php")
    void getShows(@Query("qs") String qs,
                  Callback<List<ShowsModel>> callback);

    /**
     * Mirrors getCastingDetails: id selects the show, and the reply must still be an array.
     */
    @GET("/get.php")
    void getShowsDetails(@Query("qs") String qs,
                         @Query("id") String id,
                         Callback<List<ShowsDetailModel>> callback);

    /**
     * Keyed by member_id rather than id; a null member_id drops that key from the URL entirely.
     */
    @GET("/get.php")
    void getBookings(@Query("qs") String qs,
                     @Query("member_id") String member_id,
                     Callback<List<BookingsModel>> callback);

    /**
     * Parsed as a MessageModel list for the given member.
     */
    @GET("/get.php")
    void getMessage(@Query("qs") String qs,
                    @Query("member_id") String member_id,
                    Callback<List<MessageModel>> callback);

    /**
     * getFollowing and getMyFollowers send the same two queries; only the qs value and the model
     * each list parses into differ.
     */
    @GET("/get.php")
    void getFollowing(@Query("qs") String qs,
                      @Query("member_id") String member_id,
                      Callback<List<FollowingModel>> callback);

    @GET("/get.php")
    void getMyFollowers(@Query("qs") String qs,
                        @Query("member_id") String member_id,
                        Callback<List<Followers>> callback);

    /**
     * Reads the member's favourites as an array; favouriteAPI posts the member_id and favourite_id
     * that this list is keyed on.
     */
    @GET("/get.php")
    void getFavourite(@Query("qs") String qs,
                      @Query("member_id") String member_id,
                      Callback<List<FavouriteModel>> callback);

    /**
     * The three password values are sent exactly as given; this interface does not compare
     * new_password with confirm_password.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void changePassword(@Field("action") String action,
                        @Field("member_id") String member_id,
                        @Field("old_password") String old_password,
                        @Field("new_password") String new_password,
                        @Field("confirm_password") String confirm_password,
                        Callback<JsonObject> callback);

    /**
     * Unlike the list reads, the reply is one HomeNewModel object, and page is a String, so the
     * caller formats the number, e.g. "2".
     */
    @GET("/get.php")
    void getHomeData(@Query("qs") String qs,
                     @Query("page") String page,
                     Callback<HomeNewModel> callback);

    /**
     * Paged like getHomeData with member_id added; the reply is one SocialListModel object, not an
     * array.
     */
    @GET("/get.php")
    void getSocialPost(@Query("qs") String qs,
                       @Query("page") String page,
                       @Query("member_id") String member_id,
                       Callback<SocialListModel> callback);


    /**
     * Takes no page key, unlike getSocialPost, and parses a plain array of MySocialModel.
     */
    @GET("/get.php")
    void getMySocialPost(@Query("qs") String qs,
                         @Query("member_id") String member_id,
                         Callback<List<MySocialModel>> callback);

    /**
     * The Java parameter type is sent under the key enquiry_type, so here the Java name and the
     * wire name differ.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void bookingAPI(@Field("action") String action,
                    @Field("id") String id,
                    @Field("enquiry_type") String type,
                    @Field("event_type") String event_type,
                    @Field("company") String company,
                    @Field("name") String name,
                    @Field("mail") String mail,
                    @Field("mobile") String mobile,
                    @Field("city") String city,
                    @Field("state") String state,
                    @Field("country") String country,
                    @Field("message") String message,
                    Callback<JsonObject> callback);

    /**
     * Sends both social_id and comment_id and puts the text under message, whereas postComment
     * puts its text under comment.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void reply(@Field("action") String action,
               @Field("member_id") String member_id,
               @Field("social_id") String social_id,
               @Field("comment_id") String comment_id,
               @Field("message") String message,
               Callback<JsonObject> callback);

    /**
     * Keyed by social_id, the same key that reply and fetchComments use.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void postComment(@Field("action") String action,
                     @Field("member_id") String member_id,
                     @Field("social_id") String social_id,
                     @Field("comment") String comment,
                     Callback<JsonObject> callback);

    /**
     * Both ids are plain Strings in adjacent positions, so the compiler cannot catch followed and
     * follower passed in the wrong order.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void followedAPI(@Field("followed") String followed,
                     @Field("follower") String follower,
                     @Field("action") String action,
                     Callback<JsonObject> callback);

    /**
     * Same shape as followedAPI; member_id and favourite_id are both Strings, so their order is
     * not checked at compile time.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void favouriteAPI(@Field("member_id") String member_id,
                      @Field("favourite_id") String favourite_id,
                      @Field("action") String action,
                      Callback<JsonObject> callback);

    /**
     * Sends tag alongside action; the set of accepted values for both is defined by the server.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void likeDislike(@Field("social_id") String social_id,
                     @Field("member_id") String member_id,
                     @Field("action") String action,
                     @Field("tag") String tag,
                     Callback<JsonObject> callback);



    /**
     * allmodels.php takes no qs; page alone selects the slice, and the reply is one MembersModel
     * object.
     */
    @GET("/allmodels.php")
    void getMemberData(@Query("page") String page,
                       Callback<MembersModel> callback);

    /**
     * Same endpoint and model as getMemberData, filtered by search with no page key.
     */
    @GET("/allmodels.php")
    void getMemberSearchList(@Query("search") String search,
                             Callback<MembersModel> callback);

    /**
     * Combines filters with paging; any null argument is left out of the query string, so that key
     * is simply not sent.
     */
    @GET("/allmodels.php")
    void getMemberSearchData(@Query("gender") String gender,
                             @Query("category") String category,
                             @Query("search") String search,
                             @Query("page") String page,
                             Callback<MembersModel> callback);

    /**
     * Parses a single MembersDetailsModel object for the given id.
     */
    @GET("/get.php")
    void getMemberDetails(@Query("qs") String qs,
                          @Query("id") String id,
                          Callback<MembersDetailsModel> callback);

    /**
     * getMemberDetails plus a member_id sent next to the viewed id; both parse into
     * MembersDetailsModel.
     */
    @GET("/get.php")
    void getMemberView(@Query("qs") String qs,
                       @Query("id") String id,
                       @Query("member_id") String member_id,
                       Callback<MembersDetailsModel> callback);

    /**
     * Parses into the same CastingDetailModel list as getCastingDetails, but sends no id.
     */
    @GET("/get.php")
    void getCasting(@Query("qs") String qs,
                    Callback<List<CastingDetailModel>> callback);

    /**
     * The wire key review-message contains a hyphen and so exists only in the annotation; the Java
     * parameter is review.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void writeReview(@Field("action") String action,
                     @Field("member_id") String member_id,
                     @Field("id") String id,
                     @Field("review-message") String review,
                     Callback<JsonObject> callback);

    /**
     * Keyed by recruiter_id instead of member_id; the reply is one RecruiterHomeModel object.
     */
    @GET("/get.php")
    void getRecruiterHomeData(@Query("qs") String qs,
                             @Query("recruiter_id") String recruiter_id,
                             Callback<RecruiterHomeModel> callback);

    /**
     * All fifteen values, including opening, closing and age, are Strings, so the caller formats
     * them before posting.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void postCasting(@Field("action") String action,
                     @Field("recruiter_id") String recruiter_id,
                     @Field("title") String title,
                     @Field("description") String description,
                     @Field("opening") String opening,
                     @Field("closing") String closing,
                     @Field("country") String country,
                     @Field("state") String state,
                     @Field("city") String city,
                     @Field("role") String role,
                     @Field("age") String age,
                     @Field("gender") String gender,
                     @Field("experience") String experience,
                     @Field("compensation") String compensation,
                     @Field("nudity") String nudity,
                     Callback<JsonObject> callback);

    /**
     * Recruiter registration goes to post.php rather than register.php and sends the key states
     * where bookingAPI and postCasting send state.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void recruiterSignup(@Field("occupation") String occupation,
                         @Field("company") String company,
                         @Field("website") String website,
                         @Field("about") String about,
                         @Field("full_name") String full_name,
                         @Field("address") String address,
                         @Field("country") String country,
                         @Field("states") String states,
                         @Field("city") String city,
                         @Field("mobile") String mobile,
                         @Field("whatsapp") String whatsapp,
                         @Field("email") String email,
                         @Field("password") String password,
                         @Field("action") String action,
                         Callback<JsonObject> callback);

    /**
     * Unlike loginAPI, recruiter login goes to post.php and is routed by an action field.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void recruiterLogin(@Field("email") String email,
                        @Field("password") String password,
                        @Field("action") String action,
                        Callback<JsonObject> callback)
    ;

    /**
     * Parsed as a CastingAppliedModel list for the member.
     */
    @GET("/get.php")
    void getCastingApplied(@Query("qs") String qs,
                           @Query("member_id") String member_id,
                           Callback<List<CastingAppliedModel>> callback);


    /**
     * castingApply and showsApply share one shape and differ only in the id key, casting_id versus
     * show_id.
     */
    @FormUrlEncoded
    @POST("/post.php")
    void castingApply(@Field("member_id") String member_id,
                      @Field("casting_id") String casting_id,
                      @Field("action") String action,
                      Callback<JsonObject> callback);

    @FormUrlEncoded
    @POST("/post.php")
    void showsApply(@Field("member_id") String member_id,
                    @Field("show_id") String show_id,
                    @Field("action") String action,
                    Callback<JsonObject> callback);

    /**
     * Keyed by social_id; the reply is parsed as a CommentListModel array.
     */
    @GET("/get.php")
    void fetchComments(@Query("qs") String qs,
                       @Query("social_id") String social_id,
                       Callback<List<CommentListModel>> callback);
}
