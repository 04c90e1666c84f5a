/*
 * Holds the action card and two action TextViews of the item_detail layout, together with a
 * bindable ItemDetailViewModel. It also offers the static inflate and bind entry points for that
 * layout. setViewmodel is left abstract, so a subclass decides how the model reaches these views.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardViewActions;
    @NonNull
    public final android.widget.TextView textViewQuickAction;
    @NonNull
    public final android.widget.TextView textViewSeeMoreAction;
    /**
     * Current view model, returned as-is by getViewmodel and null until a subclass's setViewmodel
     * stores one.
     */
    @Bindable
    protected app.fendetia.v3.modules.home.detail.ItemDetailViewModel mViewmodel;

    /**
     * The three views are expected in this order: the card first, then the quick-action text, then
     * the see-more text.
     */
    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView materialCardViewActions
        , android.widget.TextView textViewQuickAction, android.widget.TextView textViewSeeMoreAction
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialCardViewActions = materialCardViewActions;
        this.textViewQuickAction = textViewQuickAction;
        this.textViewSeeMoreAction = textViewSeeMoreAction;
    }
    public abstract void setViewmodel(@Nullable app.fendetia.v3.modules.home.detail.ItemDetailViewModel viewmodel);
    @Nullable
    public app.fendetia.v3.modules.home.detail.ItemDetailViewModel getViewmodel() {
        return mViewmodel;
    }

   /**
    * Delegates to the component overload with DataBindingUtil's default component; the root
    * supplies layout params and becomes the parent only when attachToRoot is true.
    */
   @NonNull
    public static ItemDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemDetailBinding>inflateInternal(inflater, app.fendetia.R.layout.item_detail, root, attachToRoot, component);
    }
   @NonNull
    public static ItemDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, matching the single-argument overload.
        return androidx.databinding.ViewDataBinding.<ItemDetailBinding>inflateInternal(inflater, app.fendetia.R.layout.item_detail, null, false, component);
    }
    /**
     * Meant for a view already inflated from R.layout.item_detail; the result is cast to this
     * type.
     */
    public static ItemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDetailBinding)bind(component, view, app.fendetia.R.layout.item_detail);
    }
}
