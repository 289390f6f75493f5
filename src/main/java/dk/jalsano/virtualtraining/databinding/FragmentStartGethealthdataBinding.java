/*
 * Holds typed handles to the views of the fragment_start_gethealthdata layout and the one bindable
 * StartGetHealthDataViewModel variable. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one. The
 * concrete subclass fills every field through the constructor and implements setPasswordViewModel,
 * so the views refresh when the model changes.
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

import com.wang.avi.AVLoadingIndicatorView;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.view.components.TextViewSemiBold;
import dk.jalsano.virtualtraining.viewmodel.StartGetHealthDataViewModel;

/**
 * Abstract, so that dirty tracking and writing model values into views stay in the subclass;
 * callers only use the fields, the getter and the factories.
 */
public abstract class FragmentStartGethealthdataBinding extends ViewDataBinding {
  @NonNull
  public final Button btTemp;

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

  /**
   * Typed as plain View, so a caller that needs a specific widget API must cast it.
   */
  @NonNull
  public final View tbToolbar;

  @NonNull
  public final TextViewSemiBold tvFemale;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextViewSemiBold tvMale;

  @NonNull
  public final TextViewSemiBold tvOther;

  /**
   * Change this only through setPasswordViewModel, which also schedules a rebind; assigning the
   * field directly would leave the views showing old values.
   */
  @Bindable
  protected StartGetHealthDataViewModel mPasswordViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners; each view argument is stored as given, so the subclass decides which inflated view
   * backs each field.
   */
  protected FragmentStartGethealthdataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btTemp, LinearLayout headingLayout, ImageView imageView3,
      LinearLayout mainLayout, AVLoadingIndicatorView pbCustom, SlidingPaneLayout spRight,
      View tbToolbar, TextViewSemiBold tvFemale, TextView tvLoginText, TextViewSemiBold tvMale,
      TextViewSemiBold tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTemp = btTemp;
    this.headingLayout = headingLayout;
    this.imageView3 = imageView3;
    this.mainLayout = mainLayout;
    this.pbCustom = pbCustom;
    this.spRight = spRight;
    this.tbToolbar = tbToolbar;
    this.tvFemale = tvFemale;
    this.tvLoginText = tvLoginText;
    this.tvMale = tvMale;
    this.tvOther = tvOther;
  }

  public abstract void setPasswordViewModel(@Nullable StartGetHealthDataViewModel passwordViewModel);

  @Nullable
  public StartGetHealthDataViewModel getPasswordViewModel() {
    // Returns whatever was last passed to setPasswordViewModel, or null before the first call.
    return mPasswordViewModel;
  }

  @NonNull
  public static FragmentStartGethealthdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied
    // to the root; use the root overload when the container is known.
    return ViewDataBinding.<FragmentStartGethealthdataBinding>inflateInternal(inflater, R.layout.fragment_start_gethealthdata, null, false, component);
  }

  @NonNull
  public static FragmentStartGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root during inflation; the binding is
    // returned either way.
    return ViewDataBinding.<FragmentStartGethealthdataBinding>inflateInternal(inflater, R.layout.fragment_start_gethealthdata, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartGethealthdataBinding bind(@NonNull View view) {
    // Use this when the view already exists, e.g. in a fragment's onViewCreated, instead of
    // inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartGethealthdataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout, because the layout id is what selects
    // the binding type that bind creates.
    return (FragmentStartGethealthdataBinding)bind(component, view, R.layout.fragment_start_gethealthdata);
  }
}
