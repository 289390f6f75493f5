/*
 * Holds typed references to the views of the fragment_imchallenged_gethealthdata layout and to the
 * IMChallengedGetHealthDataViewModel they bind to. Instances are made by inflating that layout or
 * by wrapping an already inflated view. Every static entry point goes through ViewDataBinding,
 * which builds the concrete subclass for the layout id. Unlike the height binding, this layout has
 * a year wheel but no month wheel, so the constructor takes one fewer view.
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
import dk.jalsano.virtualtraining.viewmodel.IMChallengedGetHealthDataViewModel;

public abstract class FragmentImchallengedGethealthdataBinding extends ViewDataBinding {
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

  /**
   * Fed from binding slot 0, so it sits at the top of the mapped hierarchy.
   */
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
  protected IMChallengedGetHealthDataViewModel mPasswordViewModel;

  /**
   * Views arrive in a fixed positional order that the subclass constructor must match. Several
   * neighbours share a type (three LinearLayouts, three TextViewSemiBold), so a swap would compile
   * but bind the wrong view. _localFieldCount reserves that many observable slots in the base
   * class.
   */
  protected FragmentImchallengedGethealthdataBinding(Object _bindingComponent, View _root,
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
   * The subclass sets the field, marks the binding dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setPasswordViewModel(
      @Nullable IMChallengedGetHealthDataViewModel passwordViewModel);

  @Nullable
  public IMChallengedGetHealthDataViewModel getPasswordViewModel() {
    // Returns the last model passed to the setter, or null.
    return mPasswordViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot mean what they mean for
   * LayoutInflater.inflate, with root also supplying layout parameters.
   */
  @NonNull
  public static FragmentImchallengedGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImchallengedGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_imchallenged_gethealthdata and lets ViewDataBinding build the
    // binding with the given component.
    return ViewDataBinding.<FragmentImchallengedGethealthdataBinding>inflateInternal(inflater, R.layout.fragment_imchallenged_gethealthdata, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentImchallengedGethealthdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImchallengedGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImchallengedGethealthdataBinding>inflateInternal(inflater, R.layout.fragment_imchallenged_gethealthdata, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast relies
   * on the view coming from fragment_imchallenged_gethealthdata.
   */
  public static FragmentImchallengedGethealthdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImchallengedGethealthdataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentImchallengedGethealthdataBinding)bind(component, view, R.layout.fragment_imchallenged_gethealthdata);
  }
}
