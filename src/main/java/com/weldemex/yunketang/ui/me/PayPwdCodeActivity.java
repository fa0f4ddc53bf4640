/*
 * Verifies the user by SMS before they set a pay password. initView sends a code to the stored
 * mobile at once, and tvSend resends it. When the PasswordView reports a complete entry,
 * verifyCode posts the mobile and the code. A retcode of 200 opens SetPayPwdActivity, passing on
 * payPasswdAuthed from the launching intent; any other retcode, on sending or on checking, shows
 * the server message and closes the screen.
 */
package com.weldemex.yunketang.ui.me;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityPayPwdCodeBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.widget.PasswordView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 输入支付密码时手机获取验证码
 */
@Layout(title = "", value = R.layout.activity_pay_pwd_code)
public class PayPwdCodeActivity extends BaseActivity<ActivityPayPwdCodeBinding> {
    public ObservableField<String> phoneNo = new ObservableField<>();
    String mobile;    // 手机号
    /**
     * Read from the intent with a default of 0 and only forwarded to SetPayPwdActivity.
     */
    int payPasswdAuthed;

    /**
     * Holds the last complete entry from the PasswordView, sent as the "code" parameter.
     */
    private String inputCode = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getDataBinding().tvSend.setOnClickListener((v -> sendVerificationCode()));
        payPasswdAuthed = getIntent().getIntExtra("payPasswdAuthed", 0);
    }

    private void initView() {
        getDataBinding().passwordView.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String password) {
            }

            @Override
            public void keyEnterPress(String password, boolean enterRealized) {
            }

            @Override
            public void passwordComplete(String pwdStr) {
                // A verification request is made only once the entry is complete; partial edits
                // are ignored.
                inputCode = pwdStr;
                verifyCode();
            }
        });
        // Runs when the screen opens, so a code is requested without a tap.
        sendVerificationCode();
    }

    /**
     * 发送验证码
     */
    public void sendVerificationCode() {
        // This local value hides the mobile field; it fills both the request URL and the
        // confirmation text.
        String mobile = ShareData.getMobile(mContext);
        // The mobile number and "3" are formatted into the SMS URL template.
        SYDataTransport.create(String.format(SYConstants.SMS_SINGLE_SNDER, mobile, "3")).isGET2().directReturn()
                .addProgressing(this, "正在发送验证码...").execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonData = new JSONObject(data);
                    // The response is checked only if its text contains "retcode"; otherwise
                    // nothing happens.
                    if (data.indexOf("retcode") != -1) {
                        // The integer is turned into a string and compared with "200".
                        String retcode = jsonData.getInt("retcode") + "";
                        if (retcode.equals("200")) {
                            phoneNo.set("密码发送至手机 " + mobile);
                        } else {
                            showToast(jsonData.getString("msg"));
                            // A failed send closes the screen, so the user cannot enter a code.
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                // Only the base handling runs; the screen stays open.
                super.onFail(code, errorMsg);
            }
        }, Object.class);

    }

    /**
     * 验证验证码
     */
    public void verifyCode() {
        // Stored here in the field, unlike sendVerificationCode, which uses a local.
        mobile = ShareData.getMobile(mContext);
        SYDataTransport.create(SYConstants.VOLID_PAY_CODE).addParam("mobile", mobile).addParam("code", inputCode).
                directReturn().addProgressing(this, "验证中...").execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonData = new JSONObject(data);
                    if (data.indexOf("retcode") != -1) {
                        String retcode = jsonData.getInt("retcode") + "";
                        if (retcode.equals("200")) {
                            Intent intent = new Intent(mContext, SetPayPwdActivity.class);
                            // Forwards the value received in onCreate unchanged.
                            intent.putExtra("payPasswdAuthed", payPasswdAuthed);
                            startActivity(intent);
                            finish();
                        } else {
                            showToast(jsonData.getString("msg"));
                            // A rejected code also closes the screen rather than letting the user
                            // retry.
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                super.onFail(code, errorMsg);
            }
        }, Object.class);
    }
}
