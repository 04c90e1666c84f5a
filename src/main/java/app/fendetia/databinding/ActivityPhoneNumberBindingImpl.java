/*
 * Concrete binding for activity_phone_number. Slot 0 holds the form, a flag word records what
 * changed, and executeBindings turns those flags into view updates. When the form's phone changes
 * or the form is replaced, the number field is refreshed. When the user types, a text watcher
 * writes the text back into the form. The next button's click listener is built in the constructor
 * and attached on the first pass, and it reads both variables only at click time.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.BR;
import app.fendetia.R;

/**
 * Two-way binds phoneForm.phone to editTextPhoneNumber and sends clicks on fabPhone to
 * viewModel.onRequestToPin(phoneForm).
 */
public class ActivityPhoneNumberBindingImpl extends ActivityPhoneNumberBinding  implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with no binding expression appear here, starting at 3. Slots 0 to 2 (root,
        // number field and next button) are found through their binding tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.textViewEnterPhoneNumber, 5);
        sViewsWithIds.put(R.id.constrainLayoutPhoneField, 6);
        sViewsWithIds.put(R.id.constraintLayoutCountryPicker, 7);
        sViewsWithIds.put(R.id.imageViewFlag, 8);
        sViewsWithIds.put(R.id.textViewPhoneNumberCode, 9);
    }
    /**
     * One listener object for the button. It forwards clicks to _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    /**
     * Run by the text watcher after every edit of the number field.
     */
    private androidx.databinding.InverseBindingListener editTextPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: phoneForm.phone takes what was typed
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPhoneNumber);
            app.fendetia.repository.model.PhoneNumberForm phoneForm = mPhoneForm;
            // With no form set, the typed text is not stored anywhere and stays only in the field.
            if ((phoneForm) != (null)) {
                phoneForm.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observable slot, index 0, which setPhoneForm fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these three views.
        this.constrainLayoutPhone.setTag(null);
        this.editTextPhoneNumber.setTag(null);
        this.fabPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback202 = new app.fendetia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all flag and satisfies both masks in executeBindings, so
                // the first pass sets the text and also attaches the click listener and text
                // watcher.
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
        // 12 and 16 are the ids that setPhoneForm and setViewModel pass to notifyPropertyChanged.
        // Any other id leaves variableSet false, telling the caller the variable was not taken.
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
        // Moves observation from the previous form to this one in slot 0, so later changes reach
        // onFieldChange. Passing null only stops observing.
        updateRegistration(0, PhoneForm);
        this.mPhoneForm = PhoneForm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.fendetia.ui.sign_up.PhoneNumberViewModel ViewModel) {
        // Not registered, so changes inside the view model trigger nothing. Flag 0x2 matches
        // neither mask in executeBindings, so this pass updates no view, and the new value is
        // simply read at the next click.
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
            case 0 :
                return onChangePhoneForm((app.fendetia.repository.model.PhoneNumberForm) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneForm(app.fendetia.repository.model.PhoneNumberForm PhoneForm, int fieldId) {
        // BR._all means the whole form changed, which is handled like a replaced form (flag 0x1)
        // and refreshes the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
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
            // The flags are read and reset under the same lock that setters use, so a flag raised
            // during this pass causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.fendetia.repository.model.PhoneNumberForm phoneForm_editTextPhoneNumber = mPhoneForm;
        java.lang.String phoneFormPhone_editTextPhoneNumber = null;
        // 0xd is 0x1 | 0x4 | 0x8: a new form, a changed phone, or invalidate-all. For example,
        // setPhoneForm with phone "123" sets 0x1, 0x1 & 0xd is non-zero, and the field shows
        // "123". A null form or null phone passes null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (phoneForm_editTextPhoneNumber != null) {
                    phoneFormPhone_editTextPhoneNumber = phoneForm_editTextPhoneNumber.getPhone();
                }
            // TextViewBindingAdapter.setText leaves the field alone when the contents are equal.
            // So if the form reports the phone change after typing, the echo pass does not reset
            // the text or cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhoneNumber, phoneFormPhone_editTextPhoneNumber);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on invalidate-all passes. Later passes for 0x1 or 0x4 leave the listener
            // and watcher in place.
            this.fabPhone.setOnClickListener(mCallback202);
            // Only the last argument is non-null, so after each edit the watcher only calls
            // editTextPhoneNumberandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPhoneNumberandroidTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the source id given to mCallback202 in the constructor.
        switch(sourceId) {
            case 1: {
                // Both variables are read at click time. A null form is passed on as is, while a
                // null view model makes the click do nothing.
                app.fendetia.repository.model.PhoneNumberForm phoneForm = mPhoneForm;
                app.fendetia.ui.sign_up.PhoneNumberViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onRequestToPin(phoneForm);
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
        flag 2 (0x4L): phoneForm.phone
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
