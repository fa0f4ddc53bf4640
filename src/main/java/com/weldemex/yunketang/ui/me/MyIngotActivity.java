/*
 * Shows the credit balance for one platform and tops it up by a chosen amount. The platform id
 * comes from the intent, defaults to 3, picks the label, and is sent with both the balance and
 * recharge requests. The balance reloads in onResume and again after a successful recharge, so the
 * display shows the new total.
 */
package com.weldemex.yunketang.ui.me;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityMyIngotBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.me.entity.MyIngotEntity;
import com.weldemex.yunketang.utils.ShareData;

/**
 * 我的学分：余额和充值。PLATFORM_ID 选平台：2 示例在线，3 示例会计（默认，学分支付用的也是它）。
 */
@Layout(title = "我的学分", value = R.layout.activity_my_ingot)
public class MyIngotActivity extends BaseActivity<ActivityMyIngotBinding> {
    public static final String PLATFORM_ID = "platformId";

    /**
     * Shows 0.00 until the first balance load succeeds.
     */
    public ObservableField<String> ingot = new ObservableField<>("0.00");
    public ObservableField<String> ingotTypeName = new ObservableField<>();
    //选中的充值金额
    public ObservableField<Integer> rechargeIngot = new ObservableField<>(6);
    /**
     * Any value other than 2 gets the label for platform 3.
     */
    private int platformId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        platformId = getIntent().getIntExtra(PLATFORM_ID, 3);
        ingotTypeName.set(getString(platformId == 2 ? R.string.account_syzx_gold : R.string.account_sykj_gold));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here refreshes the balance each time the screen returns to the front.
        loadData();
    }

    private void loadData() {
        SYDataTransport.create(SYConstants.ACCOUNTANT_MY_COIN)
                .addParam("uid", ShareData.getUid(mContext))
                .addParam("platformId", platformId)
                .addParam("currency", "Y")
                .execute(new SYDataListener<MyIngotEntity>() {
                    @Override
                    public void onSuccess(MyIngotEntity result) {
                        ingot.set(result.returnData.money);
                    }
                }, MyIngotEntity.class);
    }

    /**
     * 选择充值金额，金额在条目的 tag 里
     */
    public void onRechargeItemClick(View view) {
        // The tag must hold an integer as text, so a tag of "30" selects 30. A non-numeric tag
        // makes Integer.valueOf throw NumberFormatException.
        rechargeIngot.set(Integer.valueOf(view.getTag().toString()));
    }

    /**
     * 充值
     */
    public void onRechargeClick(View view) {
        // Sends the currently selected amount, which is 6 unless an item was picked.
        SYDataTransport.create(SYConstants.RECHARGE)
                .addParam("uid", ShareData.getUid(mContext))
                .addParam("platformId", platformId)
                .addParam("amount", rechargeIngot.get())
                .addProgressing(this, "正在充值...")
                .execute(new SYDataListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        showToast("充值成功");
                        loadData();
                    }
                }, String.class);
    }
}
