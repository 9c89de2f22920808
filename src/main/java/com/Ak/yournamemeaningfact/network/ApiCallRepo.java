/*
 * Runs GET requests through a Retrofit ApiService: getApi enqueues the call, parses a successful
 * body with Gson into the given class, and sets the LiveData to that object or to null.
 */
package com.ak.yournamemeaningfact.network;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ApiCallRepo {
    private ApiService apiService;
    private  ApiCallRepo apiCallRepo;

    public ApiCallRepo(Context context) {

        Retrofit retrofit = ApiClient.getClient(context);
        apiService = retrofit.create(ApiService.class);
    }

    public void getApi(String url, MutableLiveData<Object> responseMutable, Class type) {
        Callback<ResponseBody> login = new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Object data;
                try {
                    // body() is null for non-2xx responses, so the resulting NullPointerException,
                    // like a Gson parse error, lands in the catch and yields null; string()
                    // consumes the body, which can be read only once.
                    String json = response.body().string();
                    data = new Gson().fromJson(json, type);
                } catch (Exception e) {
                    e.printStackTrace();
                    int code = response.code();
                    data = null;
                }
                // Retrofit on Android delivers callbacks on the main thread, which setValue
                // requires.
                responseMutable.setValue(data);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable th) {
                // Network failures also post null, so observers cannot tell a failed request from
                // an unparseable reply.
                responseMutable.setValue(null);
                th.getMessage();
            }
        };

        apiService.getApiwithAuth(url).enqueue(login);
    }

    /**
     * The cached copy lives in this object's own field, so each ApiCallRepo lazily builds and
     * keeps its own separate second instance.
     */
    public ApiCallRepo getInstance(Context context){
        if (apiCallRepo==null)
            apiCallRepo = new ApiCallRepo(context);
        return apiCallRepo;
    }
}
