/*
 * Declares the binding for the item_chat layout, exposing six of its views as final fields and
 * holding a bindable ChatItemViewModel that a subclass sets through setViewmodel. Every static
 * factory resolves to inflateInternal or bind with the layout item_chat. The overloads that take
 * no component use DataBindingUtil's default component.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.v3.modules.home.chatagency.ChatItemViewModel;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemChatBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView agencyMsg;
    @NonNull
    public final ConstraintLayout agencyMsgLt;
    @NonNull
    public final AppCompatImageView imageSendingFailedAlert;
    @NonNull
    public final CircularImageView imageViewAgencyLogo;
    @NonNull
    public final AppCompatTextView textSendingFailedAlert;
    @NonNull
    public final ConstraintLayout userMsg;
    @Bindable
    protected ChatItemViewModel mViewmodel;

    /**
     * The views arrive already found and cast by the subclass, and _localFieldCount tells the base
     * class how many observable slots to track.
     */
    protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView agencyMsg, ConstraintLayout agencyMsgLt, AppCompatImageView imageSendingFailedAlert,
        CircularImageView imageViewAgencyLogo, AppCompatTextView textSendingFailedAlert,
        ConstraintLayout userMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agencyMsg = agencyMsg;
        this.agencyMsgLt = agencyMsgLt;
        this.imageSendingFailedAlert = imageSendingFailedAlert;
        this.imageViewAgencyLogo = imageViewAgencyLogo;
        this.textSendingFailedAlert = textSendingFailedAlert;
        this.userMsg = userMsg;
    }

    public abstract void setViewmodel(@Nullable ChatItemViewModel viewmodel);

    @Nullable
    public ChatItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so a caller normally needs only the inflater, the
        // parent and the attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal building the binding for R.layout.item_chat, whose
        // binding type is this class.
        return (ItemChatBinding)ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, app.fendetia.R.layout.item_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // view hierarchy.
        return (ItemChatBinding)ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, app.fendetia.R.layout.item_chat, null, false, component);
    }

    @NonNull
    public static ItemChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_chat layout, since the binding is looked up by that
        // layout id before the cast.
        return (ItemChatBinding)bind(component, view, app.fendetia.R.layout.item_chat);
    }
}
