package com.weldemex.yunketang.bean.seting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The school's VIP setting: whether VIP is on, whether it is bought by the month or by the year
 * ("month" / "year"), and the fewest days a membership must have left to be upgraded.
 */
public class VIPSetting implements Serializable {

    public boolean enabled;
    @SerializedName("buy_type")
    public String buyType;
    @SerializedName("upgrade_min_day")
    public int upgradeMinDay;

    public boolean isEnabled() {
        return enabled;
    }

    public String getBuyType() {
        return buyType;
    }

    public int getUpgradeMinDay() {
        return upgradeMinDay;
    }
}
