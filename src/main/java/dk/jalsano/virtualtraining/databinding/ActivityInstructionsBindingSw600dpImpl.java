/*
 * Binds an InstructionsVM to this layout's views, which include an extra instruction container,
 * two portrait-only text views, a landscape title and a network-error panel. Each of the VM's five
 * ObservableFields has a registration slot 0–4, and a change in slot n sets bit 1<<n in
 * mDirtyFlags. A new VM sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears
 * the flags, then re-reads, re-registers and applies only the fields whose bits, or the VM or
 * full-refresh bits, are set. Skip clicks go through OnClickListenerImpl to the VM that was bound
 * last.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.jalsano.virtualtraining.R;

public class ActivityInstructionsBindingSw600dpImpl extends ActivityInstructionsBinding  {

    /**
     * There are no included layouts with their own bindings, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the views that have IDs but no bound expressions to slots 16–27 of the bindings
        // array, after the slots 0–15 used by bound views. The IDs differ slightly from the other
        // layout's set, for example tv_tempp appears here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_panel, 16);
        sViewsWithIds.put(R.id.tb_toolbar, 17);
        sViewsWithIds.put(R.id.fl_left_panel, 18);
        sViewsWithIds.put(R.id.main, 19);
        sViewsWithIds.put(R.id.iv_bg, 20);
        sViewsWithIds.put(R.id.tv_tempp, 21);
        sViewsWithIds.put(R.id.fl_layout, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
        sViewsWithIds.put(R.id.tb_layout_ll, 24);
        sViewsWithIds.put(R.id.iv_help_l, 25);
        sViewsWithIds.put(R.id.progressBarLand, 26);
        sViewsWithIds.put(R.id.center_view, 27);
    }
    // views
    @NonNull
    private final android.widget.TextView boundView4;
    /**
     * boundView4 and boundView5 are bound text views with no base-class field. boundView4 follows
     * portraitLayout and boundView5 follows landScapeLayout.
     */
    @NonNull
    private final android.widget.TextView boundView5;
    /**
     * A bold title that is shown or hidden by landScapeLayout.
     */
    @NonNull
    private final dk.jalsano.virtualtraining.view.components.TextViewBold boundView7;
    /**
     * The panel whose visibility follows networkError.
     */
    @NonNull
    private final android.widget.LinearLayout boundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mInstructionVMOnClickSkipAndroidViewViewOnClickListener;

    /**
     * Every bit is set at first, then the constructor's invalidateAll narrows this to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityInstructionsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 28 holds slots 0–27. This layout uses one slot fewer than the other binding of
        // the same base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityInstructionsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots. The null arguments are base-class views that
        // this layout does not include, such as the video player view, so those fields stay null
        // here.
        super(bindingComponent, root, 5
            , (dk.jalsano.virtualtraining.view.components.ButtonSemiBold) bindings[13]
            , (dk.jalsano.virtualtraining.view.components.ButtonSemiBold) bindings[15]
            , (android.view.View) bindings[27]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) null
            , (android.widget.LinearLayout) null
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) null
            );
        // Removes the tag that mapBindings read to find each view. Afterwards the view tags carry
        // no binding markers.
        this.btSkip.setTag(null);
        this.btSkipL.setTag(null);
        this.instructionTablyt.setTag(null);
        this.instructtitle.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView7 = (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[7];
        this.boundView7.setTag(null);
        this.boundView9 = (android.widget.LinearLayout) bindings[9];
        this.boundView9.setTag(null);
        this.relativeLayout.setTag(null);
        this.rlPbLand.setTag(null);
        this.spMain.setTag(null);
        this.spRight.setTag(null);
        this.tbLayout.setTag(null);
        this.tvAudioText.setTag(null);
        this.tvSetsTextLl.setTag(null);
        this.tvTemp.setTag(null);
        // Links the root to this binding, then marks everything dirty so the first frame binds all
        // views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All masks in executeBindings contain 0x40, so this value alone makes every field
                // be read and every bound view be updated.
                mDirtyFlags = 0x40L;
        }
        // The bind is deferred to executeBindings through the base class's scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still uncleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the InstructionsVM, is handled. Any other id returns false so the
        // caller knows this layout has no such variable.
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
        // The VM is assigned before the flag is set, so the bind that follows sees it. Since 0x20
        // appears in every mask, each field is re-read and re-registered from the new VM.
        this.mInstructionVM = InstructionVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable id 4 changed, then asks for a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration. A true result means the
        // binding is now dirty and the base class should schedule executeBindings.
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
        // ObservableField signals a new value with property id 0. Other ids return false and set
        // no bit.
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
        // The flags are read and reset under the lock. A field that changes during the view
        // updates sets a bit again and triggers a further pass.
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

        // 0x7f is the union of the seven bits, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines networkError (0x1), the VM (0x20) and full refresh (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    // read instructionVM.networkError
                    instructionVMNetworkError = (instructionVM != null) ? instructionVM.networkError : null;
                    // Moves slot 0's listener to this field, or removes it when the field is null,
                    // so a VM that is no longer bound stops causing rebinds.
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
            // For portraitLayout (0x2), a null VM or value unboxes to 0. setVisibility reads 0 as
            // VISIBLE.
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
            // 0x64 handles skipBtClick (0x4). A null Boolean unboxes to false, which disables the
            // skip buttons.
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
                    // The cached listener is repointed at the current VM. If there is no VM the
                    // local listener stays null and the buttons get none.
                    if(instructionVM != null) {
                        // read (instructionVM::onClickSkip)
                        instructionVMOnClickSkipAndroidViewViewOnClickListener = ((mInstructionVMOnClickSkipAndroidViewViewOnClickListener == null) ? (mInstructionVMOnClickSkipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mInstructionVMOnClickSkipAndroidViewViewOnClickListener).setValue(instructionVM);
                    }
                }
            }
            // 0x68 handles landScapeLayout (0x8) together with the VM and refresh bits.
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
            // 0x70 handles audioText (0x10). Its string is passed through unchanged, including
            // null.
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
        // Both skip buttons get the same enabled state and listener. setOnClick also makes them
        // unclickable when the flag is false.
        if ((dirtyFlags & 0x64L) != 0) {

            this.btSkip.setEnabled(instructionVMSkipBtClickEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btSkip, instructionVMOnClickSkipAndroidViewViewOnClickListener, instructionVMSkipBtClickEnabled);
            this.btSkipL.setEnabled(instructionVMSkipBtClickEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btSkipL, instructionVMOnClickSkipAndroidViewViewOnClickListener, instructionVMSkipBtClickEnabled);
        }
        // In this layout landScapeLayout controls four views, including the instruction container
        // and the landscape title. For example, a change to only audioText (0x10) gives 0x10 &
        // 0x68 = 0, so these views are left alone.
        if ((dirtyFlags & 0x68L) != 0) {

            this.instructionTablyt.setVisibility(instructionVMLandScapeLayoutViewVISIBLEViewGONE);
            this.boundView5.setVisibility(instructionVMLandScapeLayoutViewVISIBLEViewGONE);
            this.boundView7.setVisibility(instructionVMLandScapeLayoutViewVISIBLEViewGONE);
            this.rlPbLand.setVisibility(instructionVMLandScapeLayoutViewVISIBLEViewGONE);
        }
        // Four views follow portraitLayout here: the title, boundView4, relativeLayout and tvTemp.
        if ((dirtyFlags & 0x62L) != 0) {

            this.instructtitle.setVisibility(instructionVMPortraitLayoutViewVISIBLEViewGONE);
            this.boundView4.setVisibility(instructionVMPortraitLayoutViewVISIBLEViewGONE);
            this.relativeLayout.setVisibility(instructionVMPortraitLayoutViewVISIBLEViewGONE);
            this.tvTemp.setVisibility(instructionVMPortraitLayoutViewVISIBLEViewGONE);
        }
        // networkError's unboxed integer is used directly as the panel's visibility.
        if ((dirtyFlags & 0x61L) != 0) {

            this.boundView9.setVisibility(instructionVMNetworkErrorGetViewVISIBLEViewGONE);
        }
        // Both text views show the same audioText value, and setText leaves text that is already
        // equal untouched.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioText, audioTextHolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetsTextLl, audioTextHolder);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.jalsano.virtualtraining.viewmodel.InstructionsVM value;
        /**
         * Stores the VM and returns null when it is null, so no listener is attached without a VM.
         */
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.InstructionsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and its view to onClickSkip on the VM set last.
            this.value.onClickSkip(view);
        }
    }
}
