/*
 * Keeps one message-list row in step with a MessageItemViewModel: it watches seven observable
 * fields of the view model, turns their values into texts, a colour, visibilities and an image
 * URL, and routes a row click to an OnItemClickListener. Each setter or observable change ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the fields whose bits are set, re-registers their observables under slot ids 0 to
 * 6, and writes only the views those bits feed. A full invalidation also applies the skeleton
 * placeholder styling.
 */
package app.fendetia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.fendetia.BR;
import app.fendetia.R;
import app.fendetia.v3.modules.home.messagealerts.MessageItemViewModel;
import app.fendetia.v3.utils.BindingUtilsAdapter;
import app.fendetia.v3.utils.OnItemClickListener;

import com.eudycontreras.boneslibrary.bindings.SkeletonBindingsKt;
import com.eudycontreras.boneslibrary.bindings.SkeletonBoneBindingsKt;
import com.eudycontreras.boneslibrary.bindings.SkeletonShimmerBindingsKt;
import com.eudycontreras.boneslibrary.properties.ShapeType;

/**
 * Implementing the callback listener lets the click object built in the constructor route taps
 * back into _internalCallbackOnClick.
 */
public class ItemMessageBindingImpl extends ItemMessageBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id: top_layout fills slot 7 and
        // view_divider slot 8 of the bindings array.
        sViewsWithIds.put(R.id.top_layout, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One click object kept for the whole life of the binding; executeBindings attaches it to the
     * root together with a clickable flag.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 come from the layout's binding markers, 7 and 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching ids 0 to 6 in updateRegistration and
        // onFieldChange. The casts follow the layout's slot order: 4 activeSince, 1 logo, 6
        // lastMsg, 2 time, 3 titleHeader, 5 unreadMessage.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Clearing the tag removes the marker mapBindings used to locate each view; topLayout and
        // viewDivider were found by id and are not cleared here.
        this.activeSince.setTag(null);
        this.imageViewAgencyLogo.setTag(null);
        this.lastMsg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.titleHeader.setTag(null);
        this.unreadMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Called last so every field, mCallback84 included, is assigned before the first pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x200 is set; every mask that writes a view includes
                // it, so a full pass rebinds everything, and the skeleton block, which tests 0x200
                // alone, runs only on such a pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a listener-only change that no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 17 are the ids the two setters pass to notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (7 == variableId) {
            setListener((app.fendetia.v3.utils.OnItemClickListener) variable);
        }
        else if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.messagealerts.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable app.fendetia.v3.utils.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x80 appears in no mask that executeBindings tests, so a new listener redraws
            // nothing; the click handler reads mListener at the moment of the tap.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.messagealerts.MessageItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x100 is in every field-group mask, so a new view model, or null, makes the next
            // pass re-read and re-register all seven observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each
        // handler sets the bit with the same number, e.g. slot 3 sets 0x8 for lastMsg. Returning
        // true marks the change as needing a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelShortTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelTimeAgo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelLastMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelHideSkeleton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsOpen(androidx.databinding.ObservableBoolean ViewmodelIsOpen, int fieldId) {
        // Only the whole-object notification BR._all is handled, which is how an observable field
        // reports a new value; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShortTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelShortTitle, int fieldId) {
        // 0x2 is tested only by the titleHeader group and its text write.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTimeAgo(androidx.databinding.ObservableField<java.lang.String> ViewmodelTimeAgo, int fieldId) {
        // 0x4 reaches only the time text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLastMsg(androidx.databinding.ObservableField<java.lang.String> ViewmodelLastMsg, int fieldId) {
        // 0x8 feeds three outputs: the lastMsg text, its visibility, and the unread dot, because
        // both visibility rules read the message length.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsRead(androidx.databinding.ObservableBoolean ViewmodelIsRead, int fieldId) {
        // 0x10 affects only the unread dot's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHideSkeleton(androidx.databinding.ObservableBoolean ViewmodelHideSkeleton, int fieldId) {
        // 0x20 feeds lastMsg's visibility, the skeleton loading state and whether the row is
        // clickable.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelIconUrl, int fieldId) {
        // 0x40 drives only the logo image load.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a change arriving while views
            // are written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemClickListener listener = mListener;
        MessageItemViewModel viewmodel = mViewmodel;
        ObservableBoolean viewmodelIsOpen = null;
        boolean viewmodelIsOpenGet = false;
        int viewmodelIsOpenColor = 0;
        String viewmodelIsOpenText = null;
        ObservableField<String> viewmodelShortTitle = null;
        String viewmodelShortTitleGet = null;
        ObservableField<String> viewmodelTimeAgo = null;
        String viewmodelTimeAgoGet = null;
        ObservableField<String> viewmodelLastMsg = null;
        String viewmodelLastMsgGet = null;
        boolean viewmodelLastMsgNotEmpty = false;
        ObservableBoolean viewmodelIsRead = null;
        boolean viewmodelIsReadNot = false;
        ObservableBoolean viewmodelHideSkeleton = null;
        boolean viewmodelHideSkeletonGet = false;
        boolean viewmodelHideSkeletonNot = false;
        ObservableField<String> viewmodelIconUrl = null;
        String viewmodelIconUrlGet = null;
        boolean unreadLastMsgNotEmpty = false;
        boolean lastMsgVisible = false;
        int lastMsgVisibility = 0;
        boolean unreadMessageVisible = false;
        int unreadMessageVisibility = 0;

        // 0x37f covers bits 0 to 6, the view model and invalidate-all, so only a listener-only
        // change skips every field read.
        if ((dirtyFlags & 0x37fL) != 0) {

            // Each group re-reads one observable when its own bit, the view model bit or
            // invalidate-all is set; with a null view model the observable stays null and its
            // slot's registration is dropped.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isOpen
                        viewmodelIsOpen = viewmodel.isOpen();
                    }
                    // Registering on every read moves the change listener to the current view
                    // model's observable, so a replaced view model no longer triggers rebinds.
                    updateRegistration(0, viewmodelIsOpen);

                    if (viewmodelIsOpen != null) {
                        // read viewmodel.isOpen.get()
                        viewmodelIsOpenGet = viewmodelIsOpen.get();
                    }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewmodelIsOpenGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read viewmodel.isOpen.get() ? @color/colorLightGreen : @color/closeRed
                    viewmodelIsOpenColor = getColorFromResource(activeSince, viewmodelIsOpenGet ? R.color.colorLightGreen : R.color.closeRed);
                    // read viewmodel.isOpen.get() ? @string/open : @string/closed
                    viewmodelIsOpenText = activeSince.getResources().getString(viewmodelIsOpenGet ? R.string.open : R.string.closed);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.shortTitle
                        viewmodelShortTitle = viewmodel.getShortTitle();
                    }
                    updateRegistration(1, viewmodelShortTitle);

                    if (viewmodelShortTitle != null) {
                        // read viewmodel.shortTitle.get()
                        viewmodelShortTitleGet = viewmodelShortTitle.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.timeAgo
                        viewmodelTimeAgo = viewmodel.getTimeAgo();
                    }
                    updateRegistration(2, viewmodelTimeAgo);

                    if (viewmodelTimeAgo != null) {
                        // read viewmodel.timeAgo.get()
                        viewmodelTimeAgoGet = viewmodelTimeAgo.get();
                    }
            }
            // Entered for lastMsg or hideSkeleton changes, because lastMsg's visibility depends on
            // both; a null text counts as length 0.
            if ((dirtyFlags & 0x328L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.lastMsg
                        viewmodelLastMsg = viewmodel.getLastMsg();
                    }
                    updateRegistration(3, viewmodelLastMsg);

                    if (viewmodelLastMsg != null) {
                        // read viewmodel.lastMsg.get()
                        viewmodelLastMsgGet = viewmodelLastMsg.get();
                    }

                    // read viewmodel.lastMsg.get().length() > 0
                    viewmodelLastMsgNotEmpty = ((viewmodelLastMsgGet != null) ? viewmodelLastMsgGet.length() : 0) > 0;
                if ((dirtyFlags & 0x328L) != 0) {
                    // Choosing 0x1000 for an empty message is what lets the hideSkeleton read
                    // below run; a non-empty message skips it.
                    if (viewmodelLastMsgNotEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Entered for isRead or lastMsg changes, since the unread dot depends on both; a
            // missing isRead observable reads as false, meaning unread.
            if ((dirtyFlags & 0x318L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isRead
                        viewmodelIsRead = viewmodel.isRead();
                    }
                    updateRegistration(4, viewmodelIsRead);

                    // read !viewmodel.isRead.get()
                    viewmodelIsReadNot = !((viewmodelIsRead != null) ? viewmodelIsRead.get() : false);
                if ((dirtyFlags & 0x318L) != 0) {
                    // An unread row sets 0x80000, which triggers the second lastMsg read below;
                    // for a read row the dot is hidden without needing the message length.
                    if (viewmodelIsReadNot) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // A missing hideSkeleton observable leaves the value false, which is then passed to
            // setSkeletonLoading and leaves the row unclickable.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.hideSkeleton
                        viewmodelHideSkeleton = viewmodel.getHideSkeleton();
                    }
                    updateRegistration(5, viewmodelHideSkeleton);

                    if (viewmodelHideSkeleton != null) {
                        // read viewmodel.hideSkeleton.get()
                        viewmodelHideSkeletonGet = viewmodelHideSkeleton.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.iconUrl
                        viewmodelIconUrl = viewmodel.getIconUrl();
                    }
                    updateRegistration(6, viewmodelIconUrl);

                    if (viewmodelIconUrl != null) {
                        // read viewmodel.iconUrl.get()
                        viewmodelIconUrlGet = viewmodelIconUrl.get();
                    }
            }
        }
        // lastMsg is read and registered again here because the 0x328 group may not have run, e.g.
        // when only isRead changed (bit 0x10 is not in 0x328).
        if ((dirtyFlags & 0x80000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.lastMsg
                    viewmodelLastMsg = viewmodel.getLastMsg();
                }
                updateRegistration(3, viewmodelLastMsg);

                if (viewmodelLastMsg != null) {
                    // read viewmodel.lastMsg.get()
                    viewmodelLastMsgGet = viewmodelLastMsg.get();
                }

                // read viewmodel.lastMsg.get().length() > 0
                unreadLastMsgNotEmpty = ((viewmodelLastMsgGet != null) ? viewmodelLastMsgGet.length() : 0) > 0;
        }
        // hideSkeleton is re-read because a lastMsg-only change (0x8) skips the 0x320 group and
        // would otherwise leave the value at its default false.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.hideSkeleton
                    viewmodelHideSkeleton = viewmodel.getHideSkeleton();
                }
                updateRegistration(5, viewmodelHideSkeleton);

                if (viewmodelHideSkeleton != null) {
                    // read viewmodel.hideSkeleton.get()
                    viewmodelHideSkeletonGet = viewmodelHideSkeleton.get();
                }

                // read !viewmodel.hideSkeleton.get()
                viewmodelHideSkeletonNot = !viewmodelHideSkeletonGet;
        }
        // Example: a message with text shows either way; an empty one shows while hideSkeleton is
        // false and is GONE once it turns true.
        if ((dirtyFlags & 0x328L) != 0) {

                // read viewmodel.lastMsg.get().length() > 0 ? true : !viewmodel.hideSkeleton.get()
                lastMsgVisible = ((viewmodelLastMsgNotEmpty) ? (true) : (viewmodelHideSkeletonNot));
            if ((dirtyFlags & 0x328L) != 0) {
                if (lastMsgVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // GONE rather than INVISIBLE, so hidden text takes no layout space.
                lastMsgVisibility = ((lastMsgVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: isRead false with a non-empty message gives VISIBLE; isRead true, or an empty
        // or null message, gives GONE.
        if ((dirtyFlags & 0x318L) != 0) {

                // read !viewmodel.isRead.get() ? viewmodel.lastMsg.get().length() > 0 : false
                unreadMessageVisible = ((viewmodelIsReadNot) ? (unreadLastMsgNotEmpty) : (false));
            if ((dirtyFlags & 0x318L) != 0) {
                if (unreadMessageVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                unreadMessageVisibility = ((unreadMessageVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Open shows the open string in colorLightGreen, otherwise the closed string in closeRed;
        // both were resolved from activeSince's resources above.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.activeSince, viewmodelIsOpenText);
            this.activeSince.setTextColor(viewmodelIsOpenColor);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The URL may be null when the view model or its iconUrl is missing; it is passed to
            // BindingUtilsAdapter unchanged.
            BindingUtilsAdapter.loadImageFromUrl(this.imageViewAgencyLogo, viewmodelIconUrlGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // skeleton setup, applied once on full rebind
            SkeletonBoneBindingsKt.setSkeletonBoneShapeType(this.imageViewAgencyLogo, ShapeType.CIRCULAR);
            SkeletonBindingsKt.setSkeletonBoneColor(this.mboundView0, getColorFromResource(this.mboundView0, R.color.dividerColor));
            SkeletonBindingsKt.setSkeletonBoneCorners(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen._5sdp));
            SkeletonBindingsKt.setSkeletonBoneMaxThickness(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen._12sdp));
            SkeletonBindingsKt.setSkeletonBoneMinThickness(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen._10sdp));
            SkeletonBindingsKt.setSkeletonEnabled(this.mboundView0, true);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayColor(this.mboundView0, getColorFromResource(this.mboundView0, R.color.colorCard));
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayCount(this.mboundView0, 4);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayInterpolator(this.mboundView0, AnimationUtils.loadInterpolator(getRoot().getContext(), android.R.interpolator.accelerate_quad));
            SkeletonShimmerBindingsKt.setSkeletonShimmerRaySharedInterpolator(this.mboundView0, true);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRaySpeedMultiplier(this.mboundView0, 1.0f);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayThicknessRatio(this.mboundView0, 0.45f);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayTilt(this.mboundView0, -0.2f);
            SkeletonBindingsKt.setStateTransitionDuration(this.mboundView0, 250L);
            SkeletonBindingsKt.setSkeletonDissectLargeBones(this.mboundView0, false);
            SkeletonBindingsKt.setSkeletonUseTransition(this.mboundView0, true);
            SkeletonBindingsKt.setSkeletonAnimateRestoredBounds(this.mboundView0, true);
            SkeletonBindingsKt.setSkeletonAllowSavedState(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Text is written under 0x308, so a text change alone needs no hideSkeleton read;
            // visibility is written separately below.
            TextViewBindingAdapter.setText(this.lastMsg, viewmodelLastMsgGet);
        }
        if ((dirtyFlags & 0x328L) != 0) {
            this.lastMsg.setVisibility(lastMsgVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The same hideSkeleton value goes to setSkeletonLoading and to setOnClick, whose
            // third argument sets clickability, so the row takes taps only while hideSkeleton is
            // true.
            BindingUtilsAdapter.setSkeletonLoading(this.mboundView0, viewmodelHideSkeletonGet);
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback84, viewmodelHideSkeletonGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.time, viewmodelTimeAgoGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.titleHeader, viewmodelShortTitleGet);
        }
        if ((dirtyFlags & 0x318L) != 0) {
            this.unreadMessage.setVisibility(unreadMessageVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        app.fendetia.v3.utils.OnItemClickListener listener = mListener;
        // viewmodel
        app.fendetia.v3.modules.home.messagealerts.MessageItemViewModel viewmodel = mViewmodel;



        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // listener != null
        if (listenerJavaLangObjectNull) {



                // sourceId is not checked because mCallback84, source 1, is the only click source;
                // the current view model is passed as is and may be null.
                listener.onItemClick(viewmodel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isOpen
        flag 1 (0x2L): viewmodel.shortTitle
        flag 2 (0x4L): viewmodel.timeAgo
        flag 3 (0x8L): viewmodel.lastMsg
        flag 4 (0x10L): viewmodel.isRead
        flag 5 (0x20L): viewmodel.hideSkeleton
        flag 6 (0x40L): viewmodel.iconUrl
        flag 7 (0x80L): listener
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): lastMsg visible false
        flag 11 (0x800L): lastMsg visible true
        flag 12 (0x1000L): viewmodel.lastMsg.get().length() > 0 false
        flag 13 (0x2000L): viewmodel.lastMsg.get().length() > 0 true
        flag 14 (0x4000L): viewmodel.isOpen.get() false (color)
        flag 15 (0x8000L): viewmodel.isOpen.get() true (color)
        flag 16 (0x10000L): unreadMessage visible false
        flag 17 (0x20000L): unreadMessage visible true
        flag 18 (0x40000L): !viewmodel.isRead.get() false
        flag 19 (0x80000L): !viewmodel.isRead.get() true
        flag 20 (0x100000L): viewmodel.isOpen.get() false (text)
        flag 21 (0x200000L): viewmodel.isOpen.get() true (text)
    flag mapping end*/
}
