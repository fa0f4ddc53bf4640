/*
 * Plain holder; both values stay unparsed strings.
 */
package com.weldemex.yunketang.bean;

/**
 * 平台支付（学分支付）的结果：订单号和实付金额。
 */
public class PayParams {

    public String orderNo;
    public String payAmount;
}
