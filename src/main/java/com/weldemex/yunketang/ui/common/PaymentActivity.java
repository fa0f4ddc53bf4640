/*
 * Stand-in for the payment screen of a paid paper. The real one hands the order to a payment
 * service, which can't be had here: this one shows what is being bought and answers every
 * payment of money as not made, so the paper stays locked (RESULT_CANCELED). Paying with the
 * user's ingots goes on to IngotPayActivity, whose success unlocks the paper (RESULT_OK).
 */
package com.weldemex.yunketang.ui.common;

import android.content.Intent;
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

    public void onIngotPayClick(View view) {
        Intent intent = new Intent(this, IngotPayActivity.class);
        intent.putExtra("productId", getIntent().getStringExtra("goods_Id"));
        intent.putExtra("type", getIntent().getStringExtra("pay_type"));
        intent.putExtra("payPrice", getIntent().getStringExtra("pay_price"));
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /** The payment service is not there: the order stays unpaid. */
    public void onPayClick(View view) {
        showSingleToast("支付未完成");
        setResult(RESULT_CANCELED);
        finish();
    }
}
