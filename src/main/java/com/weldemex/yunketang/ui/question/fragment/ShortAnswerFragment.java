/*
 * Shows one short-answer question inside AnswerActivity: the stem, optional audio, a text box and
 * an image grid for the user's answer, and then the correct answer, the user's submitted answer
 * and the resolution. The question arrives as a serialized argument, and its first quesAnswerList
 * entry is edited in place as the user types, adds or removes pictures, so whoever holds that bean
 * sees the changes. Adding images runs a camera permission check, then the picker, then
 * compression and upload in onActivityResult. The host activity's exam and analysis flags decide
 * whether editing is allowed and whether the parse link is shown.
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
import com.weldemex.yunketang.databinding.FragmentShortAnswerBinding;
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

@Layout(R.layout.fragment_short_answer)
public class ShortAnswerFragment extends BaseFragment<FragmentShortAnswerBinding> {
    /**
     * Request code passed to the picker and matched in onActivityResult to recognise the picker's
     * result.
     */
    private static final int REQUEST_IMAGE = RequestCodeUtil.next();

    public ObservableField<Boolean> hasAudio = new ObservableField<>(false);
    /**
     * Visibility of the parse link; set true only outside exam and analysis modes.
     */
    public ObservableField<Boolean> isAnswerAnalysisTagShowed = new ObservableField<>(false);
    public ObservableField<Boolean> isAnswerAnalysis = new ObservableField<>(false);
    public ObservableField<String> topic = new ObservableField<>();
    public AnswerEntity.ReturnListBean.QuesDetailsBean quesDetailsBean;

    /**
     * Working copy of the answer's picture URLs that backs the image grid; it stays in the same
     * order as quesAnswerList.get(0).answerPicUrl because deletions remove the same index from
     * both and uploads append to both.
     */
    List<String> answerPicUrl = new ArrayList<>();

    /**
     * Stores the question under "ques_details", the key onActivityCreated reads back, so the
     * bundle carries it across fragment re-creation.
     */
    public static ShortAnswerFragment newInstance(AnswerEntity.ReturnListBean.QuesDetailsBean quesDetailsBean) {
        ShortAnswerFragment fragment = new ShortAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ques_details", quesDetailsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private SelectImageAdapter selectImageAdapter;

    AnswerActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AnswerActivity or this cast throws ClassCastException; its isExam
        // and isAnswerAnalysis flags are read in onActivityCreated.
        mActivity = (AnswerActivity) getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The question must be read and its pictures copied before initView, which binds the stem
        // and builds the grid adapter over answerPicUrl.
        quesDetailsBean = (AnswerEntity.ReturnListBean.QuesDetailsBean) getArguments().getSerializable("ques_details");
        answerPicUrl.addAll(quesDetailsBean.quesAnswerList.get(0).answerPicUrl);
        initView();
        if (mActivity.isExam || mActivity.isAnswerAnalysis) {
            isAnswerAnalysisTagShowed.set(false);
        } else {
            isAnswerAnalysisTagShowed.set(true);
        }

        isAnswerAnalysis.set(mActivity.isAnswerAnalysis);
        // In analysis mode the answer text box is read-only; adding pictures is blocked separately
        // in the grid's add-click handler.
        if (isAnswerAnalysis.get()) {
            getDataBinding().etAnswerContent.setEnabled(false);
        }

        getDataBinding().tvAnswerParseClick.setOnClickListener(view -> {
            AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean quesAnswerListBean
                    = quesDetailsBean.quesAnswerList.get(0);
            AnswerParseActivity.launch(
                    getActivity(),
                    quesDetailsBean.quesTypeId,
                    quesAnswerListBean.correctResult,
                    quesAnswerListBean.correctResultUrl,
                    quesAnswerListBean.resultResolve,
                    quesAnswerListBean.resultResolveUrl,
                    quesAnswerListBean.choiceMode
            );
        });

        getDataBinding().svCorrectResult.setContent(quesDetailsBean.quesAnswerList.get(0).correctResult,
                quesDetailsBean.quesAnswerList.get(0).correctResultUrl
        );

        // userAnswer is a JSON object with "answer" and "answerUrl" keys; if the string is empty,
        // or both keys hold empty values, the placeholder is shown instead. A missing key makes
        // getString throw JSONException, which is only printed, so svUserAnswer is left unset.
        String userAnswer = quesDetailsBean.quesAnswerList.get(0).userAnswer;
        if (!TextUtils.isEmpty(userAnswer)) {
            try {
                JSONObject jsonObject = new JSONObject(userAnswer);
                if (TextUtils.isEmpty(jsonObject.getString("answer"))
                        && TextUtils.isEmpty(jsonObject.getString("answerUrl"))) {
                    getDataBinding().svUserAnswer.setContent("未作答", false, "");
                } else {
                    getDataBinding().svUserAnswer.setContent(
                            jsonObject.getString("answer"),
                            jsonObject.getString("answerUrl")
                    );
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            getDataBinding().svUserAnswer.setContent("未作答", false, "");
        }

        getDataBinding().svResult.setContent(quesDetailsBean.quesAnswerList.get(0).resultResolve,
                quesDetailsBean.quesAnswerList.get(0).resultResolveUrl
        );

    }

    /**
     * Binds the stem and audio, restores myAnswerContent into the text box, and wires the grid and
     * text watcher so that edits flow straight back into the question bean.
     */
    private void initView() {
        getDataBinding().svContent.setContent(quesDetailsBean.topic, quesDetailsBean.pictureUrl);
        hasAudio.set(!TextUtils.isEmpty(quesDetailsBean.voiceUrl));
        getDataBinding().etAnswerContent.setText(quesDetailsBean.quesAnswerList.get(0).myAnswerContent);
        if (hasAudio.get()) {
            getDataBinding().avAudio.setPath(quesDetailsBean.voiceUrl);
        }

        // Two-column grid over answerPicUrl; since the adapter reads that list, changes to it
        // appear after notifyDataSetChanged.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        getDataBinding().rvSelectImg.setLayoutManager(layoutManager);
        selectImageAdapter = new SelectImageAdapter(getContext(), answerPicUrl);
        getDataBinding().rvSelectImg.setAdapter(selectImageAdapter);
        SelectImageAdapter.OnItemClickListener onItemClickListener = new SelectImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The grid's visible bounds on screen are handed to the preview together with the
                // full URL list and the tapped index.
                Rect bounds = new Rect();
                getDataBinding().rvSelectImg.getGlobalVisibleRect(bounds);
                PicPreviewHelper.getInstance()
                        .setData(bounds, answerPicUrl, pos)
                        .preview((Activity) getContext(), pos);
            }

            @Override
            public void onAddPicClick() {
                if (!isAnswerAnalysis.get()) {
                    permissionCheck();
                }
            }

            @Override
            public void onDelPicClick(SelectImageAdapter.ViewHolder viewHolder, int id) {
                // getAdapterPosition returns NO_POSITION while the adapter is mid-update, so the
                // delete is skipped then; otherwise the same index is removed from the bean and
                // the local list to keep them aligned.
                int position = viewHolder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    quesDetailsBean.quesAnswerList.get(0).answerPicUrl.remove(position);
                    answerPicUrl.remove(position);
                    selectImageAdapter.notifyDataSetChanged();
                }
            }
        };
        selectImageAdapter.setOnClickListener(onItemClickListener);
        getDataBinding().etAnswerContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input is stored as empty and other text is stored untrimmed,
                // e.g. "  " becomes "" while " ab " stays " ab ".
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    quesDetailsBean.quesAnswerList.get(0).myAnswerContent = "";
                } else {
                    quesDetailsBean.quesAnswerList.get(0).myAnswerContent = editable.toString();
                }
            }
        });
    }

    /**
     * Prepares the audio when the page becomes visible and releases a playing player when the page
     * is left, so audio does not keep running from a page that is no longer shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (hasAudio.get()) {
            if (isVisibleToUser) {
                getDataBinding().avAudio.setUp(quesDetailsBean.voiceUrl);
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
        // Also releases a playing player when the fragment stops, e.g. when the app goes to the
        // background.
        if (getDataBinding().avAudio.isPlaying() && hasAudio.get()) {
            getDataBinding().avAudio.release();
        }
    }

    /**
     * Camera permission is needed because the picker offers capture; if granted the picker opens,
     * a denial that may be asked again is only logged, and a permanent denial shows a toast
     * pointing to the app settings.
     */
    private void permissionCheck() {
        RxPermissions rxPermissions = new RxPermissions(getSupportedActivity());
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        onPicPickClick();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        LogUtil.i(
                                "RxPermissions",
                                "权限拒绝，等待下次询问：" + permission.name
                        );
                    } else {
                        showSingleToast("相机权限被拒绝，请前往APP应用设置打开此权限。");
                    }
                });
    }

    /**
     * Opens the Matisse picker for JPEG or PNG, up to 99 images, with camera capture through the
     * app's file provider and portrait orientation; the chosen paths come back in onActivityResult
     * under REQUEST_IMAGE.
     */
    private void onPicPickClick() {
        //启动相册
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))//图片类型
                .countable(false)
                .maxSelectable(99)  //最大选择数量
                .capture(true)      //是否包含相机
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
        // Selected files are compressed and then uploaded, with a progress dialog shown across
        // both steps.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE) {
            // 压缩所选图片后上传
            List<String> mPathList = Matisse.obtainPathResult(data);
            ProgressDialogUtil.showProgress(getSupportedActivity(), "正在上传图片...");
            LuBanUtil.luBanCompress(getSupportedActivity(), mPathList, compressImages -> {
                ImageUploadHelper.uploadImageAnsy(compressImages, (e, uploadResultEntity) -> {
                    // Only successful URLs come back, so a shorter list means failures: with 3
                    // picked and 2 uploaded a partial-failure toast shows and the 2 URLs are still
                    // appended; with 0 uploaded a full-failure toast shows and nothing is added.
                    if (uploadResultEntity.size() != mPathList.size()) {
                        if (uploadResultEntity.size() > 0) {
                            showSingleToast("有图片上传失败，请检查上传失败的图片。");
                        } else {
                            showSingleToast("图片上传失败！");
                        }
                    }
                    ProgressDialogUtil.hideProgress();
                    // Appends to both the grid's list and the bean so the two stay in step.
                    answerPicUrl.addAll(uploadResultEntity);
                    selectImageAdapter.notifyDataSetChanged();
                    quesDetailsBean.quesAnswerList.get(0).answerPicUrl.addAll(uploadResultEntity);

                });
            });
        }
    }

    /**
     * Joins the non-empty picture URLs with commas and drops the trailing comma, e.g. ["a", "",
     * "b"] gives "a,b"; with no non-empty URL it returns an empty string.
     */
    private String getQuestionPicUrl() {
        StringBuilder builder = new StringBuilder();
        for (String pic : answerPicUrl) {
            if (!TextUtils.isEmpty(pic)) {
                builder.append(pic).append(",");
            }
        }
        if (TextUtils.isEmpty(builder)) {
            return "";
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }
}
