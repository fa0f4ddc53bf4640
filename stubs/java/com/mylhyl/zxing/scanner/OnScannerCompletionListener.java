/*
 * Stand-in for the mylhyl zxing scanner's completion listener (com.mylhyl.zxing.scanner): told the
 * decoded code (null when nothing could be read), its parsed form and the image it came from.
 */
package com.mylhyl.zxing.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public interface OnScannerCompletionListener {
    void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
