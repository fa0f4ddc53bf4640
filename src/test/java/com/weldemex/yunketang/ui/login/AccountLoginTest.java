/*
 * Drives the login, register and forgot-password screens against StubBackend, which is reset
 * before each test so seeded users and passwords start fresh. Each test fills binding fields,
 * calls the click handlers directly, then asserts or waits on toasts, observable fields or the
 * activity finishing. SMS codes are read back from StubBackend.smsCode once the send step has gone
 * through. Checks that fail on the device are asserted at once, while backend replies are waited
 * for with Await.until.
 */
package com.weldemex.yunketang.ui.login;

import static com.weldemex.stub.backend.Await.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.weldemex.stub.backend.Await;
import com.weldemex.stub.backend.StubBackend;
import com.weldemex.yunketang.utils.ShareData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    @Before
    public void reset() {
        // Resets the stub data, so a password reset or a registration in one test does not change
        // the accounts another test signs in with.
        StubBackend.reset();
    }

    @Test
    public void aWrongPlatformOffersTheUsersOwnThenSignsIn() {
        LoginNewActivity login = start(LoginNewActivity.class, null);
        // A seven-digit number is refused before any request is made, so the toast can be asserted
        // immediately without waiting.
        login.getDataBinding().phoneNoEdit.setText("1380000");
        login.getDataBinding().passwordEdit.setText("qwer1234");
        login.onLoginClick(null);
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());

        login.getDataBinding().phoneNoEdit.setText("13800000002");
        // The platform choices are found by their view tag; tag "3" sets loginType to 3, as the
        // next assertion shows.
        View accountant = login.getDataBinding().getRoot().findViewWithTag("3");
        accountant.performClick();
        assertEquals(3, (int) login.loginType.get());
        login.onLoginClick(null);
        // This account does not belong to platform 3. The backend's refusal leads to a list dialog
        // of the account's own platforms, here only one, and picking it switches loginType to 1.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog select = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, select.getListView().getCount());
        select.getListView().performItemClick(null, 0, 0);
        assertEquals(1, (int) login.loginType.get());

        login.onLoginClick(null);
        // The third attempt with type 1 succeeds: the screen finishes with RESULT_OK and stores
        // the uid 10002.
        Await.until(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(ShareData.isLogin(login));
        assertEquals("10002", ShareData.getUid(login));
    }

    @Test
    public void aNewMobileRegistersWithTheSmsCodeAndThenSignsIn() {
        RegisterActivity register = start(RegisterActivity.class, null);
        register.getDataBinding().phoneNoEdit.setText("13900000009");
        register.onNextClick(null);
        // With a valid number, Next moves registerStep from 1 to 2 without a request.
        assertEquals(2, (int) register.registerStep.get());
        register.onSendVerifyCodeClick(null);
        // canSend turns false when the code request has been accepted, so the stub has a code for
        // this number by the time smsCode reads it.
        Await.until(() -> !register.canSend.get());
        register.getDataBinding().verifyCodeEdit.setText(StubBackend.smsCode("13900000009"));
        register.getDataBinding().passwordEdit.setText("123456");
        register.onNextClick(null);
        // "123456" is digits only and fails the rule of 6 to 20 letters and digits mixed, so the
        // toast appears before any request.
        assertEquals("密码必须为6-20位字母数字组合", ShadowToast.getTextOfLatestToast());
        register.getDataBinding().passwordEdit.setText("reg12345");
        register.onNextClick(null);
        Await.until(register::isFinishing);

        LoginNewActivity login = start(LoginNewActivity.class, null);
        login.getDataBinding().phoneNoEdit.setText("13900000009");
        login.getDataBinding().passwordEdit.setText("reg12345");
        login.onLoginClick(null);
        Await.until(login::isFinishing);
        assertEquals("13900000009", ShareData.getMobile(login));
    }

    @Test
    public void aRegisteredMobileGetsNoRegisterCode() {
        RegisterActivity register = start(RegisterActivity.class, null);
        register.getDataBinding().phoneNoEdit.setText("13800000001");
        register.onNextClick(null);
        register.onSendVerifyCodeClick(null);
        Await.until(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // Because the backend refused the already registered number, canSend stays true and the
        // send button remains usable.
        assertTrue(register.canSend.get());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class, null);
        forget.getDataBinding().phoneNoEdit.setText("13800000002");
        forget.onSendVerifyCodeClick(null);
        Await.until(() -> !forget.canSend.get());
        String code = StubBackend.smsCode("13800000002");
        // A wrong code is refused and the old password stays.
        forget.getDataBinding().verifyCodeEdit.setText(code.startsWith("0") ? "111111" : "000000");
        forget.getDataBinding().passwordEdit.setText("reset123");
        forget.getDataBinding().btnSubmit.performClick();
        Await.until(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
        // Signing in with the old password proves the refused reset left the account unchanged.
        Await.signIn("13800000002", "qwer1234", 1);
        forget.getDataBinding().verifyCodeEdit.setText(code);
        // canClick is true once code and password are both filled, so the second submit is
        // actually sent.
        assertTrue(forget.canClick.get());
        forget.getDataBinding().btnSubmit.performClick();
        Await.until(forget::isFinishing);

        // loginType 3 opens the same screen for the other platform, where the account 13800000001
        // sets its password through onRegisterClick.
        Intent accountant = new Intent().putExtra("loginType", 3);
        ForgetPasswordActivity online = start(ForgetPasswordActivity.class, accountant);
        online.getDataBinding().phoneNoEdit.setText("13800000001");
        online.onSendVerifyCodeClick(null);
        Await.until(() -> !online.canSend.get());
        online.getDataBinding().verifyCodeEdit.setText(StubBackend.smsCode("13800000001"));
        online.getDataBinding().passwordEdit.setText("kj123456");
        online.onRegisterClick(null);
        Await.until(online::isFinishing);
        assertEquals("密码设置成功！", ShadowToast.getTextOfLatestToast());

        // The first account signing in with "reset123" confirms that the reset accepted earlier
        // was stored by the backend.
        LoginNewActivity login = start(LoginNewActivity.class, null);
        login.getDataBinding().phoneNoEdit.setText("13800000002");
        login.getDataBinding().passwordEdit.setText("reset123");
        login.onLoginClick(null);
        Await.until(login::isFinishing);
    }
}
