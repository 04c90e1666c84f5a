/*
 * Gives typed, non-null references to the four views of the adapter_near_by_agency layout: a
 * RecyclerView, two TextViews and a plain View named viewEvent. Every inflate overload and both
 * bind overloads pass that layout id on to ViewDataBinding. That class builds the binding and
 * fills these final fields through the protected constructor, so callers reach the views without
 * searching the tree.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;

public abstract class AdapterNearByAgencyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewNearByAgency;

    @NonNull
    public final TextView textViewSeeMore;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final View viewEvent;

    /**
     * The parameter order fixes which located view each field receives, so subclasses must pass
     * the views in this order.
     */
    protected AdapterNearByAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerViewNearByAgency, TextView textViewSeeMore, TextView textViewTitle,
            View viewEvent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewNearByAgency = recyclerViewNearByAgency;
        this.textViewSeeMore = textViewSeeMore;
        this.textViewTitle = textViewTitle;
        this.viewEvent = viewEvent;
    }

    @NonNull
    public static AdapterNearByAgencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the overload that inflates; attachToRoot
        // decides whether the view is added to root straight away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterNearByAgencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterNearByAgencyBinding>inflateInternal(inflater, R.layout.adapter_near_by_agency, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterNearByAgencyBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes are not applied against a container until
        // the caller adds the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterNearByAgencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterNearByAgencyBinding>inflateInternal(inflater, R.layout.adapter_near_by_agency, null, false, component);
    }

    public static AdapterNearByAgencyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterNearByAgencyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id makes the base class build a binding of this type.
        return (AdapterNearByAgencyBinding)bind(component, view, R.layout.adapter_near_by_agency);
    }
}
