/*
 * Exposes one inbox row's views as final fields, with no bound model, and provides inflate and
 * bind entry points for R.layout.layout_message_adapter. LayoutMessageAdapterBindingImpl fills the
 * fields. Callers set the row's content on these views directly.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.jalsano.virtualtraining.R;

/**
 * Binding for one thread row of the inbox; it only exposes views, with no bound variables.
 */
public abstract class LayoutMessageAdapterBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemMsg;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvMsgcount;

  /**
   * Parameters follow alphabetical field order, not the slot order the subclass uses.
   */
  protected LayoutMessageAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout item, ImageView profile, TextView tvItemDate,
      TextView tvItemMsg, TextView tvItemName, TextView tvMsgcount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.profile = profile;
    this.tvItemDate = tvItemDate;
    this.tvItemMsg = tvItemMsg;
    this.tvItemName = tvItemName;
    this.tvMsgcount = tvMsgcount;
  }

  @NonNull
  public static LayoutMessageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row gets the parent's layout params but is not
    // added to the parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutMessageAdapterBinding>inflateInternal(inflater, R.layout.layout_message_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied.
    return androidx.databinding.ViewDataBinding.<LayoutMessageAdapterBinding>inflateInternal(inflater, R.layout.layout_message_adapter, null, false, component);
  }

  public static LayoutMessageAdapterBinding bind(@NonNull View view) {
    // Binds a row view already inflated from layout_message_adapter, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMessageAdapterBinding)bind(component, view, R.layout.layout_message_adapter);
  }
}
