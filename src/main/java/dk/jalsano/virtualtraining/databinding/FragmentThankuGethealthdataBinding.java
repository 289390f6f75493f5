/*
 * Gives typed access to the views of the fragment_thanku_gethealthdata layout and holds one
 * bindable ThankuGetHealthDataViewModel. Its static inflate and bind factories either create that
 * layout or wrap a view already built from it. The factories work like those of
 * FragmentStartGethealthdataBinding, with the default component filled in for the short overloads.
 * The view set differs in its three labels, tvCardio, tvMuscle and tvWeight. A subclass must
 * supply the constructor arguments and implement setPasswordViewModel.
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
import dk.jalsano.virtualtraining.viewmodel.ThankuGetHealthDataViewModel;

/**
 * Abstract, so that the subclass owns dirty tracking and how model values reach the views.
 */
public abstract class FragmentThankuGethealthdataBinding extends ViewDataBinding {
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
   * A plain View, so any widget-specific use needs a cast.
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

  /**
   * Change this only through setPasswordViewModel, because writing the field alone would not
   * trigger a rebind.
   */
  @Bindable
  protected ThankuGetHealthDataViewModel mPasswordViewModel;

  /**
   * _localFieldCount reserves the number of observable slots the subclass registers; the views are
   * stored exactly as passed.
   */
  protected FragmentThankuGethealthdataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btTemp, LinearLayout headingLayout, ImageView imageView3,
      LinearLayout mainLayout, AVLoadingIndicatorView pbCustom, SlidingPaneLayout spRight,
      View tbToolbar, TextViewSemiBold tvCardio, TextView tvLoginText, TextViewSemiBold tvMuscle,
      TextViewSemiBold tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTemp = btTemp;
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
  }

  /**
   * The subclass must store the model, mark it dirty and request a rebind, or the views keep their
   * old values.
   */
  public abstract void setPasswordViewModel(
      @Nullable ThankuGetHealthDataViewModel passwordViewModel);

  @Nullable
  public ThankuGetHealthDataViewModel getPasswordViewModel() {
    // Null until setPasswordViewModel has been called with a model.
    return mPasswordViewModel;
  }

  @NonNull
  public static FragmentThankuGethealthdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThankuGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the root.
    return ViewDataBinding.<FragmentThankuGethealthdataBinding>inflateInternal(inflater, R.layout.fragment_thanku_gethealthdata, null, false, component);
  }

  @NonNull
  public static FragmentThankuGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, like the other short overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThankuGethealthdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root during inflation.
    return ViewDataBinding.<FragmentThankuGethealthdataBinding>inflateInternal(inflater, R.layout.fragment_thanku_gethealthdata, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThankuGethealthdataBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, e.g. one handed to a fragment after creation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThankuGethealthdataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views from this layout, since bind chooses the binding type from
    // the layout id.
    return (FragmentThankuGethealthdataBinding)bind(component, view, R.layout.fragment_thanku_gethealthdata);
  }
}
