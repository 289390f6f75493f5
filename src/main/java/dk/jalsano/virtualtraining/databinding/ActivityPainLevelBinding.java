/*
 * Declares the typed view holder for the activity_pain_level layout: fields for the layout's views
 * plus the PainLevelVM variable the layout binds to. The static inflate and bind methods build an
 * instance either by inflating that layout or by attaching to a view already inflated from it.
 * Both paths go through ViewDataBinding, which returns a concrete subclass that fills these fields
 * and implements setPainVM. Callers then set the view model with setPainVM.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.xw.repo.BubbleSeekBar;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.view.components.ButtonSemiBold;
import dk.jalsano.virtualtraining.view.components.TextViewSemiBold;
import dk.jalsano.virtualtraining.viewmodel.PainLevelVM;

public abstract class ActivityPainLevelBinding extends ViewDataBinding {
  @NonNull
  public final ButtonSemiBold btContinue;

  @NonNull
  public final Button btSkipL;

  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView dots;

  @NonNull
  public final FrameLayout flLeftPanel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View rightPanel;

  @NonNull
  public final RelativeLayout rlPbLand;

  @NonNull
  public final BubbleSeekBar seekbar;

  @NonNull
  public final RelativeLayout seekbarLyt;

  @NonNull
  public final LinearLayout smilyLyt;

  @NonNull
  public final SlidingPaneLayout spMain;

  @NonNull
  public final SlidingPaneLayout spRight;

  @NonNull
  public final LinearLayout tbLayout;

  @NonNull
  public final View tbToolbar;

  @NonNull
  public final LinearLayout topTextLyt;

  @NonNull
  public final TextViewSemiBold tvPainLevel;

  @NonNull
  public final TextView tvPainLevelL;

  @NonNull
  public final TextViewSemiBold tvPainText;

  @Bindable
  protected PainLevelVM mPainVM;

  protected ActivityPainLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonSemiBold btContinue, Button btSkipL, View centerView, ImageView dots,
      FrameLayout flLeftPanel, ImageView ivBg, RelativeLayout main, ProgressBar progressBar,
      RelativeLayout relativeLayout, View rightPanel, RelativeLayout rlPbLand,
      BubbleSeekBar seekbar, RelativeLayout seekbarLyt, LinearLayout smilyLyt,
      SlidingPaneLayout spMain, SlidingPaneLayout spRight, LinearLayout tbLayout, View tbToolbar,
      LinearLayout topTextLyt, TextViewSemiBold tvPainLevel, TextView tvPainLevelL,
      TextViewSemiBold tvPainText) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    // The view arguments are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.btSkipL = btSkipL;
    this.centerView = centerView;
    this.dots = dots;
    this.flLeftPanel = flLeftPanel;
    this.ivBg = ivBg;
    this.main = main;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.rightPanel = rightPanel;
    this.rlPbLand = rlPbLand;
    this.seekbar = seekbar;
    this.seekbarLyt = seekbarLyt;
    this.smilyLyt = smilyLyt;
    this.spMain = spMain;
    this.spRight = spRight;
    this.tbLayout = tbLayout;
    this.tbToolbar = tbToolbar;
    this.topTextLyt = topTextLyt;
    this.tvPainLevel = tvPainLevel;
    this.tvPainLevelL = tvPainLevelL;
    this.tvPainText = tvPainText;
  }

  /**
   * Abstract: the concrete binding decides how a new model is stored and applied to the views.
   */
  public abstract void setPainVM(@Nullable PainLevelVM painVM);

  @Nullable
  public PainLevelVM getPainVM() {
    return mPainVM;
  }

  @NonNull
  public static ActivityPainLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which can be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPainLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; a non-null root also
    // supplies layout parameters for the inflated root view.
    return ViewDataBinding.<ActivityPainLevelBinding>inflateInternal(inflater, R.layout.activity_pain_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPainLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPainLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters;
    // the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityPainLevelBinding>inflateInternal(inflater, R.layout.activity_pain_level, null, false, component);
  }

  public static ActivityPainLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPainLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_pain_level, so the cast relies on the view having been
    // inflated from that layout.
    return (ActivityPainLevelBinding)bind(component, view, R.layout.activity_pain_level);
  }
}
