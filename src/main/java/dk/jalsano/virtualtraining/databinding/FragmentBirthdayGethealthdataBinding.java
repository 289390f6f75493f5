/*
 * Exposes the views of the fragment_birthday_gethealthdata layout as typed public fields, and
 * holds the bindable view model that FragmentBirthdayGethealthdataBindingImpl applies to them.
 * Callers get an instance from one of the static inflate or bind factories. Each factory passes
 * this layout's resource id to ViewDataBinding, which builds the concrete binding and fills these
 * fields through the protected constructor. The view model goes in through the abstract setter and
 * comes back out through the getter.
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
import dk.jalsano.virtualtraining.viewmodel.BirthdayGetHealthDataViewModel;

public abstract class FragmentBirthdayGethealthdataBinding extends ViewDataBinding {
  @NonNull
  public final Button btTemp;

  @NonNull
  public final WheelView day;

  @NonNull
  public final LinearLayout fromDatePicker;

  @NonNull
  public final LinearLayout headingLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final WheelView month;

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
   * Backing store for the getter, written by the subclass setter, which also marks the model dirty
   * and schedules a rebind; assigning the field directly would leave the views showing the old
   * model.
   */
  @Bindable
  protected BirthdayGetHealthDataViewModel mPasswordViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; its implementation
   * passes 2. Each view is stored once in a final field, so the fields keep pointing at the views
   * found when the layout was mapped.
   */
  protected FragmentBirthdayGethealthdataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btTemp, WheelView day, LinearLayout fromDatePicker,
      LinearLayout headingLayout, ImageView imageView3, LinearLayout mainLayout, WheelView month,
      AVLoadingIndicatorView pbCustom, SlidingPaneLayout spRight, View tbToolbar,
      TextViewSemiBold tvCardio, TextView tvLoginText, TextViewSemiBold tvMuscle,
      TextViewSemiBold tvWeight, WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTemp = btTemp;
    this.day = day;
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
   * Implementations store the model, mark it dirty and request a rebind; null is accepted and
   * leaves the views with no click handler and default visibility.
   */
  public abstract void setPasswordViewModel(@Nullable BirthdayGetHealthDataViewModel passwordViewModel);

  @Nullable
  public BirthdayGetHealthDataViewModel getPasswordViewModel() {
    return mPasswordViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated views are added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBirthdayGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthdayGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding resolves the concrete binding class from the layout id and passes the
    // component on to binding adapters.
    return ViewDataBinding.<FragmentBirthdayGethealthdataBinding>inflateInternal(inflater, dk.jalsano.virtualtraining.R.layout.fragment_birthday_gethealthdata, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentBirthdayGethealthdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthdayGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBirthdayGethealthdataBinding>inflateInternal(inflater, dk.jalsano.virtualtraining.R.layout.fragment_birthday_gethealthdata, null, false, component);
  }

  /**
   * Binds an already inflated view hierarchy of this layout, using the default component.
   */
  public static FragmentBirthdayGethealthdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBirthdayGethealthdataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_birthday_gethealthdata.
    return (FragmentBirthdayGethealthdataBinding)bind(component, view, dk.jalsano.virtualtraining.R.layout.fragment_birthday_gethealthdata);
  }
}
