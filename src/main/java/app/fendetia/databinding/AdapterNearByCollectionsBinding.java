/*
 * Gives typed, non-null references to the five views of the adapter_near_by_collections layout: a
 * MaterialCardView, a RecyclerView, two TextViews and a plain View named view5. Both inflate paths
 * and both bind paths hand the layout id to ViewDataBinding, which builds the binding and fills
 * these final fields through the protected constructor. The overloads taking a component are
 * deprecated; the others forward to them with the default component.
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

import com.google.android.material.card.MaterialCardView;

public abstract class AdapterNearByCollectionsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardViewCollection;

    @NonNull
    public final RecyclerView recyclerViewCollection;

    @NonNull
    public final TextView textViewSeeMore;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final View view5;

    /**
     * Fields are assigned once here in parameter order, so a subclass must pass its located views
     * in exactly this order.
     */
    protected AdapterNearByCollectionsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView cardViewCollection,
            RecyclerView recyclerViewCollection, TextView textViewSeeMore, TextView textViewTitle,
            View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewCollection = cardViewCollection;
        this.recyclerViewCollection = recyclerViewCollection;
        this.textViewSeeMore = textViewSeeMore;
        this.textViewTitle = textViewTitle;
        this.view5 = view5;
    }

    @NonNull
    public static AdapterNearByCollectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once; with false, root is
        // used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterNearByCollectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterNearByCollectionsBinding>inflateInternal(inflater, R.layout.adapter_near_by_collections, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterNearByCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterNearByCollectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view for the caller to place.
        return ViewDataBinding.<AdapterNearByCollectionsBinding>inflateInternal(inflater, R.layout.adapter_near_by_collections, null, false, component);
    }

    public static AdapterNearByCollectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterNearByCollectionsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the base class which binding to build for view, which keeps this
        // cast valid.
        return (AdapterNearByCollectionsBinding)bind(component, view, R.layout.adapter_near_by_collections);
    }
}
