/*
 * Binds a password screen's views to a PasswordViewModel. The model's password field is kept in
 * two-way sync with the password edit text. Its progress value sets the visibility of an image and
 * a login text, and its continue handler and loginClick flag set the click listener and
 * clickability of the continue view. Setters and observable callbacks only record bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits and updates
 * just the views whose bits are set.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;

import dk.jalsano.virtualtraining.R;

public class FragmentPasswordBindingSw720dpImpl extends FragmentPasswordBinding   {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 6 to 10 of the bindings array; slot 0 is the root and slots 1 to
        // 5 are views marked with binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_toolbar, 6);
        sViewsWithIds.put(R.id.bt_temp, 7);
        sViewsWithIds.put(R.id.heading_layout, 8);
        sViewsWithIds.put(R.id.main_layout, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
    }
    // views
    private final android.widget.RelativeLayout innerLayout;
    /**
     * bindings[4]; it takes the progress value as its visibility alongside tvLoginText.
     */
    private final android.widget.ImageView innerImage;
    // listeners
    private OnClickListenerImpl continueClickListener;
    /**
     * Inverse side of the two-way binding, called by the text watcher installed in executeBindings
     * whenever the edit text changes. It copies the current text into viewModel.password, and
     * drops the input if the model or its password field is null. Setting the field fires
     * onChangePasswordViewModelPassword and a rebind of the text; the adapter's setText leaves
     * equal text alone, so the loop stops there.
     */
    private androidx.databinding.InverseBindingListener passwordTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // The model is read at call time, so input goes to whichever model was set most
            // recently.
            dk.jalsano.virtualtraining.viewmodel.PasswordViewModel viewModel = mPasswordViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordJavaLangObjectNull = (viewModel.password) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModel.password.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPasswordBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 sizes the bindings array: index 0 is the root, 1 to 5 the tagged views, 6 to 10 the
        // IDs from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can register, matching local ids 0 to 2 in
        // onFieldChange; the one null argument leaves that base-class field null for this layout.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (dk.jalsano.virtualtraining.view.components.AutoResizeEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , null
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the binding markers once the views have been located.
        this.etPassword.setTag(null);
        this.innerLayout = (android.widget.RelativeLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.innerImage = (android.widget.ImageView) bindings[4];
        this.innerImage.setTag(null);
        this.spRight.setTag(null);
        this.tvContinue.setTag(null);
        this.tvLoginText.setTag(null);
        // Links the root view to this binding; invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags. 0x10 alone triggers every block of executeBindings,
     * since every mask there includes 0x10, and it is the only bit that installs the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8, the password view model, is accepted; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setPasswordViewModel((dk.jalsano.virtualtraining.viewmodel.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every model-dependent mask, so the next bind re-reads loginClick, progress and
     * password from the new model and moves the observable registrations to its fields.
     */
    @Override
    public void setPasswordViewModel(dk.jalsano.virtualtraining.viewmodel.PasswordViewModel PasswordViewModel) {
        this.mPasswordViewModel = PasswordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 loginClick, 1 progress, 2 password.
     * Returning true means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePasswordViewModelLoginClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePasswordViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePasswordViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordViewModelLoginClick(androidx.databinding.ObservableField<java.lang.Boolean> PasswordViewModelLoginClick, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set; only that marks
        // bit 0x1, other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> PasswordViewModelProgress, int fieldId) {
        // Same pattern for progress, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordViewModelPassword(androidx.databinding.ObservableField<java.lang.String> PasswordViewModelPassword, int fieldId) {
        // Same pattern for password, marking bit 0x4, which updates only the edit text.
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
        // Flags are taken and cleared under the lock, so a change recorded during this pass sets
        // new bits and causes another pass. Example: a password change alone gives 0x4; 0x4 & 0x19
        // and 0x4 & 0x1a are 0, so only the 0x1c blocks run and set the edit text.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer PasswordViewModelProgressGet = null;
        java.lang.String PasswordViewModelPasswordGet = null;
        dk.jalsano.virtualtraining.viewmodel.PasswordViewModel PasswordViewModel = mPasswordViewModel;
        java.lang.Boolean PasswordViewModelLoginClickGet = null;
        boolean PasswordViewModelLoginClickGetBoolean = false;
        int PasswordViewModelProgressInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> PasswordViewModelProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> PasswordViewModelLoginClick = null;
        androidx.databinding.ObservableField<java.lang.String> PasswordViewModelPassword = null;
        OnClickListenerImpl PasswordViewModelContinueClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the loginClick bit plus the model and full-bind bits.
            if ((dirtyFlags & 0x19L) != 0) {
                if (PasswordViewModel != null) {
                    // read PasswordViewModel::onClickContinue
                    if (continueClickListener == null) {
                        continueClickListener = new OnClickListenerImpl();
                    }
                    // One listener instance is reused across binds and repointed to the current
                    // model; a null model leaves PasswordViewModelContinueClickListener null.
                    PasswordViewModelContinueClickListener = continueClickListener.setValue(PasswordViewModel);
                    // read PasswordViewModel.loginClick
                    PasswordViewModelLoginClick = PasswordViewModel.loginClick;
                }
                // Registers loginClick in slot 0, replacing the earlier registration; with a null
                // model null is passed and the old registration is dropped.
                updateRegistration(0, PasswordViewModelLoginClick);
                if (PasswordViewModelLoginClick != null) {
                    // read PasswordViewModel.loginClick.get()
                    PasswordViewModelLoginClickGet = PasswordViewModelLoginClick.get();
                }

                // safeUnbox turns a null Boolean into false, so the continue view is not clickable
                // while loginClick is unset.
                PasswordViewModelLoginClickGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(PasswordViewModelLoginClickGet);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (PasswordViewModel != null) {
                    // read PasswordViewModel.progress
                    PasswordViewModelProgress = PasswordViewModel.progress;
                }
                updateRegistration(1, PasswordViewModelProgress);
                if (PasswordViewModelProgress != null) {
                    // read PasswordViewModel.progress.get()
                    PasswordViewModelProgressGet = PasswordViewModelProgress.get();
                }

                // A null progress becomes 0 here.
                PasswordViewModelProgressInt = androidx.databinding.ViewDataBinding.safeUnbox(PasswordViewModelProgressGet);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (PasswordViewModel != null) {
                    // read PasswordViewModel.password
                    PasswordViewModelPassword = PasswordViewModel.password;
                }
                // Password goes in slot 2; if the model or field is null the edit text gets null
                // text.
                updateRegistration(2, PasswordViewModelPassword);
                if (PasswordViewModelPassword != null) {
                    // read PasswordViewModel.password.get()
                    PasswordViewModelPasswordGet = PasswordViewModelPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, PasswordViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Runs only on full binds; the three callback slots are null and the watcher
                // reports each text change to passwordTextListener.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // the progress value is used directly as the visibility
                this.innerImage.setVisibility(PasswordViewModelProgressInt);
                this.tvLoginText.setVisibility(PasswordViewModelProgressInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Sets the listener and the clickable state together.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvContinue, PasswordViewModelContinueClickListener, PasswordViewModelLoginClickGetBoolean);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.jalsano.virtualtraining.viewmodel.PasswordViewModel value;
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.PasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContinue(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
