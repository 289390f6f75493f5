/*
 * Abstract binding for R.layout.activity_performance. It exposes ten non-null views of that layout
 * and a bindable PerformanceVM that concrete subclasses must accept through setPerformanceVM.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id. The overloads without a component argument pass DataBindingUtil's default component.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.viewmodel.PerformanceVM;

public abstract class ActivityPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLeftPanel;

  @NonNull
  public final ImageView ivTransBg;

  @NonNull
  public final LinearLayout mainContentLyt;

  @NonNull
  public final RelativeLayout mainlyt;

  @NonNull
  public final View rightPanel;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SlidingPaneLayout spMain;

  @NonNull
  public final SlidingPaneLayout spRight;

  @NonNull
  public final View tbToolbar;

  @NonNull
  public final TextView tvSyncText;

  /**
   * Written by the subclass's setter; getPerformanceVM returns null until that happens.
   */
  @Bindable
  protected PerformanceVM mPerformanceVM;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the performance
   * implementation passes 1.
   */
  protected ActivityPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLeftPanel, ImageView ivTransBg, LinearLayout mainContentLyt,
      RelativeLayout mainlyt, View rightPanel, RecyclerView rvItems, SlidingPaneLayout spMain,
      SlidingPaneLayout spRight, View tbToolbar, TextView tvSyncText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLeftPanel = flLeftPanel;
    this.ivTransBg = ivTransBg;
    this.mainContentLyt = mainContentLyt;
    this.mainlyt = mainlyt;
    this.rightPanel = rightPanel;
    this.rvItems = rvItems;
    this.spMain = spMain;
    this.spRight = spRight;
    this.tbToolbar = tbToolbar;
    this.tvSyncText = tvSyncText;
  }

  public abstract void setPerformanceVM(@Nullable PerformanceVM performanceVM);

  @Nullable
  public PerformanceVM getPerformanceVM() {
    return mPerformanceVM;
  }

  @NonNull
  public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type comes from the layout id, so inflating a different layout here would
    // fail.
    return ViewDataBinding.<ActivityPerformanceBinding>inflateInternal(inflater, R.layout.activity_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityPerformanceBinding>inflateInternal(inflater, R.layout.activity_performance, null, false, component);
  }

  public static ActivityPerformanceBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result.
    return (ActivityPerformanceBinding)bind(component, view, R.layout.activity_performance);
  }
}
