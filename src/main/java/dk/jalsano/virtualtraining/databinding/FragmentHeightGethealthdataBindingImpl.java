/*
 * Pulls the views of fragment_height_gethealthdata out of the inflated hierarchy and keeps them in
 * step with a HeightGetHealthDataViewModel. A bit mask in mDirtyFlags records what changed. The
 * setter sets the view-model bit, listeners on the model's loginClick and progress observables set
 * their own bits, and invalidateAll sets a bit that means everything. requestRebind then schedules
 * executeBindings, which takes and clears the mask under the lock, reads only the values whose
 * bits are set, and pushes them to the three option texts and the login text. A single
 * OnClickListenerImpl is kept and reused, and only the model it points at changes.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.jalsano.virtualtraining.R;

public class FragmentHeightGethealthdataBindingImpl extends FragmentHeightGethealthdataBinding  {

    /**
     * The layout includes no other layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array. Slots 0 to 5 hold the root and the
        // views with binding expressions, found by their layout tags, while these id-only views
        // take slots 6 to 14; that is why mapBindings is asked for 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_toolbar, 6);
        sViewsWithIds.put(R.id.bt_temp, 7);
        sViewsWithIds.put(R.id.heading_layout, 8);
        sViewsWithIds.put(R.id.fromDatePicker, 9);
        sViewsWithIds.put(R.id.year, 10);
        sViewsWithIds.put(R.id.month, 11);
        sViewsWithIds.put(R.id.main_layout, 12);
        sViewsWithIds.put(R.id.imageView3, 13);
        sViewsWithIds.put(R.id.pb_custom, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Created on the first pass that sees a model and reused on every later pass; only its target
     * model is replaced.
     */
    private dk.jalsano.virtualtraining.databinding.FragmentHeightGethealthdataBindingImpl.OnClickListenerImpl mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener;

    public FragmentHeightGethealthdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHeightGethealthdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for loginClick and slot 1 for progress,
        // matching updateRegistration and onFieldChange. Each bindings index must agree with
        // sViewsWithIds; for example year is slot 10 and month is slot 11.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[11]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[14]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[4]
            , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[3]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[10]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tags mapBindings used to locate these views, since the views are now held in
        // fields.
        this.mboundView1.setTag(null);
        this.spRight.setTag(null);
        this.tvCardio.setTag(null);
        this.tvLoginText.setTag(null);
        this.tvMuscle.setTag(null);
        this.tvWeight.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules a first full pass so every bound view gets a value even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 on its own already makes both masks 0xd
                // and 0xe non-zero, so every binding runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 8 is the same one the setter passes to notifyPropertyChanged. Any other id
        // returns false, and a value of another type fails the cast.
        if (8 == variableId) {
            setPasswordViewModel((dk.jalsano.virtualtraining.viewmodel.HeightGetHealthDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordViewModel(@Nullable dk.jalsano.virtualtraining.viewmodel.HeightGetHealthDataViewModel PasswordViewModel) {
        // The field is written before the flag is set, so a pass triggered by the flag already
        // sees the new model.
        this.mPasswordViewModel = PasswordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces property 8 to this binding's listeners, then the superclass requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot, where 0 is loginClick and 1 is progress. Any other
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordViewModelLoginClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePasswordViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordViewModelLoginClick(androidx.databinding.ObservableField<java.lang.Boolean> PasswordViewModelLoginClick, int fieldId) {
        // ObservableField reports a change of its value with field id 0, and other ids are
        // ignored. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> PasswordViewModelProgress, int fieldId) {
        // Bit 0x2 falls only under mask 0xe, so a change to progress refreshes just the login text
        // visibility and leaves the click wiring alone.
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
        // Copies and clears the mask under the lock, so a change arriving while the views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if the setter runs
        // meanwhile.
        dk.jalsano.virtualtraining.viewmodel.HeightGetHealthDataViewModel passwordViewModel = mPasswordViewModel;
        java.lang.Integer passwordViewModelProgressGet = null;
        int safeUnboxPasswordViewModelProgressGet = 0;
        java.lang.Boolean passwordViewModelLoginClickGet = null;
        boolean safeUnboxPasswordViewModelLoginClickGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> passwordViewModelLoginClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> passwordViewModelProgress = null;
        dk.jalsano.virtualtraining.databinding.FragmentHeightGethealthdataBindingImpl.OnClickListenerImpl passwordViewModelOnClickContinueAndroidViewViewOnClickListener = null;

        // Mask 0xf covers all four bits, and the inner masks split the work: 0xd is loginClick,
        // model and all, and 0xe is progress, model and all. For example, a dirty value of 0x2
        // gives 0xd & 0x2 = 0 and 0xe & 0x2 = 2, so only the progress branch runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model the listener and loginClick stay null, so the option views
                    // lose their listener and become unclickable.
                    if (passwordViewModel != null) {
                        // read passwordViewModel::onClickContinue
                        passwordViewModelOnClickContinueAndroidViewViewOnClickListener = (((mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener == null) ? (mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener = new dk.jalsano.virtualtraining.databinding.FragmentHeightGethealthdataBindingImpl.OnClickListenerImpl()) : mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener).setValue(passwordViewModel));
                        // read passwordViewModel.loginClick
                        passwordViewModelLoginClick = passwordViewModel.loginClick;
                    }
                    // Moves slot 0's listener onto the current loginClick field, dropping the old
                    // registration when the field changed and removing it when the field is null.
                    updateRegistration(0, passwordViewModelLoginClick);


                    if (passwordViewModelLoginClick != null) {
                        // read passwordViewModel.loginClick.get()
                        passwordViewModelLoginClickGet = passwordViewModelLoginClick.get();
                    }
                    // safeUnbox turns a null Boolean into false.
                    safeUnboxPasswordViewModelLoginClickGet = ViewDataBinding.safeUnbox(passwordViewModelLoginClickGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (passwordViewModel != null) {
                        // read passwordViewModel.progress
                        passwordViewModelProgress = passwordViewModel.progress;
                    }
                    // Same as slot 0, but for progress in slot 1.
                    updateRegistration(1, passwordViewModelProgress);


                    if (passwordViewModelProgress != null) {
                        // read passwordViewModel.progress.get()
                        passwordViewModelProgressGet = passwordViewModelProgress.get();
                    }
                    // A null Integer becomes 0, which setVisibility treats as View.VISIBLE.
                    safeUnboxPasswordViewModelProgressGet = ViewDataBinding.safeUnbox(passwordViewModelProgressGet);
            }
        }
        // Runs when loginClick, the model or everything changed, and hands the same listener and
        // clickable flag to all three option views.
        if ((dirtyFlags & 0xdL) != 0) {
            // loginClick decides whether the three options are clickable
            ViewBindingAdapter.setOnClick(this.tvCardio, passwordViewModelOnClickContinueAndroidViewViewOnClickListener, safeUnboxPasswordViewModelLoginClickGet);
            ViewBindingAdapter.setOnClick(this.tvMuscle, passwordViewModelOnClickContinueAndroidViewViewOnClickListener, safeUnboxPasswordViewModelLoginClickGet);
            ViewBindingAdapter.setOnClick(this.tvWeight, passwordViewModelOnClickContinueAndroidViewViewOnClickListener, safeUnboxPasswordViewModelLoginClickGet);
        }
        // The value goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0xeL) != 0) {
            // progress holds the visibility value of the login text
            this.tvLoginText.setVisibility(safeUnboxPasswordViewModelProgressGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each pass that reads the
         * model.
         */
        private dk.jalsano.virtualtraining.viewmodel.HeightGetHealthDataViewModel value;
        /**
         * Returns null instead of this when given null, so a missing model yields no listener at
         * all.
         */
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.HeightGetHealthDataViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on, so the model receives whichever of the three option
            // views was tapped.
            this.value.onClickContinue(view); 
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
