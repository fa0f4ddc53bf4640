/*
 * Sends the files in turn on one background thread, each as a JPEG multipart part to the backend's
 * upload address, and collects the addresses returned. The result is posted to the main thread
 * through the listener. A file that fails is left out of the list and only added to the failure
 * count.
 */
package com.weldemex.yunketang.helper;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldemex.yunketang.SYConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads answer pictures to the backend one by one (a multipart "file" part each) and reports
 * the addresses it gives back, in order, leaving out the ones that failed, with the number of
 * failures, on the main thread.
 */
public class ImageUploadHelper {

    public static final String UPLOAD_URL = SYConstants.HTTP_URL + "file/upload";
    private static final MediaType JPEG = MediaType.parse("image/jpeg");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface OnUploadListener {
        void onUploaded(Integer failures, List<String> urls);
    }

    public static void uploadImageAnsy(List<File> files, OnUploadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<String> urls = new ArrayList<>();
            for (File file : files) {
                String url = upload(file);
                if (url != null) {
                    urls.add(url);
                }
            }
            // Each file either added one address or failed, so the difference is the failure
            // count; for example, 3 files with 2 addresses gives 1.
            int failures = files.size() - urls.size();
            main.post(() -> listener.onUploaded(failures, urls));
        }).start();
    }

    private static String upload(File file) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(JPEG, file))
                .build();
        // try-with-resources closes the response on every path. Any exception, such as a body that
        // is not JSON or one missing retcode or data, becomes a failure through the catch.
        try (Response response = CLIENT.newCall(new Request.Builder().url(UPLOAD_URL).post(body).build()).execute()) {
            if (!response.isSuccessful()) {
                return null;
            }
            JsonObject reply = new JsonParser().parse(response.body().string()).getAsJsonObject();
            return reply.get("retcode").getAsInt() == 200 ? reply.get("data").getAsString() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
