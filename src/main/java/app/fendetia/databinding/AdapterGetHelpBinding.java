/*
 * Gives typed, non-null references to the three views of the adapter_get_help layout, a root
 * ConstraintLayout, a divider and a title TextView, so callers need not search the view tree. An
 * instance comes from a static inflate overload or from bind on an existing view. Each path ends
 * in a ViewDataBinding helper, which builds the binding and fills these final fields through the
 * protected constructor.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public abstract class AdapterGetHelpBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constrainLayoutFavoritesPlace;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView textViewGeyHelpTile;

    /**
     * The views are assigned once here and never change afterwards; _localFieldCount tells the
     * base class how many observable fields this binding tracks.
     */
    protected AdapterGetHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constrainLayoutFavoritesPlace, View divider, TextView textViewGeyHelpTile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constrainLayoutFavoritesPlace = constrainLayoutFavoritesPlace;
        this.divider = divider;
        this.textViewGeyHelpTile = textViewGeyHelpTile;
    }

    @NonNull
    public static AdapterGetHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters, and the caller adds
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterGetHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterGetHelpBinding>inflateInternal(inflater, R.layout.adapter_get_help, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterGetHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterGetHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the inflated root's layout attributes have no container to be
        // resolved against.
        return ViewDataBinding.<AdapterGetHelpBinding>inflateInternal(inflater, R.layout.adapter_get_help, null, false, component);
    }

    public static AdapterGetHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterGetHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for view, which is why the
        // cast to this type holds.
        return (AdapterGetHelpBinding)bind(component, view, R.layout.adapter_get_help);
    }
}
