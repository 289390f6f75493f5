/*
 * Declares the typed handle for the terms-and-conditions layout: it exposes six of the layout's
 * views as final fields, keeps the bindable ConditionViewModel for a subclass to apply, and offers
 * static inflate and bind factories. The overloads without a component pass the default binding
 * component to their deprecated twins. Those twins call the base class's inflateInternal or bind
 * with R.layout.terms_and_conditions_layout and return the result as this type, so callers never
 * deal with layout ids.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.wang.avi.AVLoadingIndicatorView;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.view.components.TextViewMedium;
import dk.jalsano.virtualtraining.viewmodel.ConditionViewModel;

public abstract class TermsAndConditionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextViewMedium conditionText;

  @NonNull
  public final LinearLayout mainConditionsLyt;

  @NonNull
  public final AVLoadingIndicatorView pbCustom;

  @NonNull
  public final SlidingPaneLayout spRight;

  @NonNull
  public final View tbToolbar;

  /**
   * Only read here through the getter; it is written by the abstract setter, whose implementation
   * also flags the binding dirty and schedules a rebind.
   */
  @Bindable
  protected ConditionViewModel mConditionViewModel;

  protected TermsAndConditionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextViewMedium conditionText, LinearLayout mainConditionsLyt,
      AVLoadingIndicatorView pbCustom, SlidingPaneLayout spRight, View tbToolbar) {
    // The local field count tells the base class how many observable fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.conditionText = conditionText;
    this.mainConditionsLyt = mainConditionsLyt;
    this.pbCustom = pbCustom;
    this.spRight = spRight;
    this.tbToolbar = tbToolbar;
  }

  public abstract void setConditionViewModel(@Nullable ConditionViewModel conditionViewModel);

  @Nullable
  public ConditionViewModel getConditionViewModel() {
    return mConditionViewModel;
  }

  @NonNull
  public static TermsAndConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, when attachToRoot is false the root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsAndConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TermsAndConditionsLayoutBinding>inflateInternal(inflater, R.layout.terms_and_conditions_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TermsAndConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsAndConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TermsAndConditionsLayoutBinding>inflateInternal(inflater, R.layout.terms_and_conditions_layout, null, false, component);
  }

  public static TermsAndConditionsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsAndConditionsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a terms_and_conditions_layout inflation.
    return (TermsAndConditionsLayoutBinding)bind(component, view, R.layout.terms_and_conditions_layout);
  }
}
