/*
 * Declares the view references and the viewmodel variable for the item_map layout: a map view, its
 * card, a title text and a see-more action. The setter is abstract, and the concrete binding marks
 * the variable dirty and rebinds. The static inflate and bind factories build or attach the
 * binding through ViewDataBinding and cast the result. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.v3.modules.home.detail.ItemMapViewModel;

public  abstract class ItemMapBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardViewMap;
    @NonNull
    public final TextView textViewQuickAction;
    @NonNull
    public final TextView textViewSeeMoreAction;
    // variables
    @Bindable
    protected ItemMapViewModel mViewmodel;

    /**
     * The view arguments come from the subclass's mapped bindings array, in the order the fields
     * are declared here.
     */
    protected ItemMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.maps.MapView mapView
        , com.google.android.material.card.MaterialCardView materialCardViewMap
        , TextView textViewQuickAction
        , TextView textViewSeeMoreAction
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.materialCardViewMap = materialCardViewMap;
        this.textViewQuickAction = textViewQuickAction;
        this.textViewSeeMoreAction = textViewSeeMoreAction;
    }
    /**
     * Null is accepted; the concrete binding then shows a null title and passes a null callback to
     * the map setup.
     */
    public abstract void setViewmodel(@Nullable ItemMapViewModel viewmodel);
    @Nullable
    public ItemMapViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from item_map.
        return (ItemMapBinding)ViewDataBinding.inflateInternal(inflater, app.fendetia.R.layout.item_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent view, so the caller must attach the returned root.
        return (ItemMapBinding)ViewDataBinding.inflateInternal(inflater, app.fendetia.R.layout.item_map, null, false, bindingComponent);
    }
    public static ItemMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to come from item_map.
        return (ItemMapBinding)bind(bindingComponent, view, app.fendetia.R.layout.item_map);
    }
}
