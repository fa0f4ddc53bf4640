/*
 * Reads a check-in QR code, either live from the camera view or decoded from one image picked in
 * the gallery. Both sources arrive in onScannerCompletion, which stores the text and calls
 * checkingIn. checkingIn routes URL-style codes for the old check-in host to showOld and
 * everything else to showNew, which treats the code as JSON. Each path sends one request, puts the
 * outcome message into the result Intent under EXTRAS_STRING_CHECK_IN and closes the screen. A
 * location fix is requested as soon as the screen opens, because showOld sends the coordinates and
 * gives up without them. The location listener is removed again in onDestroy.
 */
package com.weldemex.yunketang.ui.study.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityScannerBinding;
import com.weldemex.yunketang.edu.utils.ToastUtils;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.utils.GPSUtils;
import com.weldemex.yunketang.utils.RequestCodeUtil;
import com.weldemex.yunketang.utils.ShareData;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerView;
import com.mylhyl.zxing.scanner.decode.QRDecode;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Layout(value = R.layout.activity_scanner, title = "扫一扫", rightButton = "相册")
public class ScannerActivity extends BaseActivity<ActivityScannerBinding> implements OnScannerCompletionListener {

    /**
     * Key under which the check-in outcome message is put into the result Intent for whoever
     * started this screen.
     */
    public static final String EXTRAS_STRING_CHECK_IN = "check_in";
    /**
     * Request code for the image picker; onActivityResult decodes an image only when this code
     * comes back.
     */
    private static final int REQUEST_IMAGE = RequestCodeUtil.next();
    public static final int REQUEST_FROM_CHECK_IN = RequestCodeUtil.next();

    /**
     * Text of the last decoded code, read by checkingIn, showOld and showNew.
     */
    private String result;
    /**
     * Longitude and latitude as strings from the latest location callback; both stay null until a
     * fix arrives.
     */
    private String lng;
    private String lat;
    private ScannerView mScannerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScannerView = getDataBinding().scannerView;
        mScannerView.setDrawText("将二维码放入框内", true);
        mScannerView.setDrawTextColor(R.color.white);
        mScannerView.setOnScannerCompletionListener(this);
        // Asked for at once so a fix may already be there when a code is scanned.
        getLocation();
        // The title bar's right button opens a picker limited to one JPEG or PNG with camera
        // capture off; the chosen image comes back in onActivityResult.
        rightButtonTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Matisse.from(ScannerActivity.this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .countable(false)
                        .maxSelectable(1)
                        .capture(false)
                        .captureStrategy(
                                new CaptureStrategy(true, "com.weldemex.yunketang.fileprovider"))
                        .gridExpectedSize(
                                getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .setOnSelectedListener(new OnSelectedListener() {
                            @Override
                            public void onSelected(
                                    @NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                //默认单选
                            }
                        })
                        .theme(R.style.Matisse_Zhihu)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_IMAGE);
            }
        });
    }

    @Override
    protected void onResume() {
        // The scanner view is resumed and paused together with the activity, so it runs only while
        // this screen is in front.
        mScannerView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mScannerView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates so the callbacks no longer write lng and lat once the screen is
        // gone.
        GPSUtils.getInstance(this).removeListener();
        super.onDestroy();
    }

    @Override
    public void onScannerCompletion(Result rawResult,
                                    ParsedResult parsedResult,
                                    Bitmap barcode) {
        // A null result only shows a toast and leaves the screen open, so the user can scan again
        // or pick an image.
        if (rawResult == null) {
            showSingleToast("请扫描正确的二维码！");
        } else {
            result = rawResult.getText();
            checkingIn();
        }
    }

    //获取地理位置
    private void getLocation() {
        // Both callbacks write the same two fields, so the most recently reported location is the
        // one sent.
        GPSUtils.getInstance(this).getLngAndLat(new GPSUtils.OnLocationResultListener() {
            @Override
            public void onLocationResult(Location location) {
                lng = String.valueOf(location.getLongitude());
                lat = String.valueOf(location.getLatitude());
            }

            @Override
            public void OnLocationChange(Location location) {
                lng = String.valueOf(location.getLongitude());
                lat = String.valueOf(location.getLatitude());
            }
        });
    }

    private void checkingIn() {
        // An empty decoded text closes the screen without setting a result.
        if (TextUtils.isEmpty(result)) {
            showSingleToast("未扫到任何结果！");
            finish();
            return;
        }
        // URL-style codes whose host matches the old check-in host go to showOld; any other text
        // is handled by showNew as JSON.
        if (isOldCheckInAddress(result)) {
            showOld();
        } else {
            showNew();
        }
    }

    private static boolean isOldCheckInAddress(String content) {
        // Any backslash sends the content to the JSON path without trying to read it as a URL.
        if (content.indexOf('\\') != -1) {
            return false;
        }
        String host = Uri.parse("http://" + content).getHost();
        return SYConstants.OLD_CHECK_IN_HOST.equals(host);
    }

    public void showOld() {
        // Old check-in needs the student's coordinates, so without a fix it shows a toast and
        // closes.
        if (TextUtils.isEmpty(lng) || TextUtils.isEmpty(lat)) {
            showSingleToast("未能获取您的位置！");
            finish();
            return;
        }
        String zxUid = ShareData.getZxUid(mContext);
        String urlBuilder = String.format("http://%s&stuId=%s&stuLongitude=%s&stuLatitude=%s&source=1", result, zxUid, lng, lat);
        // Sent as a GET to the scanned address; the body arrives as a String and is parsed as JSON
        // here.
        SYDataTransport.create(urlBuilder)
                .isGET()
                .directReturn()
                .addProgressing(mContext, "请稍后...")
                .execute(new SYDataListener<String>() {
                    @Override
                    public void onSuccess(final String checkInListEntity) {
                        try {
                            JSONObject jsonObject = new JSONObject(checkInListEntity);
                            // Only an answer carrying "error" gives the caller a message, taken
                            // from errorInfo. Without it, or when the body is not JSON, the screen
                            // closes with no result set.
                            if (jsonObject.has("error")) {
                                int error = jsonObject.getInt("error");
                                String errorInfo = jsonObject.getString("errorInfo");
                                Intent intent = new Intent();
                                intent.putExtra(ScannerActivity.EXTRAS_STRING_CHECK_IN, errorInfo);
                                setResult(RESULT_OK, intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        super.onFail(errorCode, message);
                        finish();
                    }
                }, String.class);
    }

    public void showNew() {
        // Stays at its initial value when the code's JSON has no classId key, and the request is
        // still sent.
        String classId = "";
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("classId"))
                classId = jsonObject.getString("classId");
        } catch (JSONException e) {
            e.printStackTrace();
            // Text that is not JSON is not a valid code for this path, so the screen shows a toast
            // and closes without a request.
            ToastUtils.show(mContext, "请扫描正确的二维码");
            finish();
            return;
        }
        SYDataTransport.create(SYConstants.NEW_CHECKING_IN)
                .addParam("classId", classId)
                .addParam("signType", 1)
                .directReturn()
                .addProgressing(mContext, "请稍后...")
                .execute(new SYDataListener<String>() {
                    @Override
                    public void onSuccess(final String checkInListEntity) {
                        try {
                            JSONObject jsonObject = new JSONObject(checkInListEntity);
                            if (jsonObject.has("retcode")) {
                                String retcode = jsonObject.getString("retcode");
                                String msg = jsonObject.getString("msg");
                                // A retcode of "200" returns a fixed success message, and any
                                // other retcode passes on the server's msg. Both use RESULT_OK, so
                                // the caller tells them apart only by the text. An answer with no
                                // retcode sets no result.
                                if ("200".equals(retcode)) {
                                    Intent intent = new Intent();
                                    intent.putExtra(ScannerActivity.EXTRAS_STRING_CHECK_IN, "考勤成功");
                                    setResult(RESULT_OK, intent);
                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra(ScannerActivity.EXTRAS_STRING_CHECK_IN, msg);
                                    setResult(RESULT_OK, intent);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        super.onFail(errorCode, message);
                        // A failed request closes the screen without setting a result.
                        finish();
                    }
                }, String.class);
    }


    @Override
    protected void onActivityResult(
            int requestCode,
            int resultCode,
            Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only a confirmed pick from this screen's picker is decoded; the first path is the only
        // one because maxSelectable is 1.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                String path = Matisse.obtainPathResult(intent).get(0);
                // Passes this activity as the completion listener, so a picked image takes the
                // same onScannerCompletion route as a live scan.
                QRDecode.decodeQR(path, this);
            }
        }
    }
}
