/*
 * Connects the sign-up name layout to a PhoneNumberForm and a PhoneNumberViewModel. First and last
 * name are pushed from the form into their fields, typed text is written back, and a tap on
 * fabSignUp hands the form to the view model. Setters and form callbacks OR bits into mDirtyFlags
 * under the instance lock and request a rebind. executeBindings snapshots and clears them, then
 * refreshes each field whose mask matches and installs listeners only on the pass where the
 * invalidate-all bit is set.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.BR;
import app.fendetia.R;

/**
 * Two-way binds phoneForm.firstName and phoneForm.lastName to the two fields and sends clicks on
 * fabSignUp to viewModel.onSignUpForm(phoneForm).
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding  implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are found by id only; slots 0 to 3 are the bound root, the two name fields
        // and the button.
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.textViewTitle, 7);
    }
    /**
     * Built in the constructor with source id 1, the id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    /**
     * Installed on editTextFirstName during a full rebind; typed text is dropped while phoneForm
     * is null.
     */
    private androidx.databinding.InverseBindingListener editTextFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: phoneForm.firstName takes what was typed
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextFirstName);
            app.fendetia.repository.model.PhoneNumberForm phoneForm = mPhoneForm;
            if ((phoneForm) != (null)) {
                phoneForm.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the first-name listener, but writes lastName from editTextLastName.
     */
    private androidx.databinding.InverseBindingListener editTextLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: phoneForm.lastName takes what was typed
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextLastName);
            app.fendetia.repository.model.PhoneNumberForm phoneForm = mPhoneForm;
            if ((phoneForm) != (null)) {
                phoneForm.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the four bound views plus the four id views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order; the app bar is slot 4
        // but the first view argument.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.collapsingSignUpForm.setTag(null);
        this.editTextFirstName.setTag(null);
        this.editTextLastName.setTag(null);
        this.fabSignUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback204 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, leaving only 0x10, which still matches both the 0x15 and
                // 0x19 masks, so the first pass fills both fields.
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
        // Id 12 is the form and id 16 the view model; any other id returns false.
        if (12 == variableId) {
            setPhoneForm((app.fendetia.repository.model.PhoneNumberForm) variable);
        }
        else if (16 == variableId) {
            setViewModel((app.fendetia.ui.sign_up.PhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhoneForm(@Nullable app.fendetia.repository.model.PhoneNumberForm PhoneForm) {
        // Moves observation to the new form, so its property changes reach onFieldChange as local
        // field 0.
        updateRegistration(0, PhoneForm);
        this.mPhoneForm = PhoneForm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.fendetia.ui.sign_up.PhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Returning true from the form handler tells the base class that a rebind is needed;
            // any other local field returns false.
            case 0 :
                return onChangePhoneForm((app.fendetia.repository.model.PhoneNumberForm) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneForm(app.fendetia.repository.model.PhoneNumberForm PhoneForm, int fieldId) {
        // BR._all means any property may have changed, so the whole-form bit 0x1 is set and both
        // fields refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; a bit set by another thread after this point
        // waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.fendetia.repository.model.PhoneNumberForm phoneForm_editTextFirstName = mPhoneForm;
        java.lang.String phoneFormFirstName_editTextFirstName = null;
        // 0x15 is 0x1 | 0x4 | 0x10; for example, a lastName change sets only 0x8, so this test
        // fails and editTextFirstName is left untouched.
        if ((dirtyFlags & 0x15L) != 0) {
                if (phoneForm_editTextFirstName != null) {
                    phoneFormFirstName_editTextFirstName = phoneForm_editTextFirstName.getFirstName();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFirstName, phoneFormFirstName_editTextFirstName);
        }
        app.fendetia.repository.model.PhoneNumberForm phoneForm_editTextLastName = mPhoneForm;
        java.lang.String phoneFormLastName_editTextLastName = null;
        // 0x19 is 0x1 | 0x8 | 0x10, true when the form was replaced, lastName changed, or
        // everything was invalidated; a null form writes null.
        if ((dirtyFlags & 0x19L) != 0) {
                if (phoneForm_editTextLastName != null) {
                    phoneFormLastName_editTextLastName = phoneForm_editTextLastName.getLastName();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLastName, phoneFormLastName_editTextLastName);
        }
        // Only on a full invalidation, so the click listener and both text watchers are installed
        // once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.fabSignUp.setOnClickListener(mCallback204);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextLastNameandroidTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                app.fendetia.repository.model.PhoneNumberForm phoneForm = mPhoneForm;
                app.fendetia.ui.sign_up.PhoneNumberViewModel viewModel = mViewModel;
                // A click while no view model is set does nothing; a null form is still passed
                // through as it is.
                if ((viewModel) != (null)) {
                    viewModel.onSignUpForm(phoneForm);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneForm
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): phoneForm.firstName
        flag 3 (0x8L): phoneForm.lastName
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
