package com.weldemex.yunketang.ui.me;

import static com.weldemex.yunketang.ui.me.AccountScreens.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.weldemex.stub.backend.Await;
import com.weldemex.stub.backend.StubBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountIngotTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Before
    public void signIn() {
        StubBackend.reset();
        AccountScreens.signIn("13800000001", "abc12345");
    }

    @Test
    public void balanceOfEachPlatformAndARechargeThatStaysUnpaid() {
        MyIngotActivity online = start(MyIngotActivity.class, new Intent().putExtra(MyIngotActivity.PLATFORM_ID, 2));
        Await.until(() -> "100.00".equals(online.ingot.get()));
        MyIngotActivity accountant = start(MyIngotActivity.class, new Intent());
        Await.until(() -> "200.00".equals(accountant.ingot.get()));

        View amount = new View(accountant);
        amount.setTag("68");
        accountant.onRechargeItemClick(amount);
        assertEquals(68, (int) accountant.rechargeIngot.get());
        accountant.onRechargeClick(null);
        Await.until(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("200.00", accountant.ingot.get());
    }
}
