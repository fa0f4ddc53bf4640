package com.weldemex.yunketang.edu.http;

import android.text.TextUtils;

import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.SYConstants;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit APIs of the school the app talks to ({@link SYApplication#host}, set by
 * setHost; the online school until then): getInstance() against its "api/", getOldInstance()
 * against its older "mapi_v2/" until baseOnApi(). APIs return rx Observables.
 */
public class HttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private String path;
    private final Map<String, String> headers = new LinkedHashMap<>();

    private HttpUtils(String path) {
        this.path = path;
    }

    public static HttpUtils getInstance() {
        return new HttpUtils("api/");
    }

    public static HttpUtils getOldInstance() {
        return new HttpUtils("mapi_v2/");
    }

    public HttpUtils baseOnApi() {
        path = "api/";
        return this;
    }

    /** Sends the token as X-Auth-Token; none when it is empty. */
    public HttpUtils addTokenHeader(String token) {
        if (!TextUtils.isEmpty(token)) {
            headers.put("X-Auth-Token", token);
        }
        return this;
    }

    public <T> T createApi(Class<T> api) {
        String host = SYApplication.getInstance() != null && SYApplication.getInstance().host != null
                ? SYApplication.getInstance().host : SYConstants.HTTP_URL_ONLINE;
        Map<String, String> headers = new LinkedHashMap<>(this.headers);
        OkHttpClient client = CLIENT.newBuilder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            return chain.proceed(request.build());
        }).build();
        return new Retrofit.Builder()
                .baseUrl(host + path)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(api);
    }
}
