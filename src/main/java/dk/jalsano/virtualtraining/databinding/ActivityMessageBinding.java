/*
 * Declares the binding type for the activity_message layout. It holds a final reference to each
 * view the layout gives an id, plus the bindable MessageVM variable, and leaves setting that
 * variable to a concrete subclass. The static inflate and bind methods create or attach an
 * instance for the layout through the data binding runtime, using the default binding component
 * when none is passed.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.wang.avi.AVLoadingIndicatorView;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.view.components.ButtonMedium;
import dk.jalsano.virtualtraining.view.components.ButtonSemiBold;
import dk.jalsano.virtualtraining.viewmodel.MessageVM;

public abstract class ActivityMessageBinding extends ViewDataBinding {
    @NonNull
    public final ButtonSemiBold btSend;
    @NonNull
    public final Button btSendL;
    @NonNull
    public final ButtonMedium btSkip;
    @NonNull
    public final Button btSkipL;
    @NonNull
    public final View centerView;
    @NonNull
    public final ImageView dots;
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final FrameLayout flLeftPanel;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivTransBg;
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final AVLoadingIndicatorView pbCustom;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final View rightPanel;
    @NonNull
    public final RelativeLayout rlPbLand;
    @NonNull
    public final SlidingPaneLayout spMain;
    @NonNull
    public final SlidingPaneLayout spRight;
    @NonNull
    public final LinearLayout tbLayout;
    @NonNull
    public final View tbToolbar;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView2L;
    @NonNull
    public final TextView tvCountRem;
    @NonNull
    public final TextView tvCountRemL;
    @Bindable
    protected MessageVM mMessageVM;

    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass will
     * watch; the views are stored unchanged, so the argument order must match the subclass's call.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonSemiBold btSend
        , Button btSendL
        , ButtonMedium btSkip
        , Button btSkipL
        , View centerView
        , ImageView dots
        , EditText etMessage
        , FrameLayout flLeftPanel
        , ImageView ivBg
        , ImageView ivTransBg
        , RelativeLayout main
        , AVLoadingIndicatorView pbCustom
        , RelativeLayout relativeLayout
        , View rightPanel
        , RelativeLayout rlPbLand
        , SlidingPaneLayout spMain
        , SlidingPaneLayout spRight
        , LinearLayout tbLayout
        , View tbToolbar
        , TextView textView2
        , TextView textView2L
        , TextView tvCountRem
        , TextView tvCountRemL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSend = btSend;
        this.btSendL = btSendL;
        this.btSkip = btSkip;
        this.btSkipL = btSkipL;
        this.centerView = centerView;
        this.dots = dots;
        this.etMessage = etMessage;
        this.flLeftPanel = flLeftPanel;
        this.ivBg = ivBg;
        this.ivTransBg = ivTransBg;
        this.main = main;
        this.pbCustom = pbCustom;
        this.relativeLayout = relativeLayout;
        this.rightPanel = rightPanel;
        this.rlPbLand = rlPbLand;
        this.spMain = spMain;
        this.spRight = spRight;
        this.tbLayout = tbLayout;
        this.tbToolbar = tbToolbar;
        this.textView2 = textView2;
        this.textView2L = textView2L;
        this.tvCountRem = tvCountRem;
        this.tvCountRemL = tvCountRemL;
    }

    /**
     * Each concrete binding implements how a new MessageVM, or null, is stored and applied to the
     * views.
     */
    public abstract void setMessageVM(@Nullable MessageVM messageVM);

    @Nullable
    public MessageVM getMessageVM() {
        // Returns null until a model has been stored in mMessageVM.
        return mMessageVM;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil as the default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_message, attaching it to root only when attachToRoot
        // is true, and returns the binding created for it.
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself.
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
    }
    public static ActivityMessageBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_message, because the runtime
        // picks the binding class by that layout id.
        return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
    }
}
