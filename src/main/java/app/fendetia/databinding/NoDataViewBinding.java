/*
 * Abstract binding for the no_data_view layout. It holds an ImageView, a ConstraintLayout named
 * linearLayoutNoData and a title TextView. Its static inflate and bind overloads pass the
 * no_data_view layout id and a binding component to ViewDataBinding. NoDataViewBindingImpl extends
 * it and fills the fields from the inflated tree.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public abstract class NoDataViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewNoData;

    @NonNull
    public final ConstraintLayout linearLayoutNoData;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Fields are final and set once; the subclass passes them in the order declared here.
     */
    protected NoDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewNoData, ConstraintLayout linearLayoutNoData,
            TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewNoData = imageViewNoData;
        this.linearLayoutNoData = linearLayoutNoData;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Uses the default component from DataBindingUtil.
     */
    @NonNull
    public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shared target of the parented inflate overloads; the layout id is fixed to no_data_view.
     */
    @NonNull
    @Deprecated
    public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoDataViewBinding>inflateInternal(inflater, R.layout.no_data_view, root, attachToRoot, component);
    }

    /**
     * Parentless inflate with the default component.
     */
    @NonNull
    public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and does not attach, so the caller places the root itself.
     */
    @NonNull
    @Deprecated
    public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NoDataViewBinding>inflateInternal(inflater, R.layout.no_data_view, null, false, component);
    }

    /**
     * For a view that is already inflated; uses the default component.
     */
    public static NoDataViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoDataViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from no_data_view.
        return (NoDataViewBinding)bind(component, view, R.layout.no_data_view);
    }
}
