/*
 * Declares the views and view-model slot of the item_link layout, plus static entry points that
 * create the binding. The inflate overloads inflate R.layout.item_link and the bind overloads wrap
 * an existing view; the overloads without a component pass DataBindingUtil's default component.
 * ItemLinkBindingImpl supplies setViewmodel and the rebinding logic.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public abstract class ItemLinkBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardViewImage;
    @NonNull
    public final android.widget.ImageView imageViewIcon;
    @NonNull
    public final android.widget.LinearLayout linearLayoutLink;
    @NonNull
    public final android.widget.TextView textViewSafetyTitle;
    /**
     * Bindable slot assigned in the subclass's setViewmodel and returned by getViewmodel; it is
     * null until set.
     */
    @Bindable
    protected app.fendetia.v3.modules.home.detail.ItemLinkViewModel mViewmodel;

    protected ItemLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardViewImage
        , android.widget.ImageView imageViewIcon
        , android.widget.LinearLayout linearLayoutLink
        , android.widget.TextView textViewSafetyTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewImage = cardViewImage;
        this.imageViewIcon = imageViewIcon;
        this.linearLayoutLink = linearLayoutLink;
        this.textViewSafetyTitle = textViewSafetyTitle;
    }
    /**
     * Implementations store the view model and schedule a rebind so the views reflect it.
     */
    public abstract void setViewmodel(@Nullable app.fendetia.v3.modules.home.detail.ItemLinkViewModel Viewmodel);
    @Nullable
    public app.fendetia.v3.modules.home.detail.ItemLinkViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ItemLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLinkBinding>inflateInternal(inflater, R.layout.item_link, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLinkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the result is never attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLinkBinding>inflateInternal(inflater, R.layout.item_link, null, false, component);
    }
    /**
     * Wraps an already inflated item_link view instead of inflating a new one.
     */
    public static ItemLinkBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLinkBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLinkBinding)bind(component, view, R.layout.item_link);
    }
}
