/*
 * Declares the views of the activity_start_walk_type layout as public final fields, together with
 * a bindable WalkTypeModel variable and static inflate and bind factories. A subclass supplies
 * setLoginVM and the rebinding logic, and it passes the views to the constructor in a fixed order.
 * The factories without a component argument use DataBindingUtil's default component.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.bigkoo.pickerview.lib.WheelView;
import com.wang.avi.AVLoadingIndicatorView;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.view.components.TextViewSemiBold;
import dk.jalsano.virtualtraining.viewmodel.WalkTypeModel;

public abstract class ActivityStartWalkTypeBinding extends ViewDataBinding {

    @NonNull
    public final Button btTemp;
    @NonNull
    public final RelativeLayout clActivity;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout flLeftPanel;
    @NonNull
    public final LinearLayout fromDatePicker;
    @NonNull
    public final LinearLayout headingLayout;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final AVLoadingIndicatorView pbCustom;
    @NonNull
    public final View rightPanel;
    @NonNull
    public final SlidingPaneLayout spMain;
    @NonNull
    public final SlidingPaneLayout spRight;
    @NonNull
    public final View tbToolbar;
    @NonNull
    public final TextViewSemiBold tvCardio;
    @NonNull
    public final TextView tvLoginText;
    @NonNull
    public final TextViewSemiBold tvMuscle;
    @NonNull
    public final TextViewSemiBold tvWeight;
    @NonNull
    public final WheelView year;

    /**
     * Written by the subclass's setLoginVM and returned by getLoginVM. It is null until a model is
     * set.
     */
    @Bindable
    protected WalkTypeModel mLoginVM;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The views arrive
     * in this parameter order and are stored unchanged.
     */
    protected ActivityStartWalkTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btTemp, RelativeLayout clActivity, FrameLayout flContainer, FrameLayout flLeftPanel, LinearLayout fromDatePicker, LinearLayout headingLayout, LinearLayout mainLayout, AVLoadingIndicatorView pbCustom, View rightPanel, SlidingPaneLayout spMain, SlidingPaneLayout spRight, View tbToolbar, TextViewSemiBold tvCardio, TextView tvLoginText, TextViewSemiBold tvMuscle, TextViewSemiBold tvWeight, WheelView year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btTemp = btTemp;
        this.clActivity = clActivity;
        this.flContainer = flContainer;
        this.flLeftPanel = flLeftPanel;
        this.fromDatePicker = fromDatePicker;
        this.headingLayout = headingLayout;
        this.mainLayout = mainLayout;
        this.pbCustom = pbCustom;
        this.rightPanel = rightPanel;
        this.spMain = spMain;
        this.spRight = spRight;
        this.tbToolbar = tbToolbar;
        this.tvCardio = tvCardio;
        this.tvLoginText = tvLoginText;
        this.tvMuscle = tvMuscle;
        this.tvWeight = tvWeight;
        this.year = year;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, and a null model is
     * allowed.
     */
    public abstract void setLoginVM(@Nullable WalkTypeModel loginVM);

    @Nullable
    public WalkTypeModel getLoginVM() {
        return mLoginVM;
    }

    @NonNull
    public static ActivityStartWalkTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the inflated layout is added to
        // root, in the same way LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStartWalkTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the activity_start_walk_type layout and returns its binding, typed as this
        // class.
        return ViewDataBinding.<ActivityStartWalkTypeBinding>inflateInternal(inflater, R.layout.activity_start_walk_type, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStartWalkTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout with no parent and without attaching it, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStartWalkTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStartWalkTypeBinding>inflateInternal(inflater, R.layout.activity_start_walk_type, null, false, component);
    }

    public static ActivityStartWalkTypeBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartWalkTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view was inflated from the activity_start_walk_type layout.
        return (ActivityStartWalkTypeBinding) bind(component, view, R.layout.activity_start_walk_type);
    }
}
