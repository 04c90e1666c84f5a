/*
 * Declares the public shape of the nearby-list screen binding. It holds final references to an
 * include placeholder view, nested bindings for the progress and empty-state layouts, and the
 * RecyclerView. Every static inflate and bind method routes to ViewDataBinding helpers with the
 * activity_see_more_near_by layout. The overloads without a component fill in DataBindingUtil's
 * default component. A concrete subclass supplies the mapped views and the dirty-state handling.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySeeMoreNearByBinding extends ViewDataBinding {
    @NonNull
    public final View include;
    /**
     * This is the nested binding for the no_data_view include, not a plain view, so it carries its
     * own binding state.
     */
    @NonNull
    public final NoDataViewBinding linearLayoutNoData;
    @NonNull
    public final ProgressDialogViewBinding linearLayoutProgressBar;

    @NonNull
    public final RecyclerView recyclerViewNearBy;

    protected ActivitySeeMoreNearByBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View include, NoDataViewBinding linearLayoutNoData,
        ProgressDialogViewBinding linearLayoutProgressBar, RecyclerView recyclerViewNearBy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.linearLayoutNoData = linearLayoutNoData;
        // setContainedBinding ties each nested binding to this one as its container. Only the two
        // nested bindings are registered; include and the RecyclerView stay plain views.
        setContainedBinding(this.linearLayoutNoData);
        this.linearLayoutProgressBar = linearLayoutProgressBar;
        setContainedBinding(this.linearLayoutProgressBar);
        this.recyclerViewNearBy = recyclerViewNearBy;
    }

    public static ActivitySeeMoreNearByBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component, passing root and
        // attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySeeMoreNearByBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout through the data binding machinery and returns
        // the binding typed as this class.
        return ViewDataBinding.<ActivitySeeMoreNearByBinding>inflateInternal(inflater, app.fendetia.R.layout.activity_see_more_near_by, root, attachToRoot, component);
    }

    public static ActivitySeeMoreNearByBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySeeMoreNearByBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view unattached.
        return ViewDataBinding.<ActivitySeeMoreNearByBinding>inflateInternal(inflater, app.fendetia.R.layout.activity_see_more_near_by, null, false, component);
    }

    public static ActivitySeeMoreNearByBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySeeMoreNearByBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the protected bind(component, view, layoutId). The cast holds only
        // when the view comes from the activity_see_more_near_by layout.
        return (ActivitySeeMoreNearByBinding)bind(component, view, app.fendetia.R.layout.activity_see_more_near_by);
    }
}
