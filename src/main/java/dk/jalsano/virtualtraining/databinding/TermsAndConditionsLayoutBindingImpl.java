/*
 * Applies a ConditionViewModel to the terms-and-conditions views. Its progress field sets the
 * loading indicator's visibility, and its acceptClick and notacceptClick fields make two buttons
 * clickable; clicks on those buttons call onClickContinue and onClickNotAccept. Setting the view
 * model, or a change in any of the three watched fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * values behind the set bits, re-registers observers on the current fields and updates only the
 * affected views. Bit 0x1 is progress, 0x2 acceptClick, 0x4 notacceptClick, 0x8 the view model and
 * 0x10 a full invalidation.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.jalsano.virtualtraining.R;

public class TermsAndConditionsLayoutBindingImpl extends TermsAndConditionsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 5 to 8 are found by id; slots 0 to 4 (root pane, inner RelativeLayout, both
        // buttons and the indicator) are located by their tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_toolbar, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.main_conditions_lyt, 7);
        sViewsWithIds.put(R.id.conditionText, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final dk.jalsano.virtualtraining.view.components.ButtonSemiBold mboundView2;
    @NonNull
    private final dk.jalsano.virtualtraining.view.components.ButtonSemiBold mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mConditionViewModelOnClickNotAcceptAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mConditionViewModelOnClickContinueAndroidViewViewOnClickListener;

    public TermsAndConditionsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TermsAndConditionsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0, 1 and 2 for the progress, acceptClick and
        // notacceptClick observers that executeBindings registers.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (dk.jalsano.virtualtraining.view.components.TextViewMedium) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[4]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (android.view.View) bindings[5]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (dk.jalsano.virtualtraining.view.components.ButtonSemiBold) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (dk.jalsano.virtualtraining.view.components.ButtonSemiBold) bindings[3];
        this.mboundView3.setTag(null);
        this.pbCustom.setTag(null);
        this.spRight.setTag(null);
        setRootTag(root);
        // Setting bit 0x10 makes every block of executeBindings run on the first pass, even before
        // a view model is set; every field then reads as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits already set, since a full pass covers them all.
                mDirtyFlags = 0x10L;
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
        // Only variable id 1, the same id setConditionViewModel announces, is accepted; any other
        // id returns false and changes nothing.
        if (1 == variableId) {
            setConditionViewModel((dk.jalsano.virtualtraining.viewmodel.ConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConditionViewModel(@Nullable dk.jalsano.virtualtraining.viewmodel.ConditionViewModel conditionViewModel) {
        this.mConditionViewModel = conditionViewModel;
        synchronized(this) {
            // Bit 0x8 is inside all three masks in executeBindings, so a new view model refreshes
            // the indicator and both buttons.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        // The flag is set before the rebind request so the pass that runs sees it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for progress, 1 for
        // acceptClick, 2 for notacceptClick.
        switch (localFieldId) {
            case 0 :
                return onChangeConditionViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeConditionViewModelAcceptClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeConditionViewModelNotacceptClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConditionViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> ConditionViewModelProgress, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value changes; any other id
        // returns false and leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only under mask 0x19, so only the indicator is updated.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConditionViewModelAcceptClick(androidx.databinding.ObservableField<java.lang.Boolean> ConditionViewModelAcceptClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only under mask 0x1a, so only the continue button is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConditionViewModelNotacceptClick(androidx.databinding.ObservableField<java.lang.Boolean> ConditionViewModelNotacceptClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only under mask 0x1c, so only the not-accept button is
                    // refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> conditionViewModelProgress = null;
        java.lang.Integer conditionViewModelProgressGet = null;
        int androidDatabindingsafeUnboxConditionViewModelProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> conditionViewModelAcceptClick = null;
        java.lang.Boolean conditionViewModelAcceptClickGet = null;
        boolean androidDatabindingsafeUnboxConditionViewModelAcceptClickGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> conditionViewModelNotacceptClick = null;
        java.lang.Boolean conditionViewModelNotacceptClickGet = null;
        boolean androidDatabindingsafeUnboxConditionViewModelNotacceptClickGet = false;
        dk.jalsano.virtualtraining.viewmodel.ConditionViewModel conditionViewModel = mConditionViewModel;
        OnClickListenerImpl conditionViewModelOnClickNotAcceptAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 conditionViewModelOnClickContinueAndroidViewViewOnClickListener = null;

        // Mask 0x1f covers every bit; each inner mask joins one field bit with the view-model bit
        // 0x8 and the full bit 0x10. For example, a notacceptClick change leaves dirtyFlags at
        // 0x4, so only the 0x1c blocks run.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (conditionViewModel != null) {
                        // read conditionViewModel.progress
                        conditionViewModelProgress = conditionViewModel.progress;
                    }
                    // Registering even a null field drops the observer on any earlier progress
                    // field, so a replaced view model's field stops triggering rebinds.
                    updateRegistration(0, conditionViewModelProgress);


                    if (conditionViewModelProgress != null) {
                        // read conditionViewModel.progress.get()
                        conditionViewModelProgressGet = conditionViewModelProgress.get();
                    }
                    // A null view model, field or value unboxes to 0.
                    androidDatabindingsafeUnboxConditionViewModelProgressGet = ViewDataBinding.safeUnbox(conditionViewModelProgressGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (conditionViewModel != null) {
                        // read conditionViewModel::onClickNotAccept
                        conditionViewModelOnClickNotAcceptAndroidViewViewOnClickListener = (mConditionViewModelOnClickNotAcceptAndroidViewViewOnClickListener == null) ? (mConditionViewModelOnClickNotAcceptAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mConditionViewModelOnClickNotAcceptAndroidViewViewOnClickListener;
                        // setValue returns null for a null view model, so the button then gets no
                        // listener.
                        conditionViewModelOnClickNotAcceptAndroidViewViewOnClickListener = conditionViewModelOnClickNotAcceptAndroidViewViewOnClickListener.setValue(conditionViewModel);
                        // read conditionViewModel.notacceptClick
                        conditionViewModelNotacceptClick = conditionViewModel.notacceptClick;
                    }
                    updateRegistration(2, conditionViewModelNotacceptClick);


                    if (conditionViewModelNotacceptClick != null) {
                        // read conditionViewModel.notacceptClick.get()
                        conditionViewModelNotacceptClickGet = conditionViewModelNotacceptClick.get();
                    }
                    // A missing value unboxes to false, which leaves the button not clickable.
                    androidDatabindingsafeUnboxConditionViewModelNotacceptClickGet = ViewDataBinding.safeUnbox(conditionViewModelNotacceptClickGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (conditionViewModel != null) {
                        // read conditionViewModel.acceptClick
                        conditionViewModelAcceptClick = conditionViewModel.acceptClick;
                        // read conditionViewModel::onClickContinue
                        conditionViewModelOnClickContinueAndroidViewViewOnClickListener = (mConditionViewModelOnClickContinueAndroidViewViewOnClickListener == null) ? (mConditionViewModelOnClickContinueAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mConditionViewModelOnClickContinueAndroidViewViewOnClickListener;
                        conditionViewModelOnClickContinueAndroidViewViewOnClickListener = conditionViewModelOnClickContinueAndroidViewViewOnClickListener.setValue(conditionViewModel);
                    }
                    // Slot 1 tracks acceptClick; passing null here likewise unregisters a field
                    // from an earlier view model.
                    updateRegistration(1, conditionViewModelAcceptClick);


                    if (conditionViewModelAcceptClick != null) {
                        // read conditionViewModel.acceptClick.get()
                        conditionViewModelAcceptClickGet = conditionViewModelAcceptClick.get();
                    }
                    androidDatabindingsafeUnboxConditionViewModelAcceptClickGet = ViewDataBinding.safeUnbox(conditionViewModelAcceptClickGet);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Sets the listener and the clickable state together; with no view model these are
            // null and false.
            ViewBindingAdapter.setOnClick(this.mboundView2, conditionViewModelOnClickNotAcceptAndroidViewViewOnClickListener, androidDatabindingsafeUnboxConditionViewModelNotacceptClickGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.setOnClick(this.mboundView3, conditionViewModelOnClickContinueAndroidViewViewOnClickListener, androidDatabindingsafeUnboxConditionViewModelAcceptClickGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The integer goes straight to setVisibility, so progress must hold View visibility
            // constants; a null value unboxes to 0, which is View.VISIBLE.
            this.pbCustom.setVisibility(androidDatabindingsafeUnboxConditionViewModelProgressGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose onClickNotAccept runs on each click; onClick relies on it being
         * non-null, which holds because setValue only returns this listener for a non-null value.
         */
        private dk.jalsano.virtualtraining.viewmodel.ConditionViewModel value;
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.ConditionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickNotAccept(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, but a click calls onClickContinue.
         */
        private dk.jalsano.virtualtraining.viewmodel.ConditionViewModel value;
        public OnClickListenerImpl1 setValue(dk.jalsano.virtualtraining.viewmodel.ConditionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickContinue(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
