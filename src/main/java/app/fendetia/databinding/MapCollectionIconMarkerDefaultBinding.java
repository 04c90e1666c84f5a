/*
 * Abstract binding for the map_collection_icon_marker_default layout. It holds final references to
 * the marker's ConstraintLayout, a FrameLayout and two ImageViews. Static inflate and bind entry
 * points pass the layout id and a binding component to ViewDataBinding.
 * MapCollectionIconMarkerDefaultBindingImpl extends it and supplies the views from the inflated
 * hierarchy.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public abstract class MapCollectionIconMarkerDefaultBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayoutMarker;

    @NonNull
    public final FrameLayout frameLayoutCustomMarker;

    @NonNull
    public final ImageView imageViewActive;

    @NonNull
    public final ImageView imageViewIcon;

    /**
     * The view references are fixed at construction; _localFieldCount is the number of observable
     * slots the subclass uses.
     */
    protected MapCollectionIconMarkerDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayoutMarker, FrameLayout frameLayoutCustomMarker,
            ImageView imageViewActive, ImageView imageViewIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutMarker = constraintLayoutMarker;
        this.frameLayoutCustomMarker = frameLayoutCustomMarker;
        this.imageViewActive = imageViewActive;
        this.imageViewIcon = imageViewIcon;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil.
     */
    @NonNull
    public static MapCollectionIconMarkerDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end here or in the parentless variant; the layout id is fixed, so only
     * this layout can be produced.
     */
    @NonNull
    @Deprecated
    public static MapCollectionIconMarkerDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MapCollectionIconMarkerDefaultBinding>inflateInternal(inflater, R.layout.map_collection_icon_marker_default, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching the result.
     */
    @NonNull
    public static MapCollectionIconMarkerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null as parent and false for attachToRoot, so the caller must add the returned root
     * to a hierarchy.
     */
    @NonNull
    @Deprecated
    public static MapCollectionIconMarkerDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MapCollectionIconMarkerDefaultBinding>inflateInternal(inflater, R.layout.map_collection_icon_marker_default, null, false, component);
    }

    /**
     * Binds an already-inflated view, using the default component.
     */
    public static MapCollectionIconMarkerDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapCollectionIconMarkerDefaultBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // map_collection_icon_marker_default.
        return (MapCollectionIconMarkerDefaultBinding)bind(component, view, R.layout.map_collection_icon_marker_default);
    }
}
