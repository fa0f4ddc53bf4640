package com.weldemex.yunketang.utils;

import java.util.regex.Pattern;

/**
 * Checks on what the user typed, and the clean-up of raw server replies before they are parsed.
 */
public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 6 to 20 letters and digits, with at least one of each. */
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");
    private static final Pattern BLANK = Pattern.compile("\\s*|\t|\r|\n");

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isMobilePhone(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean checkPasswordDigitAndLetter(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /** Removes all whitespace, including line breaks. */
    public static String replaceBlank(String str) {
        return str == null ? "" : BLANK.matcher(str).replaceAll("");
    }

    /**
     * Makes a reply parse when a string value holds a bare double quote: inside a value opened by
     * :" every unescaped quote that isn't followed by , or } (so doesn't close the value) becomes
     * ”. Meant for replies already passed through {@link #replaceBlank}.
     */
    public static String jsonStringConvert(String json) {
        char[] chars = json.toCharArray();
        int n = chars.length;
        for (int i = 0; i + 1 < n; i++) {
            if (chars[i] != ':' || chars[i + 1] != '"') {
                continue;
            }
            for (int j = i + 2; j < n; j++) {
                if (chars[j] == '\\') {
                    j++;
                } else if (chars[j] == '"') {
                    if (j + 1 >= n || chars[j + 1] == ',' || chars[j + 1] == '}') {
                        i = j;
                        break;
                    }
                    chars[j] = '”';
                }
            }
        }
        return new String(chars);
    }
}
