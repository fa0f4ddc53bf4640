package com.weldemex.yunketang.edu.http;

import com.google.gson.Gson;
import com.weldemex.yunketang.edu.bean.ErrorResult;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * An rx Subscriber for the Retrofit APIs: a failure reaches onError(ErrorResult.Error) with the
 * school's {"error": {"code", "message"}} (or why it could not be reached), which by default goes
 * on to onError(String) with the message. Override what is needed.
 */
public abstract class SubscriberProcessor<T> extends Subscriber<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ErrorResult.Error error = null;
        if (e instanceof HttpException && ((HttpException) e).response().errorBody() != null) {
            try {
                ErrorResult result = new Gson().fromJson(((HttpException) e).response().errorBody().string(), ErrorResult.class);
                error = result == null ? null : result.error;
            } catch (Exception ignored) {
                // not the school's error body: described below
            }
        }
        if (error == null) {
            error = new ErrorResult.Error();
            error.code = e instanceof HttpException ? ((HttpException) e).code() : -1;
            error.message = e instanceof HttpException ? "服务器异常(" + error.code + ")" : "网络连接失败，请检查网络";
        }
        onError(error);
    }

    public void onError(ErrorResult.Error error) {
        onError(error.message);
    }

    public void onError(String message) {
    }
}
