package com.weldemex.yunketang.edu.bean.innerbean;

import java.io.Serializable;

/**
 * A price as the course side writes it: the amount in the currency, and that currency.
 */
public class Price implements Serializable {
    public float amount;
    public String currency;

    public float getPrice() {
        return amount;
    }
}
