/*
 * Exposes the txtTime view of the adapter_chat_receiver layout together with two bindable strings,
 * mDate and mValue. The subclass implements their setters so that changes reach the views.
 * Instances come from inflate or bind, which delegate to ViewDataBinding with
 * R.layout.adapter_chat_receiver.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import dk.jalsano.virtualtraining.R;

public abstract class AdapterChatReceiverBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView txtTime;

  /**
   * getDate returns this as is, so it is null until setDate runs. AdapterChatReceiverBindingImpl
   * writes it into txtTime.
   */
  @Bindable
  protected String mDate;

  /**
   * AdapterChatReceiverBindingImpl shows this in a view that has no public field here. Callers can
   * change that text only through setValue.
   */
  @Bindable
  protected String mValue;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks. txtTime is
   * stored once and never reassigned.
   */
  protected AdapterChatReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTime = txtTime;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  /**
   * The non-deprecated inflate overloads pass the default binding component to their deprecated
   * counterparts, which call inflateInternal with this layout.
   */
  @NonNull
  public static AdapterChatReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<AdapterChatReceiverBinding>inflateInternal(inflater, R.layout.adapter_chat_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<AdapterChatReceiverBinding>inflateInternal(inflater, R.layout.adapter_chat_receiver, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_chat_receiver and casts the result to this type.
   */
  public static AdapterChatReceiverBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatReceiverBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterChatReceiverBinding)bind(component, view, R.layout.adapter_chat_receiver);
  }
}
