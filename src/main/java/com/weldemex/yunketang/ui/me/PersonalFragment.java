/*
 * Drives the personal tab. refresh reads the login state and, when logged in, loads the user's
 * profile into the bound fields; when logged out it clears them. It runs on every resume and
 * whenever the fragment is shown again after being hidden. Entries that need an account go through
 * startIfLogin or startIngot, which send a logged-out user to the login screen instead, while
 * login and settings open directly.
 */
package com.weldemex.yunketang.ui.me;

import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.FragmentPersonalBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.login.LoginNewActivity;
import com.weldemex.yunketang.ui.me.entity.UserEntity;
import com.weldemex.yunketang.ui.study.activity.MyFavoriteActivity;
import com.weldemex.yunketang.utils.ShareData;

/**
 * “我的”页：头像、用户名、签名，以及我的学习、已购试卷、已购视频、我的收藏、学分和设置的入口。
 */
@Layout(R.layout.fragment_personal)
public class PersonalFragment extends BaseFragment<FragmentPersonalBinding> {

    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> personSign = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();

    public View.OnClickListener onLoginOrRegisterClicked = v -> startActivity(new Intent(mContext, LoginNewActivity.class));
    public View.OnClickListener onHeadImageClicked = v -> startIfLogin(new Intent(mContext, PersonalInfoActivity.class));
    public View.OnClickListener onSetClicked = v -> startActivity(new Intent(mContext, SettingActivity.class));
    public View.OnClickListener onMyStudyClicked = v -> startIfLogin(new Intent(mContext, MyStudyActivity.class));
    public View.OnClickListener onBuyPaperClicked = v -> startIfLogin(new Intent(mContext, MyBoughtExamActivity.class));
    public View.OnClickListener onBuyVideoClicked = v -> startIfLogin(new Intent(mContext, MyBoughtVideoActivity.class));
    public View.OnClickListener onMyCollectionClicked = v -> startIfLogin(new Intent(mContext, MyFavoriteActivity.class));
    /**
     * Platform ids 2 and 3 are passed under the key MyIngotActivity reads.
     */
    public View.OnClickListener onSYZXGoldClicked = v -> startIngot(2);
    public View.OnClickListener onSYKJGoldClicked = v -> startIngot(3);

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so the profile is also refreshed here
        // when the fragment becomes visible again.
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        isLogin.set(ShareData.isLogin(mContext));
        if (!isLogin.get()) {
            // Cleared so a logged-out user sees no leftover profile.
            nickname.set(null);
            personSign.set(null);
            avatar.set(null);
            return;
        }
        SYDataTransport.create(SYConstants.USER_INFO).execute(new SYDataListener<UserEntity>() {
            @Override
            public void onSuccess(UserEntity result) {
                UserEntity.UserInfoBean.PassportDetailBean detail = result.userInfo.passportDetail;
                // Falls back to the mobile number when there is no detail or no nickname.
                nickname.set(detail != null && detail.nickname != null ? detail.nickname : result.userInfo.mobile);
                personSign.set(detail != null ? detail.personalSign : null);
                avatar.set(detail != null ? detail.headerPath : null);
                // Stores the displayed name and avatar in ShareData.
                ShareData.setNicknameAndAvatar(mContext, nickname.get(), avatar.get());
            }
        }, UserEntity.class);
    }

    private void startIfLogin(Intent intent) {
        // Login is checked again at click time rather than relying on isLogin.
        startActivity(ShareData.isLogin(mContext) ? intent : new Intent(mContext, LoginNewActivity.class));
    }

    private void startIngot(int platformId) {
        if (!ShareData.isLogin(mContext)) {
            startActivity(new Intent(mContext, LoginNewActivity.class));
            return;
        }
        Intent intent = new Intent(mContext, MyIngotActivity.class);
        intent.putExtra(MyIngotActivity.PLATFORM_ID, platformId);
        startActivity(intent);
    }
}
