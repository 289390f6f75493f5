/*
 * Declares the five views of the left pane item layout as public final fields; this binding has no
 * variables. Static inflate and bind methods create or attach an instance for
 * layout_left_pane_adapter. The short forms pass DataBindingUtil's default component to the
 * deprecated forms that take it as an Object.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.jalsano.virtualtraining.R;

public abstract class LayoutLeftPaneAdapterBinding extends ViewDataBinding {

  public final ImageView ivItemIcon;
  public final ImageView ivMessageIndicator;
  public final RelativeLayout rlIconContainer;
  public final TextView tvItem;
  public final TextView tvMsgcount;

  /**
   * Receives the views from the subclass's bindings array; the subclass passes 0 for
   * _localFieldCount since nothing observable is bound.
   */
  protected LayoutLeftPaneAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemIcon, ImageView ivMessageIndicator,
      RelativeLayout rlIconContainer, TextView tvItem, TextView tvMsgcount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemIcon = ivItemIcon;
    this.ivMessageIndicator = ivMessageIndicator;
    this.rlIconContainer = rlIconContainer;
    this.tvItem = tvItem;
    this.tvMsgcount = tvMsgcount;
  }

  @NonNull
  public static LayoutLeftPaneAdapterBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutLeftPaneAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<LayoutLeftPaneAdapterBinding>inflateInternal(inflater, R.layout.layout_left_pane_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeftPaneAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutLeftPaneAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<LayoutLeftPaneAdapterBinding>inflateInternal(inflater, R.layout.layout_left_pane_adapter, null, false, component);
  }

  public static LayoutLeftPaneAdapterBinding bind(@NonNull View view) {
    // For a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutLeftPaneAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_left_pane_adapter.
    return (LayoutLeftPaneAdapterBinding)bind(component, view, R.layout.layout_left_pane_adapter);
  }
}
