package com.weldemex.yunketang.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's speed switch: shows the label of the current choice; each tap moves to the next
 * entry of the map set by setData (in its order) and hands that entry's value to the listener.
 */
public class DefinitionControlView extends FrameLayout {

    public interface OnRateSwitchListener {
        void onRateChange(String choice);
    }

    private final TextView mLabel;
    private final List<Map.Entry<String, String>> mRates = new ArrayList<>();
    private int mCurrent;
    private OnRateSwitchListener mListener;

    public DefinitionControlView(Context context) {
        super(context);
        mLabel = new TextView(context);
        mLabel.setTextColor(Color.WHITE);
        mLabel.setPadding(24, 12, 24, 12);
        addView(mLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mLabel.setOnClickListener(v -> switchRate());
    }

    public void setData(LinkedHashMap<String, String> rates) {
        mRates.clear();
        mRates.addAll(rates.entrySet());
        mCurrent = 0;
        mLabel.setText(mRates.isEmpty() ? "" : mRates.get(0).getKey() + "X");
    }

    public void setOnRateSwitchListener(OnRateSwitchListener listener) {
        mListener = listener;
    }

    private void switchRate() {
        if (mRates.isEmpty()) {
            return;
        }
        mCurrent = (mCurrent + 1) % mRates.size();
        mLabel.setText(mRates.get(mCurrent).getKey() + "X");
        if (mListener != null) {
            mListener.onRateChange(mRates.get(mCurrent).getValue());
        }
    }
}
