/*
 * Signs a user in by phone number and password under one of three login types and stores the
 * returned tokens and user details. Data-bound fields hold the form state, and layout click
 * handlers call the public methods. A login click validates the input, builds a request whose
 * password fields depend on the current type, and on success saves the session and closes with
 * RESULT_OK. For certain error codes it shows a dialog that can switch the type for the next
 * attempt.
 */
package com.weldemex.yunketang.ui.login;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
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
import com.weldemex.yunketang.bean.LoginEntity;
import com.weldemex.yunketang.databinding.ActivityNewLoginBinding;
import com.weldemex.yunketang.helper.DialogHelper;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.study.StudyFragment;
import com.weldemex.yunketang.utils.NotchUtil;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.utils.StringUtils;
import com.weldemex.yunketang.utils.encrypt.XXTEA;

@Layout(R.layout.activity_new_login)
public class LoginNewActivity extends BaseActivity<ActivityNewLoginBinding> {

    public static final int LOGIN_REQUEST_CODE = 0x101;

    /**
     * Starts empty, not null, so the first phone check never receives null.
     */
    public ObservableField<String> phoneNo = new ObservableField<>("");

    /**
     * Has no initial value and stays null until the binding writes to it; the null check at the
     * password-visibility toggle relies on this.
     */
    public ObservableField<String> password = new ObservableField<>();

    public ObservableField<Boolean> passwordVisible = new ObservableField<>(false);

    public ObservableField<Integer> loginType = new ObservableField<>(1);

    //是否可以点击
    public ObservableField<Boolean> canClick = new ObservableField<>(true);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StudyFragment.LOGIN_FLAG = true;
        // Uses type 1 when the caller passes no "login_platform" extra.
        loginType.set(getIntent().getIntExtra("login_platform", 1));
        initView();
    }

    private void initView() {
        // The cast requires the content layout's parent to be a FrameLayout. The top margin is set
        // to the notch height so the content starts below the notch.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getDataBinding().contentLayout.getLayoutParams();
        params.setMargins(0, NotchUtil.getNotchHeight(this), 0, 0);
        getDataBinding().contentLayout.setLayoutParams(params);
    }

    public void onLoginClick(View view) {
        loginData();
    }

    public void onPasswordVisibleClick(View view) {
        passwordVisible.set(!passwordVisible.get());
        getDataBinding().passwordEdit.setTransformationMethod(passwordVisible.get() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Changing the transformation method can move the cursor, so this puts it back at the end
        // of the text, or at 0 when the password is still null.
        getDataBinding().passwordEdit.setSelection(password.get() == null ? 0 : password.get().length());
    }

    /**
     * Each check shows a toast and returns before any request is built, so invalid input never
     * reaches the network.
     */
    private void loginData() {
        if (!StringUtils.isMobilePhone(phoneNo.get())) {
            showSingleToast("请输入正确的手机号码！");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            showSingleToast("请输入密码！");
            return;
        }
        SYDataTransport transport = SYDataTransport.create(SYConstants.NEW_USER_SYJY_LOGIN, false);
        transport.addParam("mobile", phoneNo.get());
        transport.addParam("type", loginType.get());
        transport.addParam("loginFrom", 3);
        // Type 1 sends only the plain enablePassword. Types 2 and 3 also send the password
        // XXTEA-encrypted to Base64, each with its own key. Any other type value sends no password
        // field.
        if (loginType.get() == 1) {
            transport.addParam("enablePassword", password.get());
        }
        if (loginType.get() == 2) {
            transport.addParam("password", XXTEA.encryptToBase64String(password.get(), "XXTEA_KEY_PLACEHOLDER_2"))
                    .addParam("enablePassword", password.get());
        }
        if (loginType.get() == 3) {
            transport.addParam("password", XXTEA.encryptToBase64String(password.get(), "XXTEA_KEY_PLACEHOLDER_3"))
                    .addParam("enablePassword", password.get());
        }

        transport.addProgressing(this, "正在登录中...")
                .execute(new SYDataListener<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity result) {
                        showToast("登录成功");
                        // Course type is stored zero-based, so login type 2 is saved as 1.
                        ShareData.setCourseType(mContext, loginType.get() - 1);
                        ShareData.setSyjyToken(mContext, result.syjy_token);
                        ShareData.setSykjToken(mContext, result.sykj_token);
                        ShareData.setSyzxToken(mContext, result.syzx_token);
                        ShareData.setUid(mContext, result.syjy_user.uid);
                        ShareData.setMobile(mContext, result.syjy_user.mobile);
                        ShareData.setIsLogin(mContext, true);
                        StudyFragment.LOGIN_FLAG = true;
                        ShareData.setZxUid(mContext, result.syjy_user.stuId);
                        // Lets a caller that started this screen for a result tell a completed
                        // login from a close.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        showToast("" + message);
                        // All four codes open the same selection dialog. Choosing an option only
                        // updates loginType, so the user must tap login again to retry with the
                        // new type. Any other error code shows only the toast.
                        switch (errorCode) {
                            case 14013:
                                DialogHelper.showAccountLoginSelectDialog(mContext, errorCode, type -> setLoginType(type));
                                break;
                            case 14014:
                                DialogHelper.showAccountLoginSelectDialog(mContext, errorCode, type -> setLoginType(type));
                                break;
                            case 14015:
                                DialogHelper.showAccountLoginSelectDialog(mContext, errorCode, type -> setLoginType(type));
                                break;
                            case 14016:
                                DialogHelper.showAccountLoginSelectDialog(mContext, errorCode, type -> setLoginType(type));
                        }
                    }
                }, LoginEntity.class);
    }

    public void onLoginTypeClick(View view) {
        // The clicked view's tag must be a string holding an integer. A missing tag throws
        // NullPointerException, and a non-numeric tag throws NumberFormatException.
        setLoginType(Integer.valueOf(view.getTag().toString()));
    }

    //设置登录类型
    private void setLoginType(int type) {
        loginType.set(type);
    }

    public void onToRegisterClick(View view) {
        startActivity(RegisterActivity.class);
    }

    public void onForgetClick(View view) {
        Intent intent = new Intent(mContext, ForgetPasswordActivity.class);
        // Passes the current type under "loginType", a different key from the "login_platform"
        // extra this screen reads at startup.
        intent.putExtra("loginType", loginType.get());
        startActivity(intent);
    }

    public void onCloseClick(View view) {
        finish();
    }
}
