package com.weldemex.kuozhi.clean.utils.biz;

import com.weldemex.yunketang.edu.bean.innerbean.Price;

import java.util.Locale;

/**
 * How the VIP screens write a price: "¥" and two decimals.
 */
public class AppUtil {

    public static String getPriceInVip(float price) {
        return String.format(Locale.ROOT, "¥%.2f", price);
    }

    public static String getPriceInVip(Price price) {
        return getPriceInVip(price.getPrice());
    }
}
