package com.weldemex.yunketang.http;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.utils.ProgressDialogUtil;
import com.weldemex.yunketang.utils.ShareData;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request to the backend, put together by chained calls and sent by execute. A POST carries
 * the parameters as JSON, or as a form after isJsonPost(false); a GET carries them in the query.
 * The signed-in user's token goes along (X-Auth-Token with the online or accountant school's
 * token under their URLs, "token" with the main one elsewhere) unless created with false.
 * <p>
 * The main backend answers {"retcode": 200, "msg": ..., "data": ...}: data reaches onSuccess,
 * parsed with Gson into the listener's type or the type given to execute (a String gets the JSON
 * text); any other retcode reaches onFail with msg. A reply without retcode is handed on whole,
 * and directReturn hands on the reply's text as it came. An HTTP error reaches onFail with the
 * reply's {"error": {"code", "message"}} (else the status), an unreachable backend with -1.
 */
public class SYDataTransport<T> implements DataTransport<T> {

    private static final int ERROR_NETWORK = -1;
    private static final int ERROR_DATA = -2;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final String url;
    private final boolean withToken;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, String> heads = new LinkedHashMap<>();
    private boolean get;
    private boolean jsonPost = true;
    private boolean directReturn;
    private Context progressContext;
    private String progressText;

    private SYDataTransport(String url, boolean withToken) {
        this.url = url;
        this.withToken = withToken;
    }

    public static <T> SYDataTransport<T> create(String url) {
        return new SYDataTransport<>(url, true);
    }

    public static <T> SYDataTransport<T> create(String url, boolean withToken) {
        return new SYDataTransport<>(url, withToken);
    }

    @Override
    public SYDataTransport<T> addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public SYDataTransport<T> addParams(Map<String, ?> params) {
        this.params.putAll(params);
        return this;
    }

    public SYDataTransport<T> addHead(String name, String value) {
        heads.put(name, value);
        return this;
    }

    public SYDataTransport<T> isGET() {
        get = true;
        return this;
    }

    /** A GET whose URL already carries a query: the parameters are added to it. */
    public SYDataTransport<T> isGET2() {
        return isGET();
    }

    public SYDataTransport<T> GET() {
        return isGET();
    }

    public SYDataTransport<T> isJsonPost(boolean jsonPost) {
        this.jsonPost = jsonPost;
        return this;
    }

    public SYDataTransport<T> directReturn() {
        directReturn = true;
        return this;
    }

    /** Shows the app's progress dialog with the text until the reply is in. */
    public SYDataTransport<T> addProgressing(Context context, String text) {
        return addProgressing(true, context, text);
    }

    public SYDataTransport<T> addProgressing(boolean show, Context context, String text) {
        if (show) {
            progressContext = context;
            progressText = text;
        }
        return this;
    }

    /** Parses the result into the listener's own type argument. */
    @Override
    public <R> void execute(SYDataListener<R> listener) {
        Type type = listener.getClass().getGenericSuperclass();
        send(listener, type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class);
    }

    public <R> void execute(SYDataListener<R> listener, Class<?> type) {
        send(listener, type);
    }

    public <R> void execute(SYDataListener<R> listener, TypeToken<?> typeToken) {
        send(listener, typeToken.getType());
    }

    private <R> void send(SYDataListener<R> listener, Type type) {
        boolean progressing = progressContext instanceof Activity;
        if (progressing) {
            ProgressDialogUtil.showProgress((Activity) progressContext, progressText);
        }
        Handler main = new Handler(Looper.getMainLooper());
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(() -> listener.onFail(ERROR_NETWORK, "网络连接失败，请检查网络"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                deliver(reply(listener, type, response.code(), body));
            }

            private void deliver(Runnable callback) {
                main.post(() -> {
                    if (progressing) {
                        ProgressDialogUtil.hideProgress();
                    }
                    callback.run();
                });
            }
        };
        try {
            CLIENT.newCall(request()).enqueue(callback);
        } catch (IllegalArgumentException e) {
            // not a URL: as unreachable as a server that doesn't answer
            callback.onFailure(null, new IOException(e));
        }
    }

    private Request request() {
        Request.Builder builder = new Request.Builder();
        if (get) {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getValue() != null) {
                    query.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            builder.url(query.build());
        } else if (jsonPost) {
            builder.url(url).post(RequestBody.create(JSON, GSON.toJson(params)));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getValue() != null) {
                    form.add(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            builder.url(url).post(form.build());
        }
        Context context = SYApplication.getInstance();
        if (withToken && context != null) {
            if (url.startsWith(SYConstants.HTTP_URL_ONLINE)) {
                addToken(builder, "X-Auth-Token", ShareData.getSyzxToken(context));
            } else if (url.startsWith(SYConstants.HTTP_URL_ACCOUNTANT)) {
                addToken(builder, "X-Auth-Token", ShareData.getSykjToken(context));
            } else {
                addToken(builder, "token", ShareData.getSyjyToken(context));
            }
        }
        for (Map.Entry<String, String> head : heads.entrySet()) {
            builder.header(head.getKey(), head.getValue());
        }
        return builder.build();
    }

    private static void addToken(Request.Builder builder, String name, String token) {
        if (!TextUtils.isEmpty(token)) {
            builder.header(name, token);
        }
    }

    @SuppressWarnings("unchecked")
    private <R> Runnable reply(SYDataListener<R> listener, Type type, int status, String body) {
        JsonElement json;
        try {
            json = new JsonParser().parse(body);
        } catch (JsonParseException e) {
            json = null;
        }
        JsonObject object = json != null && json.isJsonObject() ? json.getAsJsonObject() : null;
        if (status < 200 || status >= 300) {
            JsonObject error = object != null && object.get("error") instanceof JsonObject ? object.getAsJsonObject("error") : null;
            String code = text(error, "code");
            String message = text(error, "message");
            int errorCode = code != null && code.matches("-?\\d{1,9}") ? Integer.parseInt(code) : status;
            String errorMessage = message != null ? message : "服务器异常(" + status + ")";
            return () -> listener.onFail(errorCode, errorMessage);
        }
        if (directReturn || (type == String.class && (object == null || !object.has("retcode")))) {
            return () -> listener.onSuccess((R) body);
        }
        try {
            if (json == null) {
                throw new JsonParseException("not JSON");
            }
            JsonElement data = json;
            if (object != null && object.has("retcode")) {
                int code = object.get("retcode").getAsInt();
                if (code != 200) {
                    String message = text(object, "msg");
                    return () -> listener.onFail(code, message);
                }
                data = object.get("data");
            }
            R result;
            if (type == String.class) {
                result = (R) (data == null || data.isJsonNull() ? null : data.isJsonPrimitive() ? data.getAsString() : data.toString());
            } else {
                result = GSON.fromJson(data, type);
            }
            return () -> listener.onSuccess(result);
        } catch (JsonParseException | IllegalStateException | NumberFormatException | UnsupportedOperationException e) {
            return () -> listener.onFail(ERROR_DATA, "数据解析失败");
        }
    }

    /**
     * The msg of a main-backend refusal (a retcode other than 200) in a reply read with
     * directReturn, else null: a reply without retcode, or one that is no JSON, is no refusal.
     */
    public static String refusal(String body) {
        try {
            JSONObject js = new JSONObject(body);
            return js.has("retcode") && js.getInt("retcode") != 200 ? js.getString("msg") : null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}
