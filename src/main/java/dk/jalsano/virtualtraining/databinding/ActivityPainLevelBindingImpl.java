/*
 * Binds the pain-level screen's views to a PainLevelVM. The constructor maps the inflated view
 * tree into a 22-slot array, passes the typed views to the base class, and then marks everything
 * dirty. Changes arrive through setPainVM or through onFieldChange when one of four observed
 * ObservableFields fires. Each change ORs a bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits, re-reads only the
 * view-model fields whose groups are dirty, moves its observers onto the current fields, and
 * pushes the values to the continue and skip buttons and the three pain text views.
 */
package dk.jalsano.virtualtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.jalsano.virtualtraining.R;

public class ActivityPainLevelBindingImpl extends ActivityPainLevelBinding {

    /**
     * With no included layouts, mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 21 are located by view id through this table. Slots 0 to 7 are the tagged views
     * whose tags the constructor clears. Together they fill the 22 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.right_panel, 8);
        sViewsWithIds.put(R.id.tb_toolbar, 9);
        sViewsWithIds.put(R.id.fl_left_panel, 10);
        sViewsWithIds.put(R.id.main, 11);
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.top_text_lyt, 13);
        sViewsWithIds.put(R.id.seekbar_lyt, 14);
        sViewsWithIds.put(R.id.smily_lyt, 15);
        sViewsWithIds.put(R.id.seekbar, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
        sViewsWithIds.put(R.id.relativeLayout, 18);
        sViewsWithIds.put(R.id.dots, 19);
        sViewsWithIds.put(R.id.rl_pb_land, 20);
        sViewsWithIds.put(R.id.center_view, 21);
    }
    // listeners
    private OnClickListenerImpl mPainVMOnClickContinueAndroidViewViewOnClickListener;

    public ActivityPainLevelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the array size, one more than the highest slot index, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPainLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching the four cases in onFieldChange
        // and registration ids 0 to 3. Each cast index must match the base constructor's parameter
        // order, or the wrong view lands in a field.
        super(bindingComponent, root, 4
            , (dk.jalsano.virtualtraining.view.components.ButtonSemiBold) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.xw.repo.BubbleSeekBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[4]
            );
        // These are the slot 0 to 7 views that mapBindings found by their binding tags. Clearing
        // the tags leaves them free for other use.
        this.btContinue.setTag(null);
        this.btSkipL.setTag(null);
        this.spMain.setTag(null);
        this.spRight.setTag(null);
        this.tbLayout.setTag(null);
        this.tvPainLevel.setTag(null);
        this.tvPainLevelL.setTag(null);
        this.tvPainText.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Starts dirty so the first pass pulls every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set only here. It is part of every mask tested in executeBindings (0x3f,
                // 0x31, 0x32, 0x34, 0x38, 0x30), so one full invalidate refreshes every binding
                // even though it replaces the bits rather than ORing them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the same id setPainVM reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (7 == variableId) {
            setPainVM((dk.jalsano.virtualtraining.viewmodel.PainLevelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPainVM(@Nullable dk.jalsano.virtualtraining.viewmodel.PainLevelVM PainVM) {
        // The field is stored before the flag is raised because executeBindings reads mPainVM. Bit
        // 0x10 lies in every group mask, so a new view model, or null, re-reads all four fields.
        this.mPainVM = PainVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. For example,
        // slot 2 is tvPainText. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePainVMTvPainLevelColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePainVMLoginClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePainVMTvPainText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePainVMTvPainLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePainVMTvPainLevelColor(androidx.databinding.ObservableField<java.lang.Integer> PainVMTvPainLevelColor, int fieldId) {
        // fieldId 0 is the catch-all id an ObservableField reports when its value is set; other
        // ids are ignored. Returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePainVMLoginClick(androidx.databinding.ObservableField<java.lang.Boolean> PainVMLoginClick, int fieldId) {
        // Bit 0x2 dirties the continue button's listener and clickable state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePainVMTvPainText(androidx.databinding.ObservableField<java.lang.String> PainVMTvPainText, int fieldId) {
        // Bit 0x4 only re-reads and redraws tvPainText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePainVMTvPainLevel(androidx.databinding.ObservableField<java.lang.String> PainVMTvPainLevel, int fieldId) {
        // Bit 0x8 refreshes both pain level text views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A change that arrives while views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String painVMTvPainLevelGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPainVMLoginClickGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxPainVMTvPainLevelColorGet = 0;
        java.lang.String painVMTvPainTextGet = null;
        dk.jalsano.virtualtraining.viewmodel.PainLevelVM painVM = mPainVM;
        androidx.databinding.ObservableField<java.lang.Boolean> painVMLoginClick = null;
        java.lang.Integer painVMTvPainLevelColorGet = null;
        java.lang.Boolean painVMLoginClickGet = null;
        androidx.databinding.ObservableField<java.lang.String> painVMTvPainLevel = null;
        androidx.databinding.ObservableField<java.lang.String> painVMTvPainText = null;
        androidx.databinding.ObservableField<java.lang.Integer> painVMTvPainLevelColor = null;
        android.view.View.OnClickListener painVMOnClickContinueAndroidViewViewOnClickListener = null;
        ActivityPainLevelBindingImpl.OnClickListenerImpl painVMOnClickContinueAndroidViewViewOnClickListenerValue = null;

        // 0x3f covers all six bits. For example, a colour change alone sets 0x1, so only the 0x31
        // group below runs.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (painVM != null) {
                    // read PainVM.tvPainLevelColor
                    painVMTvPainLevelColor = painVM.tvPainLevelColor;
                }
                // Re-points observer slot 0 to the current field, or drops it when the field or
                // view model is null, so swapping view models stops updates from the old one.
                updateRegistration(0, painVMTvPainLevelColor);

                if (painVMTvPainLevelColor != null) {
                    // read PainVM.tvPainLevelColor.get()
                    painVMTvPainLevelColorGet = painVMTvPainLevelColor.get();
                }
                // read ViewDataBinding.safeUnbox(PainVM.tvPainLevelColor.get())
                androidxDatabindingViewDataBindingSafeUnboxPainVMTvPainLevelColorGet = androidx.databinding.ViewDataBinding.safeUnbox(painVMTvPainLevelColorGet);
            }
            // This group builds the shared click listener. Mask 0x30 is contained in 0x32, so
            // whenever the skip button's block runs this one has run first.
            if ((dirtyFlags & 0x32L) != 0) {
                if (painVM != null) {
                    // read PainVM.loginClick
                    painVMLoginClick = painVM.loginClick;
                    // read PainVM::onClickContinue
                    painVMOnClickContinueAndroidViewViewOnClickListenerValue = (mPainVMOnClickContinueAndroidViewViewOnClickListener == null) ? (mPainVMOnClickContinueAndroidViewViewOnClickListener = new ActivityPainLevelBindingImpl.OnClickListenerImpl()) : mPainVMOnClickContinueAndroidViewViewOnClickListener;
                    // setValue returns the adapter itself for a non-null view model; for null it
                    // returns null.
                    painVMOnClickContinueAndroidViewViewOnClickListener = painVMOnClickContinueAndroidViewViewOnClickListenerValue.setValue(painVM);
                }
                // If painVM is null, the listener stays null and the registration is dropped.
                updateRegistration(1, painVMLoginClick);

                if (painVMLoginClick != null) {
                    // read PainVM.loginClick.get()
                    painVMLoginClickGet = painVMLoginClick.get();
                }
                // read ViewDataBinding.safeUnbox(PainVM.loginClick.get())
                androidxDatabindingViewDataBindingSafeUnboxPainVMLoginClickGet = androidx.databinding.ViewDataBinding.safeUnbox(painVMLoginClickGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (painVM != null) {
                    // read PainVM.tvPainText
                    painVMTvPainText = painVM.tvPainText;
                }
                // Registration slot 2 links tvPainText changes back to bit 0x4.
                updateRegistration(2, painVMTvPainText);

                if (painVMTvPainText != null) {
                    // read PainVM.tvPainText.get()
                    painVMTvPainTextGet = painVMTvPainText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (painVM != null) {
                    // read PainVM.tvPainLevel
                    painVMTvPainLevel = painVM.tvPainLevel;
                }
                // Registration slot 3 links tvPainLevel changes back to bit 0x8.
                updateRegistration(3, painVMTvPainLevel);

                if (painVMTvPainLevel != null) {
                    // read PainVM.tvPainLevel.get()
                    painVMTvPainLevelGet = painVMTvPainLevel.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // This adapter installs the listener and sets the button's clickable state from
            // loginClick. When loginClick is false or null, the continue button is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btContinue, painVMOnClickContinueAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxPainVMLoginClickGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The skip button shares the continue handler but ignores loginClick. It is refreshed
            // only on a view-model swap or a full invalidate.
            this.btSkipL.setOnClickListener(painVMOnClickContinueAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Both level views get the same string; only tvPainLevelL also receives the colour
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPainLevel, painVMTvPainLevelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPainLevelL, painVMTvPainLevelGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.tvPainLevelL.setTextColor(androidxDatabindingViewDataBindingSafeUnboxPainVMTvPainLevelColorGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPainText, painVMTvPainTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each rebind through setValue.
         */
        private dk.jalsano.virtualtraining.viewmodel.PainLevelVM value;
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.PainLevelVM value) {
            this.value = value;
            // Returning null for a null view model makes the binding install no listener rather
            // than one that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onClickContinue.
            this.value.onClickContinue(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PainVM.tvPainLevelColor
        flag 1 (0x2L): PainVM.loginClick
        flag 2 (0x4L): PainVM.tvPainText
        flag 3 (0x8L): PainVM.tvPainLevel
        flag 4 (0x10L): PainVM
        flag 5 (0x20L): null
    flag mapping end*/
}
