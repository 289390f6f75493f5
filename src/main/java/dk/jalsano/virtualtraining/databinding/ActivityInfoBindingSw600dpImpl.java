/*
 * Binds an InfoVM's six observable fields to the views of the wide-screen info layout. The
 * constructor collects the inflated views into a slot array, passes them to the superclass and
 * marks everything dirty. Each field change or view-model swap sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, reads only the values whose
 * bits are set, re-registers listeners on the current field objects and pushes the values into the
 * views. Every access to mDirtyFlags is synchronized on this object, which is the state the
 * methods share.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.jalsano.virtualtraining.BR;
import dk.jalsano.virtualtraining.R;

public class ActivityInfoBindingSw600dpImpl extends ActivityInfoBinding {

    /**
     * No included layouts, so mapBindings gets nothing to resolve from includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 16 to 27 of the bindings array; these views get no bound values,
     * while slots 0 to 15 hold the views written by executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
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
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final dk.jalsano.virtualtraining.view.components.TextViewBold mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private dk.jalsano.virtualtraining.databinding.ActivityInfoBindingSw600dpImpl.OnClickListenerImpl mInstructionVMOnClickSkipAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityInfoBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 28 covers slots 0 to 27, so it must grow if a slot above 27 is added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityInfoBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields tracked locally, matching local ids 0 to 5 in
        // onFieldChange; the null arguments are views this layout does not contain.
        super(bindingComponent, root, 6
                , (dk.jalsano.virtualtraining.view.components.ButtonSemiBold) bindings[13]
                , (dk.jalsano.virtualtraining.view.components.ButtonSemiBold) bindings[15]
                , (android.view.View) bindings[27]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[6]
                , (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[11]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[25]
                , null
                , null
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.ProgressBar) bindings[23]
                , (android.widget.ProgressBar) bindings[26]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.view.View) bindings[16]
                , (android.widget.RelativeLayout) bindings[14]
                , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
                , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , null
                , (android.widget.LinearLayout) bindings[24]
                , (android.view.View) bindings[17]
                , (android.widget.TextView) bindings[12]
                , null
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[3]
                , (android.widget.LinearLayout) bindings[21]
                , null
        );
        // Slots 0 to 15 are the views that receive bound values; each has its tag cleared once the
        // array has been built.
        this.btSkip.setTag(null);
        this.btSkipL.setTag(null);
        this.instructionTablyt.setTag(null);
        this.instructtitle.setTag(null);
        // These four bound views have no field in the superclass, so this class keeps them itself.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeLayout.setTag(null);
        this.rlPbLand.setTag(null);
        this.spMain.setTag(null);
        this.spRight.setTag(null);
        this.tbLayout.setTag(null);
        this.tvAudioText.setTag(null);
        this.tvSetsTextLl.setTag(null);
        this.tvTemp.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-refresh bit, and every mask tested in executeBindings (0xc1 to
            // 0xe0, and 0xff) includes it, so this single bit makes every block run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4, the same id passed to notifyPropertyChanged, is accepted; any other
        // id returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setInstructionVM((dk.jalsano.virtualtraining.viewmodel.InfoVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInstructionVM(@Nullable dk.jalsano.virtualtraining.viewmodel.InfoVM InstructionVM) {
        // Bit 0x40 is part of every block mask, so a new view model, or null, makes all six fields
        // be reread and their listeners moved to the new objects.
        this.mInstructionVM = InstructionVM;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, for example
        // slot 2 for skipBtClick; an unknown slot is reported as not handled.
        switch (localFieldId) {
            case 0:
                return onChangeInstructionVMNetworkError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeInstructionVMPortraitLayout((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeInstructionVMSkipBtClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeInstructionVMLandScapeLayout((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeInstructionVMInfoname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeInstructionVMAudioText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all notification, the whole-value change an ObservableField sends on set, marks
     * bit 0x1; other field ids return false and cause no rebind.
     */
    private boolean onChangeInstructionVMNetworkError(androidx.databinding.ObservableField<java.lang.Integer> InstructionVMNetworkError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for networkError, marking bit 0x2.
     */
    private boolean onChangeInstructionVMPortraitLayout(androidx.databinding.ObservableField<java.lang.Integer> InstructionVMPortraitLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, marking bit 0x4, which also refreshes the skip listener.
     */
    private boolean onChangeInstructionVMSkipBtClick(androidx.databinding.ObservableField<java.lang.Boolean> InstructionVMSkipBtClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, marking bit 0x8.
     */
    private boolean onChangeInstructionVMLandScapeLayout(androidx.databinding.ObservableField<java.lang.Integer> InstructionVMLandScapeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, marking bit 0x10.
     */
    private boolean onChangeInstructionVMInfoname(androidx.databinding.ObservableField<java.lang.String> InstructionVMInfoname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, marking bit 0x20.
     */
    private boolean onChangeInstructionVMAudioText(androidx.databinding.ObservableField<java.lang.String> InstructionVMAudioText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String instructionVMInfonameGet = null;
        int instructionVMNetworkErrorGet = 0;
        dk.jalsano.virtualtraining.viewmodel.InfoVM instructionVM = mInstructionVM;
        boolean instructionVMSkipBtClickGet = false;
        dk.jalsano.virtualtraining.databinding.ActivityInfoBindingSw600dpImpl.OnClickListenerImpl instructionVMOnClickSkipAndroidViewViewOnClickListener = null;
        int instructionVMPortraitLayoutGet = 0;
        java.lang.String instructionVMAudioTextGet = null;
        int instructionVMLandScapeLayoutGet = 0;

        // 0xff is all eight bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is networkError 0x1 plus the view-model bit 0x40 plus the full bit 0x80; if
            // only audioText changed, the flags are 0x20 and only the 0xe0 block runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<java.lang.Integer> instructionVMNetworkError = null;
                if (instructionVM != null) {
                    // read InstructionVM.networkError
                    instructionVMNetworkError = instructionVM.networkError;
                }
                // Passing null when there is no view model drops the listener held in slot 0.
                updateRegistration(0, instructionVMNetworkError);

                // read safeUnbox(InstructionVM.networkError.get())
                instructionVMNetworkErrorGet = ViewDataBinding.safeUnbox(instructionVMNetworkError != null ? instructionVMNetworkError.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<java.lang.Integer> instructionVMPortraitLayout = null;
                if (instructionVM != null) {
                    // read InstructionVM.portraitLayout
                    instructionVMPortraitLayout = instructionVM.portraitLayout;
                }
                updateRegistration(1, instructionVMPortraitLayout);

                // read safeUnbox(InstructionVM.portraitLayout.get())
                instructionVMPortraitLayoutGet = ViewDataBinding.safeUnbox(instructionVMPortraitLayout != null ? instructionVMPortraitLayout.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<java.lang.Boolean> instructionVMSkipBtClick = null;
                if (instructionVM != null) {
                    // read InstructionVM.skipBtClick
                    instructionVMSkipBtClick = instructionVM.skipBtClick;
                    // read InstructionVM::onClickSkip
                    OnClickListenerImpl listener = mInstructionVMOnClickSkipAndroidViewViewOnClickListener;
                    // One listener object is kept and reused across passes; setValue points it at
                    // the current view model.
                    if (listener == null) {
                        listener = new OnClickListenerImpl();
                        mInstructionVMOnClickSkipAndroidViewViewOnClickListener = listener;
                    }
                    // Inside this branch the view model is non-null, so setValue returns the
                    // listener rather than null.
                    instructionVMOnClickSkipAndroidViewViewOnClickListener = listener.setValue(instructionVM);
                }
                updateRegistration(2, instructionVMSkipBtClick);

                // read safeUnbox(InstructionVM.skipBtClick.get())
                instructionVMSkipBtClickGet = ViewDataBinding.safeUnbox(instructionVMSkipBtClick != null ? instructionVMSkipBtClick.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<java.lang.Integer> instructionVMLandScapeLayout = null;
                if (instructionVM != null) {
                    // read InstructionVM.landScapeLayout
                    instructionVMLandScapeLayout = instructionVM.landScapeLayout;
                }
                updateRegistration(3, instructionVMLandScapeLayout);

                // read safeUnbox(InstructionVM.landScapeLayout.get())
                instructionVMLandScapeLayoutGet = ViewDataBinding.safeUnbox(instructionVMLandScapeLayout != null ? instructionVMLandScapeLayout.get() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<java.lang.String> instructionVMInfoname = null;
                if (instructionVM != null) {
                    // read InstructionVM.infoname
                    instructionVMInfoname = instructionVM.infoname;
                }
                updateRegistration(4, instructionVMInfoname);

                // With no field the text stays null and the views receive null text.
                if (instructionVMInfoname != null) {
                    // read InstructionVM.infoname.get()
                    instructionVMInfonameGet = instructionVMInfoname.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<java.lang.String> instructionVMAudioText = null;
                if (instructionVM != null) {
                    // read InstructionVM.audioText
                    instructionVMAudioText = instructionVM.audioText;
                }
                updateRegistration(5, instructionVMAudioText);

                if (instructionVMAudioText != null) {
                    // read InstructionVM.audioText.get()
                    instructionVMAudioTextGet = instructionVMAudioText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            // Both skip buttons get the same enabled state and listener;
            // ViewBindingAdapter.setOnClick sets the listener and then setClickable with the same
            // flag.
            this.btSkip.setEnabled(instructionVMSkipBtClickGet);
            ViewBindingAdapter.setOnClick(this.btSkip, instructionVMOnClickSkipAndroidViewViewOnClickListener, instructionVMSkipBtClickGet);
            this.btSkipL.setEnabled(instructionVMSkipBtClickGet);
            ViewBindingAdapter.setOnClick(this.btSkipL, instructionVMOnClickSkipAndroidViewViewOnClickListener, instructionVMSkipBtClickGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The integer goes straight to setVisibility, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE; this value drives these four views together.
            this.instructionTablyt.setVisibility(instructionVMLandScapeLayoutGet);
            this.mboundView5.setVisibility(instructionVMLandScapeLayoutGet);
            this.mboundView7.setVisibility(instructionVMLandScapeLayoutGet);
            this.rlPbLand.setVisibility(instructionVMLandScapeLayoutGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The same name is written to the title and to mboundView7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructtitle, instructionVMInfonameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, instructionVMInfonameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The portrait value drives these four views, one of which also receives the name
            // text.
            this.instructtitle.setVisibility(instructionVMPortraitLayoutGet);
            this.mboundView4.setVisibility(instructionVMPortraitLayoutGet);
            this.relativeLayout.setVisibility(instructionVMPortraitLayoutGet);
            this.tvTemp.setVisibility(instructionVMPortraitLayoutGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Only mboundView9 follows the networkError value.
            this.mboundView9.setVisibility(instructionVMNetworkErrorGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The same audio text is written to both text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioText, instructionVMAudioTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetsTextLl, instructionVMAudioTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model clicks are forwarded to; replaced on each pass through the skip block.
         */
        private dk.jalsano.virtualtraining.viewmodel.InfoVM value;
        /**
         * Returns null for a null view model, so the caller then sets no listener.
         */
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.InfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onClickSkip.
            this.value.onClickSkip(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): InstructionVM.networkError
        flag 1 (0x2L): InstructionVM.portraitLayout
        flag 2 (0x4L): InstructionVM.skipBtClick
        flag 3 (0x8L): InstructionVM.landScapeLayout
        flag 4 (0x10L): InstructionVM.infoname
        flag 5 (0x20L): InstructionVM.audioText
        flag 6 (0x40L): InstructionVM
        flag 7 (0x80L): null
    flag mapping end*/
}
