/*
 * Holds typed references to the views of the dashboard layout and to the DashboardVM bound to it,
 * and offers static ways to get an instance, either by inflating that layout or by attaching to a
 * view that already shows it. Each inflate or bind call hands R.layout.activity_dashboard to the
 * ViewDataBinding base, which picks the concrete subclass that fills these fields. The public view
 * fields are final, so they point at the same views for the life of the binding. Callers then pass
 * a view model to setDashboardVM, whose body lives in that subclass.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.wang.avi.AVLoadingIndicatorView;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.view.components.TextViewBold;
import dk.jalsano.virtualtraining.view.components.TextViewSemiBold;
import dk.jalsano.virtualtraining.viewmodel.DashboardVM;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clMain;

  @NonNull
  public final FrameLayout flLeftPanel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTransBg;

  @NonNull
  public final AVLoadingIndicatorView pbCustom;

  @NonNull
  public final View rightPanel;

  @NonNull
  public final SlidingPaneLayout spMain;

  @NonNull
  public final SlidingPaneLayout spRight;

  @NonNull
  public final View tbToolbar;

  @NonNull
  public final TextViewBold textView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPasses;

  @NonNull
  public final TextViewSemiBold tvStart;

  @NonNull
  public final TextView tvSyncText;

  /**
   * Kept protected so that only the subclass writes it, inside setDashboardVM; getDashboardVM just
   * reads it back and returns null until a model has been set.
   */
  @Bindable
  protected DashboardVM mDashboardVM;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * Every view argument is stored as given, so a change to the layout's views must change both
   * this parameter list and the subclass call that fills it, in the same order.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clMain, FrameLayout flLeftPanel, ImageView ivIcon, ImageView ivTransBg,
      AVLoadingIndicatorView pbCustom, View rightPanel, SlidingPaneLayout spMain,
      SlidingPaneLayout spRight, View tbToolbar, TextViewBold textView, TextView tvName,
      TextView tvPasses, TextViewSemiBold tvStart, TextView tvSyncText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.flLeftPanel = flLeftPanel;
    this.ivIcon = ivIcon;
    this.ivTransBg = ivTransBg;
    this.pbCustom = pbCustom;
    this.rightPanel = rightPanel;
    this.spMain = spMain;
    this.spRight = spRight;
    this.tbToolbar = tbToolbar;
    this.textView = textView;
    this.tvName = tvName;
    this.tvPasses = tvPasses;
    this.tvStart = tvStart;
    this.tvSyncText = tvSyncText;
  }

  public abstract void setDashboardVM(@Nullable DashboardVM dashboardVM);

  @Nullable
  public DashboardVM getDashboardVM() {
    return mDashboardVM;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot true, the inflated
   * layout is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dashboard, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dashboard, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  /**
   * Wraps a view that already shows the dashboard layout instead of inflating new views, again
   * using the default binding component.
   */
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
