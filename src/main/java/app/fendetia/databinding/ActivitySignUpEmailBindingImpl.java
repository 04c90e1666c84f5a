/*
 * Connects the sign-up email layout to a PhoneNumberForm and a PhoneNumberViewModel. The form's
 * email is pushed into editTextEmail, typed text is written back into the form, and a tap on
 * fabEmail hands the form to the view model. Setters and form change callbacks record what changed
 * as bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views they cover, installing listeners only on the
 * pass where the invalidate-all bit is set.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.BR;
import app.fendetia.R;

/**
 * Two-way binds phoneForm.email to editTextEmail and sends clicks on fabEmail to
 * viewModel.onCheckEmailValidation(phoneForm).
 */
public class ActivitySignUpEmailBindingImpl extends ActivitySignUpEmailBinding  implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are views found by id only; slots 0 to 2 are the bound root, edit text and
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include3, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.textViewEnterPhoneNumber, 5);
    }
    /**
     * Built in the constructor with source id 1, the id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    /**
     * Installed on editTextEmail during a full rebind; while phoneForm is null, typed text is not
     * stored anywhere.
     */
    private androidx.databinding.InverseBindingListener editTextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: phoneForm.email takes what was typed
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            app.fendetia.repository.model.PhoneNumberForm phoneForm = mPhoneForm;
            if ((phoneForm) != (null)) {
                phoneForm.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivitySignUpEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the three bound views plus the three id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which is the phoneForm that setPhoneForm registers for
        // observation.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.constrainLayoutPhone.setTag(null);
        this.editTextEmail.setTag(null);
        this.fabEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x8 set, both dirtyFlags & 0xd and dirtyFlags & 0x8 are non-zero, so
                // the first pass sets the text and installs both listeners.
                mDirtyFlags = 0x8L;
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
        // Moves observation from the previous form to this one, so its property changes arrive at
        // onFieldChange as local field 0.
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
            // Local field 0 is the form registered by setPhoneForm; returning true tells the base
            // class that a rebind is needed.
            case 0 :
                return onChangePhoneForm((app.fendetia.repository.model.PhoneNumberForm) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneForm(app.fendetia.repository.model.PhoneNumberForm PhoneForm, int fieldId) {
        // BR._all means any property may have changed, so the whole-form bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.fendetia.repository.model.PhoneNumberForm phoneForm_editTextEmail = mPhoneForm;
        java.lang.String phoneFormEmail_editTextEmail = null;
        // 0xd is 0x1 | 0x4 | 0x8, true when the form was replaced, its email changed, or
        // everything was invalidated; a null form writes null into the field.
        if ((dirtyFlags & 0xdL) != 0) {
                if (phoneForm_editTextEmail != null) {
                    phoneFormEmail_editTextEmail = phoneForm_editTextEmail.getEmail();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, phoneFormEmail_editTextEmail);
        }
        // Runs only on a full invalidation, so the listeners are installed once rather than on
        // every email change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.fabEmail.setOnClickListener(mCallback203);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                app.fendetia.repository.model.PhoneNumberForm phoneForm = mPhoneForm;
                app.fendetia.ui.sign_up.PhoneNumberViewModel viewModel = mViewModel;
                // A click while no view model is set does nothing; a null form is still passed to
                // the view model as it is.
                if ((viewModel) != (null)) {
                    viewModel.onCheckEmailValidation(phoneForm);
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
        flag 2 (0x4L): phoneForm.email
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
