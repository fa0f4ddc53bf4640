/*
 * Adds the filterEmoji binding attribute, which appends an input filter to the field instead of
 * replacing its existing ones.
 */
package com.weldemex.yunketang.base.mvvm.edittext;

import android.databinding.BindingAdapter;
import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

public class EditTextBindingAdapter {

    /** With filter true, the field takes no emoji: typed or pasted emoji are dropped. */
    @BindingAdapter("filterEmoji")
    public static void filterEmoji(EditText editText, boolean filter) {
        if (!filter) {
            return;
        }
        InputFilter[] old = editText.getFilters();
        // Copying keeps earlier filters, such as a length limit, in place; the new one is last in
        // the array.
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; ) {
                int codePoint = Character.codePointAt(source, i);
                int type = Character.getType(codePoint);
                // codePointAt joins a valid surrogate pair into one code point, so SURROGATE only
                // matches a lone half; most emoji come out as OTHER_SYMBOL.
                if (type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
                    kept.appendCodePoint(codePoint);
                }
                i += Character.charCount(codePoint);
            }
            // Returning null accepts the input as typed; otherwise the kept text replaces it, so
            // "a😀b" becomes "ab".
            return kept.length() == end - start ? null : kept;
        };
        editText.setFilters(filters);
    }
}
