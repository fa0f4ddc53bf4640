/*
 * Collects the old password, a new one and its repeat through data-bound fields, and checks them
 * locally in onFinishClick. Only when every check passes does onSave send the change to the
 * EDIT_PASSWORD endpoint. A successful reply shows a toast and closes the screen; finish is called
 * only on that path.
 */
package com.weldemex.yunketang.ui.me;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.utils.StringUtils;

/**
 * 修改密码
 */
@Layout(title = "修改密码", value = R.layout.activity_change_password)
public class ChangePasswordActivity extends BaseActivity {

    /**
     * Bound to the layout's inputs and read with get() at click time, so each holds null until the
     * layout writes a value into it.
     */
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> repetitionPassword = new ObservableField<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 保存
     *
     * @param view
     */
    public void onFinishClick(View view) {

        // The checks run in this order and stop at the first failure, so only one toast shows. For
        // example, old "abc123" with new and repeat both "abc123" passes the format and match
        // checks and is rejected only by the last one.
        if (TextUtils.isEmpty(password.get())) {
            showSingleToast("请输入原密码");
            return;
        }
        if (!StringUtils.checkPasswordDigitAndLetter(newPassword.get())) {
            showSingleToast("密码必须为6-20位字母数字组合");
            return;
        }
        if (!newPassword.get().equals(repetitionPassword.get())) {
            showSingleToast("两次密码不一致");
            return;
        }
        if (TextUtils.equals(password.get(), newPassword.get())){
            showSingleToast("修改密码不能跟原密码相同");
            return;
        }

        onSave();
    }

    /**
     * 提交保存
     */
    public void onSave() {
        // Only the old and new values are sent; the repeat is used solely for the local match
        // check above.
        SYDataTransport dataTransport = SYDataTransport.create(SYConstants.EDIT_PASSWORD);
        dataTransport.addParam("password", password.get());
        dataTransport.addParam("newPassword", newPassword.get());
        dataTransport.execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String entity) {
                showToast("密码修改成功");
                finish();
            }
        }, String.class);
    }
}
