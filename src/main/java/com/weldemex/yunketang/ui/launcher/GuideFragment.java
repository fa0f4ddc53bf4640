/*
 * Renders one guide page. newInstance packs the page index and last flag into arguments, and
 * onActivityCreated turns them into the bound background colour, image and last-page flag. The
 * index picks from the parallel COLORS and IMAGES arrays, so both must stay the same length.
 * pageCount reports the length of IMAGES to the pager.
 */
package com.weldemex.yunketang.ui.launcher;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.FragmentGuideBinding;

/** One page of the first-open guide; the last page shows the button into the app. */
@Layout(R.layout.fragment_guide)
public class GuideFragment extends BaseFragment<FragmentGuideBinding> {

    private static final String PAGE = "page";
    private static final String LAST = "last";
    /**
     * Indexed by page alongside IMAGES. A page index at or beyond either array's length would
     * throw.
     */
    private static final int[] COLORS = {R.color.guide_page_1, R.color.guide_page_2, R.color.guide_page_3};
    private static final int[] IMAGES = {R.drawable.guide_image_1, R.drawable.guide_image_2, R.drawable.guide_image_3};

    public ObservableField<Integer> guidePagerColor = new ObservableField<>();
    public ObservableBoolean lastGuidePager = new ObservableBoolean();
    public ObservableField<Drawable> imageResource = new ObservableField<>();
    /**
     * Casts the host to GuideActivity, so this page only works inside that activity.
     */
    public View.OnClickListener goPlayCommand = v -> ((GuideActivity) getActivity()).enterApp();

    public static GuideFragment newInstance(int page, boolean last) {
        Bundle args = new Bundle();
        args.putInt(PAGE, page);
        args.putBoolean(LAST, last);
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Values come from the arguments set in newInstance, which the framework keeps when it
        // re-creates the fragment.
        int page = getArguments().getInt(PAGE);
        guidePagerColor.set(ContextCompat.getColor(mContext, COLORS[page]));
        imageResource.set(ContextCompat.getDrawable(mContext, IMAGES[page]));
        lastGuidePager.set(getArguments().getBoolean(LAST));
    }

    static int pageCount() {
        return IMAGES.length;
    }
}
