/*
 * Retrofit GET to a URL supplied at call time, emitted as an RxJava Observable of the raw
 * ResponseBody.
 */
package com.weldemex.yunketang.ui.study.download.cloud;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface CommonApi {

    @GET
    Observable<ResponseBody> requestUrl(@Url String url);
}
