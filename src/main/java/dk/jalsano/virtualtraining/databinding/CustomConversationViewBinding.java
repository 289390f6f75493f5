/*
 * Gives typed access to the twelve views of the custom_conversation_view layout. It declares no
 * bindable variables, so it serves only as a holder of view references. inflate and bind delegate
 * to ViewDataBinding with R.layout.custom_conversation_view. CustomConversationViewBindingImpl
 * looks the views up and passes them to the protected constructor by position.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.jalsano.virtualtraining.R;

public abstract class CustomConversationViewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Typed as plain View, so callers must cast it before using any narrower widget methods.
   */
  @NonNull
  public final View bottomLineView;

  /**
   * CustomConversationViewBindingImpl passes its root view here, so item is the outermost view of
   * the conversation row.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final LinearLayout llTick;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LinearLayout rlMessage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvReadUnread;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final RelativeLayout usernameLayout;

  /**
   * Views arrive by position, and several share a type: five TextViews, two ImageViews, two
   * LinearLayouts and two RelativeLayouts. A reordered argument would still compile but would bind
   * the wrong view.
   */
  protected CustomConversationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLineView, RelativeLayout item, ImageView ivTick,
      LinearLayout llTick, TextView msg, LinearLayout rlMessage, TextView time, TextView tvName,
      TextView tvRead, TextView tvReadUnread, ImageView userImg, RelativeLayout usernameLayout) {
    // The twelve assignments that follow happen once, and every field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineView = bottomLineView;
    this.item = item;
    this.ivTick = ivTick;
    this.llTick = llTick;
    this.msg = msg;
    this.rlMessage = rlMessage;
    this.time = time;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvReadUnread = tvReadUnread;
    this.userImg = userImg;
    this.usernameLayout = usernameLayout;
  }

  /**
   * The non-deprecated inflate overloads forward the default binding component to the deprecated
   * ones, which call inflateInternal with this layout.
   */
  @NonNull
  public static CustomConversationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomConversationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<CustomConversationViewBinding>inflateInternal(inflater, R.layout.custom_conversation_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomConversationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no container layout
   * parameters here.
   */
  @NonNull
  @Deprecated
  public static CustomConversationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<CustomConversationViewBinding>inflateInternal(inflater, R.layout.custom_conversation_view, null, false, component);
  }

  /**
   * Binds an existing view inflated from custom_conversation_view and casts the result to this
   * type.
   */
  public static CustomConversationViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomConversationViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomConversationViewBinding)bind(component, view, R.layout.custom_conversation_view);
  }
}
