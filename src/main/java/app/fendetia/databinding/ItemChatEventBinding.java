/*
 * Declares the views and two bindable variables, an OnItemClickListener and an
 * EventChatItemViewModel, for the item_chat_event layout. It leaves the two setters abstract for a
 * concrete subclass. The static inflate and bind methods all pass R.layout.item_chat_event to the
 * ViewDataBinding helpers. The two-argument forms fill in DataBindingUtil's default component and
 * cast the result to this type.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.utils.OnItemClickListener;

public abstract class ItemChatEventBinding extends ViewDataBinding {

    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView imageViewAgencyLogo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView map;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewDetail;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddress;

    @Bindable
    protected OnItemClickListener mListener;

    @Bindable
    protected app.fendetia.v3.modules.home.chatagency.EventChatItemViewModel mViewmodel;

    /**
     * _localFieldCount is handed straight to ViewDataBinding and sets how many observables the
     * subclass may register.
     */
    protected ItemChatEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.mikhaellopez.circularimageview.CircularImageView imageViewAgencyLogo,
        androidx.appcompat.widget.AppCompatImageView map,
        androidx.appcompat.widget.AppCompatTextView textViewDate,
        androidx.appcompat.widget.AppCompatTextView textViewDetail,
        androidx.appcompat.widget.AppCompatTextView textViewTitle,
        androidx.appcompat.widget.AppCompatTextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewAgencyLogo = imageViewAgencyLogo;
        this.map = map;
        this.textViewDate = textViewDate;
        this.textViewDetail = textViewDetail;
        this.textViewTitle = textViewTitle;
        this.tvAddress = tvAddress;
    }

    /**
     * Abstract so that a subclass can store the value in mListener and schedule its own rebind.
     */
    public abstract void setListener(@Nullable OnItemClickListener Listener);
    @Nullable
    public OnItemClickListener getListener() {
        return mListener;
    }

    public abstract void setViewmodel(@Nullable app.fendetia.v3.modules.home.chatagency.EventChatItemViewModel Viewmodel);
    @Nullable
    public app.fendetia.v3.modules.home.chatagency.EventChatItemViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Passes the default component on to the deprecated four-argument form, which inflates
     * item_chat_event and casts the result.
     */
    @NonNull
    public static ItemChatEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemChatEventBinding)inflateInternal(inflater, R.layout.item_chat_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChatEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return (ItemChatEventBinding)inflateInternal(inflater, R.layout.item_chat_event, null, false, bindingComponent);
    }
    @NonNull
    public static ItemChatEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from item_chat_event instead of inflating a new
        // one.
        return (ItemChatEventBinding)bind(bindingComponent, view, R.layout.item_chat_event);
    }
}
