package com.weldemex.yunketang.ui.question;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.weldemex.stub.backend.Await;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.bean.LoginEntity;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.utils.ShareData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the question bank tests: sign in through the backend, open screens, tap rows and pages. */
final class QuestionTests {

    /** Signs in on the main platform as the backend's user and keeps the token as the login screen does. */
    static void login(String mobile, String password) {
        LoginEntity[] result = new LoginEntity[1];
        SYDataTransport.create(SYConstants.NEW_USER_SYJY_LOGIN).addParam("mobile", mobile).addParam("type", 1)
                .addParam("enablePassword", password)
                .execute(new SYDataListener<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity data) {
                        result[0] = data;
                    }
                }, LoginEntity.class);
        Await.until(() -> result[0] != null);
        android.content.Context context = RuntimeEnvironment.getApplication();
        ShareData.setUid(context, result[0].syjy_user.uid);
        ShareData.setSyjyToken(context, result[0].syjy_token);
        ShareData.setIsLogin(context, true);
    }

    /** The data of one request to the backend. */
    static <T> T fetch(SYDataTransport<?> transport, Class<T> type) {
        Object[] result = new Object[1];
        transport.execute(new SYDataListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                result[0] = data;
            }
        }, type);
        Await.until(() -> result[0] != null);
        return type.cast(result[0]);
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Launches the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Await.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return launch(type, intent);
    }

    /** The view of a list row, laid out first if the list has not been yet. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 4000));
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Shows a pager's page and returns its fragment. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(ViewPager pager, int position) {
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, position);
    }

    private QuestionTests() {
    }
}
