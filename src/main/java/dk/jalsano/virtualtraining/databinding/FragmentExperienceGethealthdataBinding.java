/*
 * Declares the views of the experience health-data layout as public fields and holds the
 * ExperienceGetHealthDataViewModel that the layout binds to. Every inflate and bind overload ends
 * in ViewDataBinding with R.layout.fragment_experience_gethealthdata and returns the result typed
 * as this abstract class. FragmentExperienceGethealthdataBindingImpl below supplies the behaviour.
 * Callers pass a model to setPasswordViewModel, and the subclass then tracks that model's
 * observable fields and updates the views.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.bigkoo.pickerview.lib.WheelView;
import com.wang.avi.AVLoadingIndicatorView;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.view.components.TextViewSemiBold;
import dk.jalsano.virtualtraining.viewmodel.ExperienceGetHealthDataViewModel;

/**
 * Stores only the view references and the current model. Setting the model, tracking changes and
 * rebinding are left to the subclass.
 */
public abstract class FragmentExperienceGethealthdataBinding extends ViewDataBinding {
  @NonNull
  public final Button btTemp;

  @NonNull
  public final LinearLayout fromDatePicker;

  @NonNull
  public final LinearLayout headingLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final AVLoadingIndicatorView pbCustom;

  @NonNull
  public final SlidingPaneLayout spRight;

  @NonNull
  public final View tbToolbar;

  @NonNull
  public final TextViewSemiBold tvCardio;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextViewSemiBold tvMuscle;

  @NonNull
  public final TextViewSemiBold tvWeight;

  @NonNull
  public final WheelView year;

  /**
   * Null until setPasswordViewModel runs. The subclass writes it there and reads it once at the
   * start of each executeBindings pass.
   */
  @Bindable
  protected ExperienceGetHealthDataViewModel mPasswordViewModel;

  /**
   * _localFieldCount is the number of observable slots the binding can watch through
   * updateRegistration; the subclass passes 2. The view arguments are assigned in order to their
   * final fields, so the subclass must pass each view at its matching position.
   */
  protected FragmentExperienceGethealthdataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btTemp, LinearLayout fromDatePicker,
      LinearLayout headingLayout, ImageView imageView3, LinearLayout mainLayout,
      AVLoadingIndicatorView pbCustom, SlidingPaneLayout spRight, View tbToolbar,
      TextViewSemiBold tvCardio, TextView tvLoginText, TextViewSemiBold tvMuscle,
      TextViewSemiBold tvWeight, WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTemp = btTemp;
    this.fromDatePicker = fromDatePicker;
    this.headingLayout = headingLayout;
    this.imageView3 = imageView3;
    this.mainLayout = mainLayout;
    this.pbCustom = pbCustom;
    this.spRight = spRight;
    this.tbToolbar = tbToolbar;
    this.tvCardio = tvCardio;
    this.tvLoginText = tvLoginText;
    this.tvMuscle = tvMuscle;
    this.tvWeight = tvWeight;
    this.year = year;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Passing null clears the
   * click listeners and bound values on the next pass.
   */
  public abstract void setPasswordViewModel(@Nullable ExperienceGetHealthDataViewModel passwordViewModel);

  /**
   * Returns the model last set, which may be null; no model is created here.
   */
  @Nullable
  public ExperienceGetHealthDataViewModel getPasswordViewModel() {
    return mPasswordViewModel;
  }

  @NonNull
  public static FragmentExperienceGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. With attachToRoot false, root only
    // supplies layout params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload in this class ends here or at the no-root variant below, and both
    // name the same layout resource.
    return ViewDataBinding.<FragmentExperienceGethealthdataBinding>inflateInternal(inflater, R.layout.fragment_experience_gethealthdata, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExperienceGethealthdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, so the returned root has no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave attaching the view to the caller.
    return ViewDataBinding.<FragmentExperienceGethealthdataBinding>inflateInternal(inflater, R.layout.fragment_experience_gethealthdata, null, false, component);
  }

  public static FragmentExperienceGethealthdataBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExperienceGethealthdataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a fragment_experience_gethealthdata inflation,
    // because that layout id is how ViewDataBinding resolves which binding to return.
    return (FragmentExperienceGethealthdataBinding)bind(component, view, R.layout.fragment_experience_gethealthdata);
  }
}
