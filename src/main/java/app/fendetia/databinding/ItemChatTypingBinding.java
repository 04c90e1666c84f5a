/*
 * Declares the binding for the typing-indicator chat item. It holds the circular agency logo view
 * and the current view model, and offers static ways to inflate or bind the item_chat_typing
 * layout. setViewmodel is left to a subclass, which must also schedule the rebind.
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
import app.fendetia.v3.modules.home.chatagency.ChatTypingViewModel;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemChatTypingBinding extends ViewDataBinding {

    @NonNull
    public final CircularImageView imageViewAgencyLogo;
    /**
     * This bindable field is written by the subclass's setViewmodel and read back through
     * getViewmodel; it may be null.
     */
    @Bindable
    protected ChatTypingViewModel mViewmodel;

    /** Called internally by the data binding runtime to create the view tree. */
    protected ItemChatTypingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircularImageView imageViewAgencyLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewAgencyLogo = imageViewAgencyLogo;
    }

        public ChatTypingViewModel getViewmodel() {
            return mViewmodel;
        }

        /**
         * Uses the default binding component. root and attachToRoot keep their usual
         * LayoutInflater meaning, so with a false attachToRoot the root is used only for layout
         * parameters.
         */
        @NonNull
        public static ItemChatTypingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ItemChatTypingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<ItemChatTypingBinding>inflateInternal(inflater, R.layout.item_chat_typing, root, attachToRoot, component);
        }
        /**
         * With no parent, the returned root view is not attached anywhere, and the caller must add
         * it.
         */
        @NonNull
        public static ItemChatTypingBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ItemChatTypingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            return ViewDataBinding.<ItemChatTypingBinding>inflateInternal(inflater, R.layout.item_chat_typing, null, false, component)
            ;
        }
        @NonNull
        public static ItemChatTypingBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ItemChatTypingBinding bind(@NonNull View view, @Nullable Object component) {
            // Expects a view inflated from item_chat_typing; the result is cast to this type.
            return (ItemChatTypingBinding)bind(component, view, R.layout.item_chat_typing);
        }

        public abstract void setViewmodel(@Nullable ChatTypingViewModel Viewmodel);
}
