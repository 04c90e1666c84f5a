/*
 * Declares the view references and bindable variables for the item_location_image layout, and
 * leaves both setters to a subclass that marks them dirty and rebinds. The static inflate and bind
 * factories build the binding through ViewDataBinding and cast the result to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers set a
 * viewmodel and an item click listener, and the concrete binding fills the views from them.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.v3.modules.home.chatagency.LocationChatItemViewModel;
import app.fendetia.v3.utils.OnItemClickListener;

public  abstract class ItemLocationImageBinding extends ViewDataBinding {
    /**
     * Frame whose mask the concrete binding sets from the chat position, and whose tap is sent to
     * the item listener.
     */
    @NonNull
    public final com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout frmMaskAnimated;
    @NonNull
    public final AppCompatImageView imageSendingFailedAlert;
    @NonNull
    public final RelativeLayout imageViewMarker;
    @NonNull
    public final AppCompatTextView textSendingFailedAlert;
    // variables
    @Bindable
    protected OnItemClickListener mListener;
    /**
     * Source of the chat position, user flag, sending error and location URL that drive the views.
     */
    @Bindable
    protected LocationChatItemViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks, and the
     * view arguments come from the bindings array that the subclass maps.
     */
    protected ItemLocationImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout frmMaskAnimated
        , AppCompatImageView imageSendingFailedAlert
        , RelativeLayout imageViewMarker
        , AppCompatTextView textSendingFailedAlert
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frmMaskAnimated = frmMaskAnimated;
        this.imageSendingFailedAlert = imageSendingFailedAlert;
        this.imageViewMarker = imageViewMarker;
        this.textSendingFailedAlert = textSendingFailedAlert;
    }
    /**
     * The implementation stores the listener and requests a rebind. With null, taps on the frame
     * do nothing, because the click path checks the listener first.
     */
    public abstract void setListener(@Nullable OnItemClickListener listener);
    @Nullable
    public OnItemClickListener getListener() {
        return mListener;
    }
    public abstract void setViewmodel(@Nullable LocationChatItemViewModel viewmodel);
    @Nullable
    public LocationChatItemViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ItemLocationImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLocationImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // root supplies layout parameters and, when attachToRoot is true, receives the inflated
        // view.
        return (ItemLocationImageBinding)ViewDataBinding.inflateInternal(inflater, app.fendetia.R.layout.item_location_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLocationImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLocationImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return (ItemLocationImageBinding)ViewDataBinding.inflateInternal(inflater, app.fendetia.R.layout.item_location_image, null, false, bindingComponent);
    }
    public static ItemLocationImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLocationImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast expects that view to come from
        // item_location_image.
        return (ItemLocationImageBinding)bind(bindingComponent, view, app.fendetia.R.layout.item_location_image);
    }
}
