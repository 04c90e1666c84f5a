/*
 * Binds the sign-in layout both ways to a LoginForm. The form's username is written into the email
 * field, and each edit of that field is written back through setUsername. The form is registered
 * as observed object 0, so its change notices set dirty bits. executeBindings uses those bits to
 * decide whether to refresh the text and whether to attach the text watcher.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 12 are found by id. Slot 0 (the root) and slot 1 (editTextEmail) are found by
        // their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.include3, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.textViewSubTitle, 4);
        sViewsWithIds.put(R.id.linearLayoutSignInForm, 5);
        sViewsWithIds.put(R.id.constrainLayoutPhoneField, 6);
        sViewsWithIds.put(R.id.constraintLayoutCountryPicker, 7);
        sViewsWithIds.put(R.id.imageViewFlag, 8);
        sViewsWithIds.put(R.id.textViewPhoneNumberCode, 9);
        sViewsWithIds.put(R.id.editTextPhoneNumber, 10);
        sViewsWithIds.put(R.id.fabSignIn, 11);
        sViewsWithIds.put(R.id.textViewInsteadOf, 12);
    }
    /**
     * Inverse side of the two-way text binding. Once setTextWatcher installs it, it fires on each
     * text change of editTextEmail and copies the text into the current form.
     */
    private androidx.databinding.InverseBindingListener editTextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginForm.username
            //         is loginForm.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            // Reads the form at change time. With no form, the typed text is not stored anywhere.
            app.fendetia.model.LoginForm loginForm = mLoginForm;
            // loginForm != null
            boolean loginFormJavaLangObjectNull = false;

            loginFormJavaLangObjectNull = (loginForm) != (null);
            if (loginFormJavaLangObjectNull) {

                loginForm.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 means the form was replaced or changed as a whole, 0x4 means form field 15 changed
     * and 0x8 means a full rebind. All bits start set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the LoginForm that setLoginForm registers at id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.constrainLayoutLogin.setTag(null);
        this.editTextEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 8 selects the login form and 16 the view model; any other id returns false.
        if (8 == variableId) {
            setLoginForm((app.fendetia.model.LoginForm) variable);
        }
        else if (16 == variableId) {
            setViewModel((app.fendetia.ui.sign_in.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginForm(@Nullable app.fendetia.model.LoginForm LoginForm) {
        // Registering before storing moves the observer from any old form to the new one, or
        // removes it when null is passed.
        updateRegistration(0, LoginForm);
        this.mLoginForm = LoginForm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable app.fendetia.ui.sign_in.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginForm((app.fendetia.model.LoginForm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginForm(app.fendetia.model.LoginForm LoginForm, int fieldId) {
        // Field id 0 is a change to the whole form and field id 15 a single property. Both return
        // true so the base class schedules a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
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
        app.fendetia.model.LoginForm loginForm = mLoginForm;
        java.lang.String loginFormUsername = null;

        // Mask 0xd is 0x1, 0x4 and 0x8 combined. Example: a field-15 change leaves flags at 0x4,
        // which passes this test (0x4 & 0xd = 0x4) but fails the 0x8 test below. The text is
        // refreshed and the watcher is not reattached.
        if ((dirtyFlags & 0xdL) != 0) {

                if (loginForm != null) {
                    // read loginForm.username
                    loginFormUsername = loginForm.getUsername();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null form gives null text. The library setter compares against the current text
            // and returns early when nothing differs, so text written back by the watcher does not
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, loginFormUsername);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind, so one watcher stays on the field. It passes null
            // for the before-change and on-change hooks, leaving only the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
        }
    }

}
