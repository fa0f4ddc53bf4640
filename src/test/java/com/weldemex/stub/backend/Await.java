package com.weldemex.stub.backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.bean.LoginEntity;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.study.StudyFragment;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.utils.encrypt.XXTEA;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** What the tests share: waiting for the stand-in backend, signing in at it, starting and typing into screens. */
public final class Await {

    /** Runs the main looper until a reply from the stand-in backend has done what the test waits for. */
    public static void until(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("no reply within 10 s");
    }

    /**
     * Puts the backend back to the data file's state as changed by the test (a payment the
     * default data holds none of, say); the next plain reset brings the default data back.
     */
    public static void resetWith(Consumer<JsonObject> change) {
        try {
            JsonObject json = new JsonParser().parse(new InputStreamReader(
                    Await.class.getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
            change.accept(json);
            File data = File.createTempFile("backend-data", ".json");
            try {
                Files.write(data.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
                System.setProperty("yunketang.backend.data", data.getPath());
                StubBackend.reset();
            } finally {
                System.clearProperty("yunketang.backend.data");
                data.delete();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** For resetWith: gives the user ingots at the platform ("2" online school, "3" accountant school), as a recharge would. */
    public static void ingots(JsonObject data, String uid, String platform, double amount) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                if (!user.getAsJsonObject().has("ingots")) {
                    user.getAsJsonObject().add("ingots", new JsonObject());
                }
                user.getAsJsonObject().getAsJsonObject("ingots").addProperty(platform, amount);
            }
        }
    }

    /** For resetWith: makes the user a member of the school's ("online" or "accountant") courses, as buying them would. */
    public static void joined(JsonObject data, String school, String uid, int... courses) {
        JsonObject members = data.getAsJsonObject("video").getAsJsonObject(school).getAsJsonObject("members");
        if (!members.has(uid)) {
            members.add(uid, new JsonArray());
        }
        for (int course : courses) {
            members.getAsJsonArray(uid).add(course);
        }
    }

    /** The data of one request to the backend. */
    public static <T> T fetch(SYDataTransport<?> transport, Class<T> type) {
        Object[] result = new Object[1];
        transport.execute(new SYDataListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                result[0] = data;
            }
        }, type);
        until(() -> result[0] != null);
        return type.cast(result[0]);
    }

    /** Signs in at the platform of the login type (1 main, 2 online, 3 accountant) and keeps what the login screen keeps. */
    public static void signIn(String mobile, String password, int type) {
        SYDataTransport<LoginEntity> login = SYDataTransport.<LoginEntity>create(SYConstants.NEW_USER_SYJY_LOGIN, false)
                .addParam("mobile", mobile).addParam("type", type).addParam("loginFrom", 3).addParam("enablePassword", password);
        if (type > 1) {
            login.addParam("password", XXTEA.encryptToBase64String(password, "XXTEA_KEY_PLACEHOLDER_" + type));
        }
        LoginEntity result = fetch(login, LoginEntity.class);
        Context context = RuntimeEnvironment.getApplication();
        ShareData.setCourseType(context, type - 1);
        ShareData.setSyjyToken(context, result.syjy_token);
        ShareData.setSykjToken(context, result.sykj_token);
        ShareData.setSyzxToken(context, result.syzx_token);
        ShareData.setUid(context, result.syjy_user.uid);
        ShareData.setMobile(context, result.syjy_user.mobile);
        ShareData.setIsLogin(context, true);
        StudyFragment.LOGIN_FLAG = true;
        ShareData.setZxUid(context, result.syjy_user.stuId);
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen's text fields, in layout order. */
    public static List<EditText> edits(Activity activity) {
        List<EditText> edits = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), edits);
        return edits;
    }

    private static void collect(View view, List<EditText> edits) {
        if (view instanceof EditText) {
            edits.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), edits);
            }
        }
    }

    /** Types digits on the keyboard into a view that has the focus. */
    public static void typeDigits(View view, String digits) {
        for (char c : digits.toCharArray()) {
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + c - '0'));
        }
    }
}
