/*
 * Binds the large-screen variant of the instructions layout to an InstructionsVM so that the
 * model's observable fields drive view visibility, button state, click handling and text. The
 * constructor locates 27 views, hands them to the base class and marks everything dirty.
 * setInstructionVM and the five field-change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock, rereads just the fields
 * whose bits are set, re-registers observers on them and writes the results to the views. Bits 0x1
 * to 0x10 belong to networkError, portraitLayout, skipBtClick, landScapeLayout and audioText. Bit
 * 0x20 means the model reference changed, and 0x40 means a full invalidation.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.jalsano.virtualtraining.R;

public class ActivityInstructionsBindingSw720dpImpl extends ActivityInstructionsBinding  {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that have an id but no binding expression. The slots
     * 15 to 26 continue after slots 0 to 14, which hold the views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_panel, 15);
        sViewsWithIds.put(R.id.tb_toolbar, 16);
        sViewsWithIds.put(R.id.fl_left_panel, 17);
        sViewsWithIds.put(R.id.main, 18);
        sViewsWithIds.put(R.id.iv_bg, 19);
        sViewsWithIds.put(R.id.tv_tempp, 20);
        sViewsWithIds.put(R.id.fl_layout, 21);
        sViewsWithIds.put(R.id.progressBar, 22);
        sViewsWithIds.put(R.id.tb_layout_ll, 23);
        sViewsWithIds.put(R.id.iv_help_l, 24);
        sViewsWithIds.put(R.id.progressBarLand, 25);
        sViewsWithIds.put(R.id.center_view, 26);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bound views in slots 4, 5 and 8 have no public field in the base class, so this class keeps
     * its own references to set their visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mSkipClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an array of 27 slots (indexes 0 to 26), which the
     * private constructor unpacks.
     */
    public ActivityInstructionsBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the base class is the number of observer slots, one for each observable
     * field id 0 to 4 used in onFieldChange. Several base-class views receive null, so those
     * fields are null in this configuration and any code that reads them must allow for that.
     */
    private ActivityInstructionsBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (dk.jalsano.virtualtraining.view.components.ButtonSemiBold) bindings[12]
            , (dk.jalsano.virtualtraining.view.components.ButtonSemiBold) bindings[14]
            , (android.view.View) bindings[26]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) null
            , (android.widget.LinearLayout) null
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , null
            );
        // Once a bound view has been located, its tag is reset to null.
        this.btSkip.setTag(null);
        this.btSkipL.setTag(null);
        this.instructionTablyt.setTag(null);
        this.instructtitle.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.relativeLayout.setTag(null);
        this.rlPbLand.setTag(null);
        this.spMain.setTag(null);
        this.spRight.setTag(null);
        this.tbLayout.setTag(null);
        this.tvAudioText.setTag(null);
        this.tvSetsTextLl.setTag(null);
        this.tvTemp.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Starts fully dirty so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every group mask in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70), so a full invalidation refreshes all five groups.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change or invalidation until executeBindings has consumed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id leaves the state unchanged and returns
        // false, so the caller can tell the variable was not set.
        if (4 == variableId) {
            setInstructionVM((dk.jalsano.virtualtraining.viewmodel.InstructionsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x20 marks every group dirty, because 0x20 is in every mask. The next pass
     * therefore rereads all five fields from the new model, and updateRegistration moves the
     * observers off the old model's fields.
     */
    public void setInstructionVM(@Nullable dk.jalsano.virtualtraining.viewmodel.InstructionsVM InstructionVM) {
        this.mInstructionVM = InstructionVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(dk.jalsano.virtualtraining.BR.instructionVM);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration for that field. Returning true
     * tells the base class that a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInstructionVMNetworkError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeInstructionVMPortraitLayout((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeInstructionVMSkipBtClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeInstructionVMLandScapeLayout((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeInstructionVMAudioText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, the id ObservableField reports when its value
     * is set, and sets its own bit: networkError 0x1, portraitLayout 0x2, skipBtClick 0x4,
     * landScapeLayout 0x8, audioText 0x10. Any other property id is ignored and returns false.
     */
    private boolean onChangeInstructionVMNetworkError(androidx.databinding.ObservableField<java.lang.Integer> InstructionVMNetworkError, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionVMPortraitLayout(androidx.databinding.ObservableField<java.lang.Integer> InstructionVMPortraitLayout, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionVMSkipBtClick(androidx.databinding.ObservableField<java.lang.Boolean> InstructionVMSkipBtClick, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionVMLandScapeLayout(androidx.databinding.ObservableField<java.lang.Integer> InstructionVMLandScapeLayout, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionVMAudioText(androidx.databinding.ObservableField<java.lang.String> InstructionVMAudioText, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means that a change arriving while the
        // views are updated sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the model or a field is null. Views then get
        // visibility 0 (View.VISIBLE), the skip buttons are disabled, and both text views receive
        // null text.
        java.lang.String instructionVMAudioTextJavaLangStringTvAudioTextAndroidStringEmptyStringJavaLangStringTvSetsTextLlAndroidStringEmptyString = null;
        dk.jalsano.virtualtraining.viewmodel.InstructionsVM instructionVM = mInstructionVM;
        int instructionVMLandScapeLayoutAndroidxDatabindingViewDataBindingSafeUnboxInstructionVMLandScapeLayoutGet = 0;
        androidx.databinding.ObservableField<java.lang.String> instructionVMAudioText = null;
        androidx.databinding.ObservableField<java.lang.Integer> instructionVMLandScapeLayout = null;
        int androidxDatabindingViewDataBindingSafeUnboxInstructionVMPortraitLayoutGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxInstructionVMNetworkErrorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> instructionVMPortraitLayout = null;
        android.view.View.OnClickListener instructionVMSkipOnClickAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxInstructionVMSkipBtClickGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> instructionVMSkipBtClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> instructionVMNetworkError = null;

        // 0x7f covers all seven bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is networkError (0x1) plus model change (0x20) plus full invalidation (0x40).
            // For example, dirty 0x10 (only audioText changed) gives 0x10 & 0x61 = 0, so this
            // block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (instructionVM != null) {
                        // read instructionVM.networkError
                        instructionVMNetworkError = instructionVM.networkError;
                    }
                    // Attaches an observer to the current field in slot 0, or drops it when the
                    // field is null, so that later sets arrive as onFieldChange case 0.
                    updateRegistration(0, instructionVMNetworkError);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(instructionVM.networkError.get())
                    androidxDatabindingViewDataBindingSafeUnboxInstructionVMNetworkErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(instructionVMNetworkError != null ? instructionVMNetworkError.get() : null);
            }
            // 0x62 is portraitLayout (0x2) plus the model-change and full-invalidation bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (instructionVM != null) {
                        // read instructionVM.portraitLayout
                        instructionVMPortraitLayout = instructionVM.portraitLayout;
                    }
                    updateRegistration(1, instructionVMPortraitLayout);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(instructionVM.portraitLayout.get())
                    androidxDatabindingViewDataBindingSafeUnboxInstructionVMPortraitLayoutGet = androidx.databinding.ViewDataBinding.safeUnbox(instructionVMPortraitLayout != null ? instructionVMPortraitLayout.get() : null);
            }
            // 0x64 covers skipBtClick (0x4). The listener object is created once and reused, and
            // setValue points it at the current model.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (instructionVM != null) {
                        // read instructionVM.skipBtClick
                        instructionVMSkipBtClick = instructionVM.skipBtClick;

                        // read (InstructionVM::onClickSkip)
                        instructionVMSkipOnClickAndroidViewViewOnClickListener = (((mSkipClickListener == null) ? (mSkipClickListener = new OnClickListenerImpl()) : mSkipClickListener).setValue(instructionVM));
                    }
                    updateRegistration(2, instructionVMSkipBtClick);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(instructionVM.skipBtClick.get())
                    androidxDatabindingViewDataBindingSafeUnboxInstructionVMSkipBtClickGet = androidx.databinding.ViewDataBinding.safeUnbox(instructionVMSkipBtClick != null ? instructionVMSkipBtClick.get() : null);
            }
            // 0x68 covers landScapeLayout (0x8).
            if ((dirtyFlags & 0x68L) != 0) {

                    if (instructionVM != null) {
                        // read instructionVM.landScapeLayout
                        instructionVMLandScapeLayout = instructionVM.landScapeLayout;
                    }
                    updateRegistration(3, instructionVMLandScapeLayout);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(instructionVM.landScapeLayout.get())
                    instructionVMLandScapeLayoutAndroidxDatabindingViewDataBindingSafeUnboxInstructionVMLandScapeLayoutGet = androidx.databinding.ViewDataBinding.safeUnbox(instructionVMLandScapeLayout != null ? instructionVMLandScapeLayout.get() : null);
            }
            // 0x70 covers audioText (0x10), and the raw string is kept, including null.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (instructionVM != null) {
                        // read instructionVM.audioText
                        instructionVMAudioText = instructionVM.audioText;
                    }
                    updateRegistration(4, instructionVMAudioText);


                    // read instructionVM.audioText.get()
                    instructionVMAudioTextJavaLangStringTvAudioTextAndroidStringEmptyStringJavaLangStringTvSetsTextLlAndroidStringEmptyString = instructionVMAudioText != null ? instructionVMAudioText.get() : null;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

                this.btSkip.setEnabled(androidxDatabindingViewDataBindingSafeUnboxInstructionVMSkipBtClickGet);
                // Both skip buttons share one enabled flag and one listener. The flag is also
                // passed as the clickable argument, so a false skipBtClick leaves them disabled
                // and not clickable.
                ViewBindingAdapter.setOnClick(this.btSkip, instructionVMSkipOnClickAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxInstructionVMSkipBtClickGet);
                this.btSkipL.setEnabled(androidxDatabindingViewDataBindingSafeUnboxInstructionVMSkipBtClickGet);
                ViewBindingAdapter.setOnClick(this.btSkipL, instructionVMSkipOnClickAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxInstructionVMSkipBtClickGet);
        }
        // The landscape integer goes straight to setVisibility on three views, so the model must
        // hold View visibility constants.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.instructionTablyt.setVisibility(instructionVMLandScapeLayoutAndroidxDatabindingViewDataBindingSafeUnboxInstructionVMLandScapeLayoutGet);
            this.mboundView5.setVisibility(instructionVMLandScapeLayoutAndroidxDatabindingViewDataBindingSafeUnboxInstructionVMLandScapeLayoutGet);
            this.rlPbLand.setVisibility(instructionVMLandScapeLayoutAndroidxDatabindingViewDataBindingSafeUnboxInstructionVMLandScapeLayoutGet);
        }
        // The portrait integer sets the visibility of four views in the same way.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.instructtitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInstructionVMPortraitLayoutGet);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInstructionVMPortraitLayoutGet);
            this.relativeLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInstructionVMPortraitLayoutGet);
            this.tvTemp.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInstructionVMPortraitLayoutGet);
        }
        // networkError controls the visibility of the layout in slot 8 only.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInstructionVMNetworkErrorGet);
        }
        // The same audio text is written to both text views.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioText, instructionVMAudioTextJavaLangStringTvAudioTextAndroidStringEmptyStringJavaLangStringTvSetsTextLlAndroidStringEmptyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetsTextLl, instructionVMAudioTextJavaLangStringTvAudioTextAndroidStringEmptyStringJavaLangStringTvSetsTextLlAndroidStringEmptyString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose onClickSkip receives the click.
         */
        private dk.jalsano.virtualtraining.viewmodel.InstructionsVM value;
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.InstructionsVM value) {
            this.value = value;
            // Returning null when there is no model lets executeBindings install no click listener
            // instead of one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model.
            this.value.onClickSkip(arg0); 
        }
    }

}
