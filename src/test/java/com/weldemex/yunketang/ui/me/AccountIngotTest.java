/*
 * Checks ingot balances per platform, a recharge whose order is never paid, and paying for a paper
 * with ingots. Before each test the stub data is reset with balances of 100 on platform "2" and
 * 200 on platform "3" for user 10001, who is then signed in. Payment goes from PaymentActivity to
 * IngotPayActivity through the started intent, and the pay password is typed into the dialog's
 * PasswordView.
 */
package com.weldemex.yunketang.ui.me;

import static com.weldemex.stub.backend.Await.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.weldemex.stub.backend.Await;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.ui.common.IngotPayActivity;
import com.weldemex.yunketang.ui.common.PaymentActivity;
import com.weldemex.yunketang.widget.PasswordView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountIngotTest {

    @Before
    public void signIn() {
        Await.resetWith(data -> {
            Await.ingots(data, "10001", "2", 100);
            Await.ingots(data, "10001", "3", 200);
        });
        Await.signIn("13800000001", "abc12345", 1);
    }

    @Test
    public void balanceOfEachPlatformAndARechargeThatStaysUnpaid() {
        // PLATFORM_ID 2 shows the 100 seeded for platform "2"; with no extra the screen shows 200,
        // the balance seeded for "3".
        MyIngotActivity online = start(MyIngotActivity.class, new Intent().putExtra(MyIngotActivity.PLATFORM_ID, 2));
        Await.until(() -> "100.00".equals(online.ingot.get()));
        MyIngotActivity accountant = start(MyIngotActivity.class, new Intent());
        Await.until(() -> "200.00".equals(accountant.ingot.get()));

        // onRechargeItemClick reads the amount from the view's tag, so a bare view tagged "68"
        // sets rechargeIngot to 68.
        View amount = new View(accountant);
        amount.setTag("68");
        accountant.onRechargeItemClick(amount);
        assertEquals(68, (int) accountant.rechargeIngot.get());
        accountant.onRechargeClick(null);
        Await.until(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // The order is reported unpaid, so the balance stays at 200.00.
        assertEquals("200.00", accountant.ingot.get());
    }

    @Test
    public void aPaidPaperIsPaidWithIngotsAndThePayPassword() {
        Intent order = new Intent().putExtra("goods_Id", "ME2").putExtra("pay_type", "1").putExtra("pay_price", "9.9");
        PaymentActivity payment = start(PaymentActivity.class, order);
        payment.onIngotPayClick(null);
        // Keeps the intent that PaymentActivity started so it can open the pay screen twice, the
        // second time to read the new balance.
        Intent paper = shadowOf(payment).getNextStartedActivity();
        IngotPayActivity pay = start(IngotPayActivity.class, paper);
        Await.until(() -> "200.00".equals(pay.balance.get()));
        assertEquals("支付", pay.getDataBinding().tvFinish.getText().toString());
        pay.getDataBinding().tvFinish.performClick();
        PasswordView password = ShadowDialog.getLatestDialog().findViewById(R.id.passwordView);
        // 654321 is refused by the backend. The six DEL key events then clear every typed digit
        // before 123456 is entered.
        Await.typeDigits(password, "654321");
        Await.until(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        for (int i = 0; i < 6; i++) {
            password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
        Await.typeDigits(password, "123456");
        Await.until(pay::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());

        IngotPayActivity again = start(IngotPayActivity.class, paper);
        // 200.00 minus 9.9 gives 190.10, showing that the price was taken from the platform "3"
        // balance.
        Await.until(() -> "190.10".equals(again.balance.get()));
    }
}
