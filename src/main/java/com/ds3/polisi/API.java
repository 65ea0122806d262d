/*
 * Declares the app's REST endpoints as a Retrofit interface, together with the one client that
 * every screen turns into a proxy with API.client.create(API.class). Each method names a path
 * relative to the base URL. A screen enqueues the returned Call and handles the answer in a
 * callback that Retrofit delivers on Android's main thread. Form methods send url-encoded fields
 * and body methods send JSON through Gson. Most calls take an Authorization header built from the
 * token that LoginActivity stores in SessionManager.
 */
package com.ds3.polisi;

import com.ds3.polisi.model.Incident;
import com.ds3.polisi.model.ModelRegister;
import com.ds3.polisi.model.RekananType;
import com.ds3.polisi.model.ResponseIncident;
import com.ds3.polisi.model.ResponseInfo;
import com.ds3.polisi.model.ResponseLogin;
import com.ds3.polisi.model.ResponseRanking;
import com.ds3.polisi.model.ResponseRating;
import com.ds3.polisi.model.User;
import com.ds3.polisi.model.Warning;
import com.ds3.polisi.model.recpass;
import com.ds3.polisi.model.register;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The REST server's calls. The base URL is the system property "polisi.api"; every auth argument
 * is "Bearer " + the session token.
 */
public interface API {
    /**
     * Interface fields are static and final, so this client is built once, when API is first
     * touched, and the system property is read only at that moment. Retrofit rejects a base URL
     * without a trailing slash, so any value given for polisi.api must end in "/" like the
     * default.
     */
    Retrofit client = new Retrofit.Builder()
            .baseUrl(System.getProperty("polisi.api", "http://127.0.0.1:8000/api/"))
            // Scalars first, so Call<String> reads the plain text answer.
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * The register object is turned into a JSON body by the Gson converter; its unset fields stay
     * null and Gson leaves them out.
     */
    @POST("register")
    Call<ModelRegister> Register(@Body register register);

    @FormUrlEncoded
    @POST("login")
    Call<ResponseLogin> login(@Field("email") String email, @Field("password") String password);

    @GET("user")
    Call<User> getUser(@Header("Authorization") String auth);

    /**
     * Sends only the new name as a form field; the answer is the updated profile, which
     * EditProfileActivity reads the stored name from.
     */
    @FormUrlEncoded
    @POST("user")
    Call<User> updateUser(@Header("Authorization") String auth, @Field("name") String name);

    @POST("changepass")
    Call<recpass> changepass(@Header("Authorization") String auth, @Body recpass recpass);

    @GET("warning")
    Call<ArrayList<Warning>> getWarning(@Header("Authorization") String auth);

    @GET("request")
    Call<ResponseIncident> getRequest(@Header("Authorization") String auth);

    @GET("report")
    Call<ResponseIncident> getReport(@Header("Authorization") String auth);

    /**
     * The int id is put into the path as its decimal text, so id 42 requests incident/42.
     */
    @GET("incident/{id}")
    Call<Incident> getIncident(@Header("Authorization") String auth, @Path("id") int id);

    @GET("rekanan")
    Call<ArrayList<RekananType>> getRekananType(@Header("Authorization") String auth);

    /**
     * Both values go out as text: the partner type id as a form field and the incident id in the
     * path. The answer is read as a plain String.
     */
    @FormUrlEncoded
    @POST("incident/{id}/alarm")
    Call<String> alarm(@Field("rekanan_type_id") String request, @Path("id") String incidentId);

    @GET("info")
    Call<ResponseInfo> getInfo(@Header("Authorization") String auth);

    @GET("ranking")
    Call<ResponseRanking> getRanking(@Header("Authorization") String auth);

    @GET("rating")
    Call<ResponseRating> getRating(@Header("Authorization") String auth);
}
