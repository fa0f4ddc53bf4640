/*
 * Lets a user reset the password for one of three account types, chosen by the loginType extra.
 * The phone number, password, codes and button states are observable fields for data binding, and
 * a countdown timer disables sending for sixty seconds after a code goes out. Type 1 requests a
 * code through one GET and submits the reset in a single request. Types 2 and 3 first check that
 * the number belongs to that user type, then request a code. That request may demand an image code
 * and returns a verified_token, which goes back with the encrypted new password.
 */
package com.weldemex.yunketang.ui.login;

import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityForgetThePasswordBinding;
import com.weldemex.yunketang.edu.utils.ImageUtils;
import com.weldemex.yunketang.http.DataTransport;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.study.StudyFragment;
import com.weldemex.yunketang.utils.NotchUtil;
import com.weldemex.yunketang.utils.StringUtils;
import com.weldemex.yunketang.utils.encrypt.XXTEA;
import com.weldemex.yunketang.widget.edit.EditCheckUtil;
import com.weldemex.yunketang.widget.edit.IEditTextChangeListener;

import org.json.JSONException;
import org.json.JSONObject;

@Layout(R.layout.activity_forget_the_password)
public class ForgetPasswordActivity extends BaseActivity<ActivityForgetThePasswordBinding> {

    /**
     * Form values: phoneNo, password, verifyCode and imgCode start as null, while verifyCodeText
     * holds the send button's label, which the countdown rewrites.
     */
    public ObservableField<String> phoneNo = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> verifyCodeText = new ObservableField<>("获取验证码");
    public ObservableField<String> verifyCode = new ObservableField<>();
    public ObservableField<String> imgCode = new ObservableField<>();

    /**
     * canSend blocks sending during the countdown, canClick mirrors whether all three watched
     * edits are filled, and imgCodeVisibility turns true only after a sendSMS reply with status
     * limited.
     */
    public ObservableField<Boolean> canSend = new ObservableField<>(true);
    public ObservableField<Boolean> canClick = new ObservableField<>(false);
    public ObservableField<Boolean> passwordVisible = new ObservableField<>(false);
    public ObservableField<Boolean> imgCodeVisibility= new ObservableField<>(false);

    /**
     * Holds the latest timer so onDestroy can cancel it; each successful send assigns a new one.
     */
    private MyCountDownTimer countDownTimer;
    /**
     * Selects the title, logo and backend: 1 uses the single-step reset, and in sendSMS and
     * usersPassword 2 picks the online endpoint and any other value the accountant one.
     */
    private int loginType;
    /**
     * Token from the last sendSMS reply with status ok or limited; it is sent with the image code
     * and with the final reset, and stays null until such a reply arrives.
     */
    String verifiedToken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1 when the caller passes no loginType extra; values other than 1, 2 or 3
        // keep the layout's default title and logo.
        loginType = getIntent().getIntExtra("loginType", 1);
        initView();
        if (loginType == 1) {
            ((ActivityForgetThePasswordBinding)(getDataBinding())).tvTitle.setText("找回示例教育密码");
            ((ActivityForgetThePasswordBinding)(getDataBinding())).ivLogo.setImageResource(R.mipmap.ic_syjylogo);
        }else if (loginType == 2){
            ((ActivityForgetThePasswordBinding)(getDataBinding())).tvTitle.setText("找回示例在线密码");
            ((ActivityForgetThePasswordBinding)(getDataBinding())).ivLogo.setImageResource(R.drawable.icon_syzx);
        }else if (loginType == 3){
            ((ActivityForgetThePasswordBinding)(getDataBinding())).tvTitle.setText("找回示例会计密码");
            ((ActivityForgetThePasswordBinding)(getDataBinding())).ivLogo.setImageResource(R.drawable.icon_sykj);
        }

        // Sets a static flag on StudyFragment each time this screen is created.
        StudyFragment.LOGIN_FLAG=true;
    }

    private void initView() {
        // Pushes the content down by the notch height; the cast requires contentLayout's params to
        // be FrameLayout.LayoutParams, or a ClassCastException is thrown.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((ActivityForgetThePasswordBinding)getDataBinding()).contentLayout.getLayoutParams();
        params.setMargins(0, NotchUtil.getNotchHeight(this), 0, 0);
        ((ActivityForgetThePasswordBinding)getDataBinding()).contentLayout.setLayoutParams(params);
        // Watches the phone, password and verify-code edits for the submit button; the image-code
        // edit is not watched, so canClick ignores it.
        new EditCheckUtil.textChangeListener(((ActivityForgetThePasswordBinding)getDataBinding()).btnSubmit).addAllEditText(((ActivityForgetThePasswordBinding)getDataBinding()).phoneNoEdit, ((ActivityForgetThePasswordBinding)getDataBinding()).passwordEdit, ((ActivityForgetThePasswordBinding)getDataBinding()).verifyCodeEdit);
        // The fill-state callback is set through a static EditCheckUtil method and copies each
        // report into canClick.
        EditCheckUtil.setChangeListener(new IEditTextChangeListener() {
            @Override
            public void textChange(boolean allFilled) {
                canClick.set(allFilled);
            }
        });
        ((ActivityForgetThePasswordBinding)getDataBinding()).ivRefresh.setOnClickListener(v -> {
            // The refresh icon asks for a new image code: clearing imgCode makes sendSMS leave out
            // verified_token and img_code, so the request goes out as on the first try.
            if (!StringUtils.isMobilePhone(phoneNo.get())) {
                showSingleToast("请输入正确的手机号码！");
                return;
            }
            imgCode.set("");
            sendSMS();
        });
    }

    public void onRegisterClick(View v){
        register();
    }

    public void onBackToLoginClick(View view) {
        finish();
    }

    public void onSendVerifyCodeClick(View v) {
        if (!StringUtils.isMobilePhone(phoneNo.get())) {
            showSingleToast("请输入正确的手机号码！");
            return;
        }
        if (loginType == 1) {
            sendVerificationCode();
        }else {
            // Types 2 and 3 first check that the number belongs to that user type; the format
            // receives loginType-1, so 2 sends 1 and 3 sends 2.
            SYDataTransport.create(String.format(SYConstants.VALID_USER_TYPE_BY_MOBILE, phoneNo.get(),loginType-1))
                    .isGET2().directReturn()
                    .addProgressing(this, "正在验证手机号...")
                    .execute(new SYDataListener<String>() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject js = new JSONObject(response);
                                // Only retcode 1 goes on to sendSMS and retcode 2 shows the server
                                // msg; any other retcode does nothing, and a body without the text
                                // retcode shows a server-error toast.
                                if (response.indexOf("retcode")!=-1) {
                                    int retcode = js.getInt("retcode");
                                    if (retcode == 1) {
                                        sendSMS();
                                    } else if (retcode == 2) {
                                        showToast(js.getString("msg"));
                                    }
                                }else {
                                    showToast("服务器异常！");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showToast("返回数据异常！");
                            }
                        }
                        @Override
                        public void onFail(int code, String message) {
                            // Failures fall back to the listener's default handling, and no
                            // countdown starts.
                            super.onFail(code, message);
                        }
                    }, Object.class);
        }
    }

    public void sendVerificationCode() {
        // Type 1 sends the code through one GET whose format takes the phone number and the fixed
        // value 2.
        SYDataTransport.create(String.format(SYConstants.SMS_SINGLE_SNDER, phoneNo.get(),"2"))
                .isGET2().directReturn()
                .addProgressing(this, "正在发送验证码...")
                .execute(new SYDataListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject js = new JSONObject(response);
                            if (response.indexOf("retcode")!=-1) {
                                int retcode = js.getInt("retcode");
                                // Only retcode 200 starts the 60-second resend countdown. A body
                                // without "retcode" is ignored, and a parse error shows a toast.
                                if (retcode == 200) {
                                    countDownTimer = new MyCountDownTimer("重新发送", 60 * 1000, 1000);
                                    countDownTimer.start();
                                }else {
                                    showToast(js.getString("msg"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("返回数据异常！");
                        }
                    }
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }
                }, Object.class);
    }

    /**
     * Checks run in order and stop at the first failure: phone format, empty password, the
     * letter-and-digit check, then empty code. For example, an empty password gets the empty
     * message, not the format one.
     */
    private void register() {
        if (!StringUtils.isMobilePhone(phoneNo.get())) {
            showSingleToast("请输入正确的手机号码！");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            showSingleToast("密码不能为空");
            return;
        }
        if (!StringUtils.checkPasswordDigitAndLetter(password.get())) {
            showSingleToast("密码必须为6-20位字母数字组合");
            return;
        }
        if (TextUtils.isEmpty(verifyCode.get())) {
            showSingleToast("验证码不能为空");
            return;
        }
        if (loginType == 1) {
            // Type 1 posts the mobile number, the plain password and the code in one request; no
            // verified_token or encryption is used here.
            SYDataTransport.create(SYConstants.FINDPASSWORD)
                    .addParam("mobile", phoneNo.get())
                    .addParam("password", password.get())
                    .addParam("code", verifyCode.get())
                    .addProgressing(this, "正在提交...")
                    .directReturn()
                    .execute(new SYDataListener<String>() {
                        @Override
                        public void onSuccess(String response) {
                            super.onSuccess(response);
                            // A refusal, such as a wrong SMS code, shows its msg and the screen stays.
                            String refused = SYDataTransport.refusal(response);
                            if (refused != null) {
                                showToast(refused);
                                return;
                            }
                            showSingleToast("提交成功！");
                            finish();
                        }
                    });
        }else {
            // Types 2 and 3 submit through usersPassword, which relies on verifiedToken from an
            // earlier sendSMS reply.
            usersPassword();
        }
    }

    public void sendSMS() {
        // Any loginType other than 2 picks the accountant endpoint, including type 1 when this is
        // reached through the refresh icon.
        DataTransport dataTransport = SYDataTransport.create(loginType == 2 ? SYConstants.SMS_CODES_ONLINE_SMS : SYConstants.SMS_CODES_ACCOUNTANT_SMS,false)
                .isJsonPost(false).directReturn()
                .addParam("type", "sms_change_password")
                .addParam("mobile", phoneNo.get());
        // The image code and its token are attached only when imgCode is not empty, which happens
        // after a limited reply has shown the picture and the user has typed it.
        if (!TextUtils.isEmpty(imgCode.get())) {
            dataTransport.addParam("verified_token", verifiedToken)
                    .addParam("img_code", imgCode.get());
        }
        dataTransport.execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject js = new JSONObject(response);
                    // Any occurrence of the text error in the body counts as failure. The error
                    // field holds a JSON string that is parsed again to read message, and the
                    // not-found key is replaced by a local message.
                    if (response.indexOf("error")!=-1) {
                        String error = js.getString("error");;
                        String message = new JSONObject(error).getString("message");
                        if (TextUtils.equals("exception.user.not_found", message)) {
                            showToast("用户不存在！");
                        }else {
                            showToast(message);
                        }
                        return;
                    }
                    String status = js.getString("status");
                    // ok stores the new token, starts the 60-second countdown and hides the image
                    // code. limited shows the image and stores its token without starting the
                    // countdown. Other statuses change nothing.
                    if ("ok".equals(status)) {
                        verifiedToken = js.getString("verified_token");
                        countDownTimer = new MyCountDownTimer("重新发送", 60 * 1000, 1000);
                        countDownTimer.start();
                        imgCodeVisibility.set(false);
                    } else if ("limited".equals(status)) {
                        imgCodeVisibility.set(true);
                        String base64code = js.getString("img_code");
                        verifiedToken = js.getString("verified_token");
                        // Only the part after the first comma is decoded, so a prefix such as
                        // data:image/png;base64, is skipped. With no comma, indexOf gives -1, the
                        // substring starts at 0 and the whole string is decoded.
                        Bitmap bitmap = ImageUtils.bytes2Bitmap(Base64.decode(base64code.substring(base64code.indexOf(",") + 1), 0));
                        ((ActivityForgetThePasswordBinding)getDataBinding()).ivImgCode.setImageBitmap(bitmap);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("返回数据异常！");
                }
            }
        });
    }
    
    public void usersPassword() {
        // Same endpoint rule as sendSMS: 2 means online, anything else accountant.
        DataTransport dataTransport = SYDataTransport.create(loginType == 2 ? SYConstants.USERS_PASSWORD_ONLINE_SMS : SYConstants.USERS_PASSWORD_ACCOUNTANT_SMS,false)
                .isJsonPost(false).directReturn();
        // The password is not sent as typed here; it passes through XXTEA.encryptToBase64String
        // with a key chosen by loginType.
        if (loginType == 2) {
            dataTransport.addParam("password", XXTEA.encryptToBase64String(password.get(),"<ONLINE_XXTEA_KEY>"));
        }else {
            dataTransport.addParam("password", XXTEA.encryptToBase64String(password.get(),"<ACCOUNTANT_XXTEA_KEY>"));
        }
        dataTransport.addParam("mobile", phoneNo.get())
            .addParam("sms_code", verifyCode.get())
            .addParam("verified_token", verifiedToken) //首发的时候返回的
            .addParam("type", "sms")
            .execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject js = new JSONObject(response);
                    // Errors are read the same way as in sendSMS, but the message is shown exactly
                    // as received.
                    if (response.indexOf("error")!=-1) {
                        String error = js.getString("error");;
                        String message = new JSONObject(error).getString("message");
                        showToast(message);
                        return;
                    }
                    // Success is assumed whenever the body contains no "error". Parse failures
                    // show an error toast and keep the screen open.
                    showToast("密码设置成功！");
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("返回数据异常！");
                }
            }
        });
    }

    public void onPasswordVisibleClick(View view) {
        // Flips visibility and swaps the transformation method. The selection then puts the cursor
        // after the last character, or at 0 when password is null.
        passwordVisible.set(!passwordVisible.get());
        ((ActivityForgetThePasswordBinding)getDataBinding()).passwordEdit.setTransformationMethod(passwordVisible.get() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        ((ActivityForgetThePasswordBinding)getDataBinding()).passwordEdit.setSelection(password.get() == null ? 0 : password.get().length());
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing canSend and verifyCodeText after the screen
        // is gone; the timer is null if no send has succeeded.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Drives the send button: each tick disables sending and shows the whole seconds left, and
     * onFinish re-enables it with finishText.
     */
    class MyCountDownTimer extends CountDownTimer {

        private String finishText;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(String strings, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            finishText = strings;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            canSend.set(false);
            // Integer division truncates, so 45,300 ms left shows 45s.
            verifyCodeText.set(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Both send paths pass the same resend label, so after the first countdown the button
            // no longer shows its initial text.
            canSend.set(true);
            verifyCodeText.set(finishText);
        }
    }
}
