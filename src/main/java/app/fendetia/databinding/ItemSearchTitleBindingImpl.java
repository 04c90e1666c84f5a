/*
 * Binds a SearchTitleItemViewModel to a row made of a ConstraintLayout root and one title text
 * view. It shows the view model's title and gives the root equal start and end padding: 16sdp when
 * fromFavorite is true, zero otherwise. Setting the view model, or a change in either observable,
 * sets bits in mDirtyFlags under the instance lock and asks for a rebind. executeBindings then
 * takes and clears those bits, re-reads and re-registers only the affected observables, and writes
 * only the views whose bits were set. The constructor's invalidateAll call starts the first full
 * pass.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.R;

public class ItemSearchTitleBindingImpl extends ItemSearchTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array. The private constructor reads slot 0 as the root
        // layout and slot 1 as the title view; both lookup tables are null, so no view is found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observable slots this binding tracks: slot 0 for title and
        // slot 1 for fromFavorite, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags were only needed to locate the views while mapping, so they are cleared once
        // the views are held in fields.
        this.favAgencyTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first bind pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 (flag 3) lies inside both masks 0xd and 0xe, so the next pass re-reads the
                // title and recomputes the padding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this is true until executeBindings has consumed
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.search.SearchTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.search.SearchTitleItemViewModel Viewmodel) {
        // The field is assigned before the flag is raised so the pass reads the new object; 0x4
        // lies in both masks 0xd and 0xe, so both title and padding are redone.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; unknown slots
        // return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelFromFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> Viewmodel_Title, int fieldId) {
        // Only fieldId 0, the notice that the whole observable value changed, marks the title
        // dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFromFavorite(androidx.databinding.ObservableBoolean Viewmodel_FromFavorite, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are copied and reset inside the lock, so a change raised while the views
            // are being written lands in mDirtyFlags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        androidx.databinding.ObservableBoolean viewmodelFromFavorite = null;
        java.lang.String viewmodelTitleGet = null;
        float _16sdp = 0f;
        app.fendetia.v3.modules.search.SearchTitleItemViewModel viewmodel = mViewmodel;
        boolean viewmodelFromFavoriteGet = false;

        // 0xf covers flags 0 to 3; the branch bits 0x10 and 0x20 are only added inside this block.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is title (0x1), view model (0x4) and full pass (0x8). A fromFavorite change
                // alone sets only 0x2, and 0x2 & 0xd is 0, so the title is left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.title
                            viewmodelTitle = viewmodel.title;
                        }
                        // Points slot 0's listener at the current title observable, or drops it
                        // when that is null, so the old view model's field no longer triggers this
                        // binding.
                        updateRegistration(0, viewmodelTitle);

                        if (viewmodelTitle != null) {
                            // read viewmodel.title.get()
                            viewmodelTitleGet = viewmodelTitle.get();
                        }
                }

                // 0xe is fromFavorite (0x2), view model (0x4) and full pass (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.fromFavorite
                            viewmodelFromFavorite = viewmodel.fromFavorite;
                        }
                        updateRegistration(1, viewmodelFromFavorite);

                        if (viewmodelFromFavorite != null) {
                            // read viewmodel.fromFavorite.get()
                            viewmodelFromFavoriteGet = viewmodelFromFavorite.get();
                        }
                    // Bits 0x20 and 0x10 record which branch was taken; nothing later in this
                    // method tests them.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewmodelFromFavoriteGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewmodel.fromFavorite.get() ? @dimen/_16sdp : 0
                        _16sdp = viewmodelFromFavoriteGet ? mboundView0.getResources().getDimension(R.dimen._16sdp) : 0f;
                }
        }
        // The views are written outside the lock using values computed above. With no view model
        // or no title, viewmodelTitleGet stays null and null is passed as the text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favAgencyTitle, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same value goes to both sides. For example, fromFavorite true gives 16sdp start
            // and end, while false or a missing view model gives 0, which clears any earlier
            // padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, _16sdp);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, _16sdp);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel.fromFavorite
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.fromFavorite.get() is false
        flag 5 (0x20L): viewmodel.fromFavorite.get() is true
    flag mapping end*/
}
