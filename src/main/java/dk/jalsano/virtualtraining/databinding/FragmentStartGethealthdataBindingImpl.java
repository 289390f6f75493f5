/*
 * Binds the fragment_start_gethealthdata view tree to a StartGetHealthDataViewModel by watching
 * its loginClick and progress fields and writing their values into the views. setPasswordViewModel
 * and the observer callback onFieldChange only OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later snapshots and clears those bits, then updates just the views tied to them.
 * loginClick decides whether the three choice labels are clickable, progress becomes the
 * visibility of tvLoginText, and three listener objects per binding are re-pointed at the current
 * model on each pass.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.jalsano.virtualtraining.R;

public class FragmentStartGethealthdataBindingImpl extends FragmentStartGethealthdataBinding  {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slots 6 to 11 are views found by id, and
     * slots 0 to 5 are filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_toolbar, 6);
        sViewsWithIds.put(R.id.bt_temp, 7);
        sViewsWithIds.put(R.id.heading_layout, 8);
        sViewsWithIds.put(R.id.main_layout, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.pb_custom, 11);
    }
    /**
     * Kept only so its binding tag can be cleared; unlike the other views it has no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Created on the first bind that has a model, then reused with setValue, so rebinding does not
     * allocate new listeners.
     */
    @Nullable
    private OnClickListenerImpl mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mPasswordViewModelOnClickOtherContinueAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mPasswordViewModelOnClickFemaleContinueAndroidViewViewOnClickListener;

    /**
     * 12 is the size of the bindings array, covering slots 0 to 11: six tagged views plus six
     * views found by id.
     */
    public FragmentStartGethealthdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStartGethealthdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots used by updateRegistration: slot 0 for
        // loginClick and slot 1 for progress. The array indices pick the fields, e.g. bindings[2]
        // is tvMale, bindings[3] tvFemale and bindings[4] tvOther.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[11]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[2]
            , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[4]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tags mapBindings used to find these views, now that each view is held in a
        // field.
        this.mboundView1.setTag(null);
        this.spRight.setTag(null);
        this.tvFemale.setTag(null);
        this.tvLoginText.setTag(null);
        this.tvMale.setTag(null);
        this.tvOther.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same view finds
        // this instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the null-model defaults into the views
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone lies in both masks 0xd and 0xe
                // used in executeBindings and so forces every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the lock matches the writers of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id this layout accepts; any other id returns false, so a caller
        // can tell the variable is not part of this layout.
        if (8 == variableId) {
            setPasswordViewModel((dk.jalsano.virtualtraining.viewmodel.StartGetHealthDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPasswordViewModel(@Nullable dk.jalsano.virtualtraining.viewmodel.StartGetHealthDataViewModel PasswordViewModel) {
        this.mPasswordViewModel = PasswordViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model, or null, redoes the listeners,
            // clickability and visibility.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the binding itself about the @Bindable change under the same id 8
        // that setVariable accepts.
        notifyPropertyChanged(8);
        // Only schedules executeBindings; the views are not updated before this method returns.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning false for unknown slots
        // tells the base class no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordViewModelLoginClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePasswordViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordViewModelLoginClick(androidx.databinding.ObservableField<java.lang.Boolean> PasswordViewModelLoginClick, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField.set reports, counts; any
        // other property id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> PasswordViewModelProgress, int fieldId) {
        // Same rule as for loginClick, but it sets bit 0x2, which only the progress branch reads.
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
            // Snapshot and clear under the lock, so bits set while views are being written survive
            // into the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model produces: no listeners, not clickable, and
        // visibility 0.
        java.lang.Integer passwordViewModelProgressGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPasswordViewModelLoginClickGet = false;
        dk.jalsano.virtualtraining.viewmodel.StartGetHealthDataViewModel passwordViewModel = mPasswordViewModel;
        java.lang.Boolean passwordViewModelLoginClickGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxPasswordViewModelProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> passwordViewModelProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> passwordViewModelLoginClick = null;
        OnClickListenerImpl passwordViewModelOnClickContinueAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 passwordViewModelOnClickOtherContinueAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 passwordViewModelOnClickFemaleContinueAndroidViewViewOnClickListener = null;

        // 0xf covers all four flags, so with no bit set nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd joins loginClick, the model and invalidate-all; e.g. a loginClick change gives
            // dirty 0x1 and 0x1 & 0xd = 1, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                // With a null model, the listener and loginClick locals stay null and the handlers
                // below are cleared.
                if (passwordViewModel != null) {
                    // read passwordViewModel::onClickContinue
                    passwordViewModelOnClickContinueAndroidViewViewOnClickListener = ((mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener == null) ? (mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener).setValue(passwordViewModel);
                    // read passwordViewModel.loginClick
                    passwordViewModelLoginClick = passwordViewModel.loginClick;
                    // read passwordViewModel::onClickOtherContinue
                    passwordViewModelOnClickOtherContinueAndroidViewViewOnClickListener = ((mPasswordViewModelOnClickOtherContinueAndroidViewViewOnClickListener == null) ? (mPasswordViewModelOnClickOtherContinueAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPasswordViewModelOnClickOtherContinueAndroidViewViewOnClickListener).setValue(passwordViewModel);
                    // read passwordViewModel::onClickFemaleContinue
                    passwordViewModelOnClickFemaleContinueAndroidViewViewOnClickListener = ((mPasswordViewModelOnClickFemaleContinueAndroidViewViewOnClickListener == null) ? (mPasswordViewModelOnClickFemaleContinueAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPasswordViewModelOnClickFemaleContinueAndroidViewViewOnClickListener).setValue(passwordViewModel);
                }
                // Moves slot 0's observer to the current loginClick field, so an earlier model's
                // field no longer marks this binding dirty.
                updateRegistration(0, passwordViewModelLoginClick);


                // A missing loginClick field leaves the Boolean null, and safeUnbox then turns it
                // into false.
                if (passwordViewModelLoginClick != null) {
                    // read passwordViewModel.loginClick.get()
                    passwordViewModelLoginClickGet = passwordViewModelLoginClick.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(passwordViewModel.loginClick.get())
                androidxDatabindingViewDataBindingSafeUnboxPasswordViewModelLoginClickGet = androidx.databinding.ViewDataBinding.safeUnbox(passwordViewModelLoginClickGet);
            }
            // 0xe joins progress, the model and invalidate-all; e.g. a progress change gives dirty
            // 0x2 and 0x2 & 0xe = 2, so this branch runs.
            if ((dirtyFlags & 0xeL) != 0) {

                // Without a model, progress stays null and slot 1 is registered against null.
                if (passwordViewModel != null) {
                    // read passwordViewModel.progress
                    passwordViewModelProgress = passwordViewModel.progress;
                }
                // Moves slot 1's observer to the current progress field, in the same way as slot
                // 0.
                updateRegistration(1, passwordViewModelProgress);


                // A null field leaves the Integer null, which safeUnbox turns into 0.
                if (passwordViewModelProgress != null) {
                    // read passwordViewModel.progress.get()
                    passwordViewModelProgressGet = passwordViewModelProgress.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(passwordViewModel.progress.get())
                androidxDatabindingViewDataBindingSafeUnboxPasswordViewModelProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(passwordViewModelProgressGet);
            }
        }
        // Uses the same mask as the read above, so the handlers are reapplied exactly when they
        // were recomputed; a progress-only change (0x2 & 0xd = 0) leaves them alone.
        if ((dirtyFlags & 0xdL) != 0) {

            // setOnClick installs the listener and sets the view clickable from loginClick, so
            // false blocks taps even while a listener is attached.
            ViewBindingAdapter.setOnClick(this.tvFemale, passwordViewModelOnClickFemaleContinueAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxPasswordViewModelLoginClickGet);
            // tvMale forwards to onClickContinue, while the other two labels use their own
            // methods.
            ViewBindingAdapter.setOnClick(this.tvMale, passwordViewModelOnClickContinueAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxPasswordViewModelLoginClickGet);
            ViewBindingAdapter.setOnClick(this.tvOther, passwordViewModelOnClickOtherContinueAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxPasswordViewModelLoginClickGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The progress value goes straight into setVisibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE; a null model or value gives 0, which is VISIBLE.
            this.tvLoginText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPasswordViewModelProgressGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that onClick forwards to; set on every bind pass through setValue.
         */
        private dk.jalsano.virtualtraining.viewmodel.StartGetHealthDataViewModel value;
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.StartGetHealthDataViewModel value) {
            this.value = value;
            // Returns null for a null model, so setOnClick then installs no listener and onClick
            // is never reached with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view unchanged to the model.
            value.onClickContinue(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards taps to onClickOtherContinue for
     * tvOther.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private dk.jalsano.virtualtraining.viewmodel.StartGetHealthDataViewModel value;
        public OnClickListenerImpl1 setValue(dk.jalsano.virtualtraining.viewmodel.StartGetHealthDataViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickOtherContinue(arg0);
        }
    }
    /**
     * Same pattern again, but it forwards taps to onClickFemaleContinue for tvFemale.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private dk.jalsano.virtualtraining.viewmodel.StartGetHealthDataViewModel value;
        public OnClickListenerImpl2 setValue(dk.jalsano.virtualtraining.viewmodel.StartGetHealthDataViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickFemaleContinue(arg0);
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
