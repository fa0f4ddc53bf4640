package com.weldemex.yunketang.utils;

import android.text.TextUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

/**
 * Plain requests to the schools that the transports don't cover, as rx Observables of the reply
 * text.
 */
public class HttpUtil {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** A DELETE with the school's token (X-Auth-Token); the reply's text. */
    public static Observable<String> doDelete(String url, String token) {
        return Observable.fromCallable(() -> {
            Request.Builder request = new Request.Builder().url(url).delete();
            if (!TextUtils.isEmpty(token)) {
                request.header("X-Auth-Token", token);
            }
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                return response.body().string();
            }
        });
    }
}
