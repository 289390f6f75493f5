/*
 * Binds a LoginViewModel to the large-screen login layout. The constructor maps the inflated views
 * into a 17-slot array, and executeBindings pushes view-model values into those views. Setting the
 * view model, or a change in any of its four observable fields (progress, loginClick, userName,
 * password), sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views they guard. Two inverse listeners carry typed
 * name and password text back into the view model's fields, and two cached click listeners forward
 * clicks to it.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import dk.jalsano.virtualtraining.R;

public class ActivityLoginBindingSw720dpImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to their slots 8 to 16 in the
     * bindings array; slots 0 to 7 hold the views that take part in bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_panel, 8);
        sViewsWithIds.put(R.id.tb_toolbar, 9);
        sViewsWithIds.put(R.id.fl_left_panel, 10);
        sViewsWithIds.put(R.id.bt_temp, 11);
        sViewsWithIds.put(R.id.rel_main_lyt, 12);
        sViewsWithIds.put(R.id.heading_layout, 13);
        sViewsWithIds.put(R.id.main_layout, 14);
        sViewsWithIds.put(R.id.imageView3, 15);
        sViewsWithIds.put(R.id.fl_container, 16);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private OnClickListenerImpl mLoginVMOnClickMainLayoutAndroidViewViewOnClickListener;
    /**
     * Cached listener instances, created on first need in executeBindings and pointed at the
     * current view model on later passes instead of being reallocated.
     */
    private OnClickListenerImpl1 mLoginVMOnClickContinueAndroidViewViewOnClickListener;

    public ActivityLoginBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: slots 0 through 16, where 16 is the highest index
        // put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable fields this binding watches, matching local field ids 0
        // to 3 registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (dk.jalsano.virtualtraining.view.components.AutoResizeEditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , null
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[8]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags of bound views removes the layout markers that mapBindings read to
        // place them in the array.
        this.clActivity.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        // The ImageView in slot 6 has no field in the base class, so this binding keeps it
        // privately for the progress visibility update.
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.spMain.setTag(null);
        this.spRight.setTag(null);
        this.tvContinue.setTag(null);
        this.tvLoginText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Forces the first full binding pass; the all-ones start value of mDirtyFlags is replaced
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing is enough because every mask tested in
                // executeBindings (0x31, 0x30, 0x32, 0x34, 0x38, 0x20) includes 0x20, so the next
                // pass refreshes every view and also installs the text watchers, which only this
                // bit triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled and routed to setLoginVM; any other id returns false so
        // the caller knows this binding has no such variable.
        if (5 == variableId) {
            setLoginVM((dk.jalsano.virtualtraining.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginVM(@Nullable dk.jalsano.virtualtraining.viewmodel.LoginViewModel LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            // Bit 0x10 is part of every field mask in executeBindings, so a new view model
            // re-reads all four fields and rebuilds both click listeners on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Reports the variable change to listeners on this binding; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings (0 progress, 1
        // loginClick, 2 userName, 3 password); an unknown slot returns false and nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVMProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLoginVMLoginClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoginVMUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginVMPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginVMProgress(androidx.databinding.ObservableField<java.lang.Integer> LoginVMProgress, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value as a whole changes; other
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVMLoginClick(androidx.databinding.ObservableField<java.lang.Boolean> LoginVMLoginClick, int fieldId) {
        // Bit 0x2 makes the next pass refresh tvContinue's listener and clickable state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVMUserName(androidx.databinding.ObservableField<java.lang.String> LoginVMUserName, int fieldId) {
        // Bit 0x4 makes the next pass copy the new user name into etName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVMPassword(androidx.databinding.ObservableField<java.lang.String> LoginVMPassword, int fieldId) {
        // Bit 0x8 makes the next pass copy the new password into etPassword.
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer loginVMProgressGet = null;
        java.lang.String loginVMPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> loginVMLoginClick = null;
        java.lang.Boolean loginVMLoginClickGet = null;
        // The view model is read once into a local, so every step of this pass sees the same
        // instance even if setLoginVM runs meanwhile.
        dk.jalsano.virtualtraining.viewmodel.LoginViewModel loginVM = mLoginVM;
        androidx.databinding.ObservableField<java.lang.Integer> loginVMProgress = null;
        OnClickListenerImpl loginVMOnClickMainLayoutAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> loginVMPassword = null;
        OnClickListenerImpl1 loginVMOnClickContinueAndroidViewViewOnClickListener = null;
        java.lang.String loginVMUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginVMUserName = null;

        // 0x3f covers all six flag bits; when none is set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only progress changed, dirtyFlags is 0x1; 0x1 & 0x31 is non-zero but 0x1
            // & 0x34 is zero, so only this block and the visibility update below run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (loginVM != null) {
                        // read loginVM.progress
                        loginVMProgress = loginVM.progress;
                    }
                    // Registering, even with null, drops the listener on a previous view model's
                    // field and listens to the new one, so an old view model no longer triggers
                    // rebinds.
                    updateRegistration(0, loginVMProgress);


                    // If the field or its value is null, safeUnbox below yields 0, which
                    // setVisibility treats as VISIBLE.
                    if (loginVMProgress != null) {
                        // read loginVM.progress.get()
                        loginVMProgressGet = loginVMProgress.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginVM.progress.get())
                    loginVMProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(loginVMProgressGet);
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    // When loginVM is null, the listener stays null and clActivity's listener is
                    // cleared below; otherwise the cached instance is reused and pointed at the
                    // current model.
                    if (loginVM != null) {
                        // read loginVM.onClickMainLayout(android.view.View)
                        loginVMOnClickMainLayoutAndroidViewViewOnClickListener = ((mLoginVMOnClickMainLayoutAndroidViewViewOnClickListener == null) ? (mLoginVMOnClickMainLayoutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginVMOnClickMainLayoutAndroidViewViewOnClickListener).setValue(loginVM);
                    }
            }
            // The continue listener and loginClick share this block because both feed the single
            // setOnClick call on tvContinue.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (loginVM != null) {
                        // read loginVM.loginClick
                        loginVMLoginClick = loginVM.loginClick;
                        // read loginVM.onClickContinue(android.view.View)
                        loginVMOnClickContinueAndroidViewViewOnClickListener = ((mLoginVMOnClickContinueAndroidViewViewOnClickListener == null) ? (mLoginVMOnClickContinueAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginVMOnClickContinueAndroidViewViewOnClickListener).setValue(loginVM);
                    }
                    updateRegistration(1, loginVMLoginClick);


                    if (loginVMLoginClick != null) {
                        // read loginVM.loginClick.get()
                        loginVMLoginClickGet = loginVMLoginClick.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginVM.loginClick.get())
                    loginVMLoginClickGet = androidx.databinding.ViewDataBinding.safeUnbox(loginVMLoginClickGet);
            }
            // Only etName's text depends on this block; the password follows the same steps under
            // mask 0x38.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (loginVM != null) {
                        // read loginVM.userName
                        loginVMUserName = loginVM.userName;
                    }
                    updateRegistration(2, loginVMUserName);


                    if (loginVMUserName != null) {
                        // read loginVM.userName.get()
                        loginVMUserNameGet = loginVMUserName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (loginVM != null) {
                        // read loginVM.password
                        loginVMPassword = loginVM.password;
                    }
                    updateRegistration(3, loginVMPassword);


                    if (loginVMPassword != null) {
                        // read loginVM.password.get()
                        loginVMPasswordGet = loginVMPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // clActivity gets a listener that calls onClickMainLayout on the current view model,
            // or none when the model is null.
            this.clActivity.setOnClickListener(loginVMOnClickMainLayoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, loginVMUserNameGet);
        }
        // The text watchers are attached only on a full invalidation, since they read mLoginVM
        // when they fire and need no update when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, loginVMPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The progress value is passed straight through as the visibility constant for both
            // the image and the login text.
            this.mboundView6.setVisibility(loginVMProgressGet);
            this.tvLoginText.setVisibility(loginVMProgressGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Installs the continue listener and sets tvContinue's clickable state from
            // loginClick, so a false or null loginClick leaves it not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvContinue, loginVMOnClickContinueAndroidViewViewOnClickListener, loginVMLoginClickGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose onClickMainLayout handles clicks; replaced by setValue on each
         * binding pass.
         */
        private dk.jalsano.virtualtraining.viewmodel.LoginViewModel value;
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.LoginViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMainLayout(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The view model whose onClickContinue handles clicks; setValue follows the same null rule
         * as OnClickListenerImpl.
         */
        private dk.jalsano.virtualtraining.viewmodel.LoginViewModel value;
        public OnClickListenerImpl1 setValue(dk.jalsano.virtualtraining.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContinue(arg0); 
        }
    }
    /**
     * Runs when etName's text changes: reads the text and stores it in loginVM.userName, skipping
     * the write when the view model or its field is null. That field change then marks bit 0x4
     * through onFieldChange.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginVM.userName.set(etName.getText())
            //         is loginVM.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // loginVM.userName
            androidx.databinding.ObservableField<java.lang.String> loginVMUserName = null;
            // loginVM != null
            boolean loginVMJavaLangObjectNull = false;
            // loginVM
            dk.jalsano.virtualtraining.viewmodel.LoginViewModel loginVM = mLoginVM;
            // loginVM != null
            loginVMJavaLangObjectNull = (loginVM) != (null);
            if (loginVMJavaLangObjectNull) {


                loginVMUserName = loginVM.userName;

                boolean loginVMUserNameJavaLangObjectNull = false;
                loginVMUserNameJavaLangObjectNull = (loginVMUserName) != (null);
                if (loginVMUserNameJavaLangObjectNull) {




                    loginVMUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the name listener for etPassword and loginVM.password; its write marks bit 0x8.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginVM.password.set(etPassword.getText())
            //         is loginVM.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // loginVM.password
            androidx.databinding.ObservableField<java.lang.String> loginVMPassword = null;
            // loginVM != null
            boolean loginVMJavaLangObjectNull = false;
            // loginVM
            dk.jalsano.virtualtraining.viewmodel.LoginViewModel loginVM = mLoginVM;
            // loginVM != null
            loginVMJavaLangObjectNull = (loginVM) != (null);
            if (loginVMJavaLangObjectNull) {


                loginVMPassword = loginVM.password;

                boolean loginVMPasswordJavaLangObjectNull = false;
                loginVMPasswordJavaLangObjectNull = (loginVMPassword) != (null);
                if (loginVMPasswordJavaLangObjectNull) {




                    loginVMPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginVM.progress
        flag 1 (0x2L): loginVM.loginClick
        flag 2 (0x4L): loginVM.userName
        flag 3 (0x8L): loginVM.password
        flag 4 (0x10L): loginVM
        flag 5 (0x20L): null
    flag mapping end*/
}
