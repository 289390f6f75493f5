/*
 * Declares the view references and the InstructionsVM slot for the activity_instructions layout,
 * together with the static ways to get a binding. The inflate overloads inflate that layout
 * through inflateInternal, and bind attaches to a view tree that is already inflated. The
 * overloads that take no component use DataBindingUtil's default component, and the overloads that
 * take one are marked deprecated. How a model reaches the views is left to the subclass's
 * setInstructionVM.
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
import dk.jalsano.virtualtraining.viewmodel.InstructionsVM;

/**
 * Abstract: setInstructionVM has no body here, and the constructor is protected, so callers obtain
 * instances through inflate or bind.
 */
public abstract class ActivityInstructionsBinding extends ViewDataBinding {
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

  @Bindable
  protected InstructionsVM mInstructionVM;

  /**
   * Stores each view reference exactly as passed. _localFieldCount, handed to ViewDataBinding, is
   * the number of observables a subclass can register.
   */
  protected ActivityInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setInstructionVM(@Nullable InstructionsVM InstructionVM);

  @Nullable
  public InstructionsVM getInstructionVM() {
    // Returns the stored field as is, which may be null.
    return mInstructionVM;
  }

  @NonNull
  public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_instructions and casts the binding that inflateInternal returns
    // to this type.
    return (ActivityInstructionsBinding)inflateInternal(inflater, R.layout.activity_instructions, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
    // Same path as the four-argument overload, with a null root and attachToRoot set to false.
    return (ActivityInstructionsBinding)inflateInternal(inflater, R.layout.activity_instructions, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityInstructionsBinding bind(@NonNull View view) {
    // Used for a view that was already inflated from activity_instructions, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityInstructionsBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
    // Looks up the binding for R.layout.activity_instructions on the given view and casts it to
    // this type.
    return (ActivityInstructionsBinding)bind(bindingComponent, view, R.layout.activity_instructions);
  }
}
