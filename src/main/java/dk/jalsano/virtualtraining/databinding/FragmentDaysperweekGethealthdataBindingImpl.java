/*
 * Binds a DaysperweekGetHealthDataViewModel to the days-per-week layout. The model's
 * onClickContinue goes to tvCardio, tvMuscle and tvWeight, which are clickable only while
 * loginClick holds true, and the progress value sets the visibility of tvLoginText. The setter,
 * invalidateAll and the observable callbacks record pending work as bits in mDirtyFlags, and
 * executeBindings consumes those bits and refreshes only the views they cover. loginClick is
 * observed in local slot 0 and progress in slot 1.
 */
package dk.jalsano.virtualtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.jalsano.virtualtraining.viewmodel.DaysperweekGetHealthDataViewModel;

public class FragmentDaysperweekGethealthdataBindingImpl extends FragmentDaysperweekGethealthdataBinding {

  /**
   * No included layouts, so no nested bindings are built.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 0 to 5 hold the root and the views with bindings; the table below puts id-only views in
   * slots 6 to 13.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.tb_toolbar, 6);
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.bt_temp, 7);
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.heading_layout, 8);
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.fromDatePicker, 9);
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.year, 10);
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.main_layout, 11);
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.imageView3, 12);
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.pb_custom, 13);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  /**
   * Built once for the first non-null model and then retargeted through setValue.
   */
  @Nullable
  private OnClickListenerImpl mPasswordViewModelClickListener;
  // 0x1: loginClick, 0x2: progress, 0x4: passwordViewModel, 0x8: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDaysperweekGethealthdataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots cover indexes 0 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentDaysperweekGethealthdataBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The count of 2 matches the two observable slots; index 0 is the root SlidingPaneLayout and
    // index 10 the year WheelView.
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
    // The tags were needed only for mapBindings to find these views.
    this.mboundView1.setTag(null);
    this.spRight.setTag(null);
    this.tvCardio.setTag(null);
    this.tvLoginText.setTag(null);
    this.tvMuscle.setTag(null);
    this.tvWeight.setTag(null);
    // Lets a later bind on the root view return this binding.
    setRootTag(root);
    // Queues a first pass that refreshes every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 matches both masks, 0xd and 0xe.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A non-zero value means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 is the passwordViewModel id also used by notifyPropertyChanged; any other id returns
    // false, and a value of the wrong type throws ClassCastException.
    if (8 == variableId) {
      setPasswordViewModel((DaysperweekGetHealthDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPasswordViewModel(@Nullable DaysperweekGetHealthDataViewModel PasswordViewModel) {
    this.mPasswordViewModel = PasswordViewModel;
    synchronized(this) {
      // 0x4 is in both masks, so a new model refreshes the listeners and the visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 is loginClick and 1 is progress, as registered in executeBindings; true asks
    // ViewDataBinding for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangePasswordViewModelLoginClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangePasswordViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePasswordViewModelLoginClick(androidx.databinding.ObservableField<java.lang.Boolean> PasswordViewModelLoginClick, int fieldId) {
    // fieldId 0 is how ObservableField reports a new value; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          // 0x1 matches only mask 0xd, so only the click wiring is redone.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePasswordViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> PasswordViewModelProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x2 matches only mask 0xe, so only the tvLoginText visibility is redone.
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
      // Reading and clearing under the lock means changes that arrive mid-pass set new bits and
      // trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null model these defaults apply: no listener, not clickable, visibility 0, which is
    // View.VISIBLE.
    java.lang.Integer PasswordViewModelProgressGet = null;
    dk.jalsano.virtualtraining.viewmodel.DaysperweekGetHealthDataViewModel passwordViewModel = mPasswordViewModel;
    androidx.databinding.ObservableField<java.lang.Boolean> passwordViewModelLoginClick = null;
    boolean passwordViewModelLoginClickGet = false;
    int passwordViewModelProgressGetVisibility = 0;
    androidx.databinding.ObservableField<java.lang.Integer> passwordViewModelProgress = null;
    OnClickListenerImpl passwordViewModelClickListener = null;

    // 0xf is every bit.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is loginClick, model or full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
                // The cached listener is reused and pointed at the current model; a null model
                // leaves the listener and loginClick null.
                if (passwordViewModel != null) {
                    // read passwordViewModel::onClickContinue
                    passwordViewModelClickListener = ((mPasswordViewModelClickListener == null) ? (mPasswordViewModelClickListener = new OnClickListenerImpl()) : mPasswordViewModelClickListener).setValue(passwordViewModel);
                    // read passwordViewModel.loginClick
                    passwordViewModelLoginClick = passwordViewModel.loginClick;
                }
                // Passing null unregisters any loginClick from a previous model, so that model can
                // no longer trigger rebinds.
                updateRegistration(0, passwordViewModelLoginClick);


                // safeUnbox maps a null Boolean to false.
                if (passwordViewModelLoginClick != null) {
                    // read passwordViewModel.loginClick.get()
                    passwordViewModelLoginClickGet = androidx.databinding.ViewDataBinding.safeUnbox(passwordViewModelLoginClick.get());
                }
        }
        // 0xe is progress, model or full rebind.
        if ((dirtyFlags & 0xeL) != 0) {


                if (passwordViewModel != null) {
                    // read passwordViewModel.progress
                    passwordViewModelProgress = passwordViewModel.progress;
                }
                // Same registration step for slot 1.
                updateRegistration(1, passwordViewModelProgress);


                // Example: progress holding 4, View.INVISIBLE, hides tvLoginText but keeps its
                // space; null gives 0 and shows it.
                if (passwordViewModelProgress != null) {
                    // read passwordViewModel.progress.get()
                    PasswordViewModelProgressGet = passwordViewModelProgress.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(passwordViewModel.progress.get())
                passwordViewModelProgressGetVisibility = androidx.databinding.ViewDataBinding.safeUnbox(PasswordViewModelProgressGet);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The listener is set before the clickable state, so a false loginClick leaves the
        // listener attached while the views ignore taps.
        ViewBindingAdapter.setOnClick(this.tvCardio, passwordViewModelClickListener, passwordViewModelLoginClickGet);
        ViewBindingAdapter.setOnClick(this.tvMuscle, passwordViewModelClickListener, passwordViewModelLoginClickGet);
        ViewBindingAdapter.setOnClick(this.tvWeight, passwordViewModelClickListener, passwordViewModelLoginClickGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The value is used as-is, so progress has to hold a View visibility constant.
        this.tvLoginText.setVisibility(passwordViewModelProgressGetVisibility);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * Target of forwarded clicks, replaced on each bind.
       */
      private dk.jalsano.virtualtraining.viewmodel.DaysperweekGetHealthDataViewModel value;
      public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.DaysperweekGetHealthDataViewModel value) {
          this.value = value;
          // A null result means setOnClick receives no listener and clears the handler.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
        // value is non-null here, because a view gets this listener only when setValue returned
        // it.
        value.onClickContinue(arg0); 
      }
  }

}
