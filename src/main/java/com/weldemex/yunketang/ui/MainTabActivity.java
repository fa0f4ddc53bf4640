/*
 * Shows one of three tab fragments (study, question bank, personal) in R.id.tab_container and
 * switches them from a TabLayout. onCreate registers the selection listener before it adds the
 * tabs, so selecting tab 0 at the end runs showTab(0). addTab must be called in tab order, because
 * each list index becomes the fragment tag "tab_<index>". That tag is used both to find fragments
 * the fragment manager restored and to add new ones in showTab.
 */
package com.weldemex.yunketang.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityMainTabBinding;
import com.weldemex.yunketang.ui.me.PersonalFragment;
import com.weldemex.yunketang.ui.question.fragment.QuestionBankFragment;
import com.weldemex.yunketang.ui.study.StudyFragment;

import java.util.ArrayList;
import java.util.List;

/** The main screen: a tab bar at the bottom switching the app's tab fragments. */
@Layout(R.layout.activity_main_tab)
public class MainTabActivity extends BaseActivity<ActivityMainTabBinding> {

    /**
     * Fragments in tab order: entry i is tab i in the TabLayout and carries the tag "tab_i".
     */
    private final List<Fragment> tabs = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabLayout tabLayout = getDataBinding().tabLayout;
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        addTab(R.string.tab_study, new StudyFragment());
        addTab(R.string.tab_question_bank, new QuestionBankFragment());
        addTab(R.string.tab_me, new PersonalFragment());
        // Tabs are added with setSelected false, so nothing is shown until this select fires
        // onTabSelected.
        if (!tabs.isEmpty()) {
            tabLayout.getTabAt(0).select();
        }
    }

    private void addTab(@StringRes int title, Fragment fragment) {
        // After the activity is recreated, the manager already holds the fragments that showTab
        // added under "tab_<index>". Reusing them keeps a second copy from being added to the
        // container.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("tab_" + tabs.size());
        tabs.add(restored != null ? restored : fragment);
        getDataBinding().tabLayout.addTab(getDataBinding().tabLayout.newTab().setText(title), false);
    }

    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            Fragment fragment = tabs.get(i);
            // Every tab is added at once, so each keeps its data up to date while hidden.
            if (!fragment.isAdded()) {
                transaction.add(R.id.tab_container, fragment, "tab_" + i);
            }
            if (i == position) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        // Runs the transaction at once, so isAdded() is already true for every tab at the next
        // selection, and it does not throw if the state has been saved.
        transaction.commitNowAllowingStateLoss();
    }
}
