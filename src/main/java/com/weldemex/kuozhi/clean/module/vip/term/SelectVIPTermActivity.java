/*
 * Launched through launch with a VIP level and a type, the screen reads both back from its intent
 * and picks months or years from the stored VIP setting. It then lists each term with its total
 * price. A tap passes the level, the type, the chosen count and its unit on to the order
 * confirmation screen. The intent must carry a level, because its prices and name are read
 * directly.
 */
package com.weldemex.kuozhi.clean.module.vip.term;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.module.base.ToolbarBaseActivity;
import com.weldemex.kuozhi.clean.module.vip.order.ConfirmVIPOrderActivity;
import com.weldemex.kuozhi.clean.utils.biz.AppUtil;
import com.weldemex.yunketang.bean.VipLevel;
import com.weldemex.yunketang.bean.seting.VIPSetting;
import com.weldemex.yunketang.edu.base.BasePresenter;
import com.weldemex.yunketang.edu.utils.SettingHelper;

/**
 * Picks how long to buy ("buy") or renew ("renew") a VIP level for, in months or years as the
 * school's VIP setting sells it, then confirms the order.
 */
public class SelectVIPTermActivity extends ToolbarBaseActivity<BasePresenter> {

    /**
     * Extra keys that launch writes and onCreate reads back; both sides must use the same key.
     */
    private static final String VIP_LEVEL = "vip_level";
    private static final String TYPE = "type";
    /**
     * Counts offered as rows: months when the setting sells by month, years otherwise. The row
     * index is also the index into this array when a row is tapped, so rows and counts must stay
     * in the same order.
     */
    private static final int[] MONTHS = {1, 3, 6, 12};
    private static final int[] YEARS = {1, 2, 3};

    public static void launch(Context context, VipLevel vipLevel, String type) {
        Intent intent = new Intent(context, SelectVIPTermActivity.class);
        intent.putExtra(VIP_LEVEL, vipLevel);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_vip_term);
        // Read back as a Serializable, which is how launch's putExtra stored the level.
        final VipLevel level = (VipLevel) getIntent().getSerializableExtra(VIP_LEVEL);
        final String type = getIntent().getStringExtra(TYPE);
        // Any type other than "renew", including null, gets the buy title.
        setTitle("renew".equals(type) ? R.string.vip_renewals : R.string.buy_vip);
        VIPSetting setting = SettingHelper.getSetting(VIPSetting.class, this, "vip_setting");
        // A missing setting, or any buy type other than "month", falls back to years.
        final boolean byMonth = setting != null && "month".equals(setting.getBuyType());
        final int[] terms = byMonth ? MONTHS : YEARS;
        String[] rows = new String[terms.length];
        for (int i = 0; i < terms.length; i++) {
            // The total is the unit price times the count. For example, a month price of 30 on the
            // 6-month row gives 180, which AppUtil writes as "¥180.00".
            float price = (byMonth ? level.getMonthPrice() : level.getYearPrice()) * terms[i];
            rows[i] = getString(byMonth ? R.string.vip_term_months : R.string.vip_term_years, terms[i]) + "  " + AppUtil.getPriceInVip(price);
        }
        ((TextView) findViewById(R.id.tv_vip_term_level)).setText(level.getName());
        ListView list = (ListView) findViewById(R.id.lv_vip_terms);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows were built in the order of terms, so terms[position] is the count the
                // tapped row showed, and the unit string follows the same byMonth branch that
                // chose the prices.
                ConfirmVIPOrderActivity.launch(SelectVIPTermActivity.this, level, type, terms[position], byMonth ? "month" : "year");
            }
        });
    }
}
