/*
 * Connects the experience health-data layout to ExperienceGetHealthDataViewModel. A call to
 * setPasswordViewModel, or a change in the model's loginClick or progress ObservableField, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose inputs changed. loginClick and the model's onClickContinue drive
 * the click listener and clickability of tvCardio, tvMuscle and tvWeight, while progress sets
 * tvLoginText's visibility. Every read and write of mDirtyFlags is synchronized on the binding.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.jalsano.virtualtraining.R;

public class FragmentExperienceGethealthdataBindingImpl extends FragmentExperienceGethealthdataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 13 of the bindings array. Slots 0 to 5 hold the views the
     * constructor reads without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_toolbar, 6);
        sViewsWithIds.put(R.id.bt_temp, 7);
        sViewsWithIds.put(R.id.heading_layout, 8);
        sViewsWithIds.put(R.id.fromDatePicker, 9);
        sViewsWithIds.put(R.id.year, 10);
        sViewsWithIds.put(R.id.main_layout, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.pb_custom, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener;

    @SuppressWarnings("PrimitiveArrayNullabilityGuard")
    public FragmentExperienceGethealthdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index 0 to 13 used below. Adding
        // a view with an id needs a new sViewsWithIds entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    private FragmentExperienceGethealthdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 watches loginClick and slot 1 watches progress,
        // matching updateRegistration and onFieldChange. Each cast must match the slot index that
        // sViewsWithIds gives that view.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[13]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[4]
            , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[3]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[10]
            );
        // mboundView1 occupies slot 1 and is kept only so its tag can be cleared. No binding in
        // this class updates it.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clearing the tags used to locate these views leaves each view's tag null.
        this.mboundView1.setTag(null);
        this.spRight.setTag(null);
        this.tvCardio.setTag(null);
        this.tvLoginText.setTag(null);
        this.tvMuscle.setTag(null);
        this.tvWeight.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings, so the views get
        // values even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 has no observable of its own. It passes both masks, 0xd and 0xe, in
                // executeBindings, so every view updates. Assigning it replaces any earlier bits,
                // which is harmless because 0x8 already covers them all.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 right after construction, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same id that setPasswordViewModel passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false. A variable of the wrong type throws
        // ClassCastException at the cast.
        if (8 == variableId) {
            setPasswordViewModel((dk.jalsano.virtualtraining.viewmodel.ExperienceGetHealthDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPasswordViewModel(@Nullable dk.jalsano.virtualtraining.viewmodel.ExperienceGetHealthDataViewModel PasswordViewModel) {
        this.mPasswordViewModel = PasswordViewModel;
        synchronized(this) {
            // 0x4 alone passes both masks, so a new model, or null, re-reads loginClick, progress
            // and the click target.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the model property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // executeBindings registers slot 0 on loginClick and slot 1 on progress, and these
                // casts depend on that pairing.
                return onChangePasswordViewModelLoginClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePasswordViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordViewModelLoginClick(androidx.databinding.ObservableField<java.lang.Boolean> PasswordViewModelLoginClick, int fieldId) {
        // An ObservableField reports a change of its value with fieldId 0. Any other id returns
        // false, which tells the caller that no rebind is needed.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views update sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass sees one model, even if setPasswordViewModel
        // runs meanwhile.
        dk.jalsano.virtualtraining.viewmodel.ExperienceGetHealthDataViewModel passwordViewModel = mPasswordViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> passwordViewModelLoginClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> passwordViewModelProgress = null;
        boolean passwordViewModelLoginClickGet = false;
        int passwordViewModelProgressGet = 0;
        OnClickListenerImpl passwordViewModelOnClickContinueAndroidViewViewOnClickListener = null;

        // Mask 0xf covers all four flags. Example: if only progress changed, the flags are 0x2.
        // Then 0x2 & 0xd is 0, so click handling is skipped, while 0x2 & 0xe is 2, so visibility
        // is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        if (passwordViewModel != null) {
                            // read passwordViewModel::onClickContinue
                            if (mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener == null) {
                                // One listener object is kept and pointed at the current model, so
                                // a rebind does not allocate a new listener.
                                mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            passwordViewModelOnClickContinueAndroidViewViewOnClickListener = mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener.setValue(passwordViewModel);
                            // read passwordViewModel.loginClick
                            passwordViewModelLoginClick = passwordViewModel.loginClick;
                        }
                        // Registers slot 0 on the current loginClick. A null argument, when there
                        // is no model, drops the watch on an earlier model's field. The value
                        // unboxes to false when the field or its value is null.
                        updateRegistration(0, passwordViewModelLoginClick);

                        // read safeUnbox(passwordViewModel.loginClick.get())
                        passwordViewModelLoginClickGet = androidx.databinding.ViewDataBinding.safeUnbox((passwordViewModelLoginClick != null) ? (passwordViewModelLoginClick.get()) : (null));
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (passwordViewModel != null) {
                            // read passwordViewModel.progress
                            passwordViewModelProgress = passwordViewModel.progress;
                        }
                        // Registers slot 1 the same way for progress. A null field or value
                        // unboxes to 0.
                        updateRegistration(1, passwordViewModelProgress);

                        // read safeUnbox(passwordViewModel.progress.get())
                        passwordViewModelProgressGet = androidx.databinding.ViewDataBinding.safeUnbox((passwordViewModelProgress != null) ? (passwordViewModelProgress.get()) : (null));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // ViewBindingAdapter.setOnClick sets the listener and then the clickable state. With
            // no model, the listener is null and clickable is false, so all three text views stop
            // responding to taps.
            ViewBindingAdapter.setOnClick(this.tvCardio, passwordViewModelOnClickContinueAndroidViewViewOnClickListener, passwordViewModelLoginClickGet);
            ViewBindingAdapter.setOnClick(this.tvMuscle, passwordViewModelOnClickContinueAndroidViewViewOnClickListener, passwordViewModelLoginClickGet);
            ViewBindingAdapter.setOnClick(this.tvWeight, passwordViewModelOnClickContinueAndroidViewViewOnClickListener, passwordViewModelLoginClickGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The integer in progress goes straight to setVisibility, so it must hold a View
            // visibility constant. With no model it is 0, which is View.VISIBLE.
            this.tvLoginText.setVisibility(passwordViewModelProgressGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose onClickContinue receives clicks; executeBindings sets it through
         * setValue before attaching the listener.
         */
        private dk.jalsano.virtualtraining.viewmodel.ExperienceGetHealthDataViewModel value;
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.ExperienceGetHealthDataViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClick and remove
            // the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view, which is tvCardio, tvMuscle or tvWeight.
            this.value.onClickContinue(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordViewModel.loginClick
        flag 1 (0x2L): passwordViewModel.progress
        flag 2 (0x4L): passwordViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
