/*
 * Binds the profile sharing sheet to a ProfileSharingBottomViewModel. The view model's observable
 * share flag chooses which of two check marks is visible, and the two rows pass clicks back to the
 * view model. setViewmodel, or a change of the flag, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads the flag, registers for its
 * changes and updates the checks.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.BR;
import app.fendetia.R;

/**
 * The check mark follows viewmodel.getShareProfile(): on the share row when true, on the hide row
 * when false. Clicks on a row call shareProfile() or hideProfile().
 */
public class BottomSheetProfileSharingBindingImpl extends BottomSheetProfileSharingBinding  implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and placed in these slots of
        // the bindings array. Slots 0 to 4 hold the root and the four views touched by bindings,
        // so the array needs 10 entries (highest slot 9 plus one).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLineNear, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.shareProfileIcon, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.hideProfileIcon, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;

    public BottomSheetProfileSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetProfileSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.constraintLayoutOption.setTag(null);
        this.shareContactView.setTag(null);
        this.shareCheck.setTag(null);
        this.hideText.setTag(null);
        this.hideCheck.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        mCallback206 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because the view model block in executeBindings
                // tests mask 0x7, which includes it. A full invalidation therefore redoes both the
                // checks and the listeners.
                mDirtyFlags = 0x4L;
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
        // 17 is the variable id this binding uses for viewmodel, the same id setViewmodel reports;
        // any other id changes nothing and returns false.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.chatagency.ProfileSharingBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.chatagency.ProfileSharingBottomViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass re-reads the share flag but does not reattach
            // click listeners. A null view model leaves the check marks as they were, since the
            // visibility update is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShareProfile((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShareProfile(androidx.databinding.ObservableBoolean ViewmodelShareProfile, int fieldId) {
        // Changes reported for the whole observable mark bit 0x2 and return true so a rebind
        // follows; changes reported under any other field id are ignored.
        if (fieldId == BR._all) {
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
            // Taking and clearing the bits in one locked step means a change that arrives while
            // views are being updated sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.fendetia.v3.modules.home.chatagency.ProfileSharingBottomViewModel viewmodel = mViewmodel;
            androidx.databinding.ObservableBoolean viewmodelShareProfile = null;
            if ((viewmodel) != (null)) {
                viewmodelShareProfile = viewmodel.getShareProfile();
            }
            // Moves the change listener from any earlier share flag to the current one, or drops
            // it when the view model or flag is null, so onFieldChange only hears about the flag
            // now shown.
            updateRegistration(0, viewmodelShareProfile);
            if ((viewmodelShareProfile) != (null)) {
                // Example: true shows the share check and hides the hide check, and false does the
                // reverse. INVISIBLE keeps the hidden check's space so the rows don't shift.
                this.shareCheck.setVisibility(viewmodelShareProfile.get() ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                this.hideCheck.setVisibility(viewmodelShareProfile.get() ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.shareContactView.setOnClickListener(mCallback205);
            this.hideText.setOnClickListener(mCallback206);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The view model is read at click time, so clicks follow the latest setViewmodel
                // without rebinding, and a click with no view model does nothing.
                app.fendetia.v3.modules.home.chatagency.ProfileSharingBottomViewModel viewmodel = mViewmodel;
                if ((viewmodel) != (null)) {
                    viewmodel.shareProfile();
                }
                break;
            }
            case 2: {
                app.fendetia.v3.modules.home.chatagency.ProfileSharingBottomViewModel viewmodel = mViewmodel;
                if ((viewmodel) != (null)) {
                    viewmodel.hideProfile();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.getShareProfile()
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
