/*
 * Plain serializable business category record whose getImage picks a background drawable from the
 * category id.
 */
package com.weldemex.yunketang.bean;

import com.weldemex.yunketang.R;

import java.io.Serializable;

public class Business implements Serializable {
    public long bizId;
    public String bizName;
    public int state;
    public long createTime;
    public long updateTime;

    /**
     * Returns the drawable for bizId 1 through 6 and 0 for any other id; 0 is never a valid
     * Android resource id, so callers should check it.
     */
    public int getImage() {
        int res = 0;
        // The cast keeps only the low 32 bits of the long, so an id such as 4294967297 becomes 1
        // and gets the first drawable.
        switch ((int) bizId) {
            case 1:
                //会计
                res = R.drawable.bg_category_kj;
                break;
            case 2:
                //经管
                res = R.drawable.bg_category_jg;
                break;
            case 3:
                //卫医
                res = R.drawable.bg_category_wy;
                break;
            case 4:
                //计算机
                res = R.drawable.bg_category_jsjy;
                break;
            case 5:
                //人力资源
                res = R.drawable.bg_category_rlzy;
                break;
            case 6:
                //心理
                res = R.drawable.bg_category_xl;
                break;
        }
        return res;
    }
}
