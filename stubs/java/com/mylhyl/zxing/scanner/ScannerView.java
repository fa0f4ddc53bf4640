/*
 * Stand-in for the mylhyl zxing scanner's ScannerView (com.mylhyl.zxing.scanner). It stands for
 * the camera, which this program cannot have: a plain view showing the hint text over a dark
 * viewfinder. It keeps the completion listener, but no frame ever arrives, so it never reports a
 * scan; codes come in through QRDecode from a picked image.
 */
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ScannerView extends FrameLayout {

    private final TextView mText;
    private OnScannerCompletionListener mListener;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The hint under the frame; bottom is where the real view would put it, not used here. */
    public ScannerView setDrawText(String text, boolean bottom) {
        mText.setText(text);
        return this;
    }

    /** The app passes a colour resource. */
    public ScannerView setDrawTextColor(int colorRes) {
        mText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        mListener = listener;
    }

    /** The camera would open here. */
    public void onResume() {
    }

    /** The camera would close here. */
    public void onPause() {
    }
}
