/*
 * Declares typed handles for the three views of the welcome item layout and static entry points
 * that either inflate that layout or attach to a view already inflated from it. Each inflate or
 * bind overload without a component argument fetches the default component from DataBindingUtil
 * and forwards to its deprecated twin. That twin hands the adapter_welcome_view resource to
 * ViewDataBinding, which builds the concrete subclass, and the subclass constructor fills the
 * three final fields.
 */
package app.fendetia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterWelcomeViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewIcon;
    @NonNull
    public final TextView textViewSubTitle;
    @NonNull
    public final TextView textViewTitle;
    /**
     * _localFieldCount tells the base class how many observables this binding may register; the
     * three views arrive already cast by the subclass from its mapped array.
     */
    protected AdapterWelcomeViewBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageViewIcon
        , TextView textViewSubTitle
        , TextView textViewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.textViewSubTitle = textViewSubTitle;
        this.textViewTitle = textViewTitle;
    }
    @NonNull
    public static AdapterWelcomeViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterWelcomeViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // root may be null; when it is given, attachToRoot decides whether the new view is added
        // to it or only uses it for layout parameters.
        return androidx.databinding.ViewDataBinding.<AdapterWelcomeViewBinding>inflateInternal(inflater, app.fendetia.R.layout.adapter_welcome_view, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterWelcomeViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterWelcomeViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a container itself.
        return androidx.databinding.ViewDataBinding.<AdapterWelcomeViewBinding>inflateInternal(inflater, app.fendetia.R.layout.adapter_welcome_view, null, false, component);
    }
    @NonNull
    public static AdapterWelcomeViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterWelcomeViewBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast assumes view was inflated from adapter_welcome_view, the layout named in the
        // call.
        return (AdapterWelcomeViewBinding)bind(component, view, app.fendetia.R.layout.adapter_welcome_view);
    }
}
