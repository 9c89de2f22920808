/*
 * Declares the Retrofit endpoints for the app's remote data. GET methods take the endpoint URL
 * from the caller, and POST methods send form-encoded fields to fixed paths relative to the
 * Retrofit base URL. Each method returns an unexecuted Call, so the caller chooses between execute
 * and enqueue, and the reply body is mapped onto the model class named in the Call type.
 */
package app.data.local;

import app.model.daily.DailyResponse;
import app.model.festival.FestivalResponse;
import app.model.gradient.GradientResponse;
import app.model.horoscope.HoroscopeResponse;
import app.model.lovepairing.LovePairingResponse;
import app.model.meaning.NameMeaningResponse;
import app.model.user.UserListResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Call<UserListResponse> fetchUserList(@Url String url);

    @FormUrlEncoded
    @POST("name-meaning")
    Call<NameMeaningResponse> fetchNameMeaning(@Field("user_name") String userName, @Field("gender") String gender);

    @FormUrlEncoded
    @POST("love-pairing")
    Call<LovePairingResponse> fetchLovePairing(@Field("male_name") String maleName, @Field("female_name") String femaleName, @Field("user_from") String source);

    @FormUrlEncoded
    @POST("home")
    Call<DailyResponse> fetchHome(@Field("device_id") String deviceId, @Field("user_app_version") String version, @Field("os_version") String osVersion, @Field("platform") String platform);

    @GET
    Call<GradientResponse> fetchGradients(@Url String url);

    @FormUrlEncoded
    @POST("horoscope")
    Call<HoroscopeResponse> fetchHoroscope(@Field("date") String date);

    @GET
    Call<FestivalResponse> fetchFestivals(@Url String url);

    /**
     * Has the same shape as fetchUserList: both return UserListResponse from a URL the caller
     * gives.
     */
    @GET
    Call<UserListResponse> fetchUsers(@Url String url);

}
