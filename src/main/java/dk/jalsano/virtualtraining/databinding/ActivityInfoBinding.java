/*
 * Holds typed references to every view of the info layout, including two skip buttons, two
 * progress bars, two sliding panes and an ExoPlayer video view, together with the InfoVM bound as
 * instructionVM. Instances come from the static inflate methods, which inflate
 * R.layout.activity_info, or from bind, which attaches to a view already showing that layout. In
 * both paths the ViewDataBinding base picks the concrete subclass that calls the protected
 * constructor. setInstructionVM is abstract and supplied by that subclass, while getInstructionVM
 * only reads the stored field.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.view.components.ButtonSemiBold;
import dk.jalsano.virtualtraining.view.components.TextViewBold;
import dk.jalsano.virtualtraining.viewmodel.InfoVM;

public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final ButtonSemiBold btSkip;

  @NonNull
  public final ButtonSemiBold btSkipL;

  @NonNull
  public final View centerView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final FrameLayout flLeftPanel;

  @NonNull
  public final LinearLayout instructionTablyt;

  @NonNull
  public final TextViewBold instructtitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHelpL;

  @NonNull
  public final ImageView ivMenuL;

  @NonNull
  public final LinearLayout linearLand;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLand;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View rightPanel;

  @NonNull
  public final RelativeLayout rlPbLand;

  @NonNull
  public final SlidingPaneLayout spMain;

  @NonNull
  public final SlidingPaneLayout spRight;

  @NonNull
  public final LinearLayout tbLayout;

  @NonNull
  public final LinearLayout tbLayoutL;

  @NonNull
  public final LinearLayout tbLayoutLl;

  @NonNull
  public final View tbToolbar;

  @NonNull
  public final TextView tvAudioText;

  @NonNull
  public final TextView tvSetsTextL;

  @NonNull
  public final TextView tvSetsTextLl;

  @NonNull
  public final View tvTemp;

  @NonNull
  public final LinearLayout tvTempp;

  @NonNull
  public final SimpleExoPlayerView vvVideo;

  /**
   * Written by the subclass in setInstructionVM; getInstructionVM returns null until a model has
   * been set.
   */
  @Bindable
  protected InfoVM mInstructionVM;

  /**
   * Stores all 29 views as passed, with no checks, so the subclass must supply them in exactly
   * this order. _localFieldCount is the number of observable slots that subclass registers.
   */
  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonSemiBold btSkip, ButtonSemiBold btSkipL, View centerView, FrameLayout flLayout,
      FrameLayout flLeftPanel, LinearLayout instructionTablyt, TextViewBold instructtitle,
      ImageView ivBg, ImageView ivHelpL, ImageView ivMenuL, LinearLayout linearLand,
      RelativeLayout main, ProgressBar progressBar, ProgressBar progressBarLand,
      RelativeLayout relativeLayout, View rightPanel, RelativeLayout rlPbLand,
      SlidingPaneLayout spMain, SlidingPaneLayout spRight, LinearLayout tbLayout,
      LinearLayout tbLayoutL, LinearLayout tbLayoutLl, View tbToolbar, TextView tvAudioText,
      TextView tvSetsTextL, TextView tvSetsTextLl, View tvTemp, LinearLayout tvTempp,
      SimpleExoPlayerView vvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSkip = btSkip;
    this.btSkipL = btSkipL;
    this.centerView = centerView;
    this.flLayout = flLayout;
    this.flLeftPanel = flLeftPanel;
    this.instructionTablyt = instructionTablyt;
    this.instructtitle = instructtitle;
    this.ivBg = ivBg;
    this.ivHelpL = ivHelpL;
    this.ivMenuL = ivMenuL;
    this.linearLand = linearLand;
    this.main = main;
    this.progressBar = progressBar;
    this.progressBarLand = progressBarLand;
    this.relativeLayout = relativeLayout;
    this.rightPanel = rightPanel;
    this.rlPbLand = rlPbLand;
    this.spMain = spMain;
    this.spRight = spRight;
    this.tbLayout = tbLayout;
    this.tbLayoutL = tbLayoutL;
    this.tbLayoutLl = tbLayoutLl;
    this.tbToolbar = tbToolbar;
    this.tvAudioText = tvAudioText;
    this.tvSetsTextL = tvSetsTextL;
    this.tvSetsTextLl = tvSetsTextLl;
    this.tvTemp = tvTemp;
    this.tvTempp = tvTempp;
    this.vvVideo = vvVideo;
  }

  /**
   * Abstract here; the subclass chosen at inflate or bind time decides how the model is stored and
   * applied to the views.
   */
  public abstract void setInstructionVM(@Nullable InfoVM instructionVM);

  @Nullable
  public InfoVM getInstructionVM() {
    return mInstructionVM;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the layout fixed to R.layout.activity_info, so the
    // returned binding matches the fields declared above.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, component);
  }

  /**
   * Intended for a view already inflated from the info layout; no new views are created.
   */
  public static ActivityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.activity_info and casts the result to this type.
    return (ActivityInfoBinding)bind(component, view, R.layout.activity_info);
  }
}
