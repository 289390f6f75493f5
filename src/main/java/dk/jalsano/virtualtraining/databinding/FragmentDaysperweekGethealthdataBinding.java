/*
 * Exposes the views of the fragment_daysperweek_gethealthdata layout as typed public fields, and
 * holds the bindable view model that FragmentDaysperweekGethealthdataBindingImpl applies to them.
 * The static inflate and bind factories pass this layout's resource id to ViewDataBinding, which
 * builds the concrete binding and fills these fields through the protected constructor. The model
 * goes in through the abstract setter and comes back out through the getter.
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

import dk.jalsano.virtualtraining.view.components.TextViewSemiBold;
import dk.jalsano.virtualtraining.viewmodel.DaysperweekGetHealthDataViewModel;

public abstract class FragmentDaysperweekGethealthdataBinding extends ViewDataBinding {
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
   * Written by the subclass setter, which also marks the model dirty and schedules a rebind, so a
   * direct assignment would not reach the views.
   */
  @Bindable
  protected DaysperweekGetHealthDataViewModel mPasswordViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, 2 in its
   * implementation; each view is kept in a final field and never reassigned.
   */
  protected FragmentDaysperweekGethealthdataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btTemp, LinearLayout fromDatePicker, LinearLayout headingLayout,
      ImageView imageView3, LinearLayout mainLayout, AVLoadingIndicatorView pbCustom,
      SlidingPaneLayout spRight, View tbToolbar, TextViewSemiBold tvCardio, TextView tvLoginText,
      TextViewSemiBold tvMuscle, TextViewSemiBold tvWeight, WheelView year) {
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
   * Implementations store the model and request a rebind; null is accepted and removes the click
   * handler from the three text views.
   */
  public abstract void setPasswordViewModel(@Nullable DaysperweekGetHealthDataViewModel passwordViewModel);

  @Nullable
  public DaysperweekGetHealthDataViewModel getPasswordViewModel() {
    return mPasswordViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDaysperweekGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaysperweekGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding picks the concrete binding class from the layout id.
    return ViewDataBinding.<FragmentDaysperweekGethealthdataBinding>inflateInternal(inflater, dk.jalsano.virtualtraining.R.layout.fragment_daysperweek_gethealthdata, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static FragmentDaysperweekGethealthdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaysperweekGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDaysperweekGethealthdataBinding>inflateInternal(inflater, dk.jalsano.virtualtraining.R.layout.fragment_daysperweek_gethealthdata, null, false, component);
  }

  /**
   * Binds an already inflated hierarchy of this layout, using the default component.
   */
  public static FragmentDaysperweekGethealthdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDaysperweekGethealthdataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_daysperweek_gethealthdata.
    return (FragmentDaysperweekGethealthdataBinding)bind(component, view, dk.jalsano.virtualtraining.R.layout.fragment_daysperweek_gethealthdata);
  }
}
