package com.weldemex.yunketang.edu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.edu.http.HttpUtils;

import java.util.concurrent.TimeUnit;

import retrofit2.http.GET;
import retrofit2.http.Path;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The school's settings by name (e.g. "vip_setting"): read from the school the app talks to, and
 * kept, so the last one read still answers while the school can't be reached. Null when never read.
 */
public class SettingHelper {

    interface SettingApi {
        @GET("settings/{name}")
        Observable<JsonObject> getSetting(@Path("name") String name);
    }

    public static <T> T getSetting(Class<T> type, Context context, String name) {
        SharedPreferences settings = context.getSharedPreferences("school_settings", Context.MODE_PRIVATE);
        String key = SYApplication.getInstance().host + name;
        String json;
        try {
            json = HttpUtils.getInstance().createApi(SettingApi.class).getSetting(name)
                    .subscribeOn(Schedulers.io()).timeout(5, TimeUnit.SECONDS).toBlocking().first().toString();
            settings.edit().putString(key, json).apply();
        } catch (RuntimeException e) {
            json = settings.getString(key, null);
        }
        return json == null ? null : new Gson().fromJson(json, type);
    }
}
