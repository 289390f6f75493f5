/*
 * Gives typed access to the views of the activity_training layout and to the TrainingVM variable
 * that layout binds to. Callers get an instance from one of the static inflate methods, which
 * inflate R.layout.activity_training, or from bind, which wraps a view already inflated from that
 * layout. Both hand the work to ViewDataBinding, which produces the concrete subclass. That
 * subclass passes every view reference into the protected constructor and implements
 * setTrainingVM. The view fields are final and set once, so mTrainingVM is the only state that can
 * change after construction.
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
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.natasa.progressviews.CircleSegmentBar;
import com.wang.avi.AVLoadingIndicatorView;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.view.components.TextViewBold;
import dk.jalsano.virtualtraining.viewmodel.TrainingVM;

public abstract class ActivityTrainingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btPlay;

  @NonNull
  public final Button btPlayLand;

  /**
   * Typed as plain View, as are rightPanel and tbToolbar. Callers must cast it before using any
   * method of a more specific widget class.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final FrameLayout flLeftPanel;

  @NonNull
  public final ImageView imgSkipTraining;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout pausePlayIndctr;

  @NonNull
  public final TextView pauseTimeLeft;

  /**
   * The type comes from the com.dinuscxj progress bar library. If the layout switches this view to
   * another class, this field's type and the matching constructor parameter must change with it.
   */
  @NonNull
  public final CircleProgressBar pauseView;

  @NonNull
  public final TextView pausetextview;

  @NonNull
  public final AVLoadingIndicatorView pbCustom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLand;

  @NonNull
  public final ImageView progressLnd;

  @NonNull
  public final ImageView progressPrt;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View rightPanel;

  @NonNull
  public final RelativeLayout rlPbLand;

  /**
   * segmentBar and segmentBarLnd are two separate CircleSegmentBar instances, so updating one
   * leaves the other untouched.
   */
  @NonNull
  public final CircleSegmentBar segmentBar;

  @NonNull
  public final CircleSegmentBar segmentBarLnd;

  @NonNull
  public final LinearLayout setsLyt;

  @NonNull
  public final LinearLayout setsLytL;

  @NonNull
  public final SlidingPaneLayout spMain;

  @NonNull
  public final SlidingPaneLayout spRight;

  @NonNull
  public final LinearLayout tbLayout;

  @NonNull
  public final View tbToolbar;

  @NonNull
  public final TextView tempView;

  @NonNull
  public final TextView tempViewL;

  @NonNull
  public final TextView tvRaps;

  /**
   * TextViewBold comes from the app's view.components package. tvSets, tvSetsLl, tvSetsText,
   * tvSetsTextLl, tvTotalSets and tvTotalSetsLl use it, while every other text field, tvSetsTextL
   * included, is a plain TextView.
   */
  @NonNull
  public final TextViewBold tvSets;

  @NonNull
  public final TextViewBold tvSetsLl;

  @NonNull
  public final TextViewBold tvSetsText;

  @NonNull
  public final TextView tvSetsTextL;

  @NonNull
  public final TextViewBold tvSetsTextLl;

  @NonNull
  public final TextView tvSyncText;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTimeMin;

  @NonNull
  public final TextView tvTimeMinText;

  @NonNull
  public final TextView tvTimeMinTextL;

  @NonNull
  public final TextView tvTimeSec;

  @NonNull
  public final TextView tvTimeSecL;

  @NonNull
  public final TextViewBold tvTotalSets;

  @NonNull
  public final TextViewBold tvTotalSetsLl;

  /**
   * An ExoPlayer view. The binding only holds the reference; nothing in this class attaches a
   * player to it.
   */
  @NonNull
  public final SimpleExoPlayerView vvVideo;

  /**
   * This is the only non-final field. getTrainingVM returns it as is, so it reads null until some
   * code assigns a TrainingVM.
   */
  @Bindable
  protected TrainingVM mTrainingVM;

  /**
   * The subclass passes views by position, so the parameter order must stay in step with it.
   * Swapping two views of the same type, such as tvTimeMin and tvTimeSec, would still compile but
   * would silently bind the wrong view.
   */
  protected ActivityTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPlay, Button btPlayLand, View centerView, FrameLayout flLayout,
      FrameLayout flLeftPanel, ImageView imgSkipTraining, ImageView ivBg, RelativeLayout main,
      LinearLayout pausePlayIndctr, TextView pauseTimeLeft, CircleProgressBar pauseView,
      TextView pausetextview, AVLoadingIndicatorView pbCustom, ProgressBar progressBar,
      ProgressBar progressBarLand, ImageView progressLnd, ImageView progressPrt,
      RelativeLayout relativeLayout, View rightPanel, RelativeLayout rlPbLand,
      CircleSegmentBar segmentBar, CircleSegmentBar segmentBarLnd, LinearLayout setsLyt,
      LinearLayout setsLytL, SlidingPaneLayout spMain, SlidingPaneLayout spRight,
      LinearLayout tbLayout, View tbToolbar, TextView tempView, TextView tempViewL,
      TextView tvRaps, TextViewBold tvSets, TextViewBold tvSetsLl, TextViewBold tvSetsText,
      TextView tvSetsTextL, TextViewBold tvSetsTextLl, TextView tvSyncText, TextView tvTemp,
      TextView tvTimeMin, TextView tvTimeMinText, TextView tvTimeMinTextL, TextView tvTimeSec,
      TextView tvTimeSecL, TextViewBold tvTotalSets, TextViewBold tvTotalSetsLl,
      SimpleExoPlayerView vvVideo) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPlay = btPlay;
    this.btPlayLand = btPlayLand;
    this.centerView = centerView;
    this.flLayout = flLayout;
    this.flLeftPanel = flLeftPanel;
    this.imgSkipTraining = imgSkipTraining;
    this.ivBg = ivBg;
    this.main = main;
    this.pausePlayIndctr = pausePlayIndctr;
    this.pauseTimeLeft = pauseTimeLeft;
    this.pauseView = pauseView;
    this.pausetextview = pausetextview;
    this.pbCustom = pbCustom;
    this.progressBar = progressBar;
    this.progressBarLand = progressBarLand;
    this.progressLnd = progressLnd;
    this.progressPrt = progressPrt;
    this.relativeLayout = relativeLayout;
    this.rightPanel = rightPanel;
    this.rlPbLand = rlPbLand;
    this.segmentBar = segmentBar;
    this.segmentBarLnd = segmentBarLnd;
    this.setsLyt = setsLyt;
    this.setsLytL = setsLytL;
    this.spMain = spMain;
    this.spRight = spRight;
    this.tbLayout = tbLayout;
    this.tbToolbar = tbToolbar;
    this.tempView = tempView;
    this.tempViewL = tempViewL;
    this.tvRaps = tvRaps;
    this.tvSets = tvSets;
    this.tvSetsLl = tvSetsLl;
    this.tvSetsText = tvSetsText;
    this.tvSetsTextL = tvSetsTextL;
    this.tvSetsTextLl = tvSetsTextLl;
    this.tvSyncText = tvSyncText;
    this.tvTemp = tvTemp;
    this.tvTimeMin = tvTimeMin;
    this.tvTimeMinText = tvTimeMinText;
    this.tvTimeMinTextL = tvTimeMinTextL;
    this.tvTimeSec = tvTimeSec;
    this.tvTimeSecL = tvTimeSecL;
    this.tvTotalSets = tvTotalSets;
    this.tvTotalSetsLl = tvTotalSetsLl;
    this.vvVideo = vvVideo;
  }

  /**
   * Implemented by the concrete subclass and accepts null. getTrainingVM reports whatever ends up
   * in mTrainingVM.
   */
  public abstract void setTrainingVM(@Nullable TrainingVM trainingVM);

  @Nullable
  public TrainingVM getTrainingVM() {
    return mTrainingVM;
  }

  /**
   * Uses the library's default binding component. When root is given and attachToRoot is false,
   * root only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each non-deprecated inflate overload lands in this method or in its no-parent twin below,
   * passing the default component as component.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainingBinding>inflateInternal(inflater, R.layout.activity_training, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no container layout
   * parameters until it is added to one.
   */
  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityTrainingBinding>inflateInternal(inflater, R.layout.activity_training, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The layout id is passed so
   * ViewDataBinding can produce the matching binding, and the result is cast to this type.
   */
  public static ActivityTrainingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrainingBinding)bind(component, view, R.layout.activity_training);
  }
}
