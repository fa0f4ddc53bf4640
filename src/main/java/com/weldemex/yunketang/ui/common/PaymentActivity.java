/*
 * Stand-in for the payment screen of a paid paper. The real one hands the order to a payment
 * service, which can't be had here: this one shows what is being bought and answers every
 * payment as not made, so the paper stays locked (RESULT_CANCELED).
 */
package com.weldemex.yunketang.ui.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;

@Layout(value = R.layout.activity_payment, title = "支付")
public class PaymentActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_goods_name)).setText(getIntent().getStringExtra("goods_Name"));
        ((TextView) findViewById(R.id.tv_pay_price)).setText("¥" + getIntent().getStringExtra("pay_price"));
        setResult(RESULT_CANCELED);
    }

    /** The payment service is not there: the order stays unpaid. */
    public void onPayClick(View view) {
        showSingleToast("支付未完成");
        setResult(RESULT_CANCELED);
        finish();
    }
}
