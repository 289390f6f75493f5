/*
 * Declares the typed binding for the activity_login layout: public references to its views, the
 * bindable LoginViewModel variable, and static factories to inflate or bind the layout. A concrete
 * subclass supplies the views through the constructor and implements setLoginVM. The factories
 * without a component argument use DataBindingUtil's default component and call the deprecated
 * overloads, which pass the activity_login layout id to ViewDataBinding.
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
import dk.jalsano.virtualtraining.viewmodel.LoginViewModel;

/**
 * Each view field is assigned once in the constructor and is never reassigned.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final Button btTemp;

  public final RelativeLayout clActivity;

  public final AutoResizeEditText etName;

  public final EditText etPassword;

  public final FrameLayout flContainer;

  public final FrameLayout flLeftPanel;

  public final LinearLayout headingLayout;

  public final ImageView imageView3;

  public final LinearLayout mainLayout;

  public final AVLoadingIndicatorView pbCustom;

  public final RelativeLayout relMainLyt;

  public final View rightPanel;

  public final SlidingPaneLayout spMain;

  public final SlidingPaneLayout spRight;

  public final View tbToolbar;

  public final TextViewSemiBold tvContinue;

  public final TextView tvLoginText;

  /**
   * Holds the model last given to the subclass's setLoginVM, and stays null until then.
   */
  @Bindable
  protected LoginViewModel mLoginVM;

  /**
   * _localFieldCount tells the base class how many observer slots to allocate. The subclass passes
   * the views it located in the inflated layout.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btTemp, RelativeLayout clActivity, AutoResizeEditText etName, EditText etPassword,
      FrameLayout flContainer, FrameLayout flLeftPanel, LinearLayout headingLayout,
      ImageView imageView3, LinearLayout mainLayout, AVLoadingIndicatorView pbCustom,
      RelativeLayout relMainLyt, View rightPanel, SlidingPaneLayout spMain,
      SlidingPaneLayout spRight, View tbToolbar, TextViewSemiBold tvContinue,
      TextView tvLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTemp = btTemp;
    this.clActivity = clActivity;
    this.etName = etName;
    this.etPassword = etPassword;
    this.flContainer = flContainer;
    this.flLeftPanel = flLeftPanel;
    this.headingLayout = headingLayout;
    this.imageView3 = imageView3;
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
   * Implementations are expected to store the model in mLoginVM and schedule a rebind.
   */
  public abstract void setLoginVM(@Nullable LoginViewModel loginVM);

  @Nullable
  public LoginViewModel getLoginVM() {
    return mLoginVM;
  }

  /**
   * Passes the default binding component, so callers need not supply one.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_login into root (attaching it only when attachToRoot is
    // true) and returns the binding, which is cast to this type.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  /**
   * Creates a binding for a view that was already inflated from activity_login, using the default
   * component.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
