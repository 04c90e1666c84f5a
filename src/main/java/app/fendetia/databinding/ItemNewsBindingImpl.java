/*
 * Keeps a news row in step with an ItemNewsViewModel. The model's title, url and date observables
 * drive textViewSafetyTitle, imageViewNews and textViewDate, and a click on the row layout reaches
 * the model's onViewClick. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose mask matches. Each pass re-registers the three observables under local ids
 * 0 to 2, which is how onFieldChange maps a later change back to its bit, as listed in the flag
 * mapping at the end of the class.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.R;

public class ItemNewsBindingImpl extends ItemNewsBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // viewNewsFade has no expression, so it is located by R.id and put in slot 4 of the
        // bindings array; it is handed to the base class but never updated here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewNewsFade, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback118;

    public ItemNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 5-slot array; the size must exceed the
        // highest slot read in the private constructor, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observables this binding may register, matching local ids 0 (title), 1
        // (url) and 2 (date); each slot is cast to the view type the base class expects, so a view
        // of another type fails here with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.constraintLayoutNews.setTag(null);
        this.imageViewNews.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewSafetyTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback118 is assigned because the first executeBindings attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c and 0x10
                // all contain it), so a full pass reads all three fields and attaches the click
                // listener; it also replaces the field's all-ones start value.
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

    /**
     * Returns false for any id but 17, telling the caller the variable is not part of this layout;
     * a non-null value of the wrong type under 17 throws ClassCastException, while null clears the
     * model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: id of the "viewmodel" variable
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.detail.ItemNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.detail.ItemNewsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is in 0x19, 0x1a and 0x1c, so a new or null model re-reads title, url and date
            // and moves each registration to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a flag was set so a rebind follows, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 sits only in mask 0x19, so a title change refreshes textViewSafetyTitle
                // alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 sits only in mask 0x1a, so only the image is reloaded.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 sits only in mask 0x1c, so only textViewDate is reset.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that lands while views
        // are being set raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitleGet = null;
        java.lang.String viewmodelUrlGet = null;
        app.fendetia.v3.modules.home.detail.ItemNewsViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDateGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, which covers a full invalidation, a model swap or a title
            // change.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewmodel.title
                    androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
                    if (viewmodel != null) {
                        viewmodelTitle = viewmodel.title;
                    }
                    // Called even with null, so the listener on a previous model's title is
                    // dropped when the model is swapped or cleared.
                    updateRegistration(0, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2, the url counterpart of the title check; 0x1c below does the
            // same for the date.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewmodel.url
                    androidx.databinding.ObservableField<java.lang.String> viewmodelUrl = null;
                    if (viewmodel != null) {
                        viewmodelUrl = viewmodel.url;
                    }
                    updateRegistration(1, viewmodelUrl);


                    if (viewmodelUrl != null) {
                        // read viewmodel.url.get()
                        viewmodelUrlGet = viewmodelUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewmodel.date
                    androidx.databinding.ObservableField<java.lang.String> viewmodelDate = null;
                    if (viewmodel != null) {
                        viewmodelDate = viewmodel.date;
                    }
                    updateRegistration(2, viewmodelDate);


                    if (viewmodelDate != null) {
                        // read viewmodel.date.get()
                        viewmodelDateGet = viewmodelDate.get();
                    }
            }
        }
        // Only a full invalidation sets 0x10, so the listener is attached after construction or
        // invalidateAll, not on field changes or a model swap.
        if ((dirtyFlags & 0x10L) != 0) {

            this.constraintLayoutNews.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no model or no url observable, null is passed on to the image helper.
            app.fendetia.v3.utils.BindingUtilsAdapter.loadImageFromUrl(this.imageViewNews, viewmodelUrlGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, viewmodelDateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSafetyTitle, viewmodelTitleGet);
        }
    }
    /**
     * Neither sourceId nor the clicked view is consulted; with no model bound at click time the
     * click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        app.fendetia.v3.modules.home.detail.ItemNewsViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {









            viewmodel.onViewClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel.url
        flag 2 (0x4L): viewmodel.date
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
