/*
 * Displays the account's profile, loaded from the user-info endpoint on every resume, and opens an
 * editor for each field. The nickname and signature share ChangeUserNameActivity, told apart by a
 * TYPE of "1" or "2" and by request code. onActivityResult writes the returned text into the
 * matching field without a request. payPasswdAuthed from the last load sets the pay-password label
 * and is forwarded to PayPwdCodeActivity.
 */
package com.weldemex.yunketang.ui.me;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityPersonalInfoBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.me.entity.UserEntity;
import com.weldemex.yunketang.utils.ShareData;

/**
 * 个人信息：账号、用户名、签名、性别，并进入修改密码和支付密码。
 */
@Layout(title = "个人信息", value = R.layout.activity_personal_info)
public class PersonalInfoActivity extends BaseActivity<ActivityPersonalInfoBinding> {
    /**
     * Request codes that tell onActivityResult which field the shared editor changed.
     */
    private static final int REQUEST_NICKNAME = 1;
    private static final int REQUEST_PERSON_SIGN = 2;

    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> loginAccount = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> personSign = new ObservableField<>();
    public ObservableField<String> sex = new ObservableField<>();
    public ObservableField<String> payPswdNane = new ObservableField<>();
    //修改密码只对示例教育账号
    public ObservableField<Boolean> passwordFlag = new ObservableField<>(false);
    /**
     * 0 means no pay password is set. The value is cached so onPayPasswordClick can pass it on.
     */
    private int payPasswdAuthed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a stored course type of 0 shows the change-password entry.
        passwordFlag.set(ShareData.getCourseType(mContext) == 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        SYDataTransport.create(SYConstants.USER_INFO).execute(new SYDataListener<UserEntity>() {
            @Override
            public void onSuccess(UserEntity result) {
                UserEntity.UserInfoBean info = result.userInfo;
                loginAccount.set(info.mobile);
                payPasswdAuthed = info.payPasswdAuthed;
                // Any nonzero value counts as set: 0 shows 未设置 and every other value shows 修改.
                payPswdNane.set(payPasswdAuthed == 0 ? "未设置" : "修改");
                // Without passportDetail, the nickname, signature, avatar and sex keep their
                // previous values.
                if (info.passportDetail != null) {
                    nickname.set(info.passportDetail.nickname);
                    personSign.set(info.passportDetail.personalSign);
                    avatar.set(info.passportDetail.headerPath);
                    // 1 shows male, 2 shows female, and any other value shows not set.
                    sex.set(info.passportDetail.sex == 1 ? "男" : info.passportDetail.sex == 2 ? "女" : "未设置");
                }
            }
        }, UserEntity.class);
    }

    public void onNicknameClick(View view) {
        Intent intent = new Intent(mContext, ChangeUserNameActivity.class);
        intent.putExtra(ChangeUserNameActivity.TYPE, "1");
        intent.putExtra(ChangeUserNameActivity.NICKNAME, nickname.get());
        // The current nickname is sent under NICKNAME, while the signature below goes under
        // PERSONSIGN.
        startActivityForResult(intent, REQUEST_NICKNAME);
    }

    public void onPersonSignClick(View view) {
        Intent intent = new Intent(mContext, ChangeUserNameActivity.class);
        intent.putExtra(ChangeUserNameActivity.TYPE, "2");
        intent.putExtra(ChangeUserNameActivity.PERSONSIGN, personSign.get());
        startActivityForResult(intent, REQUEST_PERSON_SIGN);
    }

    public void onChangePasswordClick(View view) {
        startActivity(ChangePasswordActivity.class);
    }

    public void onPayPasswordClick(View view) {
        Intent intent = new Intent(mContext, PayPwdCodeActivity.class);
        intent.putExtra("payPasswdAuthed", payPasswdAuthed);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit or missing data leaves the fields unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // 修改用户名和签名都用 NICKNAME 返回
        if (requestCode == REQUEST_NICKNAME) {
            // The onResume that follows also reloads the profile from the server.
            nickname.set(data.getStringExtra(ChangeUserNameActivity.NICKNAME));
        } else if (requestCode == REQUEST_PERSON_SIGN) {
            personSign.set(data.getStringExtra(ChangeUserNameActivity.NICKNAME));
        }
    }
}
