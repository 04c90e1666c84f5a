/*
 * Declares the binding for the command staff item layout. It exposes the profile card, personal
 * layout, user image, name layout, subtitle and user name text, and a plain view, plus the current
 * view model. Static inflate and bind methods create or attach it for item_command_staff, and the
 * subclass supplies setViewmodel.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.detail.ItemCommandStaffViewModel;

public abstract class ItemCommandStaffBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardViewUserProfile;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutPersonal;
    @NonNull
    public final android.widget.ImageView imageViewUser;
    @NonNull
    public final android.widget.LinearLayout linearLayoutName;
    @NonNull
    public final TextView textViewSubTitle;
    @NonNull
    public final TextView textViewUserName;
    @NonNull
    public final View view3;
    /**
     * Bindable holder for the view model; it is set only through the subclass's setViewmodel and
     * may be null.
     */
    @Bindable
    protected ItemCommandStaffViewModel mViewmodel;

    /** Called internally by the data binding runtime to create the view tree. */
    protected ItemCommandStaffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardViewUserProfile
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutPersonal
        , android.widget.ImageView imageViewUser
        , android.widget.LinearLayout linearLayoutName
        , TextView textViewSubTitle
        , TextView textViewUserName
        , View view3
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewUserProfile = cardViewUserProfile;
        this.constraintLayoutPersonal = constraintLayoutPersonal;
        this.imageViewUser = imageViewUser;
        this.linearLayoutName = linearLayoutName;
        this.textViewSubTitle = textViewSubTitle;
        this.textViewUserName = textViewUserName;
        this.view3 = view3;
    }

        /**
         * Returns the stored field as is; it does not run pending bindings.
         */
        public ItemCommandStaffViewModel getViewmodel() {
            return mViewmodel;
        }

        /**
         * Same as the four-argument form with the default binding component.
         */
        @NonNull
        public static ItemCommandStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ItemCommandStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // Each inflate path ends in inflateInternal with the item_command_staff layout id, so
            // the view tree and this binding are built together.
            return ViewDataBinding.<ItemCommandStaffBinding>inflateInternal(inflater, R.layout.item_command_staff, root, attachToRoot, component);
        }
        @NonNull
        public static ItemCommandStaffBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ItemCommandStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // With a null parent and attachToRoot false, the root view is returned detached and no
            // parent layout parameters are applied.
            return ViewDataBinding.<ItemCommandStaffBinding>inflateInternal(inflater, R.layout.item_command_staff, null, false, component)
            ;
        }
        @NonNull
        public static ItemCommandStaffBinding bind(@NonNull View view) {
            // Use on a view already inflated from item_command_staff; the result is cast to this
            // type.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ItemCommandStaffBinding bind(@NonNull View view, @Nullable Object component) {
            return (ItemCommandStaffBinding)bind(component, view, R.layout.item_command_staff);
        }

        /**
         * The implementation must store the value and schedule a rebind so the views pick it up.
         */
        public abstract void setViewmodel(@Nullable ItemCommandStaffViewModel Viewmodel);
}
