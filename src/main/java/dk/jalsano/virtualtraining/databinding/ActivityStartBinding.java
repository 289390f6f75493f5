/*
 * Abstract binding for R.layout.activity_start. It exposes sixteen non-null views, including the
 * name and password fields, the loading indicator and the sliding panes, plus a bindable
 * StartViewModel stored as loginVM. Callers obtain an instance through the static inflate and bind
 * overloads, which route to ViewDataBinding with this layout id. They then supply the view model
 * through the abstract setLoginVM.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.wang.avi.AVLoadingIndicatorView;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.view.components.AutoResizeEditText;
import dk.jalsano.virtualtraining.view.components.TextViewSemiBold;
import dk.jalsano.virtualtraining.viewmodel.StartViewModel;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final Button btTemp;

  @NonNull
  public final RelativeLayout clActivity;

  @NonNull
  public final AutoResizeEditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flLeftPanel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final AVLoadingIndicatorView pbCustom;

  @NonNull
  public final RelativeLayout relMainLyt;

  @NonNull
  public final View rightPanel;

  @NonNull
  public final SlidingPaneLayout spMain;

  @NonNull
  public final SlidingPaneLayout spRight;

  @NonNull
  public final View tbToolbar;

  @NonNull
  public final TextViewSemiBold tvContinue;

  @NonNull
  public final TextView tvLoginText;

  /**
   * Holds a StartViewModel despite the login name; getLoginVM returns null until a subclass
   * assigns it.
   */
  @Bindable
  protected StartViewModel mLoginVM;

  /**
   * The view parameters must arrive in this exact order, because a subclass passes them
   * positionally from its bindings array.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btTemp, RelativeLayout clActivity, AutoResizeEditText etName, EditText etPassword,
      FrameLayout flContainer, FrameLayout flLeftPanel, ImageView ivIcon, LinearLayout mainLayout,
      AVLoadingIndicatorView pbCustom, RelativeLayout relMainLyt, View rightPanel,
      SlidingPaneLayout spMain, SlidingPaneLayout spRight, View tbToolbar,
      TextViewSemiBold tvContinue, TextView tvLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTemp = btTemp;
    this.clActivity = clActivity;
    this.etName = etName;
    this.etPassword = etPassword;
    this.flContainer = flContainer;
    this.flLeftPanel = flLeftPanel;
    this.ivIcon = ivIcon;
    this.mainLayout = mainLayout;
    this.pbCustom = pbCustom;
    this.relMainLyt = relMainLyt;
    this.rightPanel = rightPanel;
    this.spMain = spMain;
    this.spRight = spRight;
    this.tbToolbar = tbToolbar;
    this.tvContinue = tvContinue;
    this.tvLoginText = tvLoginText;
  }

  /**
   * Accepts null; the subclass decides how the views react.
   */
  public abstract void setLoginVM(@Nullable StartViewModel loginVM);

  @Nullable
  public StartViewModel getLoginVM() {
    return mLoginVM;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding attached to its root.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes root null and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    // For a view that is already inflated, binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts it to this type.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
