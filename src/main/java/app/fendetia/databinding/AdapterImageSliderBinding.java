/*
 * Gives typed, non-null references to the four views of the adapter_image_slider layout: an
 * attachment image, a play icon with its background, and a thumbnail container. Callers inflate
 * the layout through a static inflate overload or wrap an existing view with bind. Every path
 * hands the layout id to ViewDataBinding, which builds the binding and sets these fields through
 * the protected constructor.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public abstract class AdapterImageSliderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewAttachment;

    @NonNull
    public final AppCompatImageView play;

    @NonNull
    public final AppCompatImageView playBg;

    @NonNull
    public final ConstraintLayout thumbnail;

    /**
     * Fields are final and set only here, so a subclass must pass its located views in this
     * parameter order.
     */
    protected AdapterImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewAttachment, AppCompatImageView play, AppCompatImageView playBg,
            ConstraintLayout thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewAttachment = imageViewAttachment;
        this.play = play;
        this.playBg = playBg;
        this.thumbnail = thumbnail;
    }

    @NonNull
    public static AdapterImageSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component fills the component argument, and the deprecated four-argument
        // overload does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterImageSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterImageSliderBinding>inflateInternal(inflater, R.layout.adapter_image_slider, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterImageSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the returned view is detached and the caller
        // decides where to add it.
        return ViewDataBinding.<AdapterImageSliderBinding>inflateInternal(inflater, R.layout.adapter_image_slider, null, false, component);
    }

    public static AdapterImageSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterImageSliderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class build the right binding for an already inflated view,
        // which the cast relies on.
        return (AdapterImageSliderBinding)bind(component, view, R.layout.adapter_image_slider);
    }
}
