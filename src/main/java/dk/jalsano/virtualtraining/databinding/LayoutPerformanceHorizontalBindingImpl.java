/*
 * Keeps one landscape rating row in step with its model. setViewModel moves the change
 * registration to the new model, sets bit 0x1 and schedules a pass. Whole-object notifications
 * from the model reach onFieldChange and set the same bit. Each pass in executeBindings snapshots
 * and clears the bits, then puts the model's name into the text view and a click forwarder onto
 * the root layout.
 */
package dk.jalsano.virtualtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.jalsano.virtualtraining.BR;
import dk.jalsano.virtualtraining.R;

/**
 * Binds a rating row to a PerformanceItemVM, which is observed as a whole: its notifyChange
 * rebinds the row. Dirty bits: 0x1 is the view model, 0x2 forces a full rebind.
 */
public class LayoutPerformanceHorizontalBindingImpl extends LayoutPerformanceHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the bound root and name text; 2 is the id-only icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_icon, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;

    /**
     * -1 sets every bit, so the binding reports pending work from construction until its first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutPerformanceHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three-slot array that the private constructor casts into views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPerformanceHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the view model itself, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.item.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces one full pass even if no model is ever set, leaving the text and listener null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment overwrites a pending 0x1, but 0x2 already triggers the same
                // work.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the BR id of the viewModel variable.
        if (13 == variableId) {
            setViewModel((dk.jalsano.virtualtraining.viewmodel.PerformanceItemVM) variable);
        }
        else {
            // An unknown id is rejected by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.jalsano.virtualtraining.viewmodel.PerformanceItemVM ViewModel) {
        // Drops the old model's registration and registers on the new one, so a replaced model can
        // no longer trigger rebinds.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; other ids fall through to false.
                return onChangeViewModel((dk.jalsano.virtualtraining.viewmodel.PerformanceItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(dk.jalsano.virtualtraining.viewmodel.PerformanceItemVM ViewModel, int fieldId) {
        // getName is not @Bindable, so only a whole-object change (notifyChange) marks it dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a pass.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock covers only the copy and the clear, so bits set during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.jalsano.virtualtraining.viewmodel.PerformanceItemVM viewModel = mViewModel;
        java.lang.String viewModelName = null;
        android.view.View.OnClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both locals null and the row is cleared. Otherwise a single
                // listener object is made on first need and re-pointed at the current model on
                // each pass.
                if (viewModel != null) {
                    // read viewModel::onItemClick
                    viewModelOnItemClickAndroidViewViewOnClickListener = (((mViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Written whenever either bit is set, so an earlier model's listener never lingers.
            this.item.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.jalsano.virtualtraining.viewmodel.PerformanceItemVM value;
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.PerformanceItemVM value) {
            this.value = value;
            // A null model yields no listener at all, so onClick never sees a null value when
            // installed this way.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the model's onItemClick.
            this.value.onItemClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
