/*
 * Declares one GET call whose URL the caller supplies, resolved against Retrofit's base URL,
 * returning the raw body.
 */
package com.ak.yournamemeaningfact.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    Call<ResponseBody> getApiwithAuth(@Url String url);
}
