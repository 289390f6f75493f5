/*
 * Binds a LoginViewModel to the login screen in both directions. The view model's observable
 * progress, loginClick, userName and password fields drive view visibility, the continue button's
 * clickability and the two text fields, and edits in the name and password fields are written back
 * into the view model. setLoginVM, invalidateAll and the per-field change callbacks record changes
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose bits are set. Clicks go through two cached listener classes
 * that forward to the view model.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.jalsano.virtualtraining.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Inverse listener for the name field: it reads the current text of etName and stores it in
     * LoginVM.userName. When there is no view model or its userName field is null, nothing is
     * stored and the text lives only in the view. Setting the field fires onChangeLoginVMUserName,
     * which marks bit 0x4 so the text is bound back. The setText adapter leaves a view alone when
     * its text is unchanged, so this round trip does not loop.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of LoginVM.userName.get()
            //         is LoginVM.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // LoginVM.userName
            androidx.databinding.ObservableField<java.lang.String> LoginVMUserName = null;
            // LoginVM != null
            boolean LoginVMJavaLangObjectNull = false;
            // LoginVM
            dk.jalsano.virtualtraining.viewmodel.LoginViewModel LoginVM = mLoginVM;



            LoginVMJavaLangObjectNull = (LoginVM) != (null);
            if (LoginVMJavaLangObjectNull) {


                LoginVMUserName = LoginVM.userName;

                if (LoginVMUserName != null) {
                    LoginVMUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the name listener, but from etPassword into LoginVM.password; the
     * resulting change marks bit 0x8.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of LoginVM.password.get()
            //         is LoginVM.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // LoginVM != null
            boolean LoginVMJavaLangObjectNull = false;
            // LoginVM
            dk.jalsano.virtualtraining.viewmodel.LoginViewModel LoginVM = mLoginVM;
            // LoginVM.password
            androidx.databinding.ObservableField<java.lang.String> LoginVMPassword = null;



            LoginVMJavaLangObjectNull = (LoginVM) != (null);
            if (LoginVMJavaLangObjectNull) {


                LoginVMPassword = LoginVM.password;

                if (LoginVMPassword != null) {
                    LoginVMPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    static {
        sIncludes = null;

        // Maps ids of views that carry no binding expression to slots 9 to 17 of the bindings
        // array; slots 0 to 8 hold the views found through their binding tags, which the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_panel, 9);
        sViewsWithIds.put(R.id.tb_toolbar, 10);
        sViewsWithIds.put(R.id.fl_left_panel, 11);
        sViewsWithIds.put(R.id.bt_temp, 12);
        sViewsWithIds.put(R.id.rel_main_lyt, 13);
        sViewsWithIds.put(R.id.heading_layout, 14);
        sViewsWithIds.put(R.id.main_layout, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(R.id.fl_container, 17);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private OnClickListenerImpl mLoginVMOnClickMainLayoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mLoginVMOnClickContinueAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view hierarchy into an 18-slot array, filling it from tagged
     * views and from sViewsWithIds, and the private constructor then takes views out by slot.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding tracks, matching localFieldId 0 to 3
        // in onFieldChange. Each cast takes a view from a fixed slot, so slot numbers must stay in
        // step with sViewsWithIds and the layout.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[12]
                , (android.widget.RelativeLayout) bindings[2]
                , (dk.jalsano.virtualtraining.view.components.AutoResizeEditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[15]
                , (com.wang.avi.AVLoadingIndicatorView) bindings[7]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.view.View) bindings[9]
                , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
                , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[1]
                , (android.view.View) bindings[10]
                , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        this.clActivity.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        // Slot 6 is kept in this class rather than the base class because only its visibility is
        // bound here.
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.pbCustom.setTag(null);
        this.spMain.setTag(null);
        this.spRight.setTag(null);
        this.tvContinue.setTag(null);
        this.tvLoginText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 0x20 is in every mask executeBindings tests, so this
            // single bit forces every step, including the text watcher setup that only 0x20
            // triggers.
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
        // Only variable id 5 is handled, routed to setLoginVM; any other id returns false so the
        // caller knows it was not set. An object of another type passed with id 5 fails the cast
        // with ClassCastException.
        if (5 == variableId) {
            setLoginVM((dk.jalsano.virtualtraining.viewmodel.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginVM(@Nullable dk.jalsano.virtualtraining.viewmodel.LoginViewModel LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized (this) {
            // Bit 0x10 appears in masks 0x31, 0x30, 0x32, 0x34 and 0x38, so a new view model
            // rereads every field, rebinds both click listeners and moves every observer
            // registration. Only the watcher step, which needs 0x20, is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 progress, 1
        // loginClick, 2 userName, 3 password. A true result means a dirty bit was set and a rebind
        // is wanted.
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

    private boolean onChangeLoginVMProgress(androidx.databinding.ObservableField<java.lang.Integer> LoginVMProgress, int fieldId) {
        // Field id 0 is what ObservableField.set notifies with, meaning the whole value changed;
        // any other id leaves the flags alone and returns false.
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
        long dirtyFlags = 0;
        // Takes the flags and clears them under the same lock the setters use. A change arriving
        // while this pass runs then sets fresh bits and schedules another pass instead of being
        // wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.Integer loginVMProgressGet = null;
        java.lang.String loginVMPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginVMPassword = null;
        java.lang.Boolean loginVMLoginClickGet = null;
        java.lang.String loginVMUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> loginVMProgress = null;
        dk.jalsano.virtualtraining.viewmodel.LoginViewModel loginVM = mLoginVM;
        androidx.databinding.ObservableField<java.lang.Boolean> loginVMLoginClick = null;
        androidx.databinding.ObservableField<java.lang.String> loginVMUserName = null;
        // safeUnbox(loginVM.progress.get()), used as the visibility of the loading views
        int loginVMProgressInt = 0;
        // safeUnbox(loginVM.loginClick.get()), whether the continue button is clickable
        boolean loginVMLoginClickBoolean = false;
        android.view.View.OnClickListener loginVMOnClickMainLayoutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginVMOnClickContinueAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits; when none is set, every read below is skipped and the locals
        // keep their null, 0 or false defaults.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is progress 0x1 plus view model 0x10 plus full invalidation 0x20. For example,
            // after progress.set only 0x1 is dirty: 0x1 & 0x31 is nonzero, so this block runs,
            // while 0x1 & 0x32 is zero, so the continue-button block does not.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (loginVM != null) {
                        // read loginVM.progress
                        loginVMProgress = loginVM.progress;
                    }
                    // Registering slot 0 with the current field moves the observer off any
                    // previously registered field; with no view model the field is null and the
                    // slot is simply left unobserved.
                    updateRegistration(0, loginVMProgress);


                    // A missing view model or a null value leaves loginVMProgressGet null, and
                    // safeUnbox turns that into 0, which is View.VISIBLE, so the loading views
                    // show.
                    if (loginVMProgress != null) {
                        // read loginVM.progress.get()
                        loginVMProgressGet = loginVMProgress.get();
                    }


                    // read safeUnbox(loginVM.progress.get())
                    loginVMProgressInt = androidx.databinding.ViewDataBinding.safeUnbox(loginVMProgressGet);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // The cached listener object is reused across passes with only its view model
                    // swapped. With no view model the local listener stays null, and the layout's
                    // click listener is then cleared.
                    if (loginVM != null) {
                        // read loginVM::onClickMainLayout
                        if (mLoginVMOnClickMainLayoutAndroidViewViewOnClickListener == null) {
                            mLoginVMOnClickMainLayoutAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        loginVMOnClickMainLayoutAndroidViewViewOnClickListener = mLoginVMOnClickMainLayoutAndroidViewViewOnClickListener.setValue(loginVM);
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (loginVM != null) {
                        // read loginVM::onClickContinue
                        if (mLoginVMOnClickContinueAndroidViewViewOnClickListener == null) {
                            mLoginVMOnClickContinueAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        loginVMOnClickContinueAndroidViewViewOnClickListener = mLoginVMOnClickContinueAndroidViewViewOnClickListener.setValue(loginVM);
                        // read loginVM.loginClick
                        loginVMLoginClick = loginVM.loginClick;
                    }
                    // Observes slot 1 so a change to loginClick marks 0x2 and re-evaluates the
                    // continue button.
                    updateRegistration(1, loginVMLoginClick);


                    if (loginVMLoginClick != null) {
                        // read loginVM.loginClick.get()
                        loginVMLoginClickGet = loginVMLoginClick.get();
                    }


                    // read safeUnbox(loginVM.loginClick.get())
                    loginVMLoginClickBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loginVMLoginClickGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (loginVM != null) {
                        // read loginVM.userName
                        loginVMUserName = loginVM.userName;
                    }
                    // Observes slot 2; the read value is pushed into etName only under mask 0x34.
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
                    // Observes slot 3; the read value is pushed into etPassword only under mask
                    // 0x38.
                    updateRegistration(3, loginVMPassword);


                    if (loginVMPassword != null) {
                        // read loginVM.password.get()
                        loginVMPasswordGet = loginVMPassword.get();
                    }


            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            this.clActivity.setOnClickListener(loginVMOnClickMainLayoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, loginVMUserNameGet);
        }
        // The watchers are installed only on full invalidation. Their inverse listeners read
        // mLoginVM at each change, so they keep writing into whichever view model is current
        // without being reinstalled.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, loginVMPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The integer is passed straight in as a visibility, so progress must hold
            // View.VISIBLE, INVISIBLE or GONE. All three views share that one value.
            this.mboundView6.setVisibility(loginVMProgressInt);
            this.pbCustom.setVisibility(loginVMProgressInt);
            this.tvLoginText.setVisibility(loginVMProgressInt);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Sets tvContinue's listener and its clickable flag from loginClick; a null or false
            // loginClick makes the button unclickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvContinue, loginVMOnClickContinueAndroidViewViewOnClickListener, loginVMLoginClickBoolean);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private dk.jalsano.virtualtraining.viewmodel.LoginViewModel value;

        /**
         * Returns null for a null view model so the caller can use the result directly as the
         * listener to install.
         */
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.LoginViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Resolves value at click time, forwarding the clicked view to the view model that was
            // bound most recently.
            value.onClickMainLayout(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but forwarding clicks to onClickContinue; its instance
     * is cached in mLoginVMOnClickContinueAndroidViewViewOnClickListener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private dk.jalsano.virtualtraining.viewmodel.LoginViewModel value;

        public OnClickListenerImpl1 setValue(dk.jalsano.virtualtraining.viewmodel.LoginViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onClickContinue(arg0);
        }
    }
}
