/*
 * Keeps the set-new-password screen and a ForgotPasswordViewModel in step in both directions. Six
 * observables of the view model (confirmPwdError, editTextPIN, confirmPwd, password,
 * passwordError, enabled) each own one bit of mDirtyFlags. Replacing the view model owns 0x40 and
 * a full refresh owns 0x80. A change reported through onFieldChange or setViewModel sets bits and
 * requests a rebind. executeBindings then takes and clears the bits and rewrites only the views
 * whose mask matches, while text typed into the three EditTexts flows back through the inverse
 * listeners into the matching view model fields.
 */
package app.fendetia.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.fendetia.R;
import app.fendetia.ui.forgot_password.ForgotPasswordViewModel;
import app.fendetia.v3.utils.BindingUtilsAdapter;

public class ActivitySetNewPasswordBindingImpl extends ActivitySetNewPasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, placed in slots 9 to 15 of the bindings
        // array; slots 0 to 8 hold the nine bound views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include3, 9);
        sViewsWithIds.put(R.id.imageViewOpenDialer, 10);
        sViewsWithIds.put(R.id.rightArrow, 11);
        sViewsWithIds.put(2131362791, 12);
        sViewsWithIds.put(R.id.textViewSetPasswordTitle, 13);
        sViewsWithIds.put(R.id.password_hint, 14);
        sViewsWithIds.put(R.id.pass_req_header, 15);
    }
    /**
     * Copies the new-password EditText's text into viewModel.password on each text change, and
     * does nothing while the view model or its password field is null, so text typed before
     * setViewModel is not stored. The set fires slot 3, which raises bit 0x8 and writes the same
     * text back onto this view in executeBindings.
     */
    private androidx.databinding.InverseBindingListener editTextNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextNewPassword);
            // localize variables for thread safety
            // viewModel
            app.fendetia.ui.forgot_password.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the PIN field, writing into viewModel.editTextPIN, which is watched as slot
     * 1 with bit 0x2.
     */
    private androidx.databinding.InverseBindingListener editTextPINandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editTextPIN.get()
            //         is viewModel.editTextPIN.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPIN);
            // localize variables for thread safety
            // viewModel.editTextPIN
            androidx.databinding.ObservableField<java.lang.String> viewModelEditTextPIN = null;
            // viewModel
            app.fendetia.ui.forgot_password.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.editTextPIN != null
            boolean viewModelEditTextPINJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEditTextPIN = viewModel.getEditTextPIN();

                viewModelEditTextPINJavaLangObjectNull = (viewModelEditTextPIN) != (null);
                if (viewModelEditTextPINJavaLangObjectNull) {




                    viewModelEditTextPIN.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the retype field, writing into viewModel.confirmPwd, which is watched as
     * slot 2 with bit 0x4.
     */
    private androidx.databinding.InverseBindingListener editTextRetypePasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.get()
            //         is viewModel.confirmPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextRetypePassword);
            // localize variables for thread safety
            // viewModel.confirmPwd != null
            boolean viewModelConfirmPwdJavaLangObjectNull = false;
            // viewModel.confirmPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.fendetia.ui.forgot_password.ForgotPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPwd = viewModel.getConfirmPwd();

                viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull) {




                    viewModelConfirmPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 confirmPwdError, 0x2 editTextPIN, 0x4 confirmPwd, 0x8 password, 0x10
     * passwordError, 0x20 enabled, 0x40 new view model, 0x80 everything. It starts at -1, so
     * hasPendingBindings is true until the constructor's invalidateAll narrows it to 0x80; every
     * access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivitySetNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of view slots to collect, matching indices 0 to 15 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySetNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );

        this.confirmPwdError.setTag(null);
        this.confirmPwdLayout.setTag(null);
        this.constrainLayoutSetNewPassword.setTag(null);
        this.editTextNewPassword.setTag(null);
        this.editTextPIN.setTag(null);
        this.editTextRetypePassword.setTag(null);
        this.fabPassword.setTag(null);
        this.newPwdError.setTag(null);
        this.newPwdLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the three text watchers are attached only on a pass that
        // carries bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 alone is enough: every mask tested in
                // executeBindings includes it.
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
        // Only variable id 16, the same id passed to notifyPropertyChanged in setViewModel, is
        // accepted; any other id returns false so the caller knows nothing was set.
        if (16 == variableId) {
            setViewModel((app.fendetia.ui.forgot_password.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.fendetia.ui.forgot_password.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 makes every section of executeBindings re-read the fields of the new view
            // model and move its listeners onto them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot registered through updateRegistration to its handler. Each handler reacts
        // only to fieldId 0, the id these observables report when their value is set, and
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPwdError((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEditTextPIN((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordError((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPwdError(androidx.databinding.ObservableInt ViewModelConfirmPwdError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditTextPIN(androidx.databinding.ObservableField<java.lang.String> ViewModelEditTextPIN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.databinding.ObservableInt ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is read only by the fabPassword section, under mask 0xe0.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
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
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ForgotPasswordViewModel viewModel = mViewModel;
        // viewModel.confirmPwdError.get()
        int viewModelConfirmPwdErrorGet = 0;
        // viewModel.confirmPwdError.get() != 0
        boolean viewModelConfirmPwdErrorInt0 = false;
        // viewModel.confirmPwdError.get() != 0 ? View.VISIBLE : View.GONE
        int confirmPwdErrorVisibility = 0;
        // viewModel.confirmPwdError.get() != 0 ? R.drawable.bg_password_error : R.drawable.all_edge_round_card_bg
        Drawable confirmPwdLayoutBackground = null;
        // viewModel.editTextPIN.get()
        java.lang.String viewModelEditTextPINGet = null;
        // viewModel.confirmPwd.get()
        java.lang.String viewModelConfirmPwdGet = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.passwordError.get()
        int viewModelPasswordErrorGet = 0;
        // viewModel.passwordError.get() != 0
        boolean viewModelPasswordErrorInt0 = false;
        // viewModel.passwordError.get() != 0 ? View.VISIBLE : View.GONE
        int newPwdErrorVisibility = 0;
        // viewModel.passwordError.get() != 0 ? R.drawable.bg_password_error : R.drawable.all_edge_round_card_bg
        Drawable newPwdLayoutBackground = null;
        // viewModel.enabled.get()
        boolean viewModelEnabledGet = false;

        // 0xff spans the eight bits mDirtyFlags can hold, so values are read only when at least
        // one is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1, so confirm-error values are recomputed on a full refresh,
            // a new view model, or a confirmPwdError change. For example, with only 0x1 set, 0x1 &
            // 0xc1 is nonzero while 0x1 & 0xc2 is 0, so the PIN text is left untouched.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.confirmPwdError
                    ObservableInt viewModelConfirmPwdError = (viewModel != null) ? viewModel.getConfirmPwdError() : null;
                    // Listens to slot 0 on the current observable so later sets reach
                    // onChangeViewModelConfirmPwdError; passing null drops a listener left from an
                    // earlier view model.
                    updateRegistration(0, viewModelConfirmPwdError);


                    if (viewModelConfirmPwdError != null) {
                        // read viewModel.confirmPwdError.get()
                        viewModelConfirmPwdErrorGet = viewModelConfirmPwdError.get();
                    }
                // read viewModel.confirmPwdError.get() != 0
                viewModelConfirmPwdErrorInt0 = (viewModelConfirmPwdErrorGet) != (0);
                // These higher bits are set only on the local copy and record which branch of the
                // error test was taken; they never reach mDirtyFlags.
                if(viewModelConfirmPwdErrorInt0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
                // Any nonzero error selects the error drawable and VISIBLE; get() == 0 gives
                // all_edge_round_card_bg and View.GONE.
                confirmPwdLayoutBackground = ((viewModelConfirmPwdErrorInt0) ? (getDrawableFromResource(confirmPwdLayout, R.drawable.bg_password_error)) : (getDrawableFromResource(confirmPwdLayout, R.drawable.all_edge_round_card_bg)));
                confirmPwdErrorVisibility = ((viewModelConfirmPwdErrorInt0) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.editTextPIN
                    ObservableField<java.lang.String> viewModelEditTextPIN = (viewModel != null) ? viewModel.getEditTextPIN() : null;
                    updateRegistration(1, viewModelEditTextPIN);


                    if (viewModelEditTextPIN != null) {
                        // read viewModel.editTextPIN.get()
                        viewModelEditTextPINGet = viewModelEditTextPIN.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.confirmPwd
                    ObservableField<java.lang.String> viewModelConfirmPwd = (viewModel != null) ? viewModel.getConfirmPwd() : null;
                    updateRegistration(2, viewModelConfirmPwd);


                    if (viewModelConfirmPwd != null) {
                        // read viewModel.confirmPwd.get()
                        viewModelConfirmPwdGet = viewModelConfirmPwd.get();
                    }
            }
            // The password is read under mask 0xc8, the same mask that later writes
            // editTextNewPassword's text.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.password
                    ObservableField<java.lang.String> viewModelPassword = (viewModel != null) ? viewModel.getPassword() : null;
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // 0xd0 = 0x80 | 0x40 | 0x10; the new-password error mirrors the confirm branch above
            // with its own branch bits.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.passwordError
                    ObservableInt viewModelPasswordError = (viewModel != null) ? viewModel.getPasswordError() : null;
                    updateRegistration(4, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.get()
                        viewModelPasswordErrorGet = viewModelPasswordError.get();
                    }
                // read viewModel.passwordError.get() != 0
                viewModelPasswordErrorInt0 = (viewModelPasswordErrorGet) != (0);
                if(viewModelPasswordErrorInt0) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
                newPwdLayoutBackground = ((viewModelPasswordErrorInt0) ? (getDrawableFromResource(newPwdLayout, R.drawable.bg_password_error)) : (getDrawableFromResource(newPwdLayout, R.drawable.all_edge_round_card_bg)));
                newPwdErrorVisibility = ((viewModelPasswordErrorInt0) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.enabled
                    ObservableBoolean viewModelEnabled = (viewModel != null) ? viewModel.getEnabled() : null;
                    updateRegistration(5, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
        }
        // Views are written after all reads, each under the same mask that guarded its value, so
        // no view is set from a default that was skipped.
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingUtilsAdapter.setErrorTxt(this.confirmPwdError, viewModelConfirmPwdErrorGet);
            this.confirmPwdError.setVisibility(confirmPwdErrorVisibility);
            ViewBindingAdapter.setBackground(this.confirmPwdLayout, confirmPwdLayoutBackground);
            // The tint receives the boolean error test, while setErrorTxt receives the raw int.
            BindingUtilsAdapter.setEditTextTintMode(this.editTextRetypePassword, viewModelConfirmPwdErrorInt0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingUtilsAdapter.setEditTextTintMode(this.editTextNewPassword, viewModelPasswordErrorInt0);
            BindingUtilsAdapter.setErrorTxt(this.newPwdError, viewModelPasswordErrorGet);
            this.newPwdError.setVisibility(newPwdErrorVisibility);
            ViewBindingAdapter.setBackground(this.newPwdLayout, newPwdLayoutBackground);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already equals
            // the value, which stops the inverse listener's write-back from setting the same text
            // again.
            TextViewBindingAdapter.setText(this.editTextNewPassword, viewModelPasswordGet);
        }
        // Only bit 0x80, set by invalidateAll alone, attaches the watchers; they read mViewModel
        // when the text changes, so they follow a later setViewModel without being reattached.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editTextNewPassword, null, null, null, editTextNewPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextPIN, null, null, null, editTextPINandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextRetypePassword, null, null, null, editTextRetypePasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.editTextPIN, viewModelEditTextPINGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.editTextRetypePassword, viewModelConfirmPwdGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // fabPassword is enabled only while viewModel.enabled is true; a null view model or
            // field leaves it disabled.
            this.fabPassword.setEnabled(viewModelEnabledGet);
        }
    }

}
