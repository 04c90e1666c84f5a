/*
 * Drives one contact row from an ItemContactViewModel: the title and subtitle fill two TextViews,
 * and each action icon is shown only when its source value is present. Six observables (phone,
 * subTitle, webUrl, email, title, hasLocation) are registered in executeBindings under slots 0 to
 * 5, and their changes return through onFieldChange as bits 0x1 to 0x20 in mDirtyFlags.
 * setViewmodel adds 0x40 and invalidateAll sets 0x80. executeBindings snapshots the bits and runs
 * only the blocks whose masks match. Four click listeners with source ids 1 to 4 route through
 * _internalCallbackOnClick to onAddress, showWebView, call and sendMail.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.R;

public class ItemContactBindingImpl extends ItemContactBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only viewDivider, which gets no value or listener here, is found by id and lands in slot 7;
     * the other seven views come from their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 7);
    }
    /**
     * The four listeners are created once, with id 3 for the call icon, 1 for location, 4 for SMS
     * and 2 for web; the id picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (0 to 7) from the inflated row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one per field registered in executeBindings. The
        // indices fix which view is which: 0 root layout, 1 directory name, 2 subtitle, 3 location
        // icon, 4 web icon, 5 call icon, 6 SMS icon, 7 divider.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared after mapping; the divider was found by id and keeps its tag.
        this.constraintLayoutNews.setTag(null);
        this.imageViewCall.setTag(null);
        this.imageViewLocation.setTag(null);
        this.imageViewSMS.setTag(null);
        this.imageViewWeb.setTag(null);
        this.textViewDirectoryName.setTag(null);
        this.textViewSubTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new app.fendetia.generated.callback.OnClickListener(this, 3);
        mCallback6 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        mCallback9 = new app.fendetia.generated.callback.OnClickListener(this, 4);
        mCallback7 = new app.fendetia.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x80 so the first pass fills every view and attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
                // 0xe0), so replacing the pending bits instead of ORing loses no update.
                mDirtyFlags = 0x80L;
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
        // 17 is the only id accepted; any other id leaves the binding unchanged and returns false.
        if (17 == variableId) {
            setViewmodel((app.fendetia.v3.modules.home.detail.ItemContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.fendetia.v3.modules.home.detail.ItemContactViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x40 appears in all six field masks, so a new view model refreshes every view and
            // moves every registration to the new model's observables. A null model hides all four
            // icons and the subtitle and clears both texts.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 phone, 1 subTitle, 2 webUrl, 3 email, 4
        // title, 5 hasLocation (an ObservableBoolean); unknown slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelWebUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelHasLocation((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhone(androidx.databinding.ObservableField<java.lang.String> ViewmodelPhone, int fieldId) {
        // fieldId 0 is the whole-value change reported by set on an ObservableField; it sets bit
        // 0x1, and returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelSubTitle, int fieldId) {
        // Same rule, with bit 0x2 for subTitle.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWebUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelWebUrl, int fieldId) {
        // Same rule, with bit 0x4 for webUrl.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(androidx.databinding.ObservableField<java.lang.String> ViewmodelEmail, int fieldId) {
        // Same rule, with bit 0x8 for email.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // Same rule, with bit 0x10 for title.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHasLocation(androidx.databinding.ObservableBoolean ViewmodelHasLocation, int fieldId) {
        // ObservableBoolean reports the same fieldId 0, and the change sets bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during this pass for the next one
        // instead of clearing them with this snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelPhone = null;
        int viewmodelPhone0 = 0;
        java.lang.String viewmodelPhoneGet = null;
        java.lang.String viewmodelSubTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSubTitle = null;
        int viewmodelSubTitle0 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelWebUrl = null;
        int viewmodelEmailGetLength = 0;
        java.lang.String viewmodelEmailGet = null;
        int viewmodelPhoneGetLength = 0;
        androidx.databinding.ObservableBoolean viewmodelHasLocation = null;
        int viewmodelSubTitleGetLength = 0;
        java.lang.String viewmodelWebUrlGet = null;
        int viewmodelWebUrlGetLength = 0;
        app.fendetia.v3.modules.home.detail.ItemContactViewModel viewmodel = mViewmodel;
        boolean viewmodelWebUrlGetLengthJavaLangIntegerLength0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEmail = null;
        boolean viewmodelPhoneGetLengthJavaLangIntegerLength0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        int viewmodelWebUrl0 = 0;
        boolean viewmodelHasLocationGet = false;
        int viewmodelEmail0 = 0;
        java.lang.String viewmodelTitleGet = null;
        boolean viewmodelSubTitleGetLengthJavaLangIntegerLength0 = false;
        int viewmodelHasLocation0 = 0;
        boolean viewmodelEmailGetLengthJavaLangIntegerLength0 = false;

        // 0xff covers all eight source bits, so with none set no block below runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is phone (0x1), viewmodel (0x40) or a full rebind (0x80). For example, setting
            // phone to an empty string gives flags 0x1 and a length of 0, so only imageViewCall is
            // updated, to GONE.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.phone
                        viewmodelPhone = viewmodel.phone;
                    }
                    // A null field still goes to updateRegistration, which stops watching the
                    // previous view model's phone in slot 0.
                    updateRegistration(0, viewmodelPhone);


                    if (viewmodelPhone != null) {
                        // read viewmodel.phone.get()
                        viewmodelPhoneGet = viewmodelPhone.get();
                    }


                    // A null or empty phone both keep the length at 0 and hide the call icon; a
                    // value such as "555" has length 3 and makes it VISIBLE.
                    if (viewmodelPhoneGet != null) {
                        // read viewmodel.phone.get().length()
                        viewmodelPhoneGetLength = viewmodelPhoneGet.length();
                    }


                    // read viewmodel.phone.get().length() > 0
                    viewmodelPhoneGetLengthJavaLangIntegerLength0 = (viewmodelPhoneGetLength) > (0);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewmodelPhoneGetLengthJavaLangIntegerLength0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.phone.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewmodelPhone0 = ((viewmodelPhoneGetLengthJavaLangIntegerLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc2 is subTitle (0x2), viewmodel or a full rebind; the subtitle both sets the
            // TextView's text and hides it when null or empty.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.subTitle
                        viewmodelSubTitle = viewmodel.subTitle;
                    }
                    // Slot 1 is replaced here, dropping any watch on a previous model's subtitle.
                    updateRegistration(1, viewmodelSubTitle);


                    if (viewmodelSubTitle != null) {
                        // read viewmodel.subTitle.get()
                        viewmodelSubTitleGet = viewmodelSubTitle.get();
                    }


                    if (viewmodelSubTitleGet != null) {
                        // read viewmodel.subTitle.get().length()
                        viewmodelSubTitleGetLength = viewmodelSubTitleGet.length();
                    }


                    // read viewmodel.subTitle.get().length() > 0
                    viewmodelSubTitleGetLengthJavaLangIntegerLength0 = (viewmodelSubTitleGetLength) > (0);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewmodelSubTitleGetLengthJavaLangIntegerLength0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewmodel.subTitle.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewmodelSubTitle0 = ((viewmodelSubTitleGetLengthJavaLangIntegerLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc4 is webUrl (0x4), viewmodel or a full rebind; a null or empty URL hides
            // imageViewWeb.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.webUrl
                        viewmodelWebUrl = viewmodel.webUrl;
                    }
                    // Slot 2 follows the current model's webUrl.
                    updateRegistration(2, viewmodelWebUrl);


                    if (viewmodelWebUrl != null) {
                        // read viewmodel.webUrl.get()
                        viewmodelWebUrlGet = viewmodelWebUrl.get();
                    }


                    if (viewmodelWebUrlGet != null) {
                        // read viewmodel.webUrl.get().length()
                        viewmodelWebUrlGetLength = viewmodelWebUrlGet.length();
                    }


                    // read viewmodel.webUrl.get().length() > 0
                    viewmodelWebUrlGetLengthJavaLangIntegerLength0 = (viewmodelWebUrlGetLength) > (0);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewmodelWebUrlGetLengthJavaLangIntegerLength0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewmodel.webUrl.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewmodelWebUrl0 = ((viewmodelWebUrlGetLengthJavaLangIntegerLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc8 is email (0x8), viewmodel or a full rebind; the email length decides whether
            // imageViewSMS is shown.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.email
                        viewmodelEmail = viewmodel.email;
                    }
                    // Slot 3 follows the current model's email.
                    updateRegistration(3, viewmodelEmail);


                    if (viewmodelEmail != null) {
                        // read viewmodel.email.get()
                        viewmodelEmailGet = viewmodelEmail.get();
                    }


                    if (viewmodelEmailGet != null) {
                        // read viewmodel.email.get().length()
                        viewmodelEmailGetLength = viewmodelEmailGet.length();
                    }


                    // read viewmodel.email.get().length() > 0
                    viewmodelEmailGetLengthJavaLangIntegerLength0 = (viewmodelEmailGetLength) > (0);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewmodelEmailGetLengthJavaLangIntegerLength0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewmodel.email.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewmodelEmail0 = ((viewmodelEmailGetLengthJavaLangIntegerLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 is title (0x10), viewmodel or a full rebind; the title only sets text and never
            // changes visibility.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                    // Slot 4 follows the current model's title.
                    updateRegistration(4, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            // 0xe0 is hasLocation (0x20), viewmodel or a full rebind. A null view model or null
            // field leaves the value false, so the location icon is GONE.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hasLocation
                        viewmodelHasLocation = viewmodel.hasLocation;
                    }
                    // Slot 5 follows the current model's hasLocation.
                    updateRegistration(5, viewmodelHasLocation);


                    if (viewmodelHasLocation != null) {
                        // read viewmodel.hasLocation.get()
                        viewmodelHasLocationGet = viewmodelHasLocation.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewmodelHasLocationGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewmodel.hasLocation.get() ? View.VISIBLE : View.GONE
                    viewmodelHasLocation0 = ((viewmodelHasLocationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only on a full rebind; they read mViewmodel at click time, so
            // a later setViewmodel needs no re-attach.
            this.imageViewCall.setOnClickListener(mCallback8);
            this.imageViewLocation.setOnClickListener(mCallback6);
            this.imageViewSMS.setOnClickListener(mCallback9);
            this.imageViewWeb.setOnClickListener(mCallback7);
        }
        // Each view write repeats the mask of the block that computed its value, so a skipped
        // block never writes its default GONE or null over the view.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.imageViewCall.setVisibility(viewmodelPhone0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.imageViewLocation.setVisibility(viewmodelHasLocation0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.imageViewSMS.setVisibility(viewmodelEmail0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.imageViewWeb.setVisibility(viewmodelWebUrl0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null title, from a missing model or field, reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDirectoryName, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubTitle, viewmodelSubTitleGet);
            // Text and visibility come from the same subtitle value, so a blank subtitle is both
            // cleared and removed from the layout.
            this.textViewSubTitle.setVisibility(viewmodelSubTitle0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        app.fendetia.v3.modules.home.detail.ItemContactViewModel viewmodel = mViewmodel;


        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is copied to a local before the null check, so a concurrent setViewmodel
        // cannot null it between check and call; with no view model every click is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // sourceId is the id given to the listener in the constructor: 3 call icon, 1 location
        // icon, 4 SMS icon, 2 web icon; other ids match no case and do nothing.
        switch(sourceId) {
            case 3: {
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.call();
                }
                break;
            }
            case 1: {
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onAddress();
                }
                break;
            }
            case 4: {
                if (viewmodelJavaLangObjectNull) {




                    // The SMS icon's click goes to sendMail, while its visibility follows the
                    // email field.
                    viewmodel.sendMail();
                }
                break;
            }
            case 2: {
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.showWebView();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.phone
        flag 1 (0x2L): viewmodel.subTitle
        flag 2 (0x4L): viewmodel.webUrl
        flag 3 (0x8L): viewmodel.email
        flag 4 (0x10L): viewmodel.title
        flag 5 (0x20L): viewmodel.hasLocation
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewmodel.phone.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.phone.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.hasLocation.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewmodel.hasLocation.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewmodel.email.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewmodel.email.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewmodel.subTitle.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewmodel.subTitle.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewmodel.webUrl.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewmodel.webUrl.get().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
