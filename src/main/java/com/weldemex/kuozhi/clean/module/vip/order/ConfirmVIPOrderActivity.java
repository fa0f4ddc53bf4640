package com.weldemex.kuozhi.clean.module.vip.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.module.base.ToolbarBaseActivity;
import com.weldemex.kuozhi.clean.utils.biz.AppUtil;
import com.weldemex.yunketang.bean.VipLevel;
import com.weldemex.yunketang.edu.base.BasePresenter;
import com.weldemex.yunketang.edu.utils.ToastUtils;

/**
 * Confirms a VIP order: buying or renewing a level for a term, or upgrading to it ("upgrade").
 * Paying is billing, which this build has no service for: a stand-in that answers unpaid, so the
 * order stays unpaid and the user's VIP stays as it was.
 */
public class ConfirmVIPOrderActivity extends ToolbarBaseActivity<BasePresenter> {

    private static final String VIP_LEVEL = "vip_level";
    private static final String TYPE = "type";
    private static final String NUM = "num";
    private static final String UNIT = "unit";

    /** Upgrading to the level. */
    public static void launch(Context context, VipLevel vipLevel) {
        launch(context, vipLevel, "upgrade", 0, null);
    }

    /** Buying or renewing the level for num months or years (unit "month" / "year"). */
    public static void launch(Context context, VipLevel vipLevel, String type, int num, String unit) {
        Intent intent = new Intent(context, ConfirmVIPOrderActivity.class);
        intent.putExtra(VIP_LEVEL, vipLevel);
        intent.putExtra(TYPE, type);
        intent.putExtra(NUM, num);
        intent.putExtra(UNIT, unit);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_vip_order);
        setTitle(R.string.vip_order_title);
        VipLevel level = (VipLevel) getIntent().getSerializableExtra(VIP_LEVEL);
        String type = getIntent().getStringExtra(TYPE);
        int num = getIntent().getIntExtra(NUM, 0);
        boolean byMonth = "month".equals(getIntent().getStringExtra(UNIT));
        ((TextView) findViewById(R.id.tv_vip_order_level)).setText(level.getName());
        TextView term = (TextView) findViewById(R.id.tv_vip_order_term);
        TextView price = (TextView) findViewById(R.id.tv_vip_order_price);
        if ("upgrade".equals(type)) {
            term.setText(R.string.vip_upgrade);
            price.setText(getString(R.string.vip_order_upgrade_price, AppUtil.getPriceInVip(level.getMonthPrice()),
                    AppUtil.getPriceInVip(level.getYearPrice())));
        } else {
            term.setText(getString(byMonth ? R.string.vip_term_months : R.string.vip_term_years, num));
            price.setText(AppUtil.getPriceInVip((byMonth ? level.getMonthPrice() : level.getYearPrice()) * num));
        }
        findViewById(R.id.tv_vip_order_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The billing stand-in: no payment service answers, so the order is unpaid.
                ToastUtils.show(ConfirmVIPOrderActivity.this, R.string.vip_order_unpaid);
            }
        });
    }
}
