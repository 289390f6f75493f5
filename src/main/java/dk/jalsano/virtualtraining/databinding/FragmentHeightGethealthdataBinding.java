/*
 * Holds typed references to the views of the fragment_height_gethealthdata layout, together with
 * the view model variable those views bind to. Instances are made either by inflating that layout
 * or by wrapping a view that is already inflated. Each static entry point goes through
 * ViewDataBinding, which builds the concrete subclass for the layout id, so callers only ever see
 * this abstract type. The constructor assigns every view field once, and only the subclass setter
 * writes the view model; the getter reads it back.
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
import dk.jalsano.virtualtraining.viewmodel.HeightGetHealthDataViewModel;

public abstract class FragmentHeightGethealthdataBinding extends ViewDataBinding {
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

  /**
   * One of two WheelView pickers, month and year, that this layout holds; the challenge layout's
   * binding has only the year wheel.
   */
  @NonNull
  public final WheelView month;

  @NonNull
  public final AVLoadingIndicatorView pbCustom;

  @NonNull
  public final SlidingPaneLayout spRight;

  /**
   * Typed only as View, so any call specific to a subtype needs a cast.
   */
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

  @Bindable
  protected HeightGetHealthDataViewModel mPasswordViewModel;

  /**
   * Views arrive in a fixed positional order that the subclass constructor must match.
   * Neighbouring parameters share types (three LinearLayouts, three TextViewSemiBold, two
   * WheelViews), so a swapped argument would still compile but wire the wrong view.
   * _localFieldCount is the number of observable slots the base class reserves for listener
   * registrations.
   */
  protected FragmentHeightGethealthdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btTemp, LinearLayout fromDatePicker, LinearLayout headingLayout, ImageView imageView3,
      LinearLayout mainLayout, WheelView month, AVLoadingIndicatorView pbCustom,
      SlidingPaneLayout spRight, View tbToolbar, TextViewSemiBold tvCardio, TextView tvLoginText,
      TextViewSemiBold tvMuscle, TextViewSemiBold tvWeight, WheelView year) {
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
   * The subclass implementation also marks the binding dirty and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setPasswordViewModel(@Nullable HeightGetHealthDataViewModel passwordViewModel);

  @Nullable
  public HeightGetHealthDataViewModel getPasswordViewModel() {
    // Returns the last model passed to the setter, or null if none was set.
    return mPasswordViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot mean what they mean for
   * LayoutInflater.inflate, with root also supplying layout parameters.
   */
  @NonNull
  public static FragmentHeightGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_height_gethealthdata and lets ViewDataBinding build the binding,
   * handing the given component to any adapters that need one.
   */
  @NonNull
  @Deprecated
  public static FragmentHeightGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeightGethealthdataBinding>inflateInternal(inflater, R.layout.fragment_height_gethealthdata, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentHeightGethealthdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeightGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeightGethealthdataBinding>inflateInternal(inflater, R.layout.fragment_height_gethealthdata, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast relies
   * on the view's layout matching fragment_height_gethealthdata.
   */
  public static FragmentHeightGethealthdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeightGethealthdataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHeightGethealthdataBinding)bind(component, view, R.layout.fragment_height_gethealthdata);
  }
}
