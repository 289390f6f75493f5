/*
 * Fills the dashboard binding's view fields and keeps the dashboard views in step with a
 * DashboardVM. Setting the model, or a change in one of its three observable fields (userName,
 * progress, startClick), sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the instance lock and updates only the views whose inputs
 * changed. Observables are hooked up through updateRegistration slots 0 to 2, and their change
 * callbacks come back through onFieldChange with the same slot number.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.jalsano.virtualtraining.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 8 to 13 of the 14-entry array built by mapBindings; slots 0 to 7,
     * the views that bindings write to, are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_panel, 8);
        sViewsWithIds.put(R.id.tb_toolbar, 9);
        sViewsWithIds.put(R.id.fl_left_panel, 10);
        sViewsWithIds.put(R.id.iv_icon, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.tv_passes, 13);
    }
    // variables
    private OnClickListenerImpl mDashboardVMOnClickStartAndroidViewViewOnClickListener;

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the view array with 14 slots, one per indexed view, and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by onFieldChange and updateRegistration.
        // Each bindings index must match the slot the view was mapped to; for example, bindings[2]
        // is clMain and bindings[10] is flLeftPanel.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the views taken from slots 0 to 7 once mapping has found them.
        this.clMain.setTag(null);
        this.ivTransBg.setTag(null);
        this.pbCustom.setTag(null);
        this.spMain.setTag(null);
        this.spRight.setTag(null);
        this.tvName.setTag(null);
        this.tvStart.setTag(null);
        this.tvSyncText.setTag(null);
        setRootTag(root);
        // Runs last, so the first full binding pass is scheduled only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x10, which every mask in executeBindings includes, so the next
                // pass recomputes all three inputs. It replaces the all-ones starting value of
                // mDirtyFlags rather than adding to it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set while a pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is known. Any other id leaves state untouched and returns false, and
        // a value of the wrong type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setDashboardVM((dk.jalsano.virtualtraining.viewmodel.DashboardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardVM(@Nullable dk.jalsano.virtualtraining.viewmodel.DashboardVM DashboardVM) {
        // Stores the model before raising flag 0x8, so the rebind that follows reads the new
        // model. Passing null is allowed; the next pass then binds the empty defaults.
        this.mDashboardVM = DashboardVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for userName, 1 for progress, 2
        // for startClick. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardVMUserName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeDashboardVMProgress(((androidx.databinding.ObservableField<java.lang.Integer>) object), fieldId);
            case 2 :
                return onChangeDashboardVMStartClick(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeDashboardVMUserName(androidx.databinding.ObservableField<java.lang.String> DashboardVMUserName, int fieldId) {
        // Only fieldId 0 marks this field dirty and returns true; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardVMProgress(androidx.databinding.ObservableField<java.lang.Integer> DashboardVMProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardVMStartClick(androidx.databinding.ObservableField<java.lang.Boolean> DashboardVMStartClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model or a field is null: null text,
        // visibility 0 (VISIBLE), no click listener and not clickable.
        java.lang.String dashboardVMUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dashboardVMUserName = null;
        dk.jalsano.virtualtraining.viewmodel.DashboardVM dashboardVM = mDashboardVM;
        androidx.databinding.ObservableField<java.lang.Integer> dashboardVMProgress = null;
        int dashboardVMProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> dashboardVMStartClick = null;
        boolean dashboardVMStartClickGet = false;
        OnClickListenerImpl dashboardVMOnClickStartAndroidViewViewOnClickListener = null;

        // 0x1f covers every flag. Each inner mask combines one field bit with 0x8 (model) and 0x10
        // (full refresh); for example, 0x19 = 0x10 | 0x8 | 0x1 for userName.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (dashboardVM != null) {
                        // read dashboardVM.userName
                        dashboardVMUserName = dashboardVM.userName;
                    }
                    // Registering even a null observable replaces what slot 0 listened to, so a
                    // field from an earlier model stops driving this binding.
                    updateRegistration(0, dashboardVMUserName);


                    if (dashboardVMUserName != null) {
                        // read dashboardVM.userName.get()
                        dashboardVMUserNameGet = dashboardVMUserName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (dashboardVM != null) {
                        // read dashboardVM.progress
                        dashboardVMProgress = dashboardVM.progress;
                    }
                    updateRegistration(1, dashboardVMProgress);


                    if (dashboardVMProgress != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(dashboardVM.progress.get())
                        dashboardVMProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(dashboardVMProgress.get());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (dashboardVM != null) {
                        // read dashboardVM.startClick
                        dashboardVMStartClick = dashboardVM.startClick;
                        // read dashboardVM::onClickStart
                        dashboardVMOnClickStartAndroidViewViewOnClickListener = (((mDashboardVMOnClickStartAndroidViewViewOnClickListener == null) ? (mDashboardVMOnClickStartAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDashboardVMOnClickStartAndroidViewViewOnClickListener).setValue(dashboardVM));
                    }
                    updateRegistration(2, dashboardVMStartClick);


                    if (dashboardVMStartClick != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(dashboardVM.startClick.get())
                        dashboardVMStartClickGet = androidx.databinding.ViewDataBinding.safeUnbox(dashboardVMStartClick.get());
                    }
            }
        }
        // Example: after progress.set(8), only bit 0x2 is set. This check passes and 8 goes to
        // setVisibility on all three views, while the 0x19 and 0x1c blocks are skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.ivTransBg.setVisibility(dashboardVMProgressGet);
            this.pbCustom.setVisibility(dashboardVMProgressGet);
            this.tvSyncText.setVisibility(dashboardVMProgressGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dashboardVMUserNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Sets the click listener and makes tvStart clickable only when startClick holds true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvStart, dashboardVMOnClickStartAndroidViewViewOnClickListener, dashboardVMStartClickGet);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.jalsano.virtualtraining.viewmodel.DashboardVM value;
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.DashboardVM value) {
            this.value = value;
            // Returning null for a null model lets the caller bind no listener instead of one
            // whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model last passed to setValue.
            this.value.onClickStart(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardVM.userName
        flag 1 (0x2L): dashboardVM.progress
        flag 2 (0x4L): dashboardVM.startClick
        flag 3 (0x8L): dashboardVM
        flag 4 (0x10L): null
    flag mapping end*/
}
