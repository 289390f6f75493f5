/*
 * Exposes the txtTime view of the adapter_chat_sender layout and two bindable strings, mDate and
 * mValue, whose setters the subclass implements. It has the same shape as
 * AdapterChatReceiverBinding but is tied to R.layout.adapter_chat_sender. Instances come from
 * inflate or bind, which delegate to ViewDataBinding.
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

public abstract class AdapterChatSenderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView txtTime;

  /**
   * getDate returns this unchanged, so it is null before setDate is called.
   * AdapterChatSenderBindingImpl writes it into txtTime.
   */
  @Bindable
  protected String mDate;

  /**
   * AdapterChatSenderBindingImpl writes this into a view that has no public field here. Callers
   * can update that text only through setValue.
   */
  @Bindable
  protected String mValue;

  /**
   * txtTime is stored once. _localFieldCount is the number of observable local fields the subclass
   * tracks.
   */
  protected AdapterChatSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The non-deprecated overloads supply the default binding component and forward to the
   * deprecated ones, which call inflateInternal with this layout.
   */
  @NonNull
  public static AdapterChatSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<AdapterChatSenderBinding>inflateInternal(inflater, R.layout.adapter_chat_sender, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<AdapterChatSenderBinding>inflateInternal(inflater, R.layout.adapter_chat_sender, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_chat_sender and casts the result to this type.
   */
  public static AdapterChatSenderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatSenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterChatSenderBinding)bind(component, view, R.layout.adapter_chat_sender);
  }
}
