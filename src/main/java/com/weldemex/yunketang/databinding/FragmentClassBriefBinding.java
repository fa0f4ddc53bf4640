/*
 * Binds a class-brief screen to a ClassBriefFragment view model. Eight observable fields of that
 * model feed a course title, a student count, a teacher avatar, the teacher's name and info, five
 * star images, the visibility of a service section and a brief text. Changes to observed fields
 * set single bits in mDirtyFlags through onFieldChange, while setViewModel and invalidateAll set
 * wider bits. Each rebind request ends in executeBindings, which snapshots and clears those bits
 * under the lock, reads only the dirty groups, re-registers listeners on them and then writes the
 * values into the views. Instances come from the static inflate and bind methods, and bind rejects
 * any root not tagged for this layout.
 */
package com.weldemex.yunketang.databinding;

import android.view.View;

import com.weldemex.yunketang.R;

public class FragmentClassBriefBinding extends android.databinding.ViewDataBinding {
    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. The flow layout is the only entry and
     * lands at index 13, while the other thirteen views are located through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits. The low byte tracks the eight observed fields in slot order, from 0x1
     * for hasService up to 0x80 for briefText. 0x100 marks a view-model change and 0x200 a full
     * invalidation. It starts as all ones, and the constructor replaces that with 0x200 through
     * invalidateAll.
     */
    private  long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    private final android.widget.ScrollView scrollView;
    @android.support.annotation.NonNull
    public final com.weldemex.yunketang.widget.FlowLayout flowLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView courseTitleView;
    @android.support.annotation.NonNull
    private final com.weldemex.yunketang.widget.CircleImageView teacherAvatarView;
    @android.support.annotation.NonNull
    private final android.widget.TextView teacherNameView;
    @android.support.annotation.NonNull
    private final android.widget.TextView teacherInfoView;
    @android.support.annotation.NonNull
    private final android.widget.TextView studentNumView;
    @android.support.annotation.NonNull
    private final android.widget.ImageView star1View;
    @android.support.annotation.NonNull
    private final android.widget.ImageView star2View;
    @android.support.annotation.NonNull
    private final android.widget.ImageView star3View;
    @android.support.annotation.NonNull
    private final android.widget.ImageView star4View;
    @android.support.annotation.NonNull
    private final android.widget.ImageView star5View;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout serviceLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView briefTextView;
    /**
     * Source of every bound value. Null is allowed: each text then becomes null, all stars show
     * white and the service section is GONE, because a missing hasService unboxes to false.
     */
    @android.support.annotation.Nullable
    private com.weldemex.yunketang.ui.me.classroom.ClassBriefFragment mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flowLayout, 13);
    }
    public FragmentClassBriefBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The third argument reserves eight observable-field slots, matching localFieldId 0 to 7
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8);
        // Walks the root view once and fills a fourteen-entry array. Indexes 0 to 12 come from the
        // views' binding tags and index 13 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.flowLayout = (com.weldemex.yunketang.widget.FlowLayout) bindings[13];
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Each captured tagged view has its tag cleared, here and for every view below, so getTag
        // on it returns null afterwards.
        this.scrollView.setTag(null);
        this.courseTitleView = (android.widget.TextView) bindings[1];
        this.courseTitleView.setTag(null);
        this.teacherAvatarView = (com.weldemex.yunketang.widget.CircleImageView) bindings[10];
        this.teacherAvatarView.setTag(null);
        this.teacherNameView = (android.widget.TextView) bindings[11];
        this.teacherNameView.setTag(null);
        this.teacherInfoView = (android.widget.TextView) bindings[12];
        this.teacherInfoView.setTag(null);
        this.studentNumView = (android.widget.TextView) bindings[2];
        this.studentNumView.setTag(null);
        this.star1View = (android.widget.ImageView) bindings[3];
        this.star1View.setTag(null);
        this.star2View = (android.widget.ImageView) bindings[4];
        this.star2View.setTag(null);
        this.star3View = (android.widget.ImageView) bindings[5];
        this.star3View.setTag(null);
        this.star4View = (android.widget.ImageView) bindings[6];
        this.star4View.setTag(null);
        this.star5View = (android.widget.ImageView) bindings[7];
        this.star5View.setTag(null);
        this.serviceLayout = (android.widget.LinearLayout) bindings[8];
        this.serviceLayout.setTag(null);
        this.briefTextView = (android.widget.TextView) bindings[9];
        this.briefTextView.setTag(null);
        // Records this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full pass so every view is filled from the initial model state.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every group mask (0x301, 0x302 and so on), so the next
                // executeBindings rereads and rewrites all eight groups. Assigning instead of
                // OR-ing loses nothing, because this bit already covers the others.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x200, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the view-model variable, is accepted. An object of another type fails the
        // cast with ClassCastException, and any other id leaves state untouched and returns false.
        if (1 == variableId) {
            setViewModel((com.weldemex.yunketang.ui.me.classroom.ClassBriefFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.weldemex.yunketang.ui.me.classroom.ClassBriefFragment viewModel) {
        // The reference is stored before the bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x100 is in every group mask, so a new model makes all eight groups reload and
            // re-register their listeners.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.weldemex.yunketang.ui.me.classroom.ClassBriefFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under in executeBindings. Each slot maps
        // to one low bit, so only that field's group is redone. Returning true lets the base class
        // schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasService((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTeacherAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStudentNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCourseTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTeacherName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTeacherInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStarNum((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelBriefText((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasService(android.databinding.ObservableField<Boolean> ViewModelHasService, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the group dirty; any other id returns false and asks for no
            // rebind. Each of the seven handlers below follows the same rule with its own bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTeacherAvatar(android.databinding.ObservableField<java.lang.String> ViewModelTeacherAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStudentNum(android.databinding.ObservableField<java.lang.String> ViewModelStudentNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCourseTitle(android.databinding.ObservableField<java.lang.String> ViewModelCourseTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTeacherName(android.databinding.ObservableField<java.lang.String> ViewModelTeacherName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTeacherInfo(android.databinding.ObservableField<java.lang.String> ViewModelTeacherInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStarNum(android.databinding.ObservableField<java.lang.Integer> ViewModelStarNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBriefText(android.databinding.ObservableField<java.lang.CharSequence> ViewModelBriefText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals start at null, false or 0. These are exactly the values written to the views when
        // the model, or one of its fields, is null.
        long dirtyFlags = 0;
        java.lang.String viewModelCourseTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTeacherName = null;
        java.lang.String viewModelTeacherNameGet = null;
        java.lang.String viewModelStudentNumGet = null;
        boolean viewModelHasServiceGetBoolean = false;
        java.lang.String viewModelTeacherInfoGet = null;
        java.lang.CharSequence viewModelBriefTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTeacherInfo = null;
        com.weldemex.yunketang.ui.me.classroom.ClassBriefFragment viewModel = mViewModel;
        int viewModelHasServiceGetViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelStudentNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelCourseTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelTeacherAvatar = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelStarNum = null;
        int viewModelStarNumGetInteger = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasService = null;
        @android.support.annotation.Nullable android.graphics.drawable.Drawable star3MipmapDrawable = null;
        android.databinding.ObservableField<java.lang.CharSequence> viewModelBriefText = null;
        boolean viewModelStarNumGetIntegerStar2MipmapUnboxViewModelStarNumGetIntegerStar2MipmapViewModelStarNumGetViewModelStarNumGetInteger = false;
        boolean viewModelStarNumGetIntegerStar3MipmapUnboxViewModelStarNumGetIntegerStar3MipmapViewModelStarNumGetViewModelStarNumGetInteger = false;
        boolean viewModelStarNumGetIntegerStar4MipmapUnboxViewModelStarNumGetIntegerStar4MipmapViewModelStarNumGetViewModelStarNumGetInteger = false;
        boolean viewModelStarNumGetIntegerStar5MipmapUnboxViewModelStarNumGetIntegerStar5MipmapViewModelStarNumGetViewModelStarNumGetInteger = false;
        boolean viewModelStarNumGetIntegerStar1MipmapUnboxViewModelStarNumGetIntegerStar1MipmapViewModelStarNumGetViewModelStarNumGetInteger = false;
        @android.support.annotation.Nullable android.graphics.drawable.Drawable star4MipmapDrawable = null;
        @android.support.annotation.Nullable android.graphics.drawable.Drawable star5MipmapDrawable = null;
        java.lang.String viewModelTeacherAvatarGet = null;
        @android.support.annotation.Nullable android.graphics.drawable.Drawable star1MipmapDrawable = null;
        @android.support.annotation.Nullable android.graphics.drawable.Drawable star2MipmapDrawable = null;

        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. A change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // 0x3ff covers all ten bits kept in mDirtyFlags. Each inner block tests its own field bit
        // together with 0x100 and 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {
                // Service visibility. True gives VISIBLE, while false or null is negated to true
                // and gives GONE. For example, hasService holding null unboxes to false, is
                // negated to true, and the section is hidden.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasService
                            viewModelHasService = viewModel.hasService;
                        }
                        // Moves the slot-0 listener onto the current field object, or drops it
                        // when the model or field is null. Later set calls on that field then
                        // reach onFieldChange as bit 0x1.
                        updateRegistration(0, viewModelHasService);


                        // With no field the flag keeps its default false, and safeUnbox also turns
                        // a null Boolean into false.
                        if (viewModelHasService != null) {
                            // read viewModel.hasService.get()
                            viewModelHasServiceGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelHasService.get());
                        }

                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewModelHasServiceGetBoolean) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read !viewModel.hasService.get()
                        viewModelHasServiceGetBoolean = !viewModelHasServiceGetBoolean;
                        // read !viewModel.hasService.get() ? View.GONE : View.VISIBLE
                        viewModelHasServiceGetViewGONEViewVISIBLE = ((viewModelHasServiceGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The avatar string may be null and is handed unchanged to the url adapter in the
                // write phase.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.teacherAvatar
                            viewModelTeacherAvatar = viewModel.teacherAvatar;
                        }
                        updateRegistration(1, viewModelTeacherAvatar);


                        if (viewModelTeacherAvatar != null) {
                            // read viewModel.teacherAvatar.get()
                            viewModelTeacherAvatarGet = viewModelTeacherAvatar.get();
                        }
                }
                // Same read, re-register and get sequence as the avatar, in slot 2. A missing
                // field or value reaches setText as null, which also holds for the title, name and
                // info blocks below.
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.studentNum
                            viewModelStudentNum = viewModel.studentNum;
                        }
                        updateRegistration(2, viewModelStudentNum);


                        if (viewModelStudentNum != null) {
                            // read viewModel.studentNum.get()
                            viewModelStudentNumGet = viewModelStudentNum.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.courseTitle
                            viewModelCourseTitle = viewModel.courseTitle;
                        }
                        updateRegistration(3, viewModelCourseTitle);


                        if (viewModelCourseTitle != null) {
                            // read viewModel.courseTitle.get()
                            viewModelCourseTitleGet = viewModelCourseTitle.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.teacherName
                            viewModelTeacherName = viewModel.teacherName;
                        }
                        updateRegistration(4, viewModelTeacherName);


                        if (viewModelTeacherName != null) {
                            // read viewModel.teacherName.get()
                            viewModelTeacherNameGet = viewModelTeacherName.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.teacherInfo
                            viewModelTeacherInfo = viewModel.teacherInfo;
                        }
                        updateRegistration(5, viewModelTeacherInfo);


                        if (viewModelTeacherInfo != null) {
                            // read viewModel.teacherInfo.get()
                            viewModelTeacherInfoGet = viewModelTeacherInfo.get();
                        }
                }
                // One integer drives all five stars: star k is green when starNum is greater than
                // k minus 1, and white otherwise. For example, starNum 3 makes the tests for 0, 1
                // and 2 true, so stars 1 to 3 are green and stars 4 and 5 are white. Zero, a null
                // value, a null field or a negative number gives five white stars, and anything
                // above 4 gives five green. Each drawable is fetched from its own star view's
                // resources on every pass through this block.
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.starNum
                            viewModelStarNum = viewModel.starNum;
                        }
                        updateRegistration(6, viewModelStarNum);


                        if (viewModelStarNum != null) {
                            // read viewModel.starNum.get(), null counting as 0
                            viewModelStarNumGetInteger = android.databinding.ViewDataBinding.safeUnbox(viewModelStarNum.get());
                        }


                        // read viewModel.starNum.get() > 2
                        viewModelStarNumGetIntegerStar3MipmapUnboxViewModelStarNumGetIntegerStar3MipmapViewModelStarNumGetViewModelStarNumGetInteger = (viewModelStarNumGetInteger) > 2;
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelStarNumGetIntegerStar3MipmapUnboxViewModelStarNumGetIntegerStar3MipmapViewModelStarNumGetViewModelStarNumGetInteger) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read viewModel.starNum.get() > 4
                        viewModelStarNumGetIntegerStar5MipmapUnboxViewModelStarNumGetIntegerStar5MipmapViewModelStarNumGetViewModelStarNumGetInteger = (viewModelStarNumGetInteger) > 4;
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelStarNumGetIntegerStar5MipmapUnboxViewModelStarNumGetIntegerStar5MipmapViewModelStarNumGetViewModelStarNumGetInteger) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read viewModel.starNum.get() > 1
                        viewModelStarNumGetIntegerStar2MipmapUnboxViewModelStarNumGetIntegerStar2MipmapViewModelStarNumGetViewModelStarNumGetInteger = (viewModelStarNumGetInteger) > 1;
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelStarNumGetIntegerStar2MipmapUnboxViewModelStarNumGetIntegerStar2MipmapViewModelStarNumGetViewModelStarNumGetInteger) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.starNum.get() > 0
                        viewModelStarNumGetIntegerStar1MipmapUnboxViewModelStarNumGetIntegerStar1MipmapViewModelStarNumGetViewModelStarNumGetInteger = (viewModelStarNumGetInteger) > 0;
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelStarNumGetIntegerStar1MipmapUnboxViewModelStarNumGetIntegerStar1MipmapViewModelStarNumGetViewModelStarNumGetInteger) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read viewModel.starNum.get() > 3
                        viewModelStarNumGetIntegerStar4MipmapUnboxViewModelStarNumGetIntegerStar4MipmapViewModelStarNumGetViewModelStarNumGetInteger = (viewModelStarNumGetInteger) > 3;
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelStarNumGetIntegerStar4MipmapUnboxViewModelStarNumGetIntegerStar4MipmapViewModelStarNumGetViewModelStarNumGetInteger) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read viewModel.starNum.get() > 2 ? @drawable/icon_star_green : @drawable/icon_star_white
                        star3MipmapDrawable = ((viewModelStarNumGetIntegerStar3MipmapUnboxViewModelStarNumGetIntegerStar3MipmapViewModelStarNumGetViewModelStarNumGetInteger) ? (getDrawableFromResource(star3View, R.drawable.icon_star_green)) : (getDrawableFromResource(star3View, R.drawable.icon_star_white)));

                        // read viewModel.starNum.get() > 4 ? @drawable/icon_star_green : @drawable/icon_star_white
                        star5MipmapDrawable = ((viewModelStarNumGetIntegerStar5MipmapUnboxViewModelStarNumGetIntegerStar5MipmapViewModelStarNumGetViewModelStarNumGetInteger) ? (getDrawableFromResource(star5View, R.drawable.icon_star_green)) : (getDrawableFromResource(star5View, R.drawable.icon_star_white)));

                        // read viewModel.starNum.get() > 1 ? @drawable/icon_star_green : @drawable/icon_star_white
                        star2MipmapDrawable = ((viewModelStarNumGetIntegerStar2MipmapUnboxViewModelStarNumGetIntegerStar2MipmapViewModelStarNumGetViewModelStarNumGetInteger) ? (getDrawableFromResource(star2View, R.drawable.icon_star_green)) : (getDrawableFromResource(star2View, R.drawable.icon_star_white)));

                        // read viewModel.starNum.get() > 0 ? @drawable/icon_star_green : @drawable/icon_star_white
                        star1MipmapDrawable = ((viewModelStarNumGetIntegerStar1MipmapUnboxViewModelStarNumGetIntegerStar1MipmapViewModelStarNumGetViewModelStarNumGetInteger) ? (getDrawableFromResource(star1View, R.drawable.icon_star_green)) : (getDrawableFromResource(star1View, R.drawable.icon_star_white)));

                        // read viewModel.starNum.get() > 3 ? @drawable/icon_star_green : @drawable/icon_star_white
                        star4MipmapDrawable = ((viewModelStarNumGetIntegerStar4MipmapUnboxViewModelStarNumGetIntegerStar4MipmapViewModelStarNumGetViewModelStarNumGetInteger) ? (getDrawableFromResource(star4View, R.drawable.icon_star_green)) : (getDrawableFromResource(star4View, R.drawable.icon_star_white)));
                }
                // Held as a CharSequence rather than a String, so styled text passes through to
                // setText as it is.
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.briefText
                            viewModelBriefText = viewModel.briefText;
                        }
                        updateRegistration(7, viewModelBriefText);


                        if (viewModelBriefText != null) {
                            // read viewModel.briefText.get()
                            viewModelBriefTextGet = viewModelBriefText.get();
                        }
                }
        }

        // The write phase touches only groups that are dirty in this pass, using the values read
        // above. A group that was not dirty keeps whatever it last showed.
        if ((dirtyFlags & 0x308L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitleView, viewModelCourseTitleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Avatar loading is delegated to the project's url adapter, using the string read from
            // slot 1.
            com.weldemex.yunketang.base.mvvm.imageview.ViewBindingAdapter.url(this.teacherAvatarView, viewModelTeacherAvatarGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherNameView, viewModelTeacherNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherInfoView, viewModelTeacherInfoGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.studentNumView, viewModelStudentNumGet);
        }
        // All five stars are rewritten together because they share the single starNum bit.
        if ((dirtyFlags & 0x340L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star1View, star1MipmapDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star2View, star2MipmapDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star3View, star3MipmapDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star4View, star4MipmapDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star5View, star5MipmapDrawable);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Receives only VISIBLE or GONE; this code never sets INVISIBLE.
            this.serviceLayout.setVisibility(viewModelHasServiceGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.briefTextView, viewModelBriefTextGet);
        }
    }
    @android.support.annotation.NonNull
    public static FragmentClassBriefBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentClassBriefBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true,
        // and returns the binding it creates for that root.
        return (FragmentClassBriefBinding)android.databinding.DataBindingUtil.<FragmentClassBriefBinding>inflate(inflater, com.weldemex.yunketang.R.layout.fragment_class_brief, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentClassBriefBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentClassBriefBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters are not resolved against a container, then
        // validates and wraps the result through bind.
        return bind(inflater.inflate(com.weldemex.yunketang.R.layout.fragment_class_brief, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentClassBriefBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentClassBriefBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, fails
        // with a RuntimeException that names the tag it found.
        if (!"layout/fragment_class_brief_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClassBriefBinding(bindingComponent, view);
    }
}
