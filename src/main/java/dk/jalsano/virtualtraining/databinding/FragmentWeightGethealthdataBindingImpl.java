/*
 * Binds the weight health-data fragment layout to a WeightGetHealthDataViewModel through the
 * abstract binding class. Construction maps 15 view slots, clears binding tags and marks
 * everything dirty. Setting the view model, or a change to its loginClick or progress field, ORs
 * bits into mDirtyFlags and schedules executeBindings. That pass clears the flags under the lock
 * and re-reads only the values whose bits are set. It then makes the cardio, muscle and weight
 * text views clickable from loginClick and sets the login text's visibility from progress. The
 * year and month wheels, picker container and loading indicator are only found by id and receive
 * no bound values.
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

import com.bigkoo.pickerview.lib.WheelView;
import com.wang.avi.AVLoadingIndicatorView;

import dk.jalsano.virtualtraining.BR;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.view.components.TextViewSemiBold;
import dk.jalsano.virtualtraining.viewmodel.WeightGetHealthDataViewModel;

public class FragmentWeightGethealthdataBindingImpl extends FragmentWeightGethealthdataBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 6 to 14 come from these ids, slot 0 is the root, and slots 1 to 5 are tagged views. So
    // pb_custom is only looked up here and gets no bound value.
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
  private final RelativeLayout mboundView1;
  // variables
  @Nullable
  private OnClickListenerImpl mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener;

  // Constructor
  public FragmentWeightGethealthdataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 15 slots cover indexes 0 to 14, the highest being pb_custom.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentWeightGethealthdataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Order must match the superclass parameters: for example, fromDatePicker is slot 9, and
      // year, passed last, is slot 10.
      super(bindingComponent, root, 2
          , (Button) bindings[7]
          , (LinearLayout) bindings[9]
          , (LinearLayout) bindings[8]
          , (ImageView) bindings[13]
          , (LinearLayout) bindings[12]
          , (WheelView) bindings[11]
          , (AVLoadingIndicatorView) bindings[14]
          , (SlidingPaneLayout) bindings[0]
          , (View) bindings[6]
          , (TextViewSemiBold) bindings[2]
          , (TextView) bindings[5]
          , (TextViewSemiBold) bindings[4]
          , (TextViewSemiBold) bindings[3]
          , (WheelView) bindings[10]
          );
      // mboundView1 receives no bound value in this class; only its tag is cleared.
      this.mboundView1 = (RelativeLayout) bindings[1];
      this.mboundView1.setTag(null);
      this.spRight.setTag(null);
      this.tvCardio.setTag(null);
      // tvLoginText is a tagged view here, slot 5, because its visibility is bound.
      this.tvLoginText.setTag(null);
      this.tvMuscle.setTag(null);
      this.tvWeight.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x8 lies inside both 0xd and 0xe, so the next pass redoes click setup and
              // visibility.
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
      // 8 is the only variable id accepted; any other id returns false and stores nothing.
      if (8 == variableId) {
          setPasswordViewModel((WeightGetHealthDataViewModel) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setPasswordViewModel(@Nullable WeightGetHealthDataViewModel PasswordViewModel) {
      this.mPasswordViewModel = PasswordViewModel;
      synchronized(this) {
          // Bit 0x4 forces both observables to be re-read and re-registered against the new model.
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(BR.passwordViewModel);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              // These cases match the local ids 0 and 1 given to updateRegistration.
              return onChangePasswordViewModelLoginClick((ObservableField<Boolean>) object, fieldId);
          case 1 :
              return onChangePasswordViewModelProgress((ObservableField<Integer>) object, fieldId);
      }
      return false;
  }
  private boolean onChangePasswordViewModelLoginClick(ObservableField<Boolean> PasswordViewModelLoginClick, int fieldId) {
      // Only BR._all sets bit 0x1; true makes the base class schedule a rebind.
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
          // Taking and resetting the flags together under the lock keeps bits set during this pass
          // for the next one.
          mDirtyFlags = 0;
      }
      // localize variables for thread safety
      // passwordViewModel
      WeightGetHealthDataViewModel passwordViewModel = mPasswordViewModel;
      // passwordViewModel.progress.get(), used as the visibility value
      int androidDatabindingsafeUnboxPasswordViewModelProgressGet = 0;
      // passwordViewModel.loginClick.get()
      Boolean passwordViewModelLoginClickGet = null;
      // passwordViewModel.loginClick
      ObservableField<Boolean> passwordViewModelLoginClick = null;
      // Defaults to false, so without a view model the three text views end up unclickable.
      boolean androidDatabindingsafeUnboxPasswordViewModelLoginClickGet = false;
      // passwordViewModel.progress.get()
      Integer passwordViewModelProgressGet = null;
      OnClickListenerImpl passwordViewModelOnClickContinueAndroidViewViewOnClickListener = null;
      // passwordViewModel.progress
      ObservableField<Integer> passwordViewModelProgress = null;

      // 0xf joins all four bits, so an all-zero snapshot skips every read.
      if ((dirtyFlags & 0xfL) != 0) {

          // After invalidateAll the flags are 0x8, and 0x8 & 0xd is 0x8, so the listener and
          // clickability are recomputed.
          if ((dirtyFlags & 0xdL) != 0) {

              if (passwordViewModel != null) {
                  if (mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener == null) {
                      mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener = new OnClickListenerImpl();
                  }
                  // For a model that is not null, this gives back the reused listener now aimed at
                  // that model.
                  passwordViewModelOnClickContinueAndroidViewViewOnClickListener = mPasswordViewModelOnClickContinueAndroidViewViewOnClickListener.setValue(passwordViewModel);
                  passwordViewModelLoginClick = passwordViewModel.loginClick;
              }
              // Moves the local id 0 registration to the current loginClick, or drops it when
              // there is none.
              updateRegistration(0, passwordViewModelLoginClick);

              if (passwordViewModelLoginClick != null) {
                  // read passwordViewModel.loginClick.get()
                  passwordViewModelLoginClickGet = passwordViewModelLoginClick.get();
              }
              androidDatabindingsafeUnboxPasswordViewModelLoginClickGet = ViewDataBinding.safeUnbox(passwordViewModelLoginClickGet);
          }
          // A loginClick-only change gives 0x1 & 0xe == 0, so visibility is left alone.
          if ((dirtyFlags & 0xeL) != 0) {

              if (passwordViewModel != null) {
                  passwordViewModelProgress = passwordViewModel.progress;
              }
              updateRegistration(1, passwordViewModelProgress);

              if (passwordViewModelProgress != null) {
                  // read passwordViewModel.progress.get()
                  passwordViewModelProgressGet = passwordViewModelProgress.get();
              }
              // Null unboxes to 0, View.VISIBLE, so the login text shows when no progress value
              // exists.
              androidDatabindingsafeUnboxPasswordViewModelProgressGet = ViewDataBinding.safeUnbox(passwordViewModelProgressGet);
          }
      }
      // Click setup runs before visibility here, but the two blocks touch different views.
      if ((dirtyFlags & 0xdL) != 0) {

          ViewBindingAdapter.setOnClick(this.tvCardio, passwordViewModelOnClickContinueAndroidViewViewOnClickListener, androidDatabindingsafeUnboxPasswordViewModelLoginClickGet);
          ViewBindingAdapter.setOnClick(this.tvMuscle, passwordViewModelOnClickContinueAndroidViewViewOnClickListener, androidDatabindingsafeUnboxPasswordViewModelLoginClickGet);
          ViewBindingAdapter.setOnClick(this.tvWeight, passwordViewModelOnClickContinueAndroidViewViewOnClickListener, androidDatabindingsafeUnboxPasswordViewModelLoginClickGet);
      }
      if ((dirtyFlags & 0xeL) != 0) {

          // progress is passed through unchanged, so it has to hold a View visibility constant.
          this.tvLoginText.setVisibility(androidDatabindingsafeUnboxPasswordViewModelProgressGet);
      }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
      private WeightGetHealthDataViewModel value;
      public OnClickListenerImpl setValue(WeightGetHealthDataViewModel value) {
          this.value = value;
          // A null model yields null, so the text views get no listener rather than one with no
          // model.
          return value == null ? null : this;
      }
      @Override
      public void onClick(View arg0) {
          // All three text views share this listener; the clicked view is passed on to
          // onClickContinue.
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
