/*
 * Shows the signed-in user's VIP status above a swipeable pager of VIP level cards, with a preview
 * list of the courses and classrooms that each level unlocks. init reads the cached user and the
 * stored VIP setting once. onResume then gives a fresh presenter the user id, and the presenter
 * calls setUserVip before showVipInfo, so the user's vip, with its deadline rewritten in seconds,
 * is in place when the header and buttons are chosen. Swiping to a card asks the presenter for
 * that level's courses and classrooms, which return through showCoursesAndClassrooms and
 * updateCourseAndClassroomNums. The buy, upgrade and renew buttons pass a level on to order or
 * term screens.
 */
package com.weldemex.kuozhi.clean.module.vip.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.yunketang.edu.bean.Classroom;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.edu.bean.SimpleVip;
import com.weldemex.yunketang.bean.seting.VIPSetting;
import com.weldemex.kuozhi.clean.module.base.ToolbarBaseActivity;
import com.weldemex.yunketang.ui.me.classroom.ClassroomActivity;
import com.weldemex.yunketang.ui.login.LoginNewActivity;
import com.weldemex.kuozhi.clean.module.courseset.CourseSetActivity;
import com.weldemex.kuozhi.clean.module.vip.more.VipMoreRightsActivity;
import com.weldemex.kuozhi.clean.module.vip.order.ConfirmVIPOrderActivity;
import com.weldemex.kuozhi.clean.module.vip.term.SelectVIPTermActivity;
import com.weldemex.kuozhi.clean.utils.ItemClickSupport;
import com.weldemex.kuozhi.clean.utils.TimeUtils;
import com.weldemex.yunketang.edu.utils.ToastUtils;
import com.weldemex.kuozhi.clean.utils.biz.AppUtil;
import com.weldemex.yunketang.edu.utils.SettingHelper;
import com.weldemex.kuozhi.clean.widget.ESContentLoadingLayout;
import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.edu.factory.FactoryManager;
import com.weldemex.yunketang.edu.factory.provider.AppSettingProvider;
import com.weldemex.yunketang.bean.User;
import com.weldemex.yunketang.bean.VipLevel;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VIPMainActivity extends ToolbarBaseActivity<Contract.Presenter> implements Contract.View {

    private CircleImageView civAvatar;
    private TextView        tvNickname;


    private VIPCardPagerAdapter  mVIPCardPagerAdapter;
    private VIPRightsAdapter     mVIPCourseAdapter;
    private ESContentLoadingLayout esLoading;

    private ViewPager  vpVipCards;
    private TextView   tvVipName;
    private TextView   tvRenewals;
    private TextView   tvUpgradeOrBecomeVip;
    private ImageView  ivVipIcon;
    private RecyclerView rvVipRightsCourseAndClassroom;

    private ShadowTransformer mVIPCardShadowTransformer;

    /**
     * Level of the card now in view. It is set in showVipInfo and on each page change, and read by
     * the upgrade button and the "more" links, so it must be set before those can be tapped.
     */
    private VipLevel mCurrentSelectedVipLevel;

    /**
     * Signed-in user, read once in init. setUserVip replaces its vip on every fetch, and a null
     * here makes onResume send the user to login.
     */
    private User mUser;

    /**
     * Stored VIP setting. Its buy type picks month or year prices, and its upgrade minimum day
     * count drives isVipOnlyRenewal.
     */
    private VIPSetting mVipSetting;

    /**
     * Kept so the next showVipInfo call can detach it before adding a new one.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public static void launch(Context context) {
        Intent intent = new Intent(context, VIPMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_main);
        init();
        setTitle(getString(R.string.vip_main_title));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume builds a new presenter and fetches again, so the VIP state shown matches any
        // purchase made on a screen opened from here. With nobody signed in, login opens instead.
        if (mUser == null) {
            startActivity(new Intent(this, LoginNewActivity.class));
            finish();
            return;
        }
        if(mUser != null&& mUser.isVIP()){
            mPresenter = new VIPMainPresenter(this, mUser.vip.id,mUser.id);
        }else{
            mPresenter = new VIPMainPresenter(this,mUser.id);
        }
        mPresenter.subscribe();
    }

    private void init() {
        vpVipCards = (ViewPager) findViewById(R.id.vp_vip_cards);

        civAvatar = (CircleImageView) findViewById(R.id.civ_avatar);
        tvNickname = (TextView) findViewById(R.id.tv_nickname);
        tvVipName = (TextView) findViewById(R.id.tv_vip_name);
        ivVipIcon = (ImageView) findViewById(R.id.iv_vip_icon);
        tvRenewals = (TextView) findViewById(R.id.tv_renewals);
        rvVipRightsCourseAndClassroom = (RecyclerView) findViewById(R.id.tv_course_and_classroom);
        tvUpgradeOrBecomeVip = (TextView) findViewById(R.id.tv_upgrade_or_become_vip);
        esLoading = (ESContentLoadingLayout) findViewById(R.id.loading);
        // Retry after an error reruns the whole presenter fetch. It relies on onResume having
        // already created mPresenter, which holds because the error state is only reached through
        // subscribe.
        esLoading.setReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.subscribe();
            }
        });

        rvVipRightsCourseAndClassroom.setHasFixedSize(true);
        rvVipRightsCourseAndClassroom.setNestedScrollingEnabled(false);

        mVIPCardPagerAdapter = new VIPCardPagerAdapter();

        // Only the avatar and nickname come from the cached user here; VIP state is filled in
        // later by setUserVip.
        mUser = getAppSettingProvider().getCurrentUser();
        if (mUser != null) {
            ImageLoader.getInstance().displayImage(mUser.getAvatar(), civAvatar, SYApplication.application.mOptions);
            tvNickname.setText(mUser.nickname);
        }
        rvVipRightsCourseAndClassroom.setLayoutManager(new LinearLayoutManager(this));
        mVipSetting = SettingHelper.getSetting(VIPSetting.class, this, "vip_setting");

    }

    @Override
    public void setUserVip(SimpleVip vip) {
        // A level id of 0 means the user has no VIP, so the vip is cleared and later checks see
        // none. Otherwise the deadline is rewritten as the TimeUtils milliseconds divided by 1000.
        // The rest of this class relies on that: it parses the deadline and multiplies by 1000, or
        // compares it with currentTimeMillis()/1000.
        if(vip != null&&vip.getLevelId()!=0) {
            vip.setDeadline(TimeUtils.getMillisecond(vip.getDeadline()) / 1000 + "");
            mUser.setVip(vip);
        }else{
            mUser.setVip(null);
        }
    }

    @Override
    public void showVipInfo(final List<VipLevel> vipLevels, VipLevel vipLevel) {
        // With no levels configured, the user is told to contact the school and the screen closes,
        // so an empty pager is never built.
        if(vipLevels==null||vipLevels.size()==0){
            ToastUtils.show(this,R.string.not_setting_vip_and_contact_school);
            finish();
            return;
        }
        // The header icon comes from the level the presenter fetched for the user's own level id,
        // not from the card in view.
        String icon = vipLevel.getIcon();

        // Cards are rebuilt from scratch on every call, because each resume or reload calls this
        // method again.
        mVIPCardPagerAdapter.clear();
        for (VipLevel viplevel : vipLevels) {
            VIPCardItem card = new VIPCardItem();
            card.setVipName(viplevel.getName());
            card.setIcon(viplevel.getIcon());
            // A buy type of "month" shows monthly prices. Any other value shows yearly prices and
            // the yearly unit.
            if(mVipSetting.getBuyType().equals("month")) {
                card.setVipPrice(AppUtil.getPriceInVip(viplevel.getMonthPrice()));
                card.setUnit("/月");
            }else{
                card.setVipPrice(AppUtil.getPriceInVip(viplevel.getYearPrice()));
                card.setUnit("/年");
            }

            mVIPCardPagerAdapter.addVipCardItem(card);
        }

        mVIPCardShadowTransformer = new ShadowTransformer(vpVipCards, mVIPCardPagerAdapter);
        mVIPCardShadowTransformer.enableScaling(true);
        vpVipCards.setAdapter(mVIPCardPagerAdapter);
        vpVipCards.setPageTransformer(false, mVIPCardShadowTransformer);
        // A limit of size - 1 keeps every card page alive. For example, 4 levels keep 3 off-screen
        // pages, so no card is destroyed and rebuilt while swiping.
        vpVipCards.setOffscreenPageLimit(vipLevels.size() - 1);
        // Each call adds a listener. Removing the old one stops a single page change from firing
        // one course fetch for every earlier call.
        if (mPageChangeListener != null) {
            vpVipCards.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For a VIP user, upgrade shows only when the deadline lies beyond the upgrade
                // window and the card's seq is above the user's. A non-VIP user keeps the buy
                // button untouched. Every selection then refetches the preview list for that
                // level.
                mCurrentSelectedVipLevel = vipLevels.get(position);
                if(mUser.isVIP()){
                    if(isVipOnlyRenewal(Long.parseLong(mUser.vip.deadline)*1000)){
                        tvUpgradeOrBecomeVip.setVisibility(View.GONE);
                    }else{
                        if(mCurrentSelectedVipLevel.seq>mUser.vip.seq) {
                            tvUpgradeOrBecomeVip.setVisibility(View.VISIBLE);
                            tvUpgradeOrBecomeVip.setText(R.string.vip_upgrade);
                        }else{
                            tvUpgradeOrBecomeVip.setVisibility(View.GONE);
                        }
                    }
                }
                mPresenter.getCoursesAndClassroomsByVIPId(mCurrentSelectedVipLevel.id);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        vpVipCards.addOnPageChangeListener(mPageChangeListener);

        // A VIP user starts on their own level's card, matched by id; if no id matches, the
        // earlier selection stays. A non-VIP user starts on the first card.
        if (mUser.isVIP()) {
            for (int i = 0; i < vipLevels.size(); i++) {
                if (vipLevels.get(i).id == mUser.vip.id) {
                    mCurrentSelectedVipLevel = vipLevels.get(i);
                    vpVipCards.setCurrentItem(i);
                    break;
                }
            }
        } else {
            mCurrentSelectedVipLevel = vipLevels.get(0);
        }

        // The header has four cases. No VIP shows buy. A deadline (in seconds) before now shows
        // expired with buy again. An active level whose seq is below the last list entry's seq may
        // also upgrade. Any other vip, meaning the last level or a deadline exactly equal to now,
        // can only renew. The last entry is treated as the top level.
        SimpleVip vip = mUser.getVip();
        if(!mUser.isVIP()){
            ivVipIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_not_vip));
            tvVipName.setText(R.string.not_vip_yet);
            tvUpgradeOrBecomeVip.setText(R.string.buy_vip);
            tvUpgradeOrBecomeVip.setVisibility(View.VISIBLE);
            tvRenewals.setVisibility(View.GONE);
        }
        else if(vip!=null&&Float.parseFloat(mUser.vip.deadline)<System.currentTimeMillis()/1000){
            tvUpgradeOrBecomeVip.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(icon, ivVipIcon, SYApplication.application.mVipIconOptions);
            tvVipName.setText(getString(R.string.vip_expired,mUser.vip.name));
            tvRenewals.setVisibility(View.VISIBLE);
            tvRenewals.setText(R.string.vip_buy_again);
        }else if (vip != null&&Float.parseFloat(mUser.vip.deadline)>System.currentTimeMillis()/1000&&mUser.vip.seq < vipLevels.get(vipLevels.size() - 1).seq) {
            ImageLoader.getInstance().displayImage(icon, ivVipIcon, SYApplication.application.mVipIconOptions);
            tvVipName.setText(String.format("%s：%s到期",vip.getVipName(),TimeUtils.getTime(TimeUtils.SIMPLE_DATE_FORMAT,Long.parseLong(mUser.vip.deadline)*1000)));
            if(isVipOnlyRenewal(Long.parseLong(mUser.vip.deadline)*1000)){
                tvUpgradeOrBecomeVip.setVisibility(View.GONE);
            }else{
                if(mCurrentSelectedVipLevel.seq>mUser.vip.seq) {
                    tvUpgradeOrBecomeVip.setVisibility(View.VISIBLE);
                    tvUpgradeOrBecomeVip.setText(R.string.vip_upgrade);
                }else{
                    tvUpgradeOrBecomeVip.setVisibility(View.GONE);
                }
            }
            tvRenewals.setVisibility(View.VISIBLE);
            tvRenewals.setText(R.string.vip_renewals);
        }else if(vip!=null){
            tvUpgradeOrBecomeVip.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(icon, ivVipIcon, SYApplication.application.mVipIconOptions);
            tvVipName.setText(String.format("%s：%s到期",vip.getVipName(),TimeUtils.getTime(TimeUtils.SIMPLE_DATE_FORMAT,Long.parseLong(mUser.vip.deadline)*1000)));
            tvRenewals.setVisibility(View.VISIBLE);
            tvRenewals.setText(R.string.vip_renewals);
        }

        // The action is chosen by the button's shown text. The upgrade string goes straight to
        // order confirmation for the card in view. Any other text, the buy label, opens term
        // selection in "buy" mode.
        tvUpgradeOrBecomeVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((TextView)view).getText().equals(getString(R.string.vip_upgrade))){
                    ConfirmVIPOrderActivity.launch(VIPMainActivity.this,mCurrentSelectedVipLevel);
                }else{
                    SelectVIPTermActivity.launch(VIPMainActivity.this,mCurrentSelectedVipLevel, "buy");
                }

            }
        });

        // Renewal always uses vipLevel, the user's own level from the presenter, whatever card is
        // in view.
        tvRenewals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectVIPTermActivity.launch(VIPMainActivity.this,vipLevel, "renew");
            }
        });
    }

    @Override
    public void showCoursesAndClassrooms(List<CourseProject> courseProjects, List<Classroom> classrooms) {
        // Flattens both lists into one row list: course header, course rows, classroom header,
        // classroom rows. Both headers are added even when a list is empty. A row counts as free
        // when its price is 0, and classroom rows get an empty course set title. A new adapter
        // replaces the old one on each call.
        final List<VIPAdapterItemEntity> items = new ArrayList<>();
        VIPAdapterItemEntity vipCoursesAdapterItemEntity = new VIPAdapterItemEntity();
        // item types: 0 course header, 1 course, 2 classroom header, 3 classroom
        vipCoursesAdapterItemEntity.setType(0);
        items.add(vipCoursesAdapterItemEntity);
        for (CourseProject courseProject : courseProjects) {
            VIPAdapterItemEntity vipAdapterItemEntity = new VIPAdapterItemEntity();
            vipAdapterItemEntity.setId(courseProject.id);
            vipAdapterItemEntity.setCourseSetId(courseProject.courseSet.id);
            vipAdapterItemEntity.setCover(courseProject.courseSet.cover.middle);
            vipAdapterItemEntity.setTitle(courseProject.getTitle());
            vipAdapterItemEntity.setCourseSetTitle(courseProject.courseSet.title);
            vipAdapterItemEntity.setFree(courseProject.price2.getPrice() == 0);
            vipAdapterItemEntity.setPrice(AppUtil.getPriceInVip(courseProject.price2));
            vipAdapterItemEntity.setType(1);
            items.add(vipAdapterItemEntity);
        }

        vipCoursesAdapterItemEntity = new VIPAdapterItemEntity();
        vipCoursesAdapterItemEntity.setType(2);
        items.add(vipCoursesAdapterItemEntity);

        for (Classroom classroom : classrooms) {
            VIPAdapterItemEntity vipAdapterItemEntity = new VIPAdapterItemEntity();
            vipAdapterItemEntity.setId(classroom.id);
            vipAdapterItemEntity.setCover(classroom.cover.middle);
            vipAdapterItemEntity.setTitle(classroom.title);
            vipAdapterItemEntity.setCourseSetTitle("");
            vipAdapterItemEntity.setFree(classroom.price2.getPrice() == 0);
            vipAdapterItemEntity.setPrice(AppUtil.getPriceInVip(classroom.price2));
            vipAdapterItemEntity.setType(3);

            items.add(vipAdapterItemEntity);
        }

        mVIPCourseAdapter = new VIPRightsAdapter(this, items);
        rvVipRightsCourseAndClassroom.setAdapter(mVIPCourseAdapter);
        // A "more" link reports its header type, 0 for courses and 2 for classrooms, and opens the
        // full list for the card in view.
        mVIPCourseAdapter.setVipMoreListener(new VIPRightsAdapter.VipMoreListener() {
            @Override
            public void onMoreClick(int type) {
                if (type == 0) {
                    VipMoreRightsActivity.launch(VIPMainActivity.this, mCurrentSelectedVipLevel.id, "course");
                } else if (type == 2) {
                    VipMoreRightsActivity.launch(VIPMainActivity.this, mCurrentSelectedVipLevel.id, "classroom");
                }
            }
        });

        ItemClickSupport.addTo(rvVipRightsCourseAndClassroom).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                VIPAdapterItemEntity item = mVIPCourseAdapter.getItem(position);
                // Course rows go through the presenter, which fetches the course project to get
                // its course set id before launching. Classroom rows open a classroom.
                if(item.getType()==1) {
                    mPresenter.onRedirectCourseSetActivityByCourseId(item.getId());
                }else if(item.getType()==3){
                    ClassroomActivity.launch(VIPMainActivity.this,item.getId());
                }
            }
        });
    }

    @Override
    public void launchCourseSetActivity(int courseSetId, int courseId) {
        CourseSetActivity.launch(this, courseSetId, courseId, "learn");
    }

    @Override
    public void updateCourseAndClassroomNums(int courseNum, int classroomNum) {
        // Totals are written onto the card at the pager's current position at the moment the
        // results arrive.
        mVIPCardPagerAdapter.updateCourseAndClassroomNums(vpVipCards.getCurrentItem(),courseNum,classroomNum);
    }

    @Override
    public void showLoading() {
        esLoading.showLoading();
    }

    @Override
    public void showComplete() {
        esLoading.hideLoading();
    }

    @Override
    public void showError() {
        esLoading.showError();
    }

    private AppSettingProvider getAppSettingProvider() {
        return FactoryManager.getInstance().create(AppSettingProvider.class);
    }

    /**
     * Returns true when fewer than upgradeMinDay days remain before deadline (in milliseconds), so
     * only renewal is offered. The cast makes the product a long: 30 days is 2,592,000,000 ms,
     * which is past the int limit. Example: with 30 days and 10 days left, 2,592,000,000 >
     * 864,000,000, so the result is true. A past deadline gives a negative gap and is also true.
     */
    private boolean isVipOnlyRenewal(long deadline){
        return (long)mVipSetting.getUpgradeMinDay()*1000*60*60*24>deadline-System.currentTimeMillis();
    }
}
