package com.weldemex.kuozhi.clean.module.vip.main;

/**
 * One VIP level's card: name, icon, price with its unit ("/月" or "/年"), and how many courses and
 * classrooms it opens (-1 until known).
 */
public class VIPCardItem {

    private String vipName;
    private String icon;
    private String vipPrice;
    private String unit;
    int courseNum = -1;
    int classroomNum = -1;

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
