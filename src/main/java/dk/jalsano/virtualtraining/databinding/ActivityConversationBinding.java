/*
 * Exposes the conversation layout's six id'd views as final fields and provides inflate and bind
 * entry points for R.layout.activity_conversation. ActivityConversationBindingImpl supplies the
 * views from its bindings array. Since no model is bound, callers fill these views and wire their
 * listeners themselves.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import dk.jalsano.virtualtraining.R;

/**
 * Binding for the thread screen; it only exposes views, with no bound variables.
 */
public abstract class ActivityConversationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final EditText edtTextConvrsation;

  @NonNull
  public final ImageView imgSentConvrsation;

  @NonNull
  public final RelativeLayout layoutPb;

  @NonNull
  public final AVLoadingIndicatorView pbCustom;

  @NonNull
  public final RecyclerView recyclerConversation;

  /**
   * Typed as a plain View, so callers must cast it to reach any methods specific to the toolbar's
   * widget type.
   */
  @NonNull
  public final View tbToolbarConversation;

  /**
   * Parameters follow alphabetical field order, not layout order; ActivityConversationBindingImpl
   * maps its slots 1 to 6 onto them.
   */
  protected ActivityConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtTextConvrsation, ImageView imgSentConvrsation,
      RelativeLayout layoutPb, AVLoadingIndicatorView pbCustom, RecyclerView recyclerConversation,
      View tbToolbarConversation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTextConvrsation = edtTextConvrsation;
    this.imgSentConvrsation = imgSentConvrsation;
    this.layoutPb = layoutPb;
    this.pbCustom = pbCustom;
    this.recyclerConversation = recyclerConversation;
    this.tbToolbarConversation = tbToolbarConversation;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; with attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here with the activity_conversation layout id.
    return androidx.databinding.ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not generated from one.
    return androidx.databinding.ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
  }

  public static ActivityConversationBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_conversation, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
  }
}
