package com.weldemex.kuozhi.clean.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The school's times: it writes them as "yyyy-MM-dd'T'HH:mm:ssZ" (e.g. "2030-06-30T23:59:59+0800").
 */
public class TimeUtils {

    public static final String SIMPLE_DATE_FORMAT = "yyyy-MM-dd";

    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    /** Milliseconds since 1970 of a time the school wrote; 0 when it can't be read. */
    public static long getMillisecond(String time) {
        try {
            return new SimpleDateFormat(SERVER_FORMAT, Locale.ROOT).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** Milliseconds since 1970, written in the format. */
    public static String getTime(String format, long millisecond) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millisecond));
    }
}
