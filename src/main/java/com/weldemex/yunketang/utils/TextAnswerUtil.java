/*
 * Turns gap answers stored as JSON string arrays into display text. Both public methods go through
 * parse, so empty, null or malformed JSON is handled the same way in each. arrayJsonToText numbers
 * the items as plain text, while gapChoicStr builds a coloured span per gap by comparing each user
 * gap with the correct gap at the same index.
 */
package com.weldemex.yunketang.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.weldemex.yunketang.R;

import java.util.ArrayList;
import java.util.List;

/** Gap answers, kept as JSON arrays of strings ["a","b"], shown as text. */
public class TextAnswerUtil {

    /**
     * Never returns null. Empty or null input gives an empty list, and so does a JSON null. Text
     * that Gson can't read as a string array is kept whole as a single item, so it still shows as
     * 1、 followed by that text.
     */
    private static List<String> parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (JsonParseException e) {
            List<String> list = new ArrayList<>();
            list.add(json);
            return list;
        }
    }

    /** ["a","b"] gives "1、a  2、b". */
    public static String arrayJsonToText(String json) {
        List<String> list = parse(json);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                text.append("  ");
            }
            // Null items print as empty, so ["a",null] gives 1、a  2、.
            text.append(i + 1).append("、").append(list.get(i) == null ? "" : list.get(i));
        }
        return text.toString();
    }

    /**
     * The user's gaps numbered like arrayJsonToText, each in the right colour when it equals the
     * correct gap at its place and in the wrong colour otherwise; "未作答" when none is filled.
     */
    public static CharSequence gapChoicStr(String userJson, String correctJson, Context context) {
        List<String> user = parse(userJson);
        List<String> correct = parse(correctJson);
        SpannableStringBuilder text = new SpannableStringBuilder();
        boolean answered = false;
        for (int i = 0; i < user.size(); i++) {
            String gap = user.get(i) == null ? "" : user.get(i);
            // answered becomes true once any gap is non-empty. Empty gaps still get a numbered
            // slot, shown as __.
            answered |= !TextUtils.isEmpty(gap);
            if (i > 0) {
                text.append("  ");
            }
            int start = text.length();
            text.append(String.valueOf(i + 1)).append("、").append(TextUtils.isEmpty(gap) ? "__" : gap);
            // A gap past the end of the correct list counts as wrong; otherwise the two strings
            // must be exactly equal. For example, user ["a",""] against correct ["a","b"] gives
            // 1、a in the right colour and 2、__ in the wrong colour.
            boolean right = i < correct.size() && TextUtils.equals(gap, correct.get(i));
            int color = context.getResources().getColor(right ? R.color.answer_right : R.color.answer_wrong);
            text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // When every gap is empty, including when the user list is empty, the result is the plain
        // String 未作答 rather than the styled builder.
        return answered ? text : "未作答";
    }
}
