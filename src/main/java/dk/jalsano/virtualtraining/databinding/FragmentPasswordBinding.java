/*
 * Declares the typed view references and the bound PasswordViewModel slot for the
 * fragment_password layout, and offers static factories that inflate that layout or bind an
 * existing view of it. Each factory without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking overload. That
 * overload hands R.layout.fragment_password to ViewDataBinding, which picks the concrete subclass.
 * Subclasses pass the found views in through the constructor and implement setPasswordViewModel.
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
import dk.jalsano.virtualtraining.view.components.AutoResizeEditText;
import dk.jalsano.virtualtraining.view.components.TextViewSemiBold;
import dk.jalsano.virtualtraining.viewmodel.PasswordViewModel;

public abstract class FragmentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btTemp;

  @NonNull
  public final AutoResizeEditText etPassword;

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
  public final TextViewSemiBold tvContinue;

  @NonNull
  public final TextView tvLoginText;

  /**
   * Subclasses write this in setPasswordViewModel and read it while binding, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected PasswordViewModel mPasswordViewModel;

  protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btTemp, AutoResizeEditText etPassword, LinearLayout headingLayout, ImageView imageView3,
      LinearLayout mainLayout, AVLoadingIndicatorView pbCustom, SlidingPaneLayout spRight, View tbToolbar,
      TextViewSemiBold tvContinue, TextView tvLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTemp = btTemp;
    this.etPassword = etPassword;
    this.headingLayout = headingLayout;
    this.imageView3 = imageView3;
    this.mainLayout = mainLayout;
    this.pbCustom = pbCustom;
    this.spRight = spRight;
    this.tbToolbar = tbToolbar;
    this.tvContinue = tvContinue;
    this.tvLoginText = tvLoginText;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind; passing null leaves the
   * next pass with no click listener and no observed fields.
   */
  public abstract void setPasswordViewModel(@Nullable PasswordViewModel passwordViewModel);

  @Nullable
  public PasswordViewModel getPasswordViewModel() {
    return mPasswordViewModel;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the overload this forwards to names the layout, so a change of layout id is needed in
    // one place per pair of overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.fragment_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.fragment_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_password instead of inflating a new one;
   * the result is cast to this type.
   */
  public static FragmentPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPasswordBinding)bind(component, view, R.layout.fragment_password);
  }
}
