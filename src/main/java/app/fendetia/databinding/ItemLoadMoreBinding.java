/*
 * Exposes the item_load_more layout's progressBarLoadMore view, with inflate and bind entry points
 * that either inflate R.layout.item_load_more or wrap an existing view. Overloads without a
 * component pass DataBindingUtil's default component. It declares no binding variables, so there
 * is no setter or view-model state to keep in step.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public abstract class ItemLoadMoreBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor and never replaced.
     */
    @NonNull
    public final android.widget.ProgressBar progressBarLoadMore;

    protected ItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBarLoadMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarLoadMore = progressBarLoadMore;
    }
    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLoadMoreBinding>inflateInternal(inflater, R.layout.item_load_more, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the result is never attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLoadMoreBinding>inflateInternal(inflater, R.layout.item_load_more, null, false, component);
    }
    /**
     * Wraps an already inflated item_load_more view instead of inflating a new one.
     */
    public static ItemLoadMoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLoadMoreBinding)bind(component, view, R.layout.item_load_more);
    }
}
