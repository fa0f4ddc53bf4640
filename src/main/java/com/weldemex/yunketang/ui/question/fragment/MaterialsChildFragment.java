/*
 * Shows one sub-question page of a material question and lets the user answer it with text and
 * pictures. It reads the sub-question bean from the arguments, then fills in the content, the
 * correct result, the user's earlier answer parsed from JSON, and the resolution. Typed text and
 * added or deleted pictures are written back into that same bean. The local picture list is kept
 * in step with the bean's picture list by index. Adding a picture runs permissionCheck, then
 * onPicPickClick, then onActivityResult, which compresses and uploads the images and appends their
 * URLs. Audio is prepared when the page becomes visible and released when it is hidden or stopped.
 */
package com.weldemex.yunketang.ui.question.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.FragmentMaterialsChildBinding;
import com.weldemex.yunketang.helper.ImageUploadHelper;
import com.weldemex.yunketang.helper.PicPreviewHelper;
import com.weldemex.yunketang.ui.question.activity.AnswerActivity;
import com.weldemex.yunketang.ui.question.activity.AnswerParseActivity;
import com.weldemex.yunketang.ui.question.adapter.SelectImageAdapter;
import com.weldemex.yunketang.ui.question.entity.AnswerEntity;
import com.weldemex.yunketang.utils.LogUtil;
import com.weldemex.yunketang.utils.LuBanUtil;
import com.weldemex.yunketang.utils.ProgressDialogUtil;
import com.weldemex.yunketang.utils.RequestCodeUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Layout(R.layout.fragment_materials_child)
public class MaterialsChildFragment extends BaseFragment<FragmentMaterialsChildBinding> {

    /**
     * Request code taken from RequestCodeUtil.next(); onActivityResult matches against it to
     * recognise the picker's result.
     */
    private final static int REQUEST_IMAGE = RequestCodeUtil.next();

    /**
     * The bean is stored under "ques_details", which onActivityCreated reads back, so both keys
     * must stay the same.
     */
    public static MaterialsChildFragment newInstance(AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean quesDetailsBean) {
        MaterialsChildFragment fragment = new MaterialsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ques_details", quesDetailsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    public ObservableField<Boolean> hasAudio = new ObservableField<>(false);//是否有音频
    /**
     * Set true only when the host is in neither exam nor analysis mode.
     */
    public ObservableField<Boolean> isAnswerAnalysisTagShowed = new ObservableField<>(false);//是否上传答案标签是否显示
    public ObservableField<Boolean> isAnswerAnalysis = new ObservableField<>(false);//        true	解析	是否是答案解析界面
    public ObservableField<String> topic = new ObservableField<>();//题目内容


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an AnswerActivity, since its isExam and
        // isAnswerAnalysis flags are read later; any other host throws ClassCastException here.
        mActivity = (AnswerActivity) getActivity();
    }

    AnswerActivity mActivity;
    private SelectImageAdapter selectImageAdapter;
    /**
     * Backs selectImageAdapter. It starts as a copy of the bean's answerPicUrl and gets the same
     * additions and removals at the same indices, so the two lists stay aligned.
     */
    private List<String> answerPicUrl = new ArrayList<>();
    private List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean.Option> optionList = new ArrayList<>();
    AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean quesAnswerList;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        quesAnswerList = (AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean) getArguments().getSerializable("ques_details");
        if (quesAnswerList.answerPicUrl != null) {
            answerPicUrl.addAll(quesAnswerList.answerPicUrl);
        }
        // For example, isExam true with isAnswerAnalysis false still hides the tag; it shows only
        // when both are false.
        if (mActivity.isExam || mActivity.isAnswerAnalysis) {
            isAnswerAnalysisTagShowed.set(false);
        } else {
            isAnswerAnalysisTagShowed.set(true);
        }

        getDataBinding().tvAnswerParseClick.setOnClickListener((v) -> {
            AnswerParseActivity.launch(getActivity(), 7, quesAnswerList.correctResult, quesAnswerList.correctResultUrl, quesAnswerList.resultResolve, quesAnswerList.resultResolveUrl, quesAnswerList.choiceMode);
        });
        isAnswerAnalysis.set(mActivity.isAnswerAnalysis);
        // In analysis mode the answer box is disabled so its text cannot change, although the
        // watcher is still attached in initView.
        if (isAnswerAnalysis.get()) {
            getDataBinding().etAnswerContent.setEnabled(false);
        }
        getDataBinding().svCorrectResult.setContent(quesAnswerList.correctResult, quesAnswerList.correctResultUrl);
        // userAnswer holds a JSON object with "answer" and "answerUrl". For example,
        // {"answer":"","answerUrl":""} shows the placeholder, and {"answer":"abc","answerUrl":""}
        // shows "abc". If either key is missing, getString throws JSONException; the exception is
        // only printed and svUserAnswer is left unset.
        String quesAnswerListRatio=quesAnswerList.userAnswer;

        if (!TextUtils.isEmpty(quesAnswerListRatio)) {
            try {
                JSONObject json = new JSONObject(quesAnswerListRatio);
                if (TextUtils.isEmpty(json.getString("answer")) && TextUtils.isEmpty(json.getString("answerUrl"))) {
                    getDataBinding().svUserAnswer.setContent("未作答",false,"");
                }else {
                    getDataBinding().svUserAnswer.setContent(json.getString("answer"), json.getString("answerUrl"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            getDataBinding().svUserAnswer.setContent("未作答",false,"");
        }


        getDataBinding().svResult.setContent(quesAnswerList.resultResolve, quesAnswerList.resultResolveUrl);
        // Runs last because initView dereferences quesAnswerList, which is assigned above.
        initView();
    }

    private void initView() {
        getDataBinding().svContent.setContent(quesAnswerList.subsidiary, quesAnswerList.pictureUrl);
        // hasAudio must be set here before setUserVisibleHint and onStop rely on it to decide
        // whether to touch avAudio.
        hasAudio.set(!TextUtils.isEmpty(quesAnswerList.voiceUrl));
        // The stored answer is restored before the TextWatcher is added below, so this setText
        // does not trigger the write-back.
        getDataBinding().etAnswerContent.setText(quesAnswerList.myAnswerContent);
        if(hasAudio.get()){
            getDataBinding().avAudio.setPath(quesAnswerList.voiceUrl);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        getDataBinding().rvSelectImg.setLayoutManager(layoutManager);
        // The adapter is given answerPicUrl itself. Every change to that list is therefore
        // followed by notifyDataSetChanged.
        selectImageAdapter = new SelectImageAdapter(getContext(), answerPicUrl);
        getDataBinding().rvSelectImg.setAdapter(selectImageAdapter);
        selectImageAdapter.setOnClickListener(new SelectImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The grid's on-screen bounds are passed to the preview helper along with the full
                // URL list and the tapped index.
                Rect rect = new Rect();
                getDataBinding().rvSelectImg.getGlobalVisibleRect(rect);
                PicPreviewHelper.getInstance().setData(rect, answerPicUrl, position).preview((Activity) getContext(), position);
            }

            @Override
            public void onAddPicClick() {
                // Adding pictures is blocked in analysis mode.
                if (!isAnswerAnalysis.get())
                    permissionCheck();
            }

            @Override
            public void onDelPicClick(SelectImageAdapter.ViewHolder holder, int position) {
                // The holder's current adapter position is used instead of the bound position, and
                // NO_POSITION (a pending layout) is skipped. The same index is removed from both
                // lists to keep them aligned.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    quesAnswerList.answerPicUrl.remove(index);
                    answerPicUrl.remove(index);
                    selectImageAdapter.notifyDataSetChanged();
                }
            }
        });
        getDataBinding().etAnswerContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text is stored as "", and any other text is stored untrimmed.
                // For example, "  " becomes "" and " a " stays " a ".
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    quesAnswerList.myAnswerContent = "";
                } else {
                    quesAnswerList.myAnswerContent = editable.toString();
                }
            }
        });
    }

    /**
     * 可见时准备音频，不可见时释放正在播放的音频
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When visible, the player is set up with voiceUrl; when hidden, it is released only if it
        // is currently playing.
        if (hasAudio.get()) {
            if (isVisibleToUser) {
                getDataBinding().avAudio.setUp(quesAnswerList.voiceUrl);
            } else {
                if (getDataBinding().avAudio.isPlaying() && hasAudio.get()) {
                    getDataBinding().avAudio.release();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen releases audio that is still playing.
        if (getDataBinding().avAudio.isPlaying() && hasAudio.get()) {
            getDataBinding().avAudio.release();
        }
    }

    private void permissionCheck() {
        RxPermissions rxPermissions = new RxPermissions(getSupportedActivity());
        // requestEach emits once for CAMERA. Granted opens the picker, and a denial that may be
        // asked again is only logged. A permanent denial shows a toast pointing the user to the
        // app settings.
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        onPicPickClick();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        LogUtil.i("RxPermissions", "权限拒绝，等待下次询问：" + permission.name);
                    } else {
                        showSingleToast("相机权限被拒绝，请前往APP应用设置打开此权限。");
                    }
                });
    }

    private void onPicPickClick() {
        // Opens the picker for JPEG or PNG, with up to 99 picks and camera capture saved through
        // the named file provider authority. The result returns to this fragment's
        // onActivityResult under REQUEST_IMAGE.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(false)
                .maxSelectable(99)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.weldemex.yunketang.fileprovider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for this request is handled; a cancelled picker does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE) {
            List<String> localPath = Matisse.obtainPathResult(data);
            // The progress dialog stays up through compression and upload, and is hidden in the
            // upload callback.
            ProgressDialogUtil.showProgress(getSupportedActivity(), "正在上传图片...");
            LuBanUtil.luBanCompress(getSupportedActivity(), localPath,
                    compressFileList -> ImageUploadHelper.uploadImageAnsy(compressFileList, (integer, pathList) -> {
                        // Uploaded count is compared with picked count. For example, with 3
                        // picked, 2 uploaded gives the partial-failure toast, 0 gives the failure
                        // toast, and 3 gives no toast. Whatever URLs did upload are appended in
                        // every case.
                        if (pathList.size() != localPath.size()) {
                            if (pathList.size() > 0) {
                                showSingleToast("有图片上传失败，请检查上传失败的图片。");
                            } else {
                                showSingleToast("图片上传失败！");
                            }
                        }
                        ProgressDialogUtil.hideProgress();
                        // The URLs are appended to both lists in the same order, so the
                        // delete-by-index logic stays valid.
                        answerPicUrl.addAll(pathList);
                        selectImageAdapter.notifyDataSetChanged();
                        quesAnswerList.answerPicUrl.addAll(pathList);
                    }));
        }

    }


}
