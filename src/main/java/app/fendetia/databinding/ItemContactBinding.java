/*
 * Declares the view references and the bindable ItemContactViewModel for the item_contact layout,
 * and leaves setViewmodel to a subclass that turns the model into view updates. The static inflate
 * overloads build the binding from R.layout.item_contact, and bind wraps a view that is already
 * inflated. The overloads that take no component pass DataBindingUtil's default component.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContactBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout constraintLayoutNews;
    @NonNull
    public final android.widget.ImageView imageViewCall;
    @NonNull
    public final android.widget.ImageView imageViewLocation;
    @NonNull
    public final android.widget.ImageView imageViewSMS;
    @NonNull
    public final android.widget.ImageView imageViewWeb;
    @NonNull
    public final android.widget.TextView textViewDirectoryName;
    @NonNull
    public final android.widget.TextView textViewSubTitle;
    @NonNull
    public final android.view.View viewDivider;
    /**
     * Current view model, stored by a subclass's setViewmodel and returned unchanged by
     * getViewmodel; null until one is set.
     */
    @Bindable
    protected app.fendetia.v3.modules.home.detail.ItemContactViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observables the subclass will watch; each view argument
     * arrives already cast from the mapped bindings, in the order the fields are declared.
     */
    protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout constraintLayoutNews, android.widget.ImageView imageViewCall
        , android.widget.ImageView imageViewLocation, android.widget.ImageView imageViewSMS, android.widget.ImageView imageViewWeb
        , android.widget.TextView textViewDirectoryName, android.widget.TextView textViewSubTitle, android.view.View viewDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutNews = constraintLayoutNews;
        this.imageViewCall = imageViewCall;
        this.imageViewLocation = imageViewLocation;
        this.imageViewSMS = imageViewSMS;
        this.imageViewWeb = imageViewWeb;
        this.textViewDirectoryName = textViewDirectoryName;
        this.textViewSubTitle = textViewSubTitle;
        this.viewDivider = viewDivider;
    }
    public abstract void setViewmodel(@Nullable app.fendetia.v3.modules.home.detail.ItemContactViewModel viewmodel);
    @Nullable
    public app.fendetia.v3.modules.home.detail.ItemContactViewModel getViewmodel() {
        return mViewmodel;
    }

   /**
    * A parent with attachToRoot false lets the parent's layout params apply to the row without
    * adding it to the parent.
    */
   @NonNull
    public static ItemContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, app.fendetia.R.layout.item_contact, root, attachToRoot, component);
    }
   /**
    * With no parent, the row is inflated detached, so layout params a parent would supply are not
    * applied.
    */
   @NonNull
    public static ItemContactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, app.fendetia.R.layout.item_contact, null, false, component);
    }
    /**
     * Meant for a view already inflated from R.layout.item_contact; the cast assumes the library
     * returns this binding type for that layout.
     */
    public static ItemContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContactBinding)bind(component, view, app.fendetia.R.layout.item_contact);
    }
}
