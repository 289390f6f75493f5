/*
 * Holds the views of layout_write_msg as public final fields. These are the subject and text
 * fields, the send image, a RelativeLayout, an AVLoadingIndicatorView and two plain View fields.
 * The constructor stores each view once. The inflate and bind overloads create the binding from
 * the layout, or from a view already inflated from it. With no variables to bind, callers read and
 * change these views directly.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wang.avi.AVLoadingIndicatorView;

import dk.jalsano.virtualtraining.R;

/**
 * Binding for the new-thread screen; it only exposes views, with no bound variables.
 */
public abstract class LayoutWriteMsgBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final EditText editSubject;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final ImageView imgSent;

  @NonNull
  public final RelativeLayout layoutPb;

  @NonNull
  public final AVLoadingIndicatorView pbCustom;

  /**
   * Typed only as View, so a caller needing more than View methods must cast.
   */
  @NonNull
  public final View tbToolbar;

  @NonNull
  public final View tempView;

  /**
   * _localFieldCount passes the number of observed slots to the base class.
   */
  protected LayoutWriteMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, EditText editSubject, EditText edtText, ImageView imgSent,
      RelativeLayout layoutPb, AVLoadingIndicatorView pbCustom, View tbToolbar, View tempView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.editSubject = editSubject;
    this.edtText = edtText;
    this.imgSent = imgSent;
    this.layoutPb = layoutPb;
    this.pbCustom = pbCustom;
    this.tbToolbar = tbToolbar;
    this.tempView = tempView;
  }

  @NonNull
  public static LayoutWriteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWriteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters.
    return androidx.databinding.ViewDataBinding.<LayoutWriteMsgBinding>inflateInternal(inflater, R.layout.layout_write_msg, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWriteMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWriteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return androidx.databinding.ViewDataBinding.<LayoutWriteMsgBinding>inflateInternal(inflater, R.layout.layout_write_msg, null, false, component);
  }

  public static LayoutWriteMsgBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWriteMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding over a view already inflated from layout_write_msg.
    return (LayoutWriteMsgBinding)bind(component, view, R.layout.layout_write_msg);
  }
}
