/*
 * Pays for a product from the user's balance. It reads productId, type and payPrice from the
 * Intent, fetches the balance, and switches the action button between paying and recharging.
 * Paying requires a payment password that has already been set; otherwise the user is sent to set
 * one. The password dialog view is inflated once, and its PasswordView sends the payment request
 * when input is complete. On success the activity closes the dialog and returns RESULT_OK.
 */
package com.weldemex.yunketang.ui.common;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.bean.PayParams;
import com.weldemex.yunketang.databinding.ActivityIngotPayBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.me.MyIngotActivity;
import com.weldemex.yunketang.ui.me.PayPwdCodeActivity;
import com.weldemex.yunketang.ui.me.entity.MyIngotEntity;
import com.weldemex.yunketang.utils.MD5Utils;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.widget.PasswordView;
import com.weldemex.yunketang.widget.dialog.dialog.AlertDialog;

@Layout(title = "学分支付", value = R.layout.activity_ingot_pay)
public class IngotPayActivity extends BaseActivity<ActivityIngotPayBinding> {
    /**
     * Holds the server's money value; loadData parses it as a double, so it must stay numeric.
     */
    public ObservableField<String> balance = new ObservableField("0");
    public ObservableField<String> price = new ObservableField("0");
    /**
     * True when the balance covers the price; onClickPay uses it to choose between paying and
     * opening the recharge screen.
     */
    public ObservableField<Boolean> isPrice = new ObservableField(false);
    View dialogView;
    PasswordView passwordView;
    /**
     * Copied from the balance response; 0 means no payment password is set, and onClickPay then
     * blocks payment.
     */
    int payPasswdAuthed;
    private String productId;
    private String type;
    private String payPrice;
    private TextView tvPrice;
    private String inputPwd = "";
    AlertDialog payDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated once, so the same view, price text and password listener serve every dialog
        // that showDialog builds.
        dialogView = getLayoutInflater().inflate(R.layout.dialog_pay_pwd, null);
        tvPrice = (TextView) dialogView.findViewById(R.id.tv_price);
        initView();
        productId = getIntent().getStringExtra("productId");
        type = getIntent().getStringExtra("type");
        payPrice = getIntent().getStringExtra("payPrice");
        price.set(payPrice);
        passwordView = (PasswordView) dialogView.findViewById(R.id.passwordView);
        passwordView.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String password) {

            }

            @Override
            public void keyEnterPress(String password, boolean clean) {

            }

            @Override
            public void passwordComplete(String password) {
                // Kept for requestAnswer, which hashes it before sending.
                inputPwd = password;
                //发请求
                requestAnswer();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every start, so the balance and button reflect a recharge or password setup
        // done in the screens opened from onClickPay.
        loadData();
    }

    private void initView() {
        loadData();
    }


    private void loadData() {
        SYDataTransport.create(SYConstants.ACCOUNTANT_MY_COIN)
                .addParam("uid", ShareData.getUid(mContext))
                .addParam("currency", "Y")
                .execute(new SYDataListener<MyIngotEntity>() {
                    @Override
                    public void onSuccess(MyIngotEntity result) {
                        payPasswdAuthed = result.returnData.payPasswdAuthed;
                        balance.set(result.returnData.money);
                        balance.get();
                        // Both strings are parsed as doubles. Balance 50 against payPrice 80 gives
                        // 50 < 80, so isPrice is false and the button reads recharge. A balance of
                        // 80 equals the price and allows payment. Values that cannot be parsed
                        // throw.
                        if (Double.parseDouble(balance.get()) < Double.parseDouble(payPrice)) {
                            isPrice.set(false);
                            getDataBinding().tvFinish.setText("充值");
                        } else {
                            isPrice.set(true);
                            getDataBinding().tvFinish.setText("支付");
                        }
                    }
                }, MyIngotEntity.class);
    }

    /**
     * With enough balance, a set password opens the dialog and a missing one opens password setup.
     * Too little balance opens the recharge screen.
     */
    public void onClickPay(View view) {
        if (isPrice.get()) {
            if (payPasswdAuthed == 0) {
                showSingleToast("请先设置支付密码！");
                startActivity(PayPwdCodeActivity.class);
            } else {
                showDialog();
            }
        } else {
            startActivity(MyIngotActivity.class);
        }
    }

    public void requestAnswer() {
        SYDataTransport.create(SYConstants.PLATFORM_PAY)
                .addParam("uid", ShareData.getUid(mContext))
                .addParam("platformId", 3)
                .addParam("productId", productId)
                .addParam("type", type)
                .addParam("payPasswd", MD5Utils.encryptMD5(inputPwd))
                .addProgressing(this, "正在支付，请稍后...")
                .execute(new SYDataListener<PayParams>() {
                    @Override
                    public void onSuccess(PayParams payParams) {
                        showSingleToast("支付成功");
                        // payDialog is assigned in showDialog, the only path that shows the
                        // password input that leads here.
                        payDialog.dismiss();
                        setResult(RESULT_OK);
                        finish();
                    }
                }, PayParams.class);

    }

    public void showDialog() {
        // Copies the current price into the dialog text before showing it.
        tvPrice.setText(price.get());
        payDialog = new AlertDialog.Builder(mContext)
                .setContentView(dialogView)
                .fullWith(true)
                .setCancelAble(true)
                .backgroundLight(0.5)
                .show();
    }

}
