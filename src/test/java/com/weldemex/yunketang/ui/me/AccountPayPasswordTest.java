/*
 * Follows the pay-password flow for user 10002, who is seeded with 10 ingots on platform "3" and
 * has no pay password. Paying without one leads to the SMS code screen, then to the set screen.
 * Once a password is set, paying shows the password dialog instead. A wrong SMS code closes the
 * code screen with the backend's message and opens nothing further.
 */
package com.weldemex.yunketang.ui.me;

import static com.weldemex.stub.backend.Await.edits;
import static com.weldemex.stub.backend.Await.start;
import static com.weldemex.stub.backend.Await.typeDigits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.weldemex.stub.backend.Await;
import com.weldemex.stub.backend.StubBackend;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.common.IngotPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountPayPasswordTest {

    private static final String MOBILE = "13800000002";

    @Before
    public void signIn() {
        Await.resetWith(data -> Await.ingots(data, "10002", "3", 10));
        Await.signIn(MOBILE, "qwer1234", 1);
    }

    @Test
    public void theSmsCodeLeadsToSettingThePayPasswordThatPayingThenAsksFor() {
        IngotPayActivity pay = payFivePapers();
        // Having no pay password, paying starts PayPwdCodeActivity instead of asking for a
        // password.
        pay.onClickPay(null);
        assertEquals(PayPwdCodeActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        PayPwdCodeActivity code = start(PayPwdCodeActivity.class, new Intent());
        // phoneNo is filled only after the screen has loaded the account and sent the code, so
        // smsCode below has a code to read.
        Await.until(() -> code.phoneNo.get() != null);
        assertEquals("密码发送至手机 " + MOBILE, code.phoneNo.get());
        // Typing all six digits submits the code. A correct code finishes this screen and starts
        // SetPayPwdActivity, whose intent is passed on.
        typeDigits(code.getDataBinding().passwordView, StubBackend.smsCode(MOBILE));
        Await.until(code::isFinishing);
        SetPayPwdActivity set = start(SetPayPwdActivity.class, shadowOf(code).getNextStartedActivity());
        List<EditText> edits = edits(set);
        edits.get(0).setText("246810");
        // 246810 and 246811 differ, so the mismatch toast appears before any request.
        edits.get(1).setText("246811");
        set.findViewById(R.id.confirm_top).performClick();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        edits.get(1).setText("246810");
        set.findViewById(R.id.confirm_top).performClick();
        Await.until(set::isFinishing);

        pay = payFivePapers();
        pay.onClickPay(null);
        // With a password now set, paying starts no screen and shows the password dialog instead.
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aWrongSmsCodeClosesTheScreenWithTheBackendsMessage() {
        PayPwdCodeActivity code = start(PayPwdCodeActivity.class, new Intent());
        Await.until(() -> code.phoneNo.get() != null);
        // Chooses six digits that cannot match the real code: "111111" if the code starts with 0,
        // otherwise "000000".
        String wrong = StubBackend.smsCode(MOBILE).startsWith("0") ? "111111" : "000000";
        typeDigits(code.getDataBinding().passwordView, wrong);
        Await.until(code::isFinishing);
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        // A refused code finishes the screen without starting the set screen.
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    private IngotPayActivity payFivePapers() {
        // Opens the pay screen for a price of 5, which the 10 seeded ingots can cover.
        Intent intent = new Intent().putExtra("productId", "1").putExtra("type", "1").putExtra("payPrice", "5");
        IngotPayActivity pay = start(IngotPayActivity.class, intent);
        // Waiting for "10.00" ensures the balance request has returned before pay is pressed.
        Await.until(() -> "10.00".equals(pay.balance.get()));
        return pay;
    }
}
