/*
 * Binds a login screen's views to the LoginViewModel in mLoginVM, in both directions. Field-change
 * callbacks and setLoginVM set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits, clears them, and updates only the views whose inputs changed. Two text
 * listeners copy edits in the name and password fields back into the view model's userName and
 * password observables, which marks those bits dirty in turn. Click listener objects are kept per
 * binding and pointed at the current view model on each pass.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.jalsano.virtualtraining.R;

public class ActivityLoginBindingSw600dpImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ids below get binding slots 8 through 16; slots 0 through 7 hold views that mapBindings
     * finds by tag, and the constructor reads both kinds by index out of the same array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
    @Nullable
    private OnClickListenerImpl1 mLoginVMOnClickContinueAndroidViewViewOnClickListener;
    /**
     * Each listener object is created the first time executeBindings needs it and is then reused,
     * with setValue pointing it at whichever view model is current.
     */
    @Nullable
    private OnClickListenerImpl mLoginVMOnClickMainLayoutAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the name field's text changes and copies that text into loginVM.userName. It
        // does nothing if either the view model or its userName field is null. The set call
        // notifies the observer registered at slot 2, which sets dirty bit 0x4 and queues a
        // rebind.
        @Override
        public void onChange() {
            // Inverse of loginVM.userName.get()
            //         is loginVM.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // loginVM != null
            boolean loginVMJavaLangObjectNull = false;
            // loginVM
            dk.jalsano.virtualtraining.viewmodel.LoginViewModel loginVM = mLoginVM;
            // loginVM.userName != null
            boolean loginVMUserNameJavaLangObjectNull = false;



            // mLoginVM is read once into a local, so both null checks and the set use the same
            // reference even if setLoginVM runs meanwhile.
            loginVMJavaLangObjectNull = (loginVM) != (null);
            if (loginVMJavaLangObjectNull) {


                loginVMUserNameJavaLangObjectNull = (loginVM.userName) != (null);
                if (loginVMUserNameJavaLangObjectNull) {




                    loginVM.userName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the name listener for the password field: the text goes into loginVM.password
        // when both are non-null, and the observer at slot 3 then sets bit 0x8.
        @Override
        public void onChange() {
            // Inverse of loginVM.password.get()
            //         is loginVM.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // loginVM.password != null
            boolean loginVMPasswordJavaLangObjectNull = false;
            // loginVM
            dk.jalsano.virtualtraining.viewmodel.LoginViewModel loginVM = mLoginVM;
            // loginVM != null
            boolean loginVMJavaLangObjectNull = false;



            loginVMJavaLangObjectNull = (loginVM) != (null);
            if (loginVMJavaLangObjectNull) {


                loginVMPasswordJavaLangObjectNull = (loginVM.password) != (null);
                if (loginVMPasswordJavaLangObjectNull) {




                    loginVM.password.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit meanings as used below: 0x1 progress, 0x2 loginClick, 0x4 userName, 0x8 password, 0x10
     * view model replaced, 0x20 full refresh. The all-ones start value is replaced with 0x20 by
     * the constructor's invalidateAll. Every access is guarded by synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total number of slots, indexes 0 through 16, covering both tagged views and
        // the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding watches, matching localFieldId 0
        // through 3 in onFieldChange. One view argument is passed as null because this layout has
        // no slot for it.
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
        // The views located by tag have their tags cleared once they are held in fields.
        this.clActivity.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.spMain.setTag(null);
        this.spRight.setTag(null);
        this.tvContinue.setTag(null);
        this.tvLoginText.setTag(null);
        // invalidateAll must come last, after every view field is assigned, because the pass it
        // schedules touches those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR because 0x20 lies inside every mask
                // in executeBindings, so it already forces a full pass on its own.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true whenever any bit is set, including right after construction before the
            // first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 maps to the login view model. Any other id leaves the binding
        // unchanged and returns false so the caller knows the variable was not accepted.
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
            // Bit 0x10 appears in every mask except the bare 0x20 check. So replacing the view
            // model re-reads all values and listeners and re-registers observers, but does not
            // re-attach the text watchers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slots in executeBindings: 0 progress, 1
        // loginClick, 2 userName, 3 password. Any other id returns false and schedules nothing.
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
        // Only fieldId 0 counts as a change of the whole observable, which is the id
        // ObservableField.set reports. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVMLoginClick(androidx.databinding.ObservableField<java.lang.Boolean> LoginVMLoginClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVMUserName(androidx.databinding.ObservableField<java.lang.String> LoginVMUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVMPassword(androidx.databinding.ObservableField<java.lang.String> LoginVMPassword, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loginVM.password
        androidx.databinding.ObservableField<java.lang.String> loginVMPassword = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(loginVM.loginClick.get())
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginVMLoginClickGet = false;
        // loginVM.loginClick.get()
        java.lang.Boolean loginVMLoginClickGet = null;
        // Read once so the whole pass uses one view model even if setLoginVM runs concurrently.
        dk.jalsano.virtualtraining.viewmodel.LoginViewModel loginVM = mLoginVM;
        // loginVM.loginClick
        androidx.databinding.ObservableField<java.lang.Boolean> loginVMLoginClick = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(loginVM.progress.get())
        int androidxDatabindingViewDataBindingSafeUnboxLoginVMProgressGet = 0;
        // loginVM.userName
        androidx.databinding.ObservableField<java.lang.String> loginVMUserName = null;
        // loginVM.progress
        androidx.databinding.ObservableField<java.lang.Integer> loginVMProgress = null;
        android.view.View.OnClickListener loginVMOnClickMainLayoutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginVMOnClickContinueAndroidViewViewOnClickListener = null;
        // loginVM.password.get()
        java.lang.String loginVMPasswordGet = null;
        // loginVM.progress.get()
        java.lang.Integer loginVMProgressGet = null;
        // loginVM.userName.get()
        java.lang.String loginVMUserNameGet = null;


        // 0x3f covers all six bits; each inner block reads only the values its mask needs.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: a progress change sets only 0x1. 0x1 & 0x31 is nonzero, but it is zero
                // against 0x30, 0x32, 0x34 and 0x38. So only mboundView6 and tvLoginText get new
                // visibility.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (loginVM != null) {
                            // read loginVM.progress
                            loginVMProgress = loginVM.progress;
                        }
                        // This re-registers slot 0 on the current progress field, so the previous
                        // view model's field stops triggering rebinds. With a null view model,
                        // null is passed and the registration is dropped.
                        updateRegistration(0, loginVMProgress);


                        // If the field or its value is null, safeUnbox yields 0, and that 0 is
                        // what setVisibility receives below.
                        if (loginVMProgress != null) {
                            // read loginVM.progress.get()
                            loginVMProgressGet = loginVMProgress.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(loginVM.progress.get())
                        androidxDatabindingViewDataBindingSafeUnboxLoginVMProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(loginVMProgressGet);
                }
                if ((dirtyFlags & 0x30L) != 0) {

                        // With a null view model the local listener stays null, so the 0x30 step
                        // below sets a null click listener on clActivity.
                        if (loginVM != null) {
                            // read loginVM.OnClickMainLayout()
                            loginVMOnClickMainLayoutAndroidViewViewOnClickListener = (((mLoginVMOnClickMainLayoutAndroidViewViewOnClickListener == null) ? (mLoginVMOnClickMainLayoutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginVMOnClickMainLayoutAndroidViewViewOnClickListener).setValue(loginVM));
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        // The continue listener and loginClick share mask 0x32 because
                        // tvContinue's setOnClick takes both the listener and a clickable flag. A
                        // null loginClick unboxes to false, leaving the view not clickable.
                        if (loginVM != null) {
                            // read loginVM.OnClickContinue()
                            loginVMOnClickContinueAndroidViewViewOnClickListener = (((mLoginVMOnClickContinueAndroidViewViewOnClickListener == null) ? (mLoginVMOnClickContinueAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginVMOnClickContinueAndroidViewViewOnClickListener).setValue(loginVM));
                            // read loginVM.loginClick
                            loginVMLoginClick = loginVM.loginClick;
                        }
                        updateRegistration(1, loginVMLoginClick);


                        if (loginVMLoginClick != null) {
                            // read loginVM.loginClick.get()
                            loginVMLoginClickGet = loginVMLoginClick.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(loginVM.loginClick.get())
                        androidxDatabindingViewDataBindingSafeUnboxLoginVMLoginClickGet = androidx.databinding.ViewDataBinding.safeUnbox(loginVMLoginClickGet);
                }
                // userName is re-read on its own bit 0x4, on a view model swap, or on a full
                // refresh; the value may be null.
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
                // Same pattern for password on bit 0x8, feeding etPassword below.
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

            // This is applied on a view model swap or a full refresh only; no observable feeds
            // this listener.
            this.clActivity.setOnClickListener(loginVMOnClickMainLayoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already equals
            // the new value. So text that just flowed out through the inverse listener is not
            // written back over itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, loginVMUserNameGet);
        }
        // The watchers are attached only on a full refresh, which is the first pass or a later
        // invalidateAll. The two listener fields they wrap never change, and the listeners read
        // mLoginVM at call time.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, loginVMPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The progress integer is passed straight to setVisibility for both views. So the view
            // model's progress values act as View visibility constants.
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoginVMProgressGet);
            this.tvLoginText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoginVMProgressGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // ViewBindingAdapter.setOnClick sets the listener and also the clickable flag taken
            // from loginClick.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvContinue, loginVMOnClickContinueAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxLoginVMLoginClickGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each pass through setValue.
         */
        private dk.jalsano.virtualtraining.viewmodel.LoginViewModel value;
        public OnClickListenerImpl1 setValue(dk.jalsano.virtualtraining.viewmodel.LoginViewModel value) {
            this.value = value;
            // Returns null for a null view model, so executeBindings attaches no listener. The
            // cached instance still keeps the null value until the next setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the view model's continue handler; this listener is
            // attached to tvContinue.
            this.value.onClickContinue(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.jalsano.virtualtraining.viewmodel.LoginViewModel value;
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the view model's main-layout handler; this listener is attached to
            // clActivity.
            this.value.onClickMainLayout(arg0); 
        }
    }
}
