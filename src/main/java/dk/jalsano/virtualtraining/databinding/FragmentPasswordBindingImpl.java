/*
 * Binds a PasswordViewModel to fragment_password: its password text, a progress value used as a
 * visibility, and a login flag plus a continue click handler. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, re-reads only the fields whose bits are set, re-registers the observables and pushes the
 * values into the views. Edits in etPassword travel the other way through
 * etPasswordandroidTextAttrChanged into viewModel.password. The bits are 0x1 loginClick, 0x2
 * progress, 0x4 password, 0x8 the view model itself and 0x10 a full invalidation.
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

public class FragmentPasswordBindingImpl extends FragmentPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 to 11 in the array
        // filled by mapBindings. Slots 0 to 6 go to the bound views, which is why the constructor
        // reads btTemp from bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_toolbar, 7);
        sViewsWithIds.put(R.id.bt_temp, 8);
        sViewsWithIds.put(R.id.heading_layout, 9);
        sViewsWithIds.put(R.id.main_layout, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView4 follows progress in executeBindings. mboundView1 is held only so that its tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private OnClickListenerImpl mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text currently in etPassword into viewModel.password, and does nothing when
        // there is no view model or its password field is null. The set() marks bit 0x4 through
        // onFieldChange and triggers a rebind. That rebind's setText leaves the view alone when
        // the text already matches, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            dk.jalsano.virtualtraining.viewmodel.PasswordViewModel viewModel = mPasswordViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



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
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x10, which
     * still selects every section of executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of slots, indexes 0 to 11, that mapBindings fills from the view tags
        // and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding registers: loginClick, progress and
        // password, at local ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (dk.jalsano.virtualtraining.view.components.AutoResizeEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[5]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views. setRootTag then ties the
        // root to this binding, and invalidateAll schedules the first full pass.
        this.etPassword.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.pbCustom.setTag(null);
        this.spRight.setTag(null);
        this.tvContinue.setTag(null);
        this.tvLoginText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them in. 0x10 alone selects every section
                // of executeBindings and is the only bit that attaches the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the model, including a bit that arrived after
            // the last pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the view model's variable id, the same id sent to notifyPropertyChanged below. For
        // any other id the method returns false and changes nothing.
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
            // 0x8 is in every section mask except the text-watcher one. A new view model therefore
            // re-reads all three fields and the click listener but keeps the watcher already
            // attached, which looks up mPasswordViewModel each time it fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so 0, 1 and 2
        // select loginClick, progress and password. Returning true asks the base class to schedule
        // a rebind.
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
        // fieldId 0 means the whole observable changed, which is what set() reports. Any other id
        // leaves the flags untouched and returns false.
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressGet = 0;
        boolean viewModelLoginClickGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelPasswordGet = null;
        android.view.View.OnClickListener viewModelOnClickContinueAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginClick = null;
        java.lang.Integer progressGetValue = null;
        dk.jalsano.virtualtraining.viewmodel.PasswordViewModel viewModel = mPasswordViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgress = null;
        java.lang.Boolean viewModelLoginClickGet1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 selects a full invalidation, a new view model or a loginClick change.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener == null) {
                        mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The same listener object is reused across passes and only its target is
                    // swapped. setValue returns null for a null model, but it is called here only
                    // with a non-null one.
                    mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener = mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener.setValue(viewModel);
                    viewModelLoginClick = viewModel.loginClick;
                    viewModelOnClickContinueAndroidViewViewOnClickListener = mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener;
                }

                    // With no view model this registers null, which stops observing the previous
                    // model's loginClick, so changes to that model's field no longer mark this
                    // binding dirty.
                    updateRegistration(0, viewModelLoginClick);


                    if ((viewModelLoginClick) != (null)) {
                        // read viewModel.loginClick.get()
                        viewModelLoginClickGet1 = viewModelLoginClick.get();
                    }

                    // read safeUnbox(viewModel.loginClick.get())
                    viewModelLoginClickGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginClickGet1);
            }
            // Mask 0x1a selects a full invalidation, a new view model or a progress change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelProgress = viewModel.progress;
                }

                    updateRegistration(1, viewModelProgress);


                    if ((viewModelProgress) != (null)) {
                        // read viewModel.progress.get()
                        progressGetValue = viewModelProgress.get();
                    }

                    // read safeUnbox(viewModel.progress.get())
                    viewModelProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(progressGetValue);
            }
            // Mask 0x1c selects a full invalidation, a new view model or a password change; with
            // no view model, null text is pushed.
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

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // The watcher is attached only on a full invalidation. It calls
        // etPasswordandroidTextAttrChanged after each edit.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The integer goes straight to setVisibility, so progress has to hold View.VISIBLE,
            // INVISIBLE or GONE. A null progress unboxes to 0, which is View.VISIBLE. These three
            // views always share one visibility.
            this.mboundView4.setVisibility(viewModelProgressGet);
            this.pbCustom.setVisibility(viewModelProgressGet);
            this.tvLoginText.setVisibility(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null loginClick unboxes to false, so tvContinue is made not clickable. With no
            // view model, the listener is null as well.
            ViewBindingAdapter.setOnClick(this.tvContinue, viewModelOnClickContinueAndroidViewViewOnClickListener, viewModelLoginClickGet);
        }
    }

    /**
     * Forwards each click to onClickContinue on the view model that setValue stored most recently.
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
