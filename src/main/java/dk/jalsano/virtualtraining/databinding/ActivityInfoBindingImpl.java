/*
 * Binds an InfoVM view model to the inflated info screen. Six observable fields of the view model
 * drive the skip buttons' enabled state and click handling, the title and audio texts, and the
 * visibility of the portrait, landscape and network-error views. Setting the view model, or a
 * change in one of its fields, only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits were
 * set. Each pass registers listeners on the current view model's fields, so later changes to them
 * come back through onFieldChange as new dirty bits.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.jalsano.virtualtraining.R;

/**
 * Besides the fields passed up to ActivityInfoBinding, keeps three views that the base class has
 * no field for, and one reusable click listener.
 */
public class ActivityInfoBindingImpl extends ActivityInfoBinding {

    /**
     * A null value means no included layouts need binding objects of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids of views that are only looked up by id to slots 14 to 28 of the 29-slot
     * bindings array. Slots 0 to 13 hold the tagged views that the binding expressions write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_panel, 14);
        sViewsWithIds.put(R.id.tb_toolbar, 15);
        sViewsWithIds.put(R.id.fl_left_panel, 16);
        sViewsWithIds.put(R.id.main, 17);
        sViewsWithIds.put(R.id.iv_bg, 18);
        sViewsWithIds.put(R.id.vv_video, 19);
        sViewsWithIds.put(R.id.tb_layout_l, 20);
        sViewsWithIds.put(R.id.iv_menu_l, 21);
        sViewsWithIds.put(R.id.linear_land, 22);
        sViewsWithIds.put(R.id.fl_layout, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
        sViewsWithIds.put(R.id.tb_layout_ll, 25);
        sViewsWithIds.put(R.id.iv_help_l, 26);
        sViewsWithIds.put(R.id.progressBarLand, 27);
        sViewsWithIds.put(R.id.center_view, 28);
    }
    // views
    @NonNull
private final android.widget.TextView mboundView3;
    @NonNull
private final dk.jalsano.virtualtraining.view.components.TextViewBold mboundView4;
    @NonNull
private final android.widget.LinearLayout mboundView7;
    // listeners
    private OnClickListenerImpl mInstructionVMSkipBtClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 29-element array, using binding tags
     * for slots 0 to 13 and sViewsWithIds for the rest.
     */
    public ActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 is the number of observable fields this binding can register, matching local field ids
     * 0 to 5. The array slots are cast and passed to the base class in the order its constructor
     * expects.
     */
    private ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (dk.jalsano.virtualtraining.view.components.ButtonSemiBold) bindings[11]
            , (dk.jalsano.virtualtraining.view.components.ButtonSemiBold) bindings[13]
            , (android.view.View) bindings[28]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[16]
            , null
            , (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , null
            , (android.view.View) bindings[6]
            , null
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[19]
            );
        // Clears the binding tags that mapBindings used to find each expression-bound view, so the
        // tags do not stay on the views.
        this.btSkip.setTag(null);
        this.btSkipL.setTag(null);
        this.instructtitle.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.relativeLayout.setTag(null);
        this.rlPbLand.setTag(null);
        this.spMain.setTag(null);
        this.spRight.setTag(null);
        this.tbLayout.setTag(null);
        this.tvAudioText.setTag(null);
        this.tvSetsTextL.setTag(null);
        this.tvTemp.setTag(null);
        // Links the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its value from the view model once one
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 is part of every mask tested in executeBindings (0xc1, 0xc2, 0xc4, 0xc8,
                // 0xd0, 0xe0), so this one bit forces all views to rebind. Overwriting other
                // pending bits loses nothing because of that.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any field or the view model changes until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only variable this layout declares. Other ids return false so the
        // caller knows nothing was set.
        if (4 == variableId) {
            setInstructionVM((dk.jalsano.virtualtraining.viewmodel.InfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstructionVM(@Nullable dk.jalsano.virtualtraining.viewmodel.InfoVM InstructionVM) {
        this.mInstructionVM = InstructionVM;
        synchronized(this) {
            // Bit 6 appears in every field mask, so a new view model, or null, makes the next pass
            // re-read and re-register all six of its fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that variable 4 changed, before the rebind is queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration for that
        // field, so ids 0 to 5 must stay in step with dirty bits 0x1 to 0x20. An unknown id
        // returns false and schedules nothing.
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
                return onChangeInstructionVMInfoname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInstructionVMAudioText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstructionVMNetworkError(androidx.databinding.ObservableField<java.lang.Integer> InstructionVMNetworkError, int fieldId) {
        // Only a whole-object change, as sent by ObservableField.set, marks the field dirty.
        // Returning true tells the base class to request a rebind.
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, marking bit 0x2 so the next pass updates the portrait-only views'
     * visibility.
     */
    private boolean onChangeInstructionVMPortraitLayout(androidx.databinding.ObservableField<java.lang.Integer> InstructionVMPortraitLayout, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which refreshes both skip buttons' enabled state and click listener.
     */
    private boolean onChangeInstructionVMSkipBtClick(androidx.databinding.ObservableField<java.lang.Boolean> InstructionVMSkipBtClick, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which refreshes the visibility of the landscape-only views.
     */
    private boolean onChangeInstructionVMLandScapeLayout(androidx.databinding.ObservableField<java.lang.Integer> InstructionVMLandScapeLayout, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which resets both title texts.
     */
    private boolean onChangeInstructionVMInfoname(androidx.databinding.ObservableField<java.lang.String> InstructionVMInfoname, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which resets both audio texts.
     */
    private boolean onChangeInstructionVMAudioText(androidx.databinding.ObservableField<java.lang.String> InstructionVMAudioText, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use. A change that
        // arrives during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int instructionVMNetworkErrorInt0 = 0;
        int instructionVMPortraitLayoutInt1 = 0;
        boolean instructionVMSkipBtClickBoolean2 = false;
        int instructionVMLandScapeLayoutInt3 = 0;
        dk.jalsano.virtualtraining.viewmodel.InfoVM instructionVM = mInstructionVM;
        java.lang.String instructionVMInfoname4 = null;
        androidx.databinding.ObservableField<java.lang.Integer> instructionVMNetworkError = null;
        java.lang.String instructionVMAudioText5 = null;
        androidx.databinding.ObservableField<java.lang.String> instructionVMInfoname = null;
        androidx.databinding.ObservableField<java.lang.Integer> instructionVMPortraitLayout = null;
        androidx.databinding.ObservableField<java.lang.Boolean> instructionVMSkipBtClick = null;
        android.view.View.OnClickListener instructionVMSkipBtClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> instructionVMLandScapeLayout = null;
        androidx.databinding.ObservableField<java.lang.String> instructionVMAudioText = null;
        java.lang.Boolean instructionVMSkipBtClickGet6 = null;
        java.lang.Integer instructionVMLandScapeLayoutGet7 = null;
        java.lang.Integer instructionVMPortraitLayoutGet8 = null;
        java.lang.Integer instructionVMNetworkErrorGet9 = null;

        // 0xff covers all eight bits. With none set, every value-reading block is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: networkError is re-read on a full invalidation, a new
            // view model, or a change to that field. For example, if only networkError changes,
            // dirtyFlags is 0x1 and only mboundView7's visibility is updated below.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (instructionVM != null) {
                        // read InstructionVM.networkError
                        instructionVMNetworkError = instructionVM.networkError;
                    }
                    // Moves the field-0 listener to the current ObservableField, dropping any
                    // registration on a previous one. With a null view model, nothing stays
                    // registered.
                    updateRegistration(0, instructionVMNetworkError);


                    if (instructionVMNetworkError != null) {
                        // read InstructionVM.networkError.get()
                        instructionVMNetworkErrorGet9 = instructionVMNetworkError.get();
                    }
                if ((dirtyFlags & 0xc1L) != 0) {

                        // read safeUnbox(InstructionVM.networkError.get())
                        instructionVMNetworkErrorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(instructionVMNetworkErrorGet9);
                }
            }
            // Reads, registers and unboxes portraitLayout the same way, for bits 0x80, 0x40 or
            // 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (instructionVM != null) {
                        // read InstructionVM.portraitLayout
                        instructionVMPortraitLayout = instructionVM.portraitLayout;
                    }
                    updateRegistration(1, instructionVMPortraitLayout);


                    if (instructionVMPortraitLayout != null) {
                        // read InstructionVM.portraitLayout.get()
                        instructionVMPortraitLayoutGet8 = instructionVMPortraitLayout.get();
                    }
                if ((dirtyFlags & 0xc2L) != 0) {

                        // read safeUnbox(InstructionVM.portraitLayout.get())
                        instructionVMPortraitLayoutInt1 = androidx.databinding.ViewDataBinding.safeUnbox(instructionVMPortraitLayoutGet8);
                }
            }
            // skipBtClick also decides the click listener, so the listener is rebuilt only when
            // this mask matches.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (instructionVM != null) {
                        // read InstructionVM.skipBtClick
                        instructionVMSkipBtClick = instructionVM.skipBtClick;
                        // read InstructionVM::onClickSkip
                        mInstructionVMSkipBtClickAndroidViewViewOnClickListener = (mInstructionVMSkipBtClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mInstructionVMSkipBtClickAndroidViewViewOnClickListener;
                        // setValue returns null when given a null view model, which clears the
                        // buttons' listener. Here the view model is already checked to be
                        // non-null, so the cached instance comes back pointing at it.
                        instructionVMSkipBtClickAndroidViewViewOnClickListener = mInstructionVMSkipBtClickAndroidViewViewOnClickListener.setValue(instructionVM);
                    }
                    updateRegistration(2, instructionVMSkipBtClick);


                    if (instructionVMSkipBtClick != null) {
                        // read InstructionVM.skipBtClick.get()
                        instructionVMSkipBtClickGet6 = instructionVMSkipBtClick.get();
                    }
                if ((dirtyFlags & 0xc4L) != 0) {

                        // read safeUnbox(InstructionVM.skipBtClick.get())
                        instructionVMSkipBtClickBoolean2 = androidx.databinding.ViewDataBinding.safeUnbox(instructionVMSkipBtClickGet6);
                }
            }
            // Reads, registers and unboxes landScapeLayout the same way, for bits 0x80, 0x40 or
            // 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (instructionVM != null) {
                        // read InstructionVM.landScapeLayout
                        instructionVMLandScapeLayout = instructionVM.landScapeLayout;
                    }
                    updateRegistration(3, instructionVMLandScapeLayout);


                    if (instructionVMLandScapeLayout != null) {
                        // read InstructionVM.landScapeLayout.get()
                        instructionVMLandScapeLayoutGet7 = instructionVMLandScapeLayout.get();
                    }
                if ((dirtyFlags & 0xc8L) != 0) {

                        // read safeUnbox(InstructionVM.landScapeLayout.get())
                        instructionVMLandScapeLayoutInt3 = androidx.databinding.ViewDataBinding.safeUnbox(instructionVMLandScapeLayoutGet7);
                }
            }
            // Strings are not unboxed. A null view model or null value reaches setText as null.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (instructionVM != null) {
                        // read InstructionVM.infoname
                        instructionVMInfoname = instructionVM.infoname;
                    }
                    updateRegistration(4, instructionVMInfoname);


                    if (instructionVMInfoname != null) {
                        // read InstructionVM.infoname.get()
                        instructionVMInfoname4 = instructionVMInfoname.get();
                    }
            }
            // audioText is read and registered like infoname, for bits 0x80, 0x40 or 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (instructionVM != null) {
                        // read InstructionVM.audioText
                        instructionVMAudioText = instructionVM.audioText;
                    }
                    updateRegistration(5, instructionVMAudioText);


                    if (instructionVMAudioText != null) {
                        // read InstructionVM.audioText.get()
                        instructionVMAudioText5 = instructionVMAudioText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // Both skip buttons share one enabled state and one listener. The third setOnClick
            // argument also sets whether the view is clickable.
            this.btSkip.setEnabled(instructionVMSkipBtClickBoolean2);
            ViewBindingAdapter.setOnClick(this.btSkip, instructionVMSkipBtClickAndroidViewViewOnClickListener, instructionVMSkipBtClickBoolean2);
            this.btSkipL.setEnabled(instructionVMSkipBtClickBoolean2);
            ViewBindingAdapter.setOnClick(this.btSkipL, instructionVMSkipBtClickAndroidViewViewOnClickListener, instructionVMSkipBtClickBoolean2);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The same infoname value fills the portrait title and the landscape title in
            // mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructtitle, instructionVMInfoname4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, instructionVMInfoname4);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The Integer is used directly as a View visibility code, so the view model must hold
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.instructtitle.setVisibility(instructionVMPortraitLayoutInt1);
            this.mboundView3.setVisibility(instructionVMPortraitLayoutInt1);
            this.relativeLayout.setVisibility(instructionVMPortraitLayoutInt1);
            this.tvTemp.setVisibility(instructionVMPortraitLayoutInt1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // mboundView4 takes its text from infoname and its visibility from landScapeLayout, so
            // it is touched under both the 0xd0 and 0xc8 masks.
            this.mboundView4.setVisibility(instructionVMLandScapeLayoutInt3);
            this.rlPbLand.setVisibility(instructionVMLandScapeLayoutInt3);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // mboundView7 is the only view driven by networkError.
            this.mboundView7.setVisibility(instructionVMNetworkErrorInt0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // tvAudioText and tvSetsTextL always show the same audioText value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioText, instructionVMAudioText5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetsTextL, instructionVMAudioText5);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Points at the view model from the most recent non-null setValue call.
         */
        private dk.jalsano.virtualtraining.viewmodel.InfoVM value;
        /**
         * Returning null for a null view model lets the caller pass the result straight to
         * setOnClick and remove the listener.
         */
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.InfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model's onClickSkip. The instance is only attached to
            // views after setValue has received a non-null view model.
            this.value.onClickSkip(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InstructionVM.networkError
        flag 1 (0x2L): InstructionVM.portraitLayout
        flag 2 (0x4L): InstructionVM.skipBtClick
        flag 3 (0x8L): InstructionVM.landScapeLayout
        flag 4 (0x10L): InstructionVM.infoname
        flag 5 (0x20L): InstructionVM.audioText
        flag 6 (0x40L): instructionVM
        flag 7 (0x80L): null
    flag mapping end*/
}
