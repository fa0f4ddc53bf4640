/*
 * Runs a two-step sign-up: step 1 takes a phone number, step 2 an SMS code and a password.
 * onNextClick either advances to step 2 or calls register. One property callback recomputes
 * canClick whenever the phone, code, password or step changes, so the button's enabled state
 * follows the current step's fields. Sending a code starts a 60-second MyCountDownTimer that
 * blocks resending and shows the seconds left, and onDestroy cancels it. A successful registration
 * closes the screen so the user can log in.
 */
package com.weldemex.yunketang.ui.login;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.FrameLayout;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.bean.RegisterSYEntity;
import com.weldemex.yunketang.databinding.ActivityRegisterBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.utils.NotchUtil;
import com.weldemex.yunketang.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册：第一步填手机号，第二步填短信验证码和密码后注册。
 */
@Layout(R.layout.activity_register)
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {

    public ObservableField<String> phoneNo = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    /**
     * Toggled by onPasswordVisibleClick, which also swaps the edit text's transformation method.
     */
    public ObservableField<Boolean> passwordVisible = new ObservableField<>(false);
    //1-填写手机号 2-填写验证码和密码
    public ObservableField<Integer> registerStep = new ObservableField<>(1);
    public ObservableField<String> registerText = new ObservableField<>("下一步");
    public ObservableField<String> verifyCodeText = new ObservableField<>("获取验证码");
    /**
     * False while the countdown runs, so the layout can disable the send button.
     */
    public ObservableField<Boolean> canSend = new ObservableField<>(true);
    //是否可以点击
    public ObservableField<Boolean> canClick = new ObservableField<>(false);

    /**
     * Null until a code is first sent. It is kept so onDestroy can cancel a countdown that is
     * still running.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds a top margin equal to NotchUtil.getNotchHeight so the content sits below the notch
        // area.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getDataBinding().contentLayout.getLayoutParams();
        params.setMargins(0, NotchUtil.getNotchHeight(this), 0, 0);
        getDataBinding().contentLayout.setLayoutParams(params);
        Observable.OnPropertyChangedCallback inputChanged = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Step 1 needs only a non-empty phone, while step 2 needs both a code and a
                // password. For example, in step 2 with a code but no password, canClick is false.
                canClick.set(registerStep.get() == 1 ? !TextUtils.isEmpty(phoneNo.get())
                        : !TextUtils.isEmpty(verifyCode.get()) && !TextUtils.isEmpty(password.get()));
            }
        };
        phoneNo.addOnPropertyChangedCallback(inputChanged);
        verifyCode.addOnPropertyChangedCallback(inputChanged);
        password.addOnPropertyChangedCallback(inputChanged);
        // Watching registerStep too makes canClick re-evaluate the moment step 2 begins, while the
        // code and password are still empty.
        registerStep.addOnPropertyChangedCallback(inputChanged);
    }

    /**
     * 下一步 / 注册
     */
    public void onNextClick(View view) {
        // The phone is validated on both steps, so register never runs with a number that fails
        // isMobilePhone.
        if (!StringUtils.isMobilePhone(phoneNo.get())) {
            showSingleToast("请输入正确的手机号码！");
            return;
        }
        if (registerStep.get() == 1) {
            registerStep.set(2);
            registerText.set("注册");
        } else {
            register();
        }
    }

    /**
     * 获取验证码
     */
    public void onSendVerifyCodeClick(View view) {
        if (!StringUtils.isMobilePhone(phoneNo.get())) {
            showSingleToast("请输入正确的手机号码！");
            return;
        }
        // The URL is built from the phone and the fixed value "1". The response comes back as a
        // raw string so retcode and msg can be read from the JSON here.
        SYDataTransport.create(String.format(SYConstants.SMS_SINGLE_SNDER, phoneNo.get(), "1"), false)
                .isGET2().directReturn()
                .addProgressing(this, "正在发送验证码...")
                .execute(new SYDataListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject js = new JSONObject(response);
                            // Only retcode 200 starts the countdown. Any other value shows the
                            // server's msg and leaves sending enabled.
                            if (js.optInt("retcode") == 200) {
                                // Counts down 60 000 ms with a 1 000 ms tick, and each successful
                                // send creates a new timer.
                                countDownTimer = new MyCountDownTimer(60 * 1000, 1000);
                                countDownTimer.start();
                            } else {
                                showToast(js.optString("msg"));
                            }
                        } catch (JSONException e) {
                            showToast("返回数据异常！");
                        }
                    }
                }, Object.class);
    }

    public void onPasswordVisibleClick(View view) {
        passwordVisible.set(!passwordVisible.get());
        getDataBinding().passwordEdit.setTransformationMethod(passwordVisible.get() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the password after the transformation changes. A null
        // password puts it at 0.
        getDataBinding().passwordEdit.setSelection(password.get() == null ? 0 : password.get().length());
    }

    private void register() {
        if (TextUtils.isEmpty(verifyCode.get())) {
            showSingleToast("验证码不能为空");
            return;
        }
        // The rule is whatever StringUtils.checkPasswordDigitAndLetter enforces; the toast
        // describes it as 6 to 20 letters and digits.
        if (!StringUtils.checkPasswordDigitAndLetter(password.get())) {
            showSingleToast("密码必须为6-20位字母数字组合");
            return;
        }
        SYDataTransport.create(SYConstants.REGISTER, false)
                .addParam("mobile", phoneNo.get())
                .addParam("code", verifyCode.get())
                .addParam("password", password.get())
                .addProgressing(this, "正在注册...")
                .execute(new SYDataListener<RegisterSYEntity>() {
                    @Override
                    public void onSuccess(RegisterSYEntity result) {
                        showToast("注册成功，请登录");
                        finish();
                    }
                }, RegisterSYEntity.class);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 倒计时期间不能重发验证码
     */
    class MyCountDownTimer extends CountDownTimer {

        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            canSend.set(false);
            // Shows whole seconds left, so 59 500 ms displays "59s".
            verifyCodeText.set(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Re-enables sending and relabels the button once the countdown ends.
            canSend.set(true);
            verifyCodeText.set("重新发送");
        }
    }
}
