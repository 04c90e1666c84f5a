/*
 * Gives typed, non-null references to the three views of the adapter_nearby_agencies layout: a
 * CircularImageView logo, a LinearLayout container and a title TextView. Callers get an instance
 * from a static inflate overload or by wrapping an inflated view with bind. Each path passes the
 * layout id to ViewDataBinding, which builds the binding and fills these final fields through the
 * protected constructor.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class AdapterNearbyAgenciesBinding extends ViewDataBinding {
    @NonNull
    public final CircularImageView imageViewAgencyLogo;

    @NonNull
    public final LinearLayout linearLayoutAgency;

    @NonNull
    public final TextView textViewUserTitle;

    /**
     * Each view is stored once in parameter order; _localFieldCount is handed straight to the base
     * class.
     */
    protected AdapterNearbyAgenciesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CircularImageView imageViewAgencyLogo,
            LinearLayout linearLayoutAgency, TextView textViewUserTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewAgencyLogo = imageViewAgencyLogo;
        this.linearLayoutAgency = linearLayoutAgency;
        this.textViewUserTitle = textViewUserTitle;
    }

    @NonNull
    public static AdapterNearbyAgenciesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in and the deprecated overload does the inflating; with
        // attachToRoot false the caller must add the view to root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterNearbyAgenciesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterNearbyAgenciesBinding>inflateInternal(inflater, R.layout.adapter_nearby_agencies, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterNearbyAgenciesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is involved, so the root's layout attributes are not resolved until the view
        // is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterNearbyAgenciesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterNearbyAgenciesBinding>inflateInternal(inflater, R.layout.adapter_nearby_agencies, null, false, component);
    }

    public static AdapterNearbyAgenciesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterNearbyAgenciesBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id makes the base class build a binding of this type, which the cast
        // relies on.
        return (AdapterNearbyAgenciesBinding)bind(component, view, R.layout.adapter_nearby_agencies);
    }
}
