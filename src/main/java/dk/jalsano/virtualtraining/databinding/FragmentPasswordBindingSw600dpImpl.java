/*
 * Binds a PasswordViewModel to a layout variant of fragment_password that has no progress
 * indicator view, so pbCustom reaches the base class as null. It keeps the same dirty-bit scheme:
 * 0x1 loginClick, 0x2 progress, 0x4 password, 0x8 view model and 0x10 full invalidation. Setters
 * and observable callbacks set bits and request a rebind, and executeBindings applies only the
 * sections whose bits are set. User edits in etPassword flow back into viewModel.password through
 * etPasswordandroidTextAttrChanged. progress drives the visibility of only mboundView4 and
 * tvLoginText.
 */
package dk.jalsano.virtualtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.jalsano.virtualtraining.R;

public class FragmentPasswordBindingSw600dpImpl extends FragmentPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The unbound views with ids take slots 6 to 10. Bound views fill 0 to 5, one fewer than
        // the layout that also holds pbCustom, so the same id maps to a different index, for
        // example bt_temp to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_toolbar, 6);
        sViewsWithIds.put(R.id.bt_temp, 7);
        sViewsWithIds.put(R.id.heading_layout, 8);
        sViewsWithIds.put(R.id.main_layout, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView4 takes its visibility from progress. mboundView1 is held only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private OnClickListenerImpl mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the edited text from etPassword and stores it in viewModel.password when both the
        // view model and that field exist, and otherwise drops the edit. The set() leads to bit
        // 0x4 and a rebind whose setText skips the view when the text is unchanged, so the update
        // does not echo back.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            dk.jalsano.virtualtraining.viewmodel.PasswordViewModel viewModel = mPasswordViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Begins with every bit set. invalidateAll in the constructor resets it to 0x10, which every
     * section mask in executeBindings contains.
     */
    private long mDirtyFlags = -1L;

    public FragmentPasswordBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10, because this layout has no pbCustom view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // null is passed for pbCustom, so binding.pbCustom stays null in this variant despite its
        // @NonNull mark. The 3 observables are loginClick, progress and password at local ids 0 to
        // 2.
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
        // Clears the tags that mapBindings used to locate the bound views. pbCustom is not touched
        // here because it is null.
        this.etPassword.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.spRight.setTag(null);
        this.tvContinue.setTag(null);
        this.tvLoginText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x10 alone. That bit reaches every section of executeBindings and is the
                // only one that attaches the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed, even one set after the last snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 8, the view model; for other ids it returns false without side
        // effects.
        if (8 == variableId) {
            setPasswordViewModel((dk.jalsano.virtualtraining.viewmodel.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPasswordViewModel(@Nullable dk.jalsano.virtualtraining.viewmodel.PasswordViewModel PasswordViewModel) {
        this.mPasswordViewModel = PasswordViewModel;
        synchronized(this) {
            // A new view model marks 0x8. That re-reads loginClick, progress and password but does
            // not re-attach the watcher, which reads mPasswordViewModel when it fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 loginClick, 1 progress, 2 password. A true
        // result makes the base class schedule a rebind.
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
        // Only fieldId 0, a whole-value change such as set(), marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> PasswordViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordViewModelPassword(androidx.databinding.ObservableField<java.lang.String> PasswordViewModelPassword, int fieldId) {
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
        // Snapshot and reset under the lock, so bits set while this pass runs survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressGet = 0;
        android.view.View.OnClickListener viewModelOnClickContinueAndroidViewViewOnClickListener = null;
        boolean viewModelLoginClickGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.Integer progressGetValue = null;
        java.lang.Boolean viewModelLoginClickGet1 = null;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelPasswordGet = null;
        // viewModel
        dk.jalsano.virtualtraining.viewmodel.PasswordViewModel viewModel = mPasswordViewModel;
        // viewModel.progress
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgress = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines full invalidation, a new model and a loginClick change.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener == null) {
                        mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // One listener instance is kept and retargeted to the current model. It is
                    // only reached when the model is non-null, so setValue returns the listener
                    // itself here.
                    mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener = mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener.setValue(viewModel);
                    viewModelLoginClick = viewModel.loginClick;
                    viewModelOnClickContinueAndroidViewViewOnClickListener = mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener;
                }

                    // Registering null when the model is gone stops observing the old loginClick.
                    updateRegistration(0, viewModelLoginClick);


                    if ((viewModelLoginClick) != (null)) {
                        // read viewModel.loginClick.get()
                        viewModelLoginClickGet1 = viewModelLoginClick.get();
                    }

                    // read safeUnbox(viewModel.loginClick.get())
                    viewModelLoginClickGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginClickGet1);
            }
            // 0x1a combines full invalidation, a new model and a progress change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelProgress = viewModel.progress;
                }

                    // Slot 1 now watches the current model's progress, or nothing if there is no
                    // model.
                    updateRegistration(1, viewModelProgress);


                    if ((viewModelProgress) != (null)) {
                        // read viewModel.progress.get()
                        progressGetValue = viewModelProgress.get();
                    }

                    // read safeUnbox(viewModel.progress.get())
                    viewModelProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(progressGetValue);
            }
            // 0x1c combines full invalidation, a new model and a password change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelPassword = viewModel.password;
                }

                    updateRegistration(2, viewModelPassword);


                    if ((viewModelPassword) != (null)) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // A missing model or password field yields null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // Attached once per full invalidation. After each edit the watcher invokes the inverse
        // listener.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The raw integer is used as a visibility constant; a null progress becomes 0,
            // View.VISIBLE. No indicator view is updated in this variant.
            this.mboundView4.setVisibility(viewModelProgressGet);
            this.tvLoginText.setVisibility(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // loginClick decides clickability, and a null value becomes false. The listener is
            // null when no view model is set.
            ViewBindingAdapter.setOnClick(this.tvContinue, viewModelOnClickContinueAndroidViewViewOnClickListener, viewModelLoginClickGet);
        }
    }

    /**
     * Holds the current view model and passes each click on to its onClickContinue.
     */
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
}
