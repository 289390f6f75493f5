/*
 * Declares the view references and model slot for the server chooser layout, plus static methods
 * that inflate or bind that layout. The public view fields are set once by the constructor and
 * never reassigned. The concrete binding comes back from the library's inflateInternal or bind and
 * supplies setServerChooserModel; overloads without a component use DataBindingUtil's default
 * component.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.view.components.TextViewBold;
import dk.jalsano.virtualtraining.view.components.TextViewSemiBold;
import dk.jalsano.virtualtraining.viewmodel.ServerChooserModel;

public abstract class FragmentServerChooserBinding extends ViewDataBinding {
    /**
     * Final references handed in by the concrete binding's constructor, so each points at the same
     * view for the binding's lifetime.
     */
    public final ImageView imageView3;
    public final AVLoadingIndicatorView pbCustom;
    public final TextViewSemiBold serverDownBtn;
    public final LinearLayout serverDownLyt;
    public final TextView serverDownTxt;
    public final LinearLayout serverLyt;
    public final View tbToolbar;
    public final TextViewSemiBold tvServerAleris;
    public final TextViewSemiBold tvServerWelfaster;
    public final TextViewBold tvTitle;
    @Bindable
    protected ServerChooserModel mServerChooserModel;

    protected FragmentServerChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView imageView3, AVLoadingIndicatorView pbCustom,
                                           TextViewSemiBold serverDownBtn, LinearLayout serverDownLyt,
                                           TextView serverDownTxt, LinearLayout serverLyt, View tbToolbar,
                                           TextViewSemiBold tvServerAleris, TextViewSemiBold tvServerWelfaster,
                                           TextViewBold tvTitle) {
        // _localFieldCount is how many observables the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView3 = imageView3;
        this.pbCustom = pbCustom;
        this.serverDownBtn = serverDownBtn;
        this.serverDownLyt = serverDownLyt;
        this.serverDownTxt = serverDownTxt;
        this.serverLyt = serverLyt;
        this.tbToolbar = tbToolbar;
        this.tvServerAleris = tvServerAleris;
        this.tvServerWelfaster = tvServerWelfaster;
        this.tvTitle = tvTitle;
    }

    /**
     * Null until setServerChooserModel has been called.
     */
    public ServerChooserModel getServerChooserModel() {
        return mServerChooserModel;
    }

    public abstract void setServerChooserModel(ServerChooserModel serverChooserModel);

    /**
     * Delegates to the four-argument overload with the default component.
     */
    public static FragmentServerChooserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentServerChooserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentServerChooserBinding>inflateInternal(inflater, R.layout.fragment_server_chooser, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached, so the caller adds the returned root itself.
     */
    public static FragmentServerChooserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentServerChooserBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentServerChooserBinding>inflateInternal(inflater, R.layout.fragment_server_chooser, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_server_chooser instead of inflating a new one.
     */
    public static FragmentServerChooserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentServerChooserBinding bind(View view, Object component) {
        return (FragmentServerChooserBinding) bind(component, view, R.layout.fragment_server_chooser);
    }
}
