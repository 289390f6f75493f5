/*
 * Declares the views of the weight health-data fragment layout as public final fields, plus a
 * nullable WeightGetHealthDataViewModel slot, and leaves setPasswordViewModel abstract for the
 * concrete binding. Static inflate and bind methods create or attach an instance for
 * fragment_weight_gethealthdata. Each short form passes DataBindingUtil's default component to the
 * deprecated form that takes it as an Object.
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
import dk.jalsano.virtualtraining.viewmodel.WeightGetHealthDataViewModel;

public abstract class FragmentWeightGethealthdataBinding extends ViewDataBinding {

  /**
   * Each view field is final and filled once by the constructor, so it points at the same view for
   * the life of the binding.
   */
  public final Button btTemp;
  public final LinearLayout fromDatePicker;
  public final LinearLayout headingLayout;
  public final ImageView imageView3;
  public final LinearLayout mainLayout;
  public final WheelView month;
  public final AVLoadingIndicatorView pbCustom;
  public final SlidingPaneLayout spRight;
  public final View tbToolbar;
  public final TextViewSemiBold tvCardio;
  public final TextView tvLoginText;
  public final TextViewSemiBold tvMuscle;
  public final TextViewSemiBold tvWeight;
  public final WheelView year;

  @Bindable
  protected WeightGetHealthDataViewModel mPasswordViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass registers. The views
   * arrive from the subclass's bindings array in this parameter order.
   */
  protected FragmentWeightGethealthdataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btTemp, LinearLayout fromDatePicker,
      LinearLayout headingLayout, ImageView imageView3, LinearLayout mainLayout,
      WheelView month, AVLoadingIndicatorView pbCustom, SlidingPaneLayout spRight, View tbToolbar,
      TextViewSemiBold tvCardio, TextView tvLoginText, TextViewSemiBold tvMuscle,
      TextViewSemiBold tvWeight, WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTemp = btTemp;
    this.fromDatePicker = fromDatePicker;
    this.headingLayout = headingLayout;
    this.imageView3 = imageView3;
    this.mainLayout = mainLayout;
    this.month = month;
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
   * The concrete binding stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setPasswordViewModel(@Nullable WeightGetHealthDataViewModel passwordViewModel);

  @Nullable
  public WeightGetHealthDataViewModel getPasswordViewModel() {
    // Returns null until a view model has been set.
    return mPasswordViewModel;
  }

  @NonNull
  public static FragmentWeightGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWeightGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentWeightGethealthdataBinding>inflateInternal(inflater, R.layout.fragment_weight_gethealthdata, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightGethealthdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWeightGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentWeightGethealthdataBinding>inflateInternal(inflater, R.layout.fragment_weight_gethealthdata, null, false, component);
  }

  public static FragmentWeightGethealthdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWeightGethealthdataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from
    // fragment_weight_gethealthdata.
    return (FragmentWeightGethealthdataBinding)bind(component, view, R.layout.fragment_weight_gethealthdata);
  }
}
