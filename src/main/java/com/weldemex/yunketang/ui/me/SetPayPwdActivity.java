/*
 * Collects a new payment password twice through two data-bound fields, checks it when the finish
 * button is clicked, and posts its MD5 hash with a password type to the edit-pay-password
 * endpoint. The type is read from the launching intent in onCreate and also picks which success
 * toast shows before the screen closes.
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
import com.weldemex.yunketang.databinding.ActivityPayPwdCodeBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.utils.MD5Utils;

@Layout(title = "设置支付密码", value = R.layout.activity_set_pay_pwd)
public class SetPayPwdActivity extends BaseActivity<ActivityPayPwdCodeBinding> {
    public ObservableField<String> newPassword = new ObservableField<>();

    public ObservableField<String> repetitionPassword = new ObservableField<>();
    private int passwdType = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a payPasswdAuthed extra the type becomes 0, not the field's initial 1, so the
        // request sends 0 and success shows the modified message.
        passwdType = getIntent().getIntExtra("payPasswdAuthed", 0);
    }

    public void onFinishClick(View view) {
        if (TextUtils.isEmpty(newPassword.get())) {
            showSingleToast("密码不能为空");
            return;
        }

        // Reached only after the empty check, so get() is non-null here; a five-character entry
        // stops at this toast.
        if (newPassword.get().length() < 6) {
            showSingleToast("密码至少为6位");
            return;
        }

        // Calling equals on the new value makes an empty (null) confirmation count as a mismatch.
        if (!newPassword.get().equals(repetitionPassword.get())) {
            showSingleToast("两次密码不一致");
            return;
        }

        onSave();
    }

    public void onSave() {
        SYDataTransport<String> editPayPasswordTransport = SYDataTransport.create(SYConstants.EDIT_PAY_PASSWORD);
        editPayPasswordTransport.addParam("passwdType", passwdType);
        // The password is sent as its MD5 digest rather than as typed.
        editPayPasswordTransport.addParam("newPassword", MD5Utils.encryptMD5(newPassword.get()));
        editPayPasswordTransport.execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String data) {
                if (passwdType == 1) {
                    showToast("密码设置成功！");
                } else {
                    showToast("密码修改成功！");
                }

                finish();
            }
        }, String.class);
    }
}
