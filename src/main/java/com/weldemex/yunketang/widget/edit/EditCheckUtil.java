/*
 * Keeps a button enabled only while every EditText in a group holds text: a textChangeListener
 * attaches one shared TextWatcher to the fields given to addAllEditText, and after each edit
 * check() scans them, sets the button's enabled state and reports the result to the listener in
 * the static field. That listener is shared by every group, so setChangeListener replaces it for
 * all of them, and while it is null only the button changes.
 */
package com.weldemex.yunketang.widget.edit;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 监听一组输入框：全部填写后按钮可用，并通过 {@link IEditTextChangeListener} 告知页面。
 */
public class EditCheckUtil {

    /**
     * Static, so whichever listener was set last receives the results of every textChangeListener
     * instance.
     */
    static IEditTextChangeListener mChangeListener;

    public static void setChangeListener(IEditTextChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    public static class textChangeListener {

        private final TextView button;
        private EditText[] editTexts;

        public textChangeListener(TextView button) {
            this.button = button;
        }

        /**
         * The button's state is not computed here but only after the first edit of any field, so
         * until then it keeps whatever enabled state it had; returns this for chaining.
         */
        public textChangeListener addAllEditText(EditText... editTexts) {
            this.editTexts = editTexts;
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any single edit rechecks the whole group, because the button depends on all
                    // fields together.
                    check();
                }
            };
            for (EditText editText : editTexts) {
                editText.addTextChangedListener(watcher);
            }
            return this;
        }

        private void check() {
            boolean allFilled = true;
            for (EditText editText : editTexts) {
                // True for null or zero-length text only, so a field holding just a space counts
                // as filled.
                if (TextUtils.isEmpty(editText.getText())) {
                    allFilled = false;
                    // The first empty field decides; with texts "a", "", "b" the scan stops at the
                    // second.
                    break;
                }
            }
            button.setEnabled(allFilled);
            if (mChangeListener != null) {
                mChangeListener.textChange(allFilled);
            }
        }
    }
}
