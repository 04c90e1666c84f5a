/*
 * Abstract binding for the progress_dialog_view layout. It holds a LinearLayout and an ImageView
 * named progressBar, assigned once in the constructor. Static inflate overloads build the layout
 * from a LayoutInflater, and bind overloads attach to an already-inflated view; both pass the
 * fixed layout id and a binding component to ViewDataBinding. Overloads without a component use
 * DataBindingUtil's default component.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public abstract class ProgressDialogViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayoutProgressBar;

    @NonNull
    public final ImageView progressBar;

    /**
     * _localFieldCount is passed through unchanged for the subclass's observable slots.
     */
    protected ProgressDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearLayoutProgressBar, ImageView progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutProgressBar = linearLayoutProgressBar;
        this.progressBar = progressBar;
    }

    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parented inflation; attachToRoot decides whether the new root is added to root.
     */
    @NonNull
    @Deprecated
    public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProgressDialogViewBinding>inflateInternal(inflater, R.layout.progress_dialog_view, root, attachToRoot, component);
    }

    /**
     * Parentless inflation with the default component.
     */
    @NonNull
    public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and false for attachToRoot, so the result is detached.
     */
    @NonNull
    @Deprecated
    public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ProgressDialogViewBinding>inflateInternal(inflater, R.layout.progress_dialog_view, null, false, component);
    }

    /**
     * Binds an existing view through the default component.
     */
    public static ProgressDialogViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from progress_dialog_view.
     */
    @Deprecated
    public static ProgressDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProgressDialogViewBinding)bind(component, view, R.layout.progress_dialog_view);
    }
}
