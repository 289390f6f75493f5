/*
 * Binds a StartViewModel to the start screen's views. The name and password fields are two-way:
 * the model's text flows into them, and what the user types flows back through
 * InverseBindingListeners. The integer progress field sets the visibility of an image and the
 * loading indicator. The model's click handlers go on the root layout and the continue view, and
 * loginClick decides whether the continue view is clickable. Observable changes and setLoginVM set
 * bits in mDirtyFlags and request a rebind, and executeBindings then updates only the views whose
 * bits are set.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import dk.jalsano.virtualtraining.R;

public class ActivityStartBindingImpl extends ActivityStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills. Slots 8 to 16
     * are views found only by id, and slots 0 to 7 are the bound views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number must match the cast at the same index in the private constructor. For
        // example, bt_temp goes to slot 14, which is passed as the first (Button) argument.
        sViewsWithIds.put(R.id.right_panel, 8);
        sViewsWithIds.put(R.id.tb_toolbar, 9);
        sViewsWithIds.put(R.id.fl_left_panel, 10);
        sViewsWithIds.put(R.id.iv_icon, 11);
        sViewsWithIds.put(R.id.rel_main_lyt, 12);
        sViewsWithIds.put(R.id.main_layout, 13);
        sViewsWithIds.put(R.id.bt_temp, 14);
        sViewsWithIds.put(R.id.tv_login_text, 15);
        sViewsWithIds.put(R.id.fl_container, 16);
    }

    // views
    @NonNull
    private final ImageView mboundView6;
    // variables
    private OnClickListenerImpl mLoginVMOnClickMainLayoutAndroidViewViewOnClickListener;
    /**
     * Listener objects are created once and reused on every rebind, and setValue points them at
     * the current model.
     */
    private OnClickListenerImpl1 mLoginVMOnClickContinueAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mLoginVM.userName.get()
            String userNameGet;
            // Runs on each text change of etName and copies its text into mLoginVM.userName. If
            // the model or the field is null, the edit is not stored anywhere.
            userNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // Inverse of mLoginVM.userName
            // is mLoginVM.userName.set((java.lang.String) value)
            {
                // localize variables for thread safety
                // mLoginVM != null
                boolean mLoginVMJavaLangObjectNull = false;
                // mLoginVM.userName != null
                boolean mLoginVMUserNameJavaLangObjectNull = false;
                // mLoginVM.userName
                androidx.databinding.ObservableField<java.lang.String> mLoginVMUserName = null;
                // mLoginVM
                dk.jalsano.virtualtraining.viewmodel.StartViewModel mLoginVM = ActivityStartBindingImpl.this.mLoginVM;
                // mLoginVM.userName.set((java.lang.String) value)
                mLoginVMJavaLangObjectNull = (mLoginVM) != (null);
                // mLoginVM is read into a local once, so a concurrent setLoginVM cannot swap the
                // model between the null check and the set call.
                if (mLoginVMJavaLangObjectNull) {
                    mLoginVMUserName = mLoginVM.userName;
                    mLoginVMUserNameJavaLangObjectNull = (mLoginVMUserName) != (null);
                    if (mLoginVMUserNameJavaLangObjectNull) {
                        // Setting the field fires onChangeLoginVMUserName, which marks bit 0x4, so
                        // the next executeBindings pass writes this value back into etName.
                        mLoginVMUserName.set(((java.lang.String) (userNameGet)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mLoginVM.password.get()
            String passwordGet;
            // Does the same for the password field: its text goes into mLoginVM.password, and the
            // edit is dropped when the model or field is null.
            passwordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // Inverse of mLoginVM.password
            // is mLoginVM.password.set((java.lang.String) value)
            {
                // localize variables for thread safety
                // mLoginVM != null
                boolean mLoginVMJavaLangObjectNull = false;
                // mLoginVM.password
                androidx.databinding.ObservableField<java.lang.String> mLoginVMPassword = null;
                // mLoginVM.password != null
                boolean mLoginVMPasswordJavaLangObjectNull = false;
                // mLoginVM
                dk.jalsano.virtualtraining.viewmodel.StartViewModel mLoginVM = ActivityStartBindingImpl.this.mLoginVM;
                // mLoginVM.password.set((java.lang.String) value)
                mLoginVMJavaLangObjectNull = (mLoginVM) != (null);
                if (mLoginVMJavaLangObjectNull) {
                    mLoginVMPassword = mLoginVM.password;
                    mLoginVMPasswordJavaLangObjectNull = (mLoginVMPassword) != (null);
                    if (mLoginVMPasswordJavaLangObjectNull) {
                        mLoginVMPassword.set(((java.lang.String) (passwordGet)));
                    }
                }
            }
        }
    };

    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * 17 is the number of view slots to collect, indices 0 to 16, which covers the highest id slot
     * above.
     */
    public ActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * 4 is the count of observable slots, matching local field ids 0 to 3 in onFieldChange. The
     * casts must follow the parameter order of the ActivityStartBinding constructor.
     */
    private ActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4,
                (android.widget.Button) bindings[14],
                (android.widget.RelativeLayout) bindings[2],
                (dk.jalsano.virtualtraining.view.components.AutoResizeEditText) bindings[3],
                (android.widget.EditText) bindings[4],
                (android.widget.FrameLayout) bindings[16],
                (android.widget.FrameLayout) bindings[10],
                (android.widget.ImageView) bindings[11],
                (android.widget.LinearLayout) bindings[13],
                (com.wang.avi.AVLoadingIndicatorView) bindings[7],
                (android.widget.RelativeLayout) bindings[12], (android.view.View) bindings[8],
                (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0],
                (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[1],
                (android.view.View) bindings[9],
                (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[5],
                (android.widget.TextView) bindings[15]);
        // Clears the tags that mapBindings used to locate these views, so app code that uses view
        // tags does not see them.
        this.clActivity.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        // Slot 6 is kept only in this class, and its visibility follows progress together with
        // pbCustom.
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.pbCustom.setTag(null);
        this.spMain.setTag(null);
        this.spRight.setTag(null);
        this.tvContinue.setTag(null);
        // Attaches this binding to the root view so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // Only bit 0x20 is set, and every mask in executeBindings (0x3f, 0x31, 0x30, 0x32, 0x34,
        // 0x38, 0x20) contains it, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs the flags. Earlier bits are overwritten, but 0x20 alone
            // triggers every block, so no update is skipped.
            mDirtyFlags = 0x20L;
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
        // The binding accepts only variable id 5, which is the one setLoginVM notifies. Any other
        // id returns false and leaves the binding unchanged.
        if (5 == variableId) {
            setLoginVM((dk.jalsano.virtualtraining.viewmodel.StartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is accepted. The next pass then clears both texts, removes both listeners, and
     * turns progress into visibility 0.
     */
    public void setLoginVM(@Nullable dk.jalsano.virtualtraining.viewmodel.StartViewModel LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized (this) {
            // Bit 0x10 reruns every block that depends on the model, because each of the masks
            // 0x31, 0x30, 0x32, 0x34 and 0x38 contains it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class the binding is now dirty.
        switch (localFieldId) {
            case 0:
                return onChangeLoginVMProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeLoginVMLoginClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeLoginVMUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeLoginVMPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the observable reported a change of its value, and only that case sets the
     * bit. Any other id returns false.
     */
    private boolean onChangeLoginVMProgress(androidx.databinding.ObservableField<java.lang.Integer> LoginVMProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginVMLoginClick(androidx.databinding.ObservableField<java.lang.Boolean> LoginVMLoginClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginVMUserName(androidx.databinding.ObservableField<java.lang.String> LoginVMUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginVMPassword(androidx.databinding.ObservableField<java.lang.String> LoginVMPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> LoginVMUserName = null;
        android.view.View.OnClickListener loginVMOnClickMainLayoutAndroidViewViewOnClickListener = null;
        java.lang.Integer progressGet = null;
        androidx.databinding.ObservableField<java.lang.String> LoginVMPassword = null;
        androidx.databinding.ObservableField<java.lang.Integer> LoginVMProgress = null;
        dk.jalsano.virtualtraining.viewmodel.StartViewModel loginVM = mLoginVM;
        int progressLoginVMGetLoginVMProgress = 0;
        java.lang.Boolean loginClickGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginVMLoginClickGet = false;
        java.lang.String passwordGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> LoginVMLoginClick = null;
        android.view.View.OnClickListener loginVMOnClickContinueAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is progress (0x1) plus the model (0x10) plus the full pass (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                // read LoginVM.progress
                LoginVMProgress = loginVM != null ? loginVM.progress : null;
                // Moves observation of slot 0 to the current progress field. When the field or
                // model is null, the old subscription is dropped.
                updateRegistration(0, LoginVMProgress);


                if (loginVM != null) {
                    // read LoginVM.progress.get()
                    progressGet = LoginVMProgress != null ? LoginVMProgress.get() : null;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(LoginVM.progress.get()), used as the visibility value
                progressLoginVMGetLoginVMProgress = androidx.databinding.ViewDataBinding.safeUnbox(progressGet);
            }
            if ((dirtyFlags & 0x30L) != 0) {


                // setValue returns null when loginVM is null, so the root layout's listener is
                // then removed.
                if (loginVM != null) {
                    // read LoginVM::onClickMainLayout
                    loginVMOnClickMainLayoutAndroidViewViewOnClickListener = (((mLoginVMOnClickMainLayoutAndroidViewViewOnClickListener == null) ? (mLoginVMOnClickMainLayoutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginVMOnClickMainLayoutAndroidViewViewOnClickListener).setValue(loginVM));
                }
            }
            // Mask 0x32 covers loginClick, the model and the full pass. The continue listener and
            // the clickable flag are recomputed together.
            if ((dirtyFlags & 0x32L) != 0) {

                if (loginVM != null) {
                    // read LoginVM::onClickContinue
                    loginVMOnClickContinueAndroidViewViewOnClickListener = (((mLoginVMOnClickContinueAndroidViewViewOnClickListener == null) ? (mLoginVMOnClickContinueAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginVMOnClickContinueAndroidViewViewOnClickListener).setValue(loginVM));
                    // read LoginVM.loginClick
                    LoginVMLoginClick = loginVM.loginClick;
                }
                // This runs even when loginVM is null, in which case it passes null and
                // unsubscribes slot 1.
                updateRegistration(1, LoginVMLoginClick);


                if (loginVM != null) {
                    // read LoginVM.loginClick.get()
                    loginClickGet = LoginVMLoginClick != null ? LoginVMLoginClick.get() : null;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(LoginVM.loginClick.get())
                androidxDatabindingViewDataBindingSafeUnboxLoginVMLoginClickGet = androidx.databinding.ViewDataBinding.safeUnbox(loginClickGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (loginVM != null) {
                    // read LoginVM.userName
                    LoginVMUserName = loginVM.userName;
                }
                updateRegistration(2, LoginVMUserName);


                if (loginVM != null) {
                    // read LoginVM.userName.get()
                    userNameGet = LoginVMUserName != null ? LoginVMUserName.get() : null;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (loginVM != null) {
                    // read LoginVM.password
                    LoginVMPassword = loginVM.password;
                }
                // Moves observation of slot 3 to the current password field, or drops it when the
                // model or field is null.
                updateRegistration(3, LoginVMPassword);


                if (loginVM != null) {
                    // read LoginVM.password.get()
                    passwordGet = LoginVMPassword != null ? LoginVMPassword.get() : null;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.clActivity.setOnClickListener(loginVMOnClickMainLayoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userNameGet);
        }
        // The text watchers are installed only on a full pass and are not reinstalled when the
        // model changes, because they read mLoginVM each time they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, passwordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The integer goes straight to setVisibility, so progress has to hold one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView6.setVisibility(progressLoginVMGetLoginVMProgress);
            this.pbCustom.setVisibility(progressLoginVMGetLoginVMProgress);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Sets the listener on tvContinue and makes it clickable according to the unboxed
            // loginClick.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvContinue, loginVMOnClickContinueAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxLoginVMLoginClickGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the model that clicks on the root layout are forwarded to.
         */
        private dk.jalsano.virtualtraining.viewmodel.StartViewModel value;

        /**
         * Returns null for a null model, so the caller installs no listener rather than one that
         * would call through null.
         */
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.StartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMainLayout(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        /**
         * Holds the model that clicks on the continue view are forwarded to.
         */
        private dk.jalsano.virtualtraining.viewmodel.StartViewModel value;

        public OnClickListenerImpl1 setValue(dk.jalsano.virtualtraining.viewmodel.StartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClickContinue.
            this.value.onClickContinue(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): LoginVM.progress
        flag 1 (0x2L): LoginVM.loginClick
        flag 2 (0x4L): LoginVM.userName
        flag 3 (0x8L): LoginVM.password
        flag 4 (0x10L): LoginVM
        flag 5 (0x20L): null
    flag mapping end*/
}
