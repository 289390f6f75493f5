/*
 * Binds an InstructionsVM to the instruction screen's views: the two skip buttons, the
 * portrait-only and landscape-only views, a network-error panel and two audio-text views. Each of
 * the VM's five ObservableFields is watched in its own slot 0–4. A change in slot n sets bit 1<<n
 * in mDirtyFlags, a new VM sets 0x20, and invalidateAll sets 0x40. A rebind then runs
 * executeBindings, which takes and clears the flags, re-reads and re-registers only the fields
 * whose bits are set, and writes their values to the matching views. OnClickListenerImpl forwards
 * skip clicks to whichever VM was bound last.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.jalsano.virtualtraining.R;

public class ActivityInstructionsBindingImpl extends ActivityInstructionsBinding  {

    /**
     * No included layouts carry their own bindings here, so mapBindings receives null for the
     * include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view IDs to slots in the bindings array. These views have IDs but no bound
        // expressions, and they take slots 14–28, after the slots 0–13 that the bound views fill.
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
    private final android.widget.TextView boundView3;
    /**
     * Views that are bound but have no field in the base class are kept here so executeBindings
     * can set their visibility; boundView3 is one of them.
     */
    @NonNull
    private final dk.jalsano.virtualtraining.view.components.TextViewBold boundView4;
    /**
     * Holds the network-error panel; its visibility follows networkError.
     */
    @NonNull
    private final android.widget.LinearLayout boundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mInstructionVMOnClickSkipAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x40 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 29 covers slots 0–28: the bound views in 0–13 and the ID-only views
        // from sViewsWithIds in 14–28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots that updateRegistration and onFieldChange use,
        // one per VM field. Base-class views that this layout does not contain are passed as null.
        super(bindingComponent, root, 5
            , (dk.jalsano.virtualtraining.view.components.ButtonSemiBold) bindings[11]
            , (dk.jalsano.virtualtraining.view.components.ButtonSemiBold) bindings[13]
            , (android.view.View) bindings[28]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) null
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
            , (android.widget.TextView) null
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) null
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[19]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the tag is free once
        // binding is set up.
        this.btSkip.setTag(null);
        this.btSkipL.setTag(null);
        this.instructtitle.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[4];
        this.boundView4.setTag(null);
        this.boundView7 = (android.widget.LinearLayout) bindings[7];
        this.boundView7.setTag(null);
        this.relativeLayout.setTag(null);
        this.rlPbLand.setTag(null);
        this.spMain.setTag(null);
        this.spRight.setTag(null);
        this.tbLayout.setTag(null);
        this.tvAudioText.setTag(null);
        this.tvSetsTextL.setTag(null);
        this.tvTemp.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules a first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (for example 0x40 & 0x62 = 0x40),
                // so after this call every block reads its field and updates its views.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings through the base class instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a field or the VM changed after the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this binding accepts. For any other id it returns false,
        // which tells the caller the variable is not part of this layout.
        if (4 == variableId) {
            setInstructionVM((dk.jalsano.virtualtraining.viewmodel.InstructionsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstructionVM(@Nullable dk.jalsano.virtualtraining.viewmodel.InstructionsVM InstructionVM) {
        // The VM is stored before the flag is raised, so the next executeBindings reads the new
        // VM. Bit 0x20 is in every mask, so all five fields are re-registered against the new VM.
        this.mInstructionVM = InstructionVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Reports variable id 4 as changed to anything observing this binding, then requests a
        // rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Each handler returns true
        // when it marked the binding dirty, and the base class then schedules a rebind. An unknown
        // slot returns false.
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
    private boolean onChangeInstructionVMNetworkError(androidx.databinding.ObservableField<java.lang.Integer> InstructionVMNetworkError, int fieldId) {
        // ObservableField reports a change of its value with property id 0. Any other id is
        // ignored and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionVMPortraitLayout(androidx.databinding.ObservableField<java.lang.Integer> InstructionVMPortraitLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionVMSkipBtClick(androidx.databinding.ObservableField<java.lang.Boolean> InstructionVMSkipBtClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionVMLandScapeLayout(androidx.databinding.ObservableField<java.lang.Integer> InstructionVMLandScapeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionVMAudioText(androidx.databinding.ObservableField<java.lang.String> InstructionVMAudioText, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock. A field that changes while the views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer instructionVMPortraitLayoutGet = null;
        java.lang.Integer instructionVMLandScapeLayoutGet = null;
        int instructionVMLandScapeLayoutViewVISIBLEViewGONE = 0;
        dk.jalsano.virtualtraining.viewmodel.InstructionsVM instructionVM = mInstructionVM;
        java.lang.Integer instructionVMNetworkErrorGet = null;
        int instructionVMPortraitLayoutViewVISIBLEViewGONE = 0;
        java.lang.String audioTextHolder = null;
        androidx.databinding.ObservableField<java.lang.Integer> instructionVMNetworkError = null;
        androidx.databinding.ObservableField<java.lang.Integer> instructionVMLandScapeLayout = null;
        androidx.databinding.ObservableField<java.lang.Boolean> instructionVMSkipBtClick = null;
        androidx.databinding.ObservableField<java.lang.String> instructionVMAudioText = null;
        int instructionVMNetworkErrorGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> instructionVMPortraitLayout = null;
        java.lang.Boolean instructionVMSkipBtClickGet = null;
        boolean instructionVMSkipBtClickEnabled = false;
        OnClickListenerImpl instructionVMOnClickSkipAndroidViewViewOnClickListener = null;

        // 0x7f combines all seven bits: 0x1–0x10 for the fields, 0x20 for the VM and 0x40 for
        // invalidateAll.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = networkError (0x1) + VM (0x20) + full refresh (0x40). The unboxed integer is
            // passed straight to setVisibility, and safeUnbox turns a null VM or field value into
            // 0, which setVisibility treats as VISIBLE.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read instructionVM.networkError
                    instructionVMNetworkError = (instructionVM != null) ? instructionVM.networkError : null;
                    // Points slot 0's listener at this field, or drops it when the field is null,
                    // so fields of a replaced VM no longer trigger rebinds.
                    updateRegistration(0, instructionVMNetworkError);


                    if((dirtyFlags & 0x61L) != 0) {
                        if(instructionVMNetworkError != null) {
                            // read instructionVM.networkError.get()
                            instructionVMNetworkErrorGet = instructionVMNetworkError.get();
                        }
                    }


                    // read ViewDataBinding.safeUnbox(instructionVM.networkError.get())
                    instructionVMNetworkErrorGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(instructionVMNetworkErrorGet);
            }
            // 0x62 adds the portraitLayout bit (0x2) to the VM and refresh bits. For example, a
            // change to only networkError (0x1) gives 0x1 & 0x62 = 0, so this block is skipped.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read instructionVM.portraitLayout
                    instructionVMPortraitLayout = (instructionVM != null) ? instructionVM.portraitLayout : null;
                    updateRegistration(1, instructionVMPortraitLayout);


                    if((dirtyFlags & 0x62L) != 0) {
                        if(instructionVMPortraitLayout != null) {
                            // read instructionVM.portraitLayout.get()
                            instructionVMPortraitLayoutGet = instructionVMPortraitLayout.get();
                        }
                    }


                    // read ViewDataBinding.safeUnbox(instructionVM.portraitLayout.get())
                    instructionVMPortraitLayoutViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(instructionVMPortraitLayoutGet);
            }
            // For skipBtClick, safeUnbox maps a null Boolean to false, so the skip buttons end up
            // disabled when the VM or the field is absent.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read instructionVM.skipBtClick
                    instructionVMSkipBtClick = (instructionVM != null) ? instructionVM.skipBtClick : null;
                    updateRegistration(2, instructionVMSkipBtClick);


                    if((dirtyFlags & 0x64L) != 0) {
                        if(instructionVMSkipBtClick != null) {
                            // read instructionVM.skipBtClick.get()
                            instructionVMSkipBtClickGet = instructionVMSkipBtClick.get();
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(instructionVM.skipBtClick.get())
                    instructionVMSkipBtClickEnabled = androidx.databinding.ViewDataBinding.safeUnbox(instructionVMSkipBtClickGet);
                if((dirtyFlags & 0x64L) != 0) {
                    // A single listener object is reused across passes and repointed at the
                    // current VM. With no VM the local stays null, so setOnClick receives no
                    // listener.
                    if(instructionVM != null) {
                        // read (instructionVM::onClickSkip)
                        instructionVMOnClickSkipAndroidViewViewOnClickListener = ((mInstructionVMOnClickSkipAndroidViewViewOnClickListener == null) ? (mInstructionVMOnClickSkipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mInstructionVMOnClickSkipAndroidViewViewOnClickListener).setValue(instructionVM);
                    }
                }
            }
            // 0x68 covers landScapeLayout (0x8) plus the VM and refresh bits.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read instructionVM.landScapeLayout
                    instructionVMLandScapeLayout = (instructionVM != null) ? instructionVM.landScapeLayout : null;
                    updateRegistration(3, instructionVMLandScapeLayout);


                    if((dirtyFlags & 0x68L) != 0) {
                        if(instructionVMLandScapeLayout != null) {
                            // read instructionVM.landScapeLayout.get()
                            instructionVMLandScapeLayoutGet = instructionVMLandScapeLayout.get();
                        }
                    }


                    // read ViewDataBinding.safeUnbox(instructionVM.landScapeLayout.get())
                    instructionVMLandScapeLayoutViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(instructionVMLandScapeLayoutGet);
            }
            // 0x70 covers audioText (0x10). The value is not unboxed, so a null string reaches
            // setText as is.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read instructionVM.audioText
                    instructionVMAudioText = (instructionVM != null) ? instructionVM.audioText : null;
                    updateRegistration(4, instructionVMAudioText);


                    if((dirtyFlags & 0x70L) != 0) {
                        if(instructionVMAudioText != null) {
                            // read instructionVM.audioText.get()
                            audioTextHolder = instructionVMAudioText.get();
                        }
                    }
            }
        }
        // Both skip buttons share one enabled state and one listener. setOnClick also sets
        // clickability from the same flag, so a disabled button ignores taps.
        if ((dirtyFlags & 0x64L) != 0) {

            this.btSkip.setEnabled(instructionVMSkipBtClickEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btSkip, instructionVMOnClickSkipAndroidViewViewOnClickListener, instructionVMSkipBtClickEnabled);
            this.btSkipL.setEnabled(instructionVMSkipBtClickEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btSkipL, instructionVMOnClickSkipAndroidViewViewOnClickListener, instructionVMSkipBtClickEnabled);
        }
        // The portrait views all follow one value, so they show or hide together.
        if ((dirtyFlags & 0x62L) != 0) {

            this.instructtitle.setVisibility(instructionVMPortraitLayoutViewVISIBLEViewGONE);
            this.boundView3.setVisibility(instructionVMPortraitLayoutViewVISIBLEViewGONE);
            this.relativeLayout.setVisibility(instructionVMPortraitLayoutViewVISIBLEViewGONE);
            this.tvTemp.setVisibility(instructionVMPortraitLayoutViewVISIBLEViewGONE);
        }
        // Only two views follow landScapeLayout in this layout.
        if ((dirtyFlags & 0x68L) != 0) {

            this.boundView4.setVisibility(instructionVMLandScapeLayoutViewVISIBLEViewGONE);
            this.rlPbLand.setVisibility(instructionVMLandScapeLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The error panel's visibility comes straight from networkError, with no mapping in
            // between.
            this.boundView7.setVisibility(instructionVMNetworkErrorGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // TextViewBindingAdapter.setText does not rewrite text that is equal to what is shown.
            // Both text views display the same audioText value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioText, audioTextHolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetsTextL, audioTextHolder);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.jalsano.virtualtraining.viewmodel.InstructionsVM value;
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.InstructionsVM value) {
            this.value = value;
            // Returns null for a null VM, so callers attach no listener that could call a missing
            // VM.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls onClickSkip on the VM given to the last setValue, passing the view that was
            // clicked.
            this.value.onClickSkip(view);
        }
    }
}
