/*
 * Loads the data behind the VIP main screen and pushes it to the view through Contract.View
 * callbacks. subscribe chains the requests. It first fetches the user's simple vip, then zips the
 * full level list with the user's level, and from the zip function starts the course and classroom
 * preview fetch and shows the VIP info. A preview fetch zips a course page with a classroom page
 * for one level and delivers both inside the zip function, so its subscriber only triggers the
 * request. A tapped course is resolved by fetching its course project to get the course set id.
 */
package com.weldemex.kuozhi.clean.module.vip.main;

import com.weldemex.yunketang.edu.api.CourseApi;
import com.weldemex.yunketang.edu.api.PluginsApi;
import com.weldemex.yunketang.edu.bean.Classroom;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.edu.bean.DataPageResult;
import com.weldemex.yunketang.edu.bean.ErrorResult;
import com.weldemex.yunketang.edu.bean.SimpleVip;
import com.weldemex.yunketang.edu.http.HttpUtils;
import com.weldemex.yunketang.edu.http.SubscriberProcessor;
import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.bean.VipLevel;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class VIPMainPresenter implements Contract.Presenter {

    /**
     * Page size for each preview list, always read from offset 0.
     */
    public static final int DEFAULT_NUM = 4;

    Contract.View mView;

    int mUserVIPId;
    int mUserId;

    public VIPMainPresenter(Contract.View view, int vipId,int userId) {
        mView = view;
        mUserVIPId = vipId;
        mUserId = userId;
    }

    public VIPMainPresenter(Contract.View view, int userId) {
        mView = view;
        mUserId = userId;
    }

    @Override
    public void subscribe() {
        // setUserVip runs before the level id is passed on, so the view's user already has its vip
        // replaced when showVipInfo reads it.
        getVIPByUserId(mUserId).flatMap(new Func1<SimpleVip, Observable<Integer>>() {
            @Override
            public Observable<Integer> call(SimpleVip vip) {
                mView.setUserVip(vip);
                return Observable.just(vip.getLevelId());
            }
        }).observeOn(Schedulers.io()).flatMap(new Func1<Integer, Observable<Object>>() {
            @Override
            public Observable<Object> call(final Integer vipLevelId) {
                return Observable.zip(getVIPLevels(), getVipLevel(vipLevelId), new Func2<List<VipLevel>, VipLevel, Object>() {
                    @Override
                    public Object call(List<VipLevel> vipLevels, VipLevel vipLevel) {
                        // A level id of 0 means no VIP, so the preview loads the first level, the
                        // same card a non-VIP user starts on. An empty list skips the fetch, and
                        // showVipInfo then closes the screen.
                        if(vipLevelId!=0){
                            getCoursesAndClassroomsByVIPId(vipLevelId);
                        }else{
                            if(vipLevels.size()>0)
                            getCoursesAndClassroomsByVIPId(vipLevels.get(0).getId());
                        }
                        mView.showVipInfo(vipLevels, vipLevel);
                        return null;
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberProcessor<Object>() {
            // onNext shows loading after the zip emits, and onCompleted hides it again. onError
            // puts the view in its error state, whose reload button calls subscribe again.
            @Override
            public void onNext(Object o) {
                mView.showLoading();
            }

            @Override
            public void onError(String message) {
                mView.showError();
            }

            @Override
            public void onCompleted() {
                mView.showComplete();
            }
        });
    }

    @Override
    public void unsubscribe() {

    }


    @Override
    public void getCoursesAndClassroomsByVIPId(int vipLevelId) {
        // The subscriber is empty because the view is updated inside the zip function of
        // getCoursesAndClassrooms. Subscribing only starts both requests.
        getCoursesAndClassrooms(vipLevelId).subscribe(new SubscriberProcessor<Object>() {

        });
    }

    @Override
    public void onRedirectCourseSetActivityByCourseId(int courseId){
        // Fetches the project with the session token so its course set id can be handed to the
        // view. A failure shows the server's message as a toast.
        HttpUtils.getInstance().addTokenHeader(SYApplication.application.token)
                .createApi(CourseApi.class)
                .getCourseProject(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberProcessor<CourseProject>() {
                    @Override
                    public void onNext(CourseProject courseProject) {
                        mView.launchCourseSetActivity(courseProject.courseSet.id,courseProject.id);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        mView.showToast(error.message);
                    }
                });
    }

    private Observable<Object> getCoursesAndClassrooms(int vipLevelId) {
        // Both requests must emit before the zip function runs. It shows the rows first, then the
        // paging totals, which come from the page metadata rather than from the at most
        // DEFAULT_NUM rows shown.
        return Observable.zip(getCourseProjectsByVIPLevelId(vipLevelId), getClassroomsByVIPLevelId(vipLevelId), new Func2<DataPageResult<CourseProject>, DataPageResult<Classroom>, Object>() {

            @Override
            public Object call(DataPageResult<CourseProject> courseProjects, DataPageResult<Classroom> classrooms) {
                mView.showCoursesAndClassrooms(courseProjects.data, classrooms.data);
                mView.updateCourseAndClassroomNums(courseProjects.paging.total,classrooms.paging.total);
                return null;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<SimpleVip> getVIPByUserId(int userId){
        return HttpUtils.getInstance().addTokenHeader(SYApplication.application.token)
                .createApi(PluginsApi.class)
                .getSimpleVipByUserId(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<List<VipLevel>> getVIPLevels(){
        return HttpUtils.getInstance().addTokenHeader(SYApplication.application.token)
                .createApi(PluginsApi.class)
                .getVIPLevels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<VipLevel> getVipLevel(int vipLevelId){
        return HttpUtils.getInstance().addTokenHeader(SYApplication.application.token)
                .createApi(PluginsApi.class)
                .getVipLevel(vipLevelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Requests offset 0 with DEFAULT_NUM rows and the sort key "-price"; the classroom request
     * below uses the same paging and sort.
     */
    private Observable<DataPageResult<CourseProject>> getCourseProjectsByVIPLevelId(int vipLevelId) {
        return HttpUtils.getInstance()
                .createApi(PluginsApi.class)
                .getCourseProjectByLevelId(vipLevelId, 0, DEFAULT_NUM, 0,"-price")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<DataPageResult<Classroom>> getClassroomsByVIPLevelId(int vipLevelId) {
        return HttpUtils.getInstance()
                .createApi(PluginsApi.class)
                .getClassroomByLevelId(vipLevelId, 0, DEFAULT_NUM,"-price")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
