/*
 * Binds one ImageViewModel and an OnItemClickListener to an image slider card. The view model's
 * observable url is loaded into the image view, and its observable isVideo flag shows or hides the
 * two play overlays together. A tap on the image hands the current view model to the listener.
 * Setters and observable changes set bits in mDirtyFlags and request a rebind; executeBindings
 * snapshots and clears them and updates only the views they touch. Bit 0x1 marks a url change, 0x2
 * an isVideo change, 0x4 a new listener, 0x8 a new view model and 0x10 a full refresh.
 */
package app.fendetia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutImageSliderItemBindingImpl extends LayoutImageSliderItemBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutImageSliderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four views are collected: index 0 is the root card, 1 the image, 2 playBg and 3 play.
        // The super call passes index 3 before index 2 because its parameter order is play, then
        // playBg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutImageSliderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Up to 2 observable fields may be watched: url at local id 0 and isVideo at local id 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.imageViewAttachment.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.play.setTag(null);
        this.playBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x1b, 0x19, 0x1a and 0x10), so a
                // full refresh rebinds the url, the overlay visibility and the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 sets the listener and 17 the view model. Any other id returns false, and a value of
        // the wrong type fails the cast.
        if (7 == variableId) {
            setListener((app.fendetia.v3.utils.OnItemClickListener) variable);
        }
        else if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.alerts.ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable app.fendetia.v3.utils.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings, so a new listener changes no view. It
            // still takes effect because the click callback reads mListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.alerts.ImageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 lies in both 0x19 and 0x1a, so a new view model re-reads the url and isVideo.
            // The click listener is not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration indexes in executeBindings: 0 for url and 1 for
        // isVideo. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsVideo((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelUrl, int fieldId) {
        // Only the whole-object notification id marks the field dirty. Other ids return false and
        // cause no rebind.
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsVideo(androidx.databinding.ObservableBoolean ViewmodelIsVideo, int fieldId) {
        if (fieldId == app.fendetia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change arriving mid-pass sets
            // new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.fendetia.v3.utils.OnItemClickListener listener = mListener;
        boolean viewmodelIsVideoGet = false;
        int playVisibility = 0;
        androidx.databinding.ObservableBoolean viewmodelIsVideo = null;
        java.lang.String viewmodelUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUrl = null;
        app.fendetia.v3.modules.home.alerts.ImageViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x1bL) != 0) {


            // Mask 0x19 is a url change, a new view model or a full refresh. A null view model or
            // url field leaves the url null, and null is still passed to loadImageFromUrl.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.url
                        viewmodelUrl = viewmodel.url;
                    }
                    // Registering again on each pass moves the observer to the url field of the
                    // current view model, so its changes return through onFieldChange as local id
                    // 0.
                    updateRegistration(0, viewmodelUrl);

                if (viewmodelUrl != null) {
                    // read viewmodel.url.get()
                    viewmodelUrlGet = viewmodelUrl.get();
                }
            }
            // Mask 0x1a is an isVideo change, a new view model or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isVideo
                        viewmodelIsVideo = viewmodel.isVideo;
                    }
                    updateRegistration(1, viewmodelIsVideo);

                // A missing isVideo field counts as false, so the overlays become GONE. For
                // example, isVideo true gives VISIBLE for both play and playBg.
                if (viewmodelIsVideo != null) {
                    // read viewmodel.isVideo.get()
                    viewmodelIsVideoGet = viewmodelIsVideo.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelIsVideoGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewmodel.isVideo.get() ? View.VISIBLE : View.GONE
                    playVisibility = ((viewmodelIsVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageViewAttachment.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewAttachment, viewmodelUrlGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both overlay views get the same visibility value on every pass that reaches here.
            this.play.setVisibility(playVisibility);
            this.playBg.setVisibility(playVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        app.fendetia.v3.utils.OnItemClickListener listener = mListener;
        // viewmodel
        app.fendetia.v3.modules.home.alerts.ImageViewModel viewmodel = mViewmodel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // The listener and view model are read when clicked, not when bound. With no listener the
        // click is dropped, while a null view model is still passed to onItemClick.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onItemClick(viewmodel);
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback90;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
