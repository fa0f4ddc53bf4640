/*
 * Edits either the nickname or the personal signature on one screen, chosen by the TYPE extra: "1"
 * selects the nickname, and any other value, including a missing one, selects the signature.
 * initView fills the labels and the starting text from the intent. onSave reads the edit box back
 * and posts only the matching field to NEW_SAVE_PERSONAL_INFO. When the reply is accepted, it
 * returns the text to the caller with RESULT_OK.
 */
package com.weldemex.yunketang.ui.me;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityChangeUserNameBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;

/**
 * 修改用户名
 */
@Layout(title = "修改用户名", value = R.layout.activity_change_user_name)
public class ChangeUserNameActivity extends BaseActivity<ActivityChangeUserNameBinding> {
    /**
     * These are the extra keys shared with callers. NICKNAME is used both for the incoming
     * nickname and for the result intent.
     */
    public static String NICKNAME = "nickname";
    public static String PERSONSIGN = "person_sign";
    public static String TYPE = "TYPE";//1-用户名 其他-签名

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> nameTitle = new ObservableField<>();
    public ObservableField<String> hintTitle = new ObservableField<>();
    /**
     * Kept from the intent so that onSave sends the same field that initView labelled.
     */
    String nameType;
    private EditText etUserName;
    public ObservableField<String> subTitle = new ObservableField<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {

        // onSave reads this EditText directly rather than the bound userName, so the text on
        // screen is what gets saved.
        etUserName = (EditText) findViewById(R.id.et_user_name);
        nameType = getIntent().getStringExtra(TYPE);
        if ("1".equals(nameType)) {
            userName.set(getIntent().getStringExtra(NICKNAME));
            nameTitle.set("用户名");
            hintTitle.set("请输入用户名");
            subTitle.set("2-10个字符，可由中英文组成");
            setTitleView("修改用户名");
        } else {
            userName.set(getIntent().getStringExtra(PERSONSIGN));
            nameTitle.set("签名");
            hintTitle.set("请输入签名");
            subTitle.set("我的个性我做主（ 特别提醒：10—20个字符为完美展示状态哦！）");
            setTitleView("修改签名");
        }
        // Copies the starting value into the box explicitly; a missing extra leaves the box empty.
        etUserName.setText(userName.get());

    }


    /**
     * 保存
     *
     * @param view
     */
    public void onFinishClick(View view) {

        onSave();
    }

    /**
     * 保存
     */
    public void onSave() {
        // Refreshes the bound field from the box first, so the empty check and the request both
        // see what is on screen.
        userName.set(etUserName.getText().toString());
        if (TextUtils.isEmpty(userName.get())) {
            showToast("内容不能为空");
            return;
        }

        SYDataTransport dataTransport = SYDataTransport.create(SYConstants.NEW_SAVE_PERSONAL_INFO);
        dataTransport.directReturn();
        // Exactly one parameter is sent, named after the edited field, so a signature save carries
        // no nickname value.
        if ("1".equals(nameType)) {
            dataTransport.addParam("nickname", userName.get());
        } else {
            dataTransport.addParam("personalSign", userName.get());
        }
        dataTransport.execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String entity) {
                // A refusal shows its msg, and the name stays.
                String refused = SYDataTransport.refusal(entity);
                if (refused != null) {
                    showToast(refused);
                    return;
                }
                // The caller gets the saved text under the NICKNAME key whichever field was
                // edited. Setting the result and finishing happen only on this path.
                Intent intent = new Intent();
                intent.putExtra(NICKNAME,userName.get());
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

}
