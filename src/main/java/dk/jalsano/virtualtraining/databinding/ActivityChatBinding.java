/*
 * Exposes the chat layout's id'd views as final fields, along with the ChatVM bound to them. Every
 * static inflate and bind entry point ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_chat. ActivityChatBindingImpl fills the fields from its bindings array and
 * implements setVm; callers read views from these fields and attach a model through setVm.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wang.avi.AVLoadingIndicatorView;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.viewmodel.ChatVM;

/**
 * Base binding for the activity_chat layout; exposes every view with an id, while the subclass
 * supplies setVm and the click bindings.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final EditText edtMsg;
    @NonNull
    public final ImageView imgSend;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final AVLoadingIndicatorView pbCustom;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout relativeProgress;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RelativeLayout tbToolbar;

    @Bindable
    protected ChatVM mVm;

    /**
     * Receives views that the subclass has already looked up, in alphabetical parameter order
     * rather than layout order.
     */
    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout
        , EditText edtMsg
        , ImageView imgSend
        , ImageView ivBack
        , AVLoadingIndicatorView pbCustom
        , RecyclerView recycler
        , RelativeLayout relativeProgress
        , SwipeRefreshLayout swipeRefresh
        , RelativeLayout tbToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.edtMsg = edtMsg;
        this.imgSend = imgSend;
        this.ivBack = ivBack;
        this.pbCustom = pbCustom;
        this.recycler = recycler;
        this.relativeProgress = relativeProgress;
        this.swipeRefresh = swipeRefresh;
        this.tbToolbar = tbToolbar;
    }

    /**
     * In ActivityChatBindingImpl this stores mVm, marks dirty bit 0x1 and requests a rebind.
     */
    public abstract void setVm(@Nullable ChatVM vm);

    @Nullable
    public ChatVM getVm() {
        // Null until setVm has been given a non-null model.
        return mVm;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true, the inflated view is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout params from one.
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
    }
    public static ActivityChatBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_chat, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
    }
}
