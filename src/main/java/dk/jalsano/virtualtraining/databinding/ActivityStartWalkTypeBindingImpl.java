/*
 * Binds a WalkTypeModel to three text views (tvCardio, tvMuscle and tvWeight). All three share one
 * click listener that forwards to the model's onClickContinue, and loginClick decides whether they
 * are clickable. Bit 0x1 marks the loginClick field, 0x2 marks the model and 0x4 marks a full
 * pass, and any of these rebinds all three views. setLoginVM or a change to the observed field
 * sets a bit and requests a rebind, and executeBindings then reads and clears the bits before
 * applying them.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.jalsano.virtualtraining.R;

public class ActivityStartWalkTypeBindingImpl extends ActivityStartWalkTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 6 to 16 are views found only by id. pb_custom sits here, so the indicator is
        // exposed but not bound.
        sViewsWithIds.put(R.id.right_panel, 6);
        sViewsWithIds.put(R.id.tb_toolbar, 7);
        sViewsWithIds.put(R.id.fl_left_panel, 8);
        sViewsWithIds.put(R.id.bt_temp, 9);
        sViewsWithIds.put(R.id.heading_layout, 10);
        sViewsWithIds.put(R.id.fromDatePicker, 11);
        sViewsWithIds.put(R.id.year, 12);
        sViewsWithIds.put(R.id.main_layout, 13);
        sViewsWithIds.put(R.id.pb_custom, 14);
        sViewsWithIds.put(R.id.tv_login_text, 15);
        sViewsWithIds.put(R.id.fl_container, 16);
    }
    // variables
    private OnClickListenerImpl mLoginVMOnClickContinueAndroidViewViewOnClickListener;

    /**
     * Starts with all bits set, and the constructor then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityStartWalkTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityStartWalkTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot used for loginClick. The casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 1,
                (android.widget.Button) bindings[9],
                (android.widget.RelativeLayout) bindings[2],
                (android.widget.FrameLayout) bindings[16],
                (android.widget.FrameLayout) bindings[8],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[13],
                (com.wang.avi.AVLoadingIndicatorView) bindings[14],
                (android.view.View) bindings[6],
                (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0],
                (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[1],
                (android.view.View) bindings[7],
                (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[3],
                (android.widget.TextView) bindings[15],
                (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[5],
                (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[4],
                (com.bigkoo.pickerview.lib.WheelView) bindings[12]);
        // Clears the tags of the bound views, slots 0 to 5, after mapBindings has used them.
        this.clActivity.setTag(null);
        this.spMain.setTag(null);
        this.spRight.setTag(null);
        this.tvCardio.setTag(null);
        this.tvMuscle.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside mask 0x7, so after this call the next pass rebinds all three
            // views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The binding accepts only variable id 5, and any other id returns false.
        if (5 == variableId) {
            setLoginVM((dk.jalsano.virtualtraining.viewmodel.WalkTypeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginVM(@Nullable dk.jalsano.virtualtraining.viewmodel.WalkTypeModel LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized (this) {
            // Marks bit 0x2, notifies observers of property 5 and requests a rebind. A null model
            // removes the listeners on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, for loginClick, so any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLoginVMLoginClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginVMLoginClick(androidx.databinding.ObservableField<java.lang.Boolean> LoginVMLoginClick, int fieldId) {
        // Only fieldId 0, a change of the field's value, marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> LoginVMLoginClick = null;
        dk.jalsano.virtualtraining.viewmodel.WalkTypeModel loginVM = mLoginVM;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginVMLoginClickGet = false;
        java.lang.Boolean loginClickGet = null;
        android.view.View.OnClickListener loginVMOnClickContinueAndroidViewViewOnClickListener = null;

        // Mask 0x7 covers all three bits, so every dirty reason recomputes both the listener and
        // the clickable flag.
        if ((dirtyFlags & 0x7L) != 0) {

            if (loginVM != null) {
                // read LoginVM::onClickContinue
                loginVMOnClickContinueAndroidViewViewOnClickListener = (((mLoginVMOnClickContinueAndroidViewViewOnClickListener == null) ? (mLoginVMOnClickContinueAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginVMOnClickContinueAndroidViewViewOnClickListener).setValue(loginVM));
                // read LoginVM.loginClick
                LoginVMLoginClick = loginVM.loginClick;
            }
            // Points slot 0 at the current loginClick field. When the model is null this passes
            // null and stops observing the old field.
            updateRegistration(0, LoginVMLoginClick);


            if (loginVM != null) {
                // read LoginVM.loginClick.get()
                loginClickGet = LoginVMLoginClick != null ? LoginVMLoginClick.get() : null;
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(LoginVM.loginClick.get())
            androidxDatabindingViewDataBindingSafeUnboxLoginVMLoginClickGet = androidx.databinding.ViewDataBinding.safeUnbox(loginClickGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // One listener instance serves all three views. onClickContinue can tell which one was
            // tapped only from the View it receives.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvCardio, loginVMOnClickContinueAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxLoginVMLoginClickGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvMuscle, loginVMOnClickContinueAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxLoginVMLoginClickGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvWeight, loginVMOnClickContinueAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxLoginVMLoginClickGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the model that clicks on the three views are forwarded to.
         */
        private dk.jalsano.virtualtraining.viewmodel.WalkTypeModel value;

        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.WalkTypeModel value) {
            this.value = value;
            // Returns null for a null model, so the views get no listener instead of one whose
            // value is null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onClickContinue.
            this.value.onClickContinue(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): LoginVM.loginClick
        flag 1 (0x2L): LoginVM
        flag 2 (0x4L): null
    flag mapping end*/
}
