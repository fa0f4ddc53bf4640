/*
 * Shows the courses the user has bought, merged from two sources: online courses and accountant
 * courses. Each source is fetched only when its token is stored (or on pull-to-refresh), keeps
 * only courses whose price is above 0, tags them with courseType 1 or 2, and appends them to
 * tempList. Both responses, success or failure, call refreshListView, which copies tempList into
 * the adapter's list only once neither loading flag is set. The refresh listener refuses to start
 * while a load is in flight, so two batches never mix in tempList.
 */
package com.weldemex.yunketang.ui.me;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.adapter.SYBaseAdapter;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityMyBoughtVideoBinding;
import com.weldemex.yunketang.edu.bean.StudyCourse;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.login.LoginNewActivity;
import com.weldemex.yunketang.ui.study.VideoCatalogueActivity;
import com.weldemex.yunketang.utils.JsonUtil;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.utils.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的已购买的视频
 * 在线课堂+会计考典
 */

@Layout(title = "我购买的视频", value = R.layout.activity_my_bought_video)
public class MyBoughtVideoActivity extends BaseActivity<ActivityMyBoughtVideoBinding> {
    /**
     * Re-read from ShareData on every onResume, so the login state is current again after
     * returning from LoginNewActivity.
     */
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    /**
     * Starts true and is recomputed only when refreshListView publishes, so it stays true if no
     * request runs.
     */
    public ObservableField<Boolean> hasData = new ObservableField<>(true);
    /**
     * Collects results from both requests until refreshListView publishes them; list holds what
     * the adapter shows.
     */
    private List<StudyCourse> tempList = new ArrayList<>();    // 临时存储数据

    private List<StudyCourse> list = new ArrayList<>();
    public SYBaseAdapter adapter = new SYBaseAdapter();
    /**
     * Set before each request and cleared in both callbacks; refreshListView and the refresh
     * listener both check it.
     */
    private boolean isSYZXDataLoading;    // 是否正在加载已购买在线课程数据
    private boolean isSYKJDataLoading;    // 是否正在加载已购买会计考典数据

    /**
     * Position indexes list, the adapter's backing list, so it matches the row tapped.
     */
    public AdapterView.OnItemClickListener onItemClick = (parent, view, position, id) -> VideoCatalogueActivity.launch(mContext, list.get(position).courseType, list.get(position).courseSet.id, true, true);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter keeps this list instance, which is later cleared and refilled in place
        // rather than replaced.
        adapter.init(this, R.layout.item_video_bought, list);

        tempList.clear();
        // A source is requested only when its token is non-empty; with neither token, no request
        // runs and the list stays empty.
        if (!TextUtils.isEmpty(ShareData.getSyzxToken(mContext))) {
            loadSYZXData();
        }
        if (!TextUtils.isEmpty(ShareData.getSykjToken(mContext))) {
            loadSYKJData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isLogin.set(ShareData.isLogin(mContext));
    }

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        if (getDataBinding() != null) {
            // Ignoring refreshes during a load stops a second batch from being appended to
            // tempList alongside the first.
            if (isSYZXDataLoading || isSYKJDataLoading)
                return;
            getDataBinding().swipeView.setRefreshing(true);

            tempList.clear();
            loadSYZXData();
            loadSYKJData();
        }
    };
    public View.OnClickListener onLoginClicked = view -> startActivity(new Intent(this, LoginNewActivity.class));

    /**
     * 加载已购买的在线课程(随堂在线)
     */
    private void loadSYZXData() {
        isSYZXDataLoading = true;
        SYDataTransport.create(SYConstants.ONLINE_MY_VIDEO).isGET().directReturn().execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String data) {
                // The spinner stops when the first of the two responses arrives, even if the other
                // is still pending.
                getDataBinding().swipeView.setRefreshing(false);
                isSYZXDataLoading = false;

                try {
                    data = StringUtils.replaceBlank(data);
                    data = StringUtils.jsonStringConvert(data);
                    JSONObject json = new JSONObject(data);
                    // Without a "paging" key the response adds nothing, but refreshListView still
                    // runs below.
                    if (json.has("paging")) {
                        List<StudyCourse> courseList = JsonUtil.fromJson(json.getString("data"), new TypeToken<List<StudyCourse>>() {
                        });
                        for (StudyCourse course : courseList) {
                            // For example, prices 0, 10 and 20 add two courses, both tagged 1.
                            if (course.courseSet.maxCoursePrice2.getPrice() > 0) {     // 只保留价格大于0的课程
                                course.courseType = 1;
                                tempList.add(course);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Called on success and on failure, so a failing source never blocks publishing
                // the other's courses.
                refreshListView();
            }

            @Override
            public void onFail(int code, String errorMsg) {
                super.onFail(code, errorMsg);
                getDataBinding().swipeView.setRefreshing(false);
                isSYZXDataLoading = false;
                refreshListView();
            }
        });
    }

    /**
     * 加载已购买的会计考典
     */
    private void loadSYKJData() {
        isSYKJDataLoading = true;
        SYDataTransport.create(SYConstants.ACCOUNTANT_MY_VIDEO).isGET().directReturn().execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String data) {
                getDataBinding().swipeView.setRefreshing(false);
                isSYKJDataLoading = false;

                try {
                    data = StringUtils.replaceBlank(data);
                    data = StringUtils.jsonStringConvert(data);
                    JSONObject json = new JSONObject(data);
                    if (json.has("paging")) {
                        List<StudyCourse> courseList = JsonUtil.fromJson(json.getString("data"), new TypeToken<List<StudyCourse>>() {
                        });
                        for (StudyCourse course : courseList) {
                            if (course.courseSet.maxCoursePrice2.getPrice() > 0) {     // 只保留价格大于0的课程
                                // Type 2 marks accountant courses; the item click passes it to
                                // VideoCatalogueActivity.
                                course.courseType = 2;
                                tempList.add(course);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                refreshListView();
            }

            @Override
            public void onFail(int code, String errorMsg) {
                super.onFail(code, errorMsg);
                getDataBinding().swipeView.setRefreshing(false);
                isSYKJDataLoading = false;
                refreshListView();
            }
        });
    }

    /**
     * Courses appear in arrival order: the source that answers first fills the top of the list.
     */
    private void refreshListView() {
        if (isSYZXDataLoading || isSYKJDataLoading) {
            return;       // 两类课程尚未全部加载完成
        }

        list.clear();
        list.addAll(tempList);
        // Emptied after copying so the next load starts from nothing.
        tempList.clear();
        adapter.notifyDataSetChanged();
        hasData.set(list.size() > 0);
    }
}
