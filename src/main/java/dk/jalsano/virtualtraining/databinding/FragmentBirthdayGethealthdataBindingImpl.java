/*
 * Binds a BirthdayGetHealthDataViewModel to the birthday layout. The model's onClickContinue is
 * wired to tvCardio, tvMuscle and tvWeight, which accept taps only while loginClick holds true,
 * and the progress value becomes the visibility of tvLoginText. Pending work is kept as bits in
 * mDirtyFlags: the setter, invalidateAll and the two observable callbacks set bits, and
 * executeBindings clears them and refreshes only the views those bits cover. The model's two
 * ObservableField members sit in local slots 0 and 1, which is how onFieldChange tells them apart.
 */
package dk.jalsano.virtualtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.jalsano.virtualtraining.viewmodel.BirthdayGetHealthDataViewModel;

public class FragmentBirthdayGethealthdataBindingImpl extends FragmentBirthdayGethealthdataBinding {

  /**
   * No included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: slots 0 to 5 hold the root and the views that
    // carry bindings, slots 6 to 15 hold views that are found only by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.tb_toolbar, 6);
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.bt_temp, 7);
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.heading_layout, 8);
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.fromDatePicker, 9);
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.day, 10);
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.month, 11);
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.year, 12);
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.main_layout, 13);
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.imageView3, 14);
    sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.pb_custom, 15);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  /**
   * Created on the first bind with a non-null model, then reused with its target swapped through
   * setValue.
   */
  @Nullable
  private OnClickListenerImpl mPasswordViewModelClickListener;
  // 0x1: loginClick, 0x2: progress, 0x4: passwordViewModel, 0x8: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentBirthdayGethealthdataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots cover indexes 0 through 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentBirthdayGethealthdataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 2 reserves the slots used by updateRegistration 0 and 1; the array indexes
    // match the table above, with index 0 the root SlidingPaneLayout.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[7]
        , (com.bigkoo.pickerview.lib.WheelView) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (com.bigkoo.pickerview.lib.WheelView) bindings[11]
        , (com.wang.avi.AVLoadingIndicatorView) bindings[15]
        , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
        , (android.view.View) bindings[6]
        , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[4]
        , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[3]
        , (com.bigkoo.pickerview.lib.WheelView) bindings[12]
        );
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    // The binding tags are needed only by mapBindings to locate these views, so they are cleared
    // once the views are mapped.
    this.mboundView1.setTag(null);
    this.spRight.setTag(null);
    this.tvCardio.setTag(null);
    this.tvLoginText.setTag(null);
    this.tvMuscle.setTag(null);
    this.tvWeight.setTag(null);
    // Tags the root so that a later bind on this view returns this binding.
    setRootTag(root);
    // Forces the first executeBindings to refresh every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone matches both masks 0xd and 0xe, so every bound view is refreshed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 is the variable id of passwordViewModel, the same id passed to notifyPropertyChanged. Any
    // other id returns false and changes nothing, and a value of another type throws
    // ClassCastException.
    if (8 == variableId) {
      setPasswordViewModel((BirthdayGetHealthDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPasswordViewModel(@Nullable BirthdayGetHealthDataViewModel PasswordViewModel) {
    this.mPasswordViewModel = PasswordViewModel;
    synchronized(this) {
      // 0x4 falls in both masks, so a new model rebinds the click listeners and the visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings: 0 for loginClick, 1 for
    // progress. Returning true tells ViewDataBinding that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangePasswordViewModelLoginClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangePasswordViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePasswordViewModelLoginClick(androidx.databinding.ObservableField<java.lang.Boolean> PasswordViewModelLoginClick, int fieldId) {
    // ObservableField reports a change of its value with fieldId 0; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          // Only 0x1 is set, so the next pass redoes the click wiring and leaves tvLoginText
          // alone.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePasswordViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> PasswordViewModelProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x2 alone matches only mask 0xe, so the next pass refreshes just the tvLoginText
          // visibility.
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
      // The flags are read and cleared under the lock. A change that arrives while the views are
      // being updated therefore sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults for a null model: no listener, not clickable, and visibility 0, which is
    // View.VISIBLE.
    java.lang.Integer PasswordViewModelProgressGet = null;
    dk.jalsano.virtualtraining.viewmodel.BirthdayGetHealthDataViewModel passwordViewModel = mPasswordViewModel;
    androidx.databinding.ObservableField<java.lang.Boolean> passwordViewModelLoginClick = null;
    boolean passwordViewModelLoginClickGet = false;
    int passwordViewModelProgressGetVisibility = 0;
    androidx.databinding.ObservableField<java.lang.Integer> passwordViewModelProgress = null;
    OnClickListenerImpl passwordViewModelClickListener = null;

    // 0xf is the union of all four bits.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd covers loginClick, passwordViewModel and full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
                // The cached listener is pointed at the current model instead of being recreated;
                // with a null model, both the listener and loginClick stay null.
                if (passwordViewModel != null) {
                    // read passwordViewModel::onClickContinue
                    passwordViewModelClickListener = ((mPasswordViewModelClickListener == null) ? (mPasswordViewModelClickListener = new OnClickListenerImpl()) : mPasswordViewModelClickListener).setValue(passwordViewModel);
                    // read passwordViewModel.loginClick
                    passwordViewModelLoginClick = passwordViewModel.loginClick;
                }
                // Registering null detaches slot 0 from a previous model's loginClick, so that
                // model stops triggering rebinds; otherwise the new field is observed.
                updateRegistration(0, passwordViewModelLoginClick);


                // A null field and a null value both give false, because safeUnbox turns null into
                // false.
                if (passwordViewModelLoginClick != null) {
                    // read passwordViewModel.loginClick.get()
                    passwordViewModelLoginClickGet = androidx.databinding.ViewDataBinding.safeUnbox(passwordViewModelLoginClick.get());
                }
        }
        // 0xe covers progress, passwordViewModel and full rebind.
        if ((dirtyFlags & 0xeL) != 0) {


                if (passwordViewModel != null) {
                    // read passwordViewModel.progress
                    passwordViewModelProgress = passwordViewModel.progress;
                }
                // Same registration step as slot 0, here for progress.
                updateRegistration(1, passwordViewModelProgress);


                // Example: progress holding 8, which is View.GONE, gives visibility 8 and hides
                // tvLoginText; a null field or value unboxes to 0 and shows the view.
                if (passwordViewModelProgress != null) {
                    // read passwordViewModel.progress.get()
                    PasswordViewModelProgressGet = passwordViewModelProgress.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(passwordViewModel.progress.get())
                passwordViewModelProgressGetVisibility = androidx.databinding.ViewDataBinding.safeUnbox(PasswordViewModelProgressGet);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // setOnClick sets the listener first and the clickable state second, so while loginClick
        // is false the views keep the listener but do not react to taps.
        ViewBindingAdapter.setOnClick(this.tvCardio, passwordViewModelClickListener, passwordViewModelLoginClickGet);
        ViewBindingAdapter.setOnClick(this.tvMuscle, passwordViewModelClickListener, passwordViewModelLoginClickGet);
        ViewBindingAdapter.setOnClick(this.tvWeight, passwordViewModelClickListener, passwordViewModelLoginClickGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The progress value is applied unchanged, so it has to be one of the View visibility
        // constants.
        this.tvLoginText.setVisibility(passwordViewModelProgressGetVisibility);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * Model that clicks are forwarded to, replaced on each bind.
       */
      private dk.jalsano.virtualtraining.viewmodel.BirthdayGetHealthDataViewModel value;
      public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.BirthdayGetHealthDataViewModel value) {
          this.value = value;
          // Returning null for a null model means no listener is passed on, which clears the click
          // handler of the three views.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
        // Only reached through a view that got this instance back from setValue, which returns it
        // only for a non-null value.
        value.onClickContinue(arg0); 
      }
  }

}
