/*
 * Takes the views of fragment_imchallenged_gethealthdata from the inflated hierarchy and keeps
 * them in step with an IMChallengedGetHealthDataViewModel. Changes are tracked as bits in
 * mDirtyFlags. The setter sets the model bit, observable listeners on loginClick and progress set
 * theirs, and invalidateAll sets one that means everything. Each rebind runs executeBindings,
 * which takes and clears the mask under the lock and then updates only the views whose inputs
 * changed: the click wiring of the three option texts and the visibility of the login text. One
 * OnClickListenerImpl is reused across passes and retargeted at the current model.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.jalsano.virtualtraining.R;

public class FragmentImchallengedGethealthdataBindingImpl extends FragmentImchallengedGethealthdataBinding  {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots. Slots 0 to 5 hold the root and the views with binding
        // expressions, found by their layout tags, while these id-only views fill slots 6 to 13;
        // that is why mapBindings is asked for 14 slots, one fewer than the height binding because
        // there is no month wheel.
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
    /**
     * Created on the first pass that sees a model and reused afterwards; only its target model
     * changes.
     */
    private dk.jalsano.virtualtraining.databinding.FragmentImchallengedGethealthdataBindingImpl.OnClickListenerImpl mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener;

    public FragmentImchallengedGethealthdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentImchallengedGethealthdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slot 0 for loginClick and slot 1 for progress. Each bindings
        // index must agree with sViewsWithIds; for example year is slot 10 and mainLayout is slot
        // 11.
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
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tags mapBindings used to locate these views, since the fields now hold them.
        this.mboundView1.setTag(null);
        this.spRight.setTag(null);
        this.tvCardio.setTag(null);
        this.tvLoginText.setTag(null);
        this.tvMuscle.setTag(null);
        this.tvWeight.setTag(null);
        // Attaches this binding to the root so DataBindingUtil can find it again from that view.
        setRootTag(root);
        // Schedules a first full pass so the bound views get values even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone already satisfies both masks 0xd
                // and 0xe.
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
        // The id 8 is the one the setter announces with notifyPropertyChanged. Other ids return
        // false, and a value of another type fails the cast.
        if (8 == variableId) {
            setPasswordViewModel((dk.jalsano.virtualtraining.viewmodel.IMChallengedGetHealthDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordViewModel(@Nullable dk.jalsano.virtualtraining.viewmodel.IMChallengedGetHealthDataViewModel PasswordViewModel) {
        // The field is written before the flag, so the pass the flag triggers reads the new model.
        this.mPasswordViewModel = PasswordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces property 8, then the superclass requestRebind schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loginClick and slot 1 is progress. Any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordViewModelLoginClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePasswordViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordViewModelLoginClick(androidx.databinding.ObservableField<java.lang.Boolean> PasswordViewModelLoginClick, int fieldId) {
        // ObservableField signals a change of its value with field id 0, and other ids are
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
        // Bit 0x2 matches only mask 0xe, so a change to progress touches just the login text
        // visibility.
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
        // Taking and zeroing the mask together means a change that lands during the view updates
        // starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the model, so the whole pass sees a single model even if the setter runs
        // meanwhile.
        dk.jalsano.virtualtraining.viewmodel.IMChallengedGetHealthDataViewModel passwordViewModel = mPasswordViewModel;
        java.lang.Integer passwordViewModelProgressGet = null;
        int safeUnboxPasswordViewModelProgressGet = 0;
        java.lang.Boolean passwordViewModelLoginClickGet = null;
        boolean safeUnboxPasswordViewModelLoginClickGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> passwordViewModelLoginClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> passwordViewModelProgress = null;
        dk.jalsano.virtualtraining.databinding.FragmentImchallengedGethealthdataBindingImpl.OnClickListenerImpl passwordViewModelOnClickContinueAndroidViewViewOnClickListener = null;

        // Mask 0xf is any change. The inner masks split it into 0xd (loginClick, model, all) and
        // 0xe (progress, model, all). For example, dirty 0x4 from the setter gives 0xd & 0x4 = 4
        // and 0xe & 0x4 = 4, so both branches run.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // If the model is null, the listener and loginClick stay null, which leaves
                    // the option views without a listener and unclickable.
                    if (passwordViewModel != null) {
                        // read passwordViewModel::onClickContinue
                        passwordViewModelOnClickContinueAndroidViewViewOnClickListener = (((mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener == null) ? (mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener = new dk.jalsano.virtualtraining.databinding.FragmentImchallengedGethealthdataBindingImpl.OnClickListenerImpl()) : mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener).setValue(passwordViewModel));
                        // read passwordViewModel.loginClick
                        passwordViewModelLoginClick = passwordViewModel.loginClick;
                    }
                    // Points slot 0's listener at the current loginClick field, replacing an
                    // earlier registration and removing it when the field is null.
                    updateRegistration(0, passwordViewModelLoginClick);


                    if (passwordViewModelLoginClick != null) {
                        // read passwordViewModel.loginClick.get()
                        passwordViewModelLoginClickGet = passwordViewModelLoginClick.get();
                    }
                    // A null Boolean unboxes to false.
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
                    // A null Integer unboxes to 0, which setVisibility treats as View.VISIBLE.
                    safeUnboxPasswordViewModelProgressGet = ViewDataBinding.safeUnbox(passwordViewModelProgressGet);
            }
        }
        // Runs when loginClick, the model or everything changed, and gives all three option views
        // the same listener and clickable flag.
        if ((dirtyFlags & 0xdL) != 0) {
            // loginClick decides whether the three options are clickable
            ViewBindingAdapter.setOnClick(this.tvCardio, passwordViewModelOnClickContinueAndroidViewViewOnClickListener, safeUnboxPasswordViewModelLoginClickGet);
            ViewBindingAdapter.setOnClick(this.tvMuscle, passwordViewModelOnClickContinueAndroidViewViewOnClickListener, safeUnboxPasswordViewModelLoginClickGet);
            ViewBindingAdapter.setOnClick(this.tvWeight, passwordViewModelOnClickContinueAndroidViewViewOnClickListener, safeUnboxPasswordViewModelLoginClickGet);
        }
        // The raw value goes to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE.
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
        private dk.jalsano.virtualtraining.viewmodel.IMChallengedGetHealthDataViewModel value;
        /**
         * Returns null for a null model, so no listener is installed rather than one with no
         * target.
         */
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.IMChallengedGetHealthDataViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands over the clicked view, so the model receives whichever of the three option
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
