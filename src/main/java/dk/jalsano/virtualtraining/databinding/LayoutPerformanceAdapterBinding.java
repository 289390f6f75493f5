/*
 * Exposes a row's root item and icon views, together with the PerformanceItemVM bound to them, and
 * provides inflate and bind entry points for R.layout.layout_performance_adapter. A concrete
 * subclass implements setViewModel, and getViewModel reads back mViewModel.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.viewmodel.PerformanceItemVM;

/**
 * Base binding for one portrait rating row; the subclass binds the row's name and click to its
 * PerformanceItemVM.
 */
public abstract class LayoutPerformanceAdapterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout item;
    @NonNull
    public final ImageView ivItemIcon;

    /**
     * Protected, so only subclasses write it; it is null until a model has been set.
     */
    @Bindable
    protected PerformanceItemVM mViewModel;

    /**
     * Receives views that the subclass has already looked up from the layout.
     */
    protected LayoutPerformanceAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout item
        , ImageView ivItemIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivItemIcon = ivItemIcon;
    }

    /**
     * Abstract: the concrete binding decides how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable PerformanceItemVM viewModel);

    @Nullable
    public PerformanceItemVM getViewModel() {
        // Null before any setViewModel call with a non-null model.
        return mViewModel;
    }

    @NonNull
    public static LayoutPerformanceAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload; with attachToRoot true, the row is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPerformanceAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPerformanceAdapterBinding>inflateInternal(inflater, R.layout.layout_performance_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPerformanceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPerformanceAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so no parent layout params are applied to the row.
        return ViewDataBinding.<LayoutPerformanceAdapterBinding>inflateInternal(inflater, R.layout.layout_performance_adapter, null, false, component);
    }
    public static LayoutPerformanceAdapterBinding bind(@NonNull View view) {
        // Binds a view already inflated from layout_performance_adapter, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPerformanceAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPerformanceAdapterBinding)bind(component, view, R.layout.layout_performance_adapter);
    }
}
