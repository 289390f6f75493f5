/*
 * Keeps three views of the performance screen in step with PerformanceVM.progress: ivTransBg, the
 * RelativeLayout at slot 3, and tvSyncText. The view-model setter and the progress field's change
 * callback each set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears the bits, moves the observer onto the current progress field,
 * and applies its value as the visibility of all three views.
 */
package dk.jalsano.virtualtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.jalsano.virtualtraining.R;

public class ActivityPerformanceBindingImpl extends ActivityPerformanceBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 10 are found by view id. Slots 0 to 5 are the tagged views, making the 11 slots
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.right_panel, 6);
        sViewsWithIds.put(R.id.tb_toolbar, 7);
        sViewsWithIds.put(R.id.fl_left_panel, 8);
        sViewsWithIds.put(R.id.main_content_lyt, 9);
        sViewsWithIds.put(R.id.rv_items, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public ActivityPerformanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPerformanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by the progress field as registration 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.ivTransBg.setTag(null);
        this.mainlyt.setTag(null);
        // This RelativeLayout is not exposed by the base class. It is held here only so
        // executeBindings can set its visibility.
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.spMain.setTag(null);
        this.spRight.setTag(null);
        this.tvSyncText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only by a full invalidate. It lies in mask 0x7, so it forces the read
                // and apply steps.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 matches the id reported by notifyPropertyChanged in the setter; other ids return
        // false.
        if (9 == variableId) {
            setPerformanceVM((dk.jalsano.virtualtraining.viewmodel.PerformanceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerformanceVM(@Nullable dk.jalsano.virtualtraining.viewmodel.PerformanceVM PerformanceVM) {
        // Bit 0x2 lies in mask 0x7, so a new or null view model re-reads progress.
        this.mPerformanceVM = PerformanceVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the progress field, is registered; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePerformanceVMProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePerformanceVMProgress(androidx.databinding.ObservableField<java.lang.Integer> PerformanceVMProgress, int fieldId) {
        // fieldId 0 is the catch-all id an ObservableField reports on set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so changes made during the update trigger
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> performanceVMProgress = null;
        dk.jalsano.virtualtraining.viewmodel.PerformanceVM performanceVM = mPerformanceVM;
        java.lang.Integer performanceVMProgressGet = null;
        int performanceVMProgressGetAndroidxDatabindingViewDataBindingSafeUnboxPerformanceVMProgress = 0;

        // Each of the three bits lies in 0x7, so any pending change re-reads progress.
        if ((dirtyFlags & 0x7L) != 0) {

                if (performanceVM != null) {
                    // read PerformanceVM.progress
                    performanceVMProgress = performanceVM.progress;
                }
                // Attaches observer slot 0 to the current progress field, or drops it when the
                // field is null.
                updateRegistration(0, performanceVMProgress);


                if (performanceVMProgress != null) {
                    // read PerformanceVM.progress.get()
                    performanceVMProgressGet = performanceVMProgress.get();
                }
                // read ViewDataBinding.safeUnbox(PerformanceVM.progress.get())
                performanceVMProgressGetAndroidxDatabindingViewDataBindingSafeUnboxPerformanceVMProgress = androidx.databinding.ViewDataBinding.safeUnbox(performanceVMProgressGet);
        }
        // Same mask as the read block, so views are updated exactly when progress was re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            // The integer is used directly as a visibility constant. For example, 8 (View.GONE)
            // hides all three views and 0 shows them.
            this.ivTransBg.setVisibility(performanceVMProgressGetAndroidxDatabindingViewDataBindingSafeUnboxPerformanceVMProgress);
            this.mboundView3.setVisibility(performanceVMProgressGetAndroidxDatabindingViewDataBindingSafeUnboxPerformanceVMProgress);
            this.tvSyncText.setVisibility(performanceVMProgressGetAndroidxDatabindingViewDataBindingSafeUnboxPerformanceVMProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PerformanceVM.progress
        flag 1 (0x2L): PerformanceVM
        flag 2 (0x4L): null
    flag mapping end*/
}
