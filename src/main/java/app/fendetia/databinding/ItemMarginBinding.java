/*
 * Declares the binding type for the item_margin layout, which exposes no view references and only
 * a viewmodel variable. Callers create it with the static inflate or bind factories, which go
 * through ViewDataBinding and cast the result. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Storing the viewmodel and triggering a rebind are left to
 * the concrete setViewmodel.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.v3.modules.home.detail.ItemMarginViewModel;

public  abstract class ItemMarginBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ItemMarginViewModel mViewmodel;

    /**
     * Only the base fields are set, because the layout exposes no named views.
     */
    protected ItemMarginBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * getViewmodel returns mViewmodel directly, so its value changes only when an implementation
     * writes that field.
     */
    public abstract void setViewmodel(@Nullable ItemMarginViewModel viewmodel);
    @Nullable
    public ItemMarginViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ItemMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // root gives layout parameters and, when attachToRoot is true, receives the inflated view.
        return (ItemMarginBinding)ViewDataBinding.inflateInternal(inflater, app.fendetia.R.layout.item_margin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMarginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must attach the returned root.
        return (ItemMarginBinding)ViewDataBinding.inflateInternal(inflater, app.fendetia.R.layout.item_margin, null, false, bindingComponent);
    }
    public static ItemMarginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMarginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects a view inflated from item_margin.
        return (ItemMarginBinding)bind(bindingComponent, view, app.fendetia.R.layout.item_margin);
    }
}
