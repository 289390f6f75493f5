/*
 * Connects the thank-you health-data fragment layout to a ThankuGetHealthDataViewModel, building
 * on the abstract binding that holds the view fields. The constructor maps the inflated views into
 * an array, passes them to the superclass, clears binding tags and marks everything dirty so a
 * first pass runs. Setting the view model, or a change in its loginClick or progress observable,
 * ORs a bit into mDirtyFlags and schedules executeBindings. That pass takes and clears the bits
 * under the lock, then refreshes only the views tied to the bits that were set: loginClick
 * controls whether three text views are clickable, and progress sets the visibility of an image
 * and the loading indicator.
 */
package dk.jalsano.virtualtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.wang.avi.AVLoadingIndicatorView;

import dk.jalsano.virtualtraining.BR;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.view.components.TextViewSemiBold;
import dk.jalsano.virtualtraining.viewmodel.ThankuGetHealthDataViewModel;

public class FragmentThankuGethealthdataBindingImpl extends FragmentThankuGethealthdataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array. Slot 0
     * is the root, and slots 1 to 6 are the views tagged for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_toolbar, 7);
        sViewsWithIds.put(R.id.bt_temp, 8);
        sViewsWithIds.put(R.id.heading_layout, 9);
        sViewsWithIds.put(R.id.main_layout, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
        sViewsWithIds.put(R.id.tv_login_text, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Held privately; executeBindings sets its visibility from progress.
     */
    @NonNull
    private final ImageView mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener;

    // Constructor
    public FragmentThankuGethealthdataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 13 slots, indexes 0 to 12, one for
        // each slot used by sViewsWithIds and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentThankuGethealthdataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding listens to, matching local ids 0
        // (loginClick) and 1 (progress). Each cast must match the view found at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (Button) bindings[8]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[10]
            , (AVLoadingIndicatorView) bindings[6]
            , (SlidingPaneLayout) bindings[0]
            , (View) bindings[7]
            , (TextViewSemiBold) bindings[2]
            , (TextView) bindings[12]
            , (TextViewSemiBold) bindings[4]
            , (TextViewSemiBold) bindings[3]
            );
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.pbCustom.setTag(null);
        this.spRight.setTag(null);
        this.tvCardio.setTag(null);
        this.tvMuscle.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which also replaces the all-ones starting value of
                // mDirtyFlags. Bit 0x8 lies inside both the 0xd and 0xe masks in executeBindings,
                // so every bound view is refreshed.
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
        // Only variable id 8 is accepted and cast to the view model. Any other id leaves the
        // binding unchanged and returns false.
        if (8 == variableId) {
            setPasswordViewModel((ThankuGetHealthDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPasswordViewModel(@Nullable ThankuGetHealthDataViewModel PasswordViewModel) {
        this.mPasswordViewModel = PasswordViewModel;
        synchronized(this) {
            // Bit 0x4 means the view model reference itself changed, so the next pass re-reads
            // both observables and re-registers on the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.passwordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 and 1 are the slots given to updateRegistration in executeBindings;
                // any other id is ignored.
                return onChangePasswordViewModelLoginClick((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangePasswordViewModelProgress((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordViewModelLoginClick(ObservableField<Boolean> PasswordViewModelLoginClick, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordViewModelProgress(ObservableField<Integer> PasswordViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags together inside the lock means a change that arrives
            // during this pass sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // passwordViewModel
        ThankuGetHealthDataViewModel passwordViewModel = mPasswordViewModel;
        // passwordViewModel.progress.get(), used as the visibility value
        int androidDatabindingsafeUnboxPasswordViewModelProgressGet = 0;
        // Stays false when no view model is set, since safeUnbox turns a null Boolean into false.
        boolean androidDatabindingsafeUnboxPasswordViewModelLoginClickGet = false;
        // passwordViewModel.progress
        ObservableField<Integer> passwordViewModelProgress = null;
        // passwordViewModel.loginClick.get()
        Boolean passwordViewModelLoginClickGet = null;
        // passwordViewModel.loginClick
        ObservableField<Boolean> passwordViewModelLoginClick = null;
        // passwordViewModel.progress.get()
        Integer passwordViewModelProgressGet = null;
        OnClickListenerImpl passwordViewModelOnClickContinueAndroidViewViewOnClickListener = null;

        // 0xf joins all four flag bits, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is loginClick, view model and full invalidation. For example, a progress-only
            // change leaves flags at 0x2, and 0x2 & 0xd is 0, so the click setup is not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (passwordViewModel != null) {
                    if (mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener == null) {
                        mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // One listener object is reused across passes: setValue points it at the
                    // current view model and returns it.
                    passwordViewModelOnClickContinueAndroidViewViewOnClickListener = mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener.setValue(passwordViewModel);
                    passwordViewModelLoginClick = passwordViewModel.loginClick;
                }
                // Registers local id 0 on the current loginClick; with no view model this passes
                // null and drops the earlier registration.
                updateRegistration(0, passwordViewModelLoginClick);

                if (passwordViewModelLoginClick != null) {
                    passwordViewModelLoginClickGet = passwordViewModelLoginClick.get();
                }
                androidDatabindingsafeUnboxPasswordViewModelLoginClickGet = ViewDataBinding.safeUnbox(passwordViewModelLoginClickGet);
            }
            // 0xe is progress, view model and full invalidation, so a loginClick-only change (0x1)
            // skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                if (passwordViewModel != null) {
                    passwordViewModelProgress = passwordViewModel.progress;
                }
                updateRegistration(1, passwordViewModelProgress);

                if (passwordViewModelProgress != null) {
                    passwordViewModelProgressGet = passwordViewModelProgress.get();
                }
                // A null value unboxes to 0, which is View.VISIBLE, so without a view model the
                // image and indicator are shown.
                androidDatabindingsafeUnboxPasswordViewModelProgressGet = ViewDataBinding.safeUnbox(passwordViewModelProgressGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView5.setVisibility(androidDatabindingsafeUnboxPasswordViewModelProgressGet);
            this.pbCustom.setVisibility(androidDatabindingsafeUnboxPasswordViewModelProgressGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setOnClick installs the listener and then applies the clickable flag, so loginClick
            // decides whether the three text views respond. When there is no view model, the
            // listener passed here is null.
            ViewBindingAdapter.setOnClick(this.tvCardio, passwordViewModelOnClickContinueAndroidViewViewOnClickListener, androidDatabindingsafeUnboxPasswordViewModelLoginClickGet);
            ViewBindingAdapter.setOnClick(this.tvMuscle, passwordViewModelOnClickContinueAndroidViewViewOnClickListener, androidDatabindingsafeUnboxPasswordViewModelLoginClickGet);
            ViewBindingAdapter.setOnClick(this.tvWeight, passwordViewModelOnClickContinueAndroidViewViewOnClickListener, androidDatabindingsafeUnboxPasswordViewModelLoginClickGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ThankuGetHealthDataViewModel value;
        public OnClickListenerImpl setValue(ThankuGetHealthDataViewModel value) {
            this.value = value;
            // Returns null when given null, so executeBindings sets no click target instead of one
            // without a view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // All three text views share this listener, so onClickContinue receives the clicked
            // view to tell them apart.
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
