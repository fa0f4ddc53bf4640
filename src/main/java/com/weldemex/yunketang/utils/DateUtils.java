package com.weldemex.yunketang.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration texts shown by the screens.
 */
public class DateUtils {

    /** Server times of the course side, with or without an offset. */
    private static final String[] POST_TIME_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd HH:mm:ss"};

    /** Formats a time in milliseconds with the given pattern. */
    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * Reads time with inPattern and writes it with outPattern. A time that doesn't read is
     * returned as it is, null as "".
     */
    public static String getStrTimeStr(String inPattern, String time, String outPattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(inPattern, Locale.CHINA).parse(time);
            return new SimpleDateFormat(outPattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /** Seconds as minutes and seconds, "mm:ss"; minutes go past 59 rather than into hours. */
    public static String second2Min(int second) {
        return String.format(Locale.CHINA, "%02d:%02d", second / 60, second % 60);
    }

    /** Seconds as hours, minutes and seconds, "HH:mm:ss", as the exam countdown shows. */
    public static String second2Hms(int second) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }

    /**
     * How long ago a post was made: "刚刚" within a minute, then minutes, hours and days ago. A
     * time that doesn't read is returned as it is.
     */
    public static String getPostDays(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        for (String pattern : POST_TIME_PATTERNS) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
                long minutes = Math.max(0, (System.currentTimeMillis() - date.getTime()) / 60000);
                if (minutes < 1) {
                    return "刚刚";
                } else if (minutes < 60) {
                    return minutes + "分钟前";
                } else if (minutes < 24 * 60) {
                    return minutes / 60 + "小时前";
                }
                return minutes / (24 * 60) + "天前";
            } catch (ParseException ignored) {
            }
        }
        return time;
    }
}
