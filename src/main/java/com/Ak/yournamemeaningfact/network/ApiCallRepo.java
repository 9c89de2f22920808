package com.ak.yournamemeaningfact.network;

import a2.b_2;
import a2.d_2;
import a2.n_2;
import a2.t_2;
import a2.u_2;
import a2.v_2;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;

import p1.f0_2;

import q1.c_2;

import z1.g_2;

public class ApiCallRepo {
    private ApiService apiService;
    private  ApiCallRepo apiCallRepo;

    public ApiCallRepo(Context context) {

        v_2 retrofit = ApiClient.getClient(context);
        // Validates the service interface and creates its dynamic proxy
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (ApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        if (retrofit.g) {
            n_2 platform = n_2.a;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!platform.d(method)) {
                    retrofit.b(method);
                }
            }
        }
        apiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class[]{ApiService.class}, new u_2(retrofit));
    }

    public void getApi(String url, MutableLiveData<Object> responseMutable, Class type) {
        d_2<f0_2> login = new d_2<f0_2>() {

            @Override
            public void onResponse(b_2<f0_2> call, t_2<f0_2> response) {
                Object data;
                try {
                    f0_2 body = response.b;
                    g_2 source = body.z();
                    String json;
                    // Reads the body as text in the charset declared by its content type
                    try {
                        p1.u_2 contentType = body.k();
                        Charset charset = c_2.i;
                        if (contentType != null) {
                            try {
                                String charsetName = contentType.c;
                                if (charsetName != null) {
                                    charset = Charset.forName(charsetName);
                                }
                            } catch (IllegalArgumentException e) {
                                // keeps the default charset
                            }
                        }
                        json = source.m(c_2.b(source, charset));
                    } finally {
                        c_2.e(source);
                    }
                    data = new Gson().fromJson(json, type);
                } catch (Exception e) {
                    e.printStackTrace();
                    int code = response.a.d;
                    data = null;
                }
                responseMutable.setValue(data);
            }

            @Override
            public void onFailure(b_2<f0_2> call, Throwable th) {
                responseMutable.setValue(null);
                th.getMessage();
            }
        };

        apiService.getApiwithAuth(url).h(login);
    }

    public ApiCallRepo getInstance(Context context){
        if (apiCallRepo==null)
            apiCallRepo = new ApiCallRepo(context);
        return apiCallRepo;
    }
}
