/*
 * Keeps the reset-password screen's views in step with a ResetPasswordViewModel through data
 * binding, and hands a ResetPasswordForm to it on click. Setters, observable change callbacks and
 * invalidateAll only record work as bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and refreshes just the views whose bits are set. Three inverse
 * listeners copy typed text from the edit texts back into the view model's string fields, and a
 * click on the floating button passes the current form to the view model for validation. The
 * observables are registered under local ids 0 to 6, and local id n owns dirty bit 1 << n.
 */
package app.fendetia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.fendetia.R;
import app.fendetia.generated.callback.OnClickListener;
import app.fendetia.repository.model.ResetPasswordForm;
import app.fendetia.ui.reset_password.ResetPasswordViewModel;

/**
 * Also acts as the target of the generated OnClickListener, which forwards clicks to
 * _internalCallbackOnClick.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements OnClickListener.Listener {

    /**
     * No included layouts are bound, so the include view at slot 9 is kept only as a plain View.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots in the array
        // mapBindings fills; the constructor reads slots 9 to 14 from here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 9);
        sViewsWithIds.put(R.id.textInputLayoutCurrent, 10);
        sViewsWithIds.put(R.id.currentPwdError, 11);
        sViewsWithIds.put(R.id.create_new_pwd, 12);
        sViewsWithIds.put(R.id.password_hint, 13);
        sViewsWithIds.put(R.id.pass_req_header, 14);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Two-way path for the current password: on each text change it copies the edit text's string
     * into viewModel.currentPwd, and drops the text if the view model or that field is null. The
     * set fires the field's observer, so bit 0x2 is marked and the next pass writes the same text
     * back.
     */
    private InverseBindingListener editTextCurrentPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPwd.get()
            //         is viewModel.currentPwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextCurrentPassword);
            // localize variables for thread safety
            // viewModel
            ResetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPwd
            ObservableField<String> viewModelCurrentPwd = null;
            // viewModel.currentPwd != null
            boolean viewModelCurrentPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCurrentPwd = viewModel.getCurrentPwd();

                viewModelCurrentPwdJavaLangObjectNull = (viewModelCurrentPwd) != (null);
                if (viewModelCurrentPwdJavaLangObjectNull) {




                    // The cast is a no-op on a String.
                    viewModelCurrentPwd.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for the new password into viewModel.password; the echo comes back through
     * bit 0x8.
     */
    private InverseBindingListener editTextNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextNewPassword);
            // localize variables for thread safety
            // viewModel
            ResetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for the retyped password into viewModel.confirmPwd; the echo comes back
     * through bit 0x4.
     */
    private InverseBindingListener editTextRetypePasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.get()
            //         is viewModel.confirmPwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextRetypePassword);
            // localize variables for thread safety
            // viewModel.confirmPwd != null
            boolean viewModelConfirmPwdJavaLangObjectNull = false;
            // viewModel
            ResetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPwd
            ObservableField<String> viewModelConfirmPwd = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelConfirmPwd = viewModel.getConfirmPwd();

                viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull) {




                    viewModelConfirmPwd.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    // item status
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array with the bound and id-mapped
     * views before the private constructor reads them.
     */
    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching local ids 0 to 6 in onFieldChange and
        // updateRegistration. Each view is cast from a fixed slot, and the order must match the
        // base constructor's parameters.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // Clears the tags the layout processing left on the bound views once they have been found.
        this.confirmPwdError.setTag(null);
        this.confirmPwdLayout.setTag(null);
        this.constrainLayoutResetPassword.setTag(null);
        this.editTextCurrentPassword.setTag(null);
        this.editTextNewPassword.setTag(null);
        this.editTextRetypePassword.setTag(null);
        this.fabPassword.setTag(null);
        this.newPwdError.setTag(null);
        this.newPwdLayout.setTag(null);
        // Records this binding on the root view so later lookups for that root return it.
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x100 so the first executeBindings runs every
        // block; that is when the text watchers and click listener get attached.
        invalidateAll();
    }

    /**
     * Bit 0x100 is part of every mask in executeBindings, so all views are refreshed and the
     * watchers and listener are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning an executeBindings pass is still owed.
     */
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
     * Dispatches by generated variable id: 14 sets the form and 16 the view model. Any other id
     * returns false so the caller knows this layout lacks that variable; a value of the wrong type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setResetPasswordForm((ResetPasswordForm) variable);
        }
        else if (16 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the form under local id 4 so its whole-object changes reach
     * onChangeResetPasswordForm, then marks bit 0x10. No view reads the form and 0x10 is in none
     * of executeBindings' masks; mResetPasswordForm is read only when the button is clicked.
     */
    public void setResetPasswordForm(@Nullable ResetPasswordForm ResetPasswordForm) {
        updateRegistration(4, ResetPasswordForm);
        this.mResetPasswordForm = ResetPasswordForm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * The view model itself is not registered. Bit 0x80 is in every view mask, so the next pass
     * re-reads all six observables from the new object and moves each registration there; null
     * clears them, leaving texts null, errors hidden and the button disabled.
     */
    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered under localFieldId to its handler. Each
     * handler reacts only to fieldId 0, the whole-object change that ObservableField,
     * ObservableInt and ObservableBoolean send from set, and returning true makes the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPwdError((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeResetPasswordForm((app.fendetia.repository.model.ResetPasswordForm) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordError((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown local ids are ignored and trigger no rebind.
        return false;
    }
    /**
     * Local id 0 owns bit 0x1, which drives the confirm-password error block (mask 0x181).
     */
    private boolean onChangeViewModelConfirmPwdError(androidx.databinding.ObservableInt ViewModelConfirmPwdError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 owns bit 0x2, which drives the current-password text (mask 0x182).
     */
    private boolean onChangeViewModelCurrentPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 owns bit 0x4, which drives the retyped-password text (mask 0x184).
     */
    private boolean onChangeViewModelConfirmPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 owns bit 0x8, which drives the new-password text (mask 0x188).
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 owns bit 0x10, which no block in executeBindings tests.
     */
    private boolean onChangeResetPasswordForm(app.fendetia.repository.model.ResetPasswordForm ResetPasswordForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 owns bit 0x20, which drives the new-password error block (mask 0x1a0).
     */
    private boolean onChangeViewModelPasswordError(androidx.databinding.ObservableInt ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 owns bit 0x40, which drives the button's enabled state (mask 0x1c0).
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask pairs one field bit with 0x80 (view model replaced) and 0x100 (invalidate all),
     * for example 0x181 = 0x100 | 0x80 | 0x1. The first half reads values and the second half
     * writes views, so a view is touched only when its own bit or a global bit is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bindingBooleanViewModelConfirmPwdErrorViewVISIBLEJavaLangObjectViewGONE = false;
        java.lang.String viewModelConfirmPwdJavaLangObjectGet = null;
        java.lang.String viewModelPasswordJavaLangObjectGet = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        int viewModelPasswordErrorInt0 = 0;
        boolean hasIError = false;
        int bindingIntegerViewModelConfirmPwdErrorInt0ViewVISIBLEJavaLangObjectViewGONE0 = 0;
        app.fendetia.repository.model.ResetPasswordForm resetPasswordForm = mResetPasswordForm;
        androidx.databinding.ObservableInt viewModelConfirmPwdError = null;
        int viewModelConfirmPwdErrorInt0 = 0;
        java.lang.String viewModelCurrentPwdJavaLangObjectGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPwd = null;
        androidx.databinding.ObservableInt viewModelPasswordError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;
        boolean boolean0x200L0x181LViewModelConfirmPwdErrorInt0 = false;
        boolean bindingBooleanViewModelPasswordErrorInt0ViewVISIBLEJavaLangObjectViewGONE = false;
        boolean viewModelEnabledBoolean = false;
        android.graphics.drawable.Drawable boolean0x4000L0x1a0LViewModelPasswordErrorInt0 = null;
        app.fendetia.ui.reset_password.ResetPasswordViewModel viewModel = mViewModel;
        int bindingIntegerViewModelPasswordErrorInt0ViewVISIBLEJavaLangObjectViewGONE0 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.graphics.drawable.Drawable boolean0x200L0x181LViewModelConfirmPwdErrorInt0JavaLangObjectRbgPasswordErrorAllEdgeRoundCardBg = null;

        // 0x1efL is the union of the read masks below and excludes 0x10, so a form-only change
        // reads nothing.
        if ((dirtyFlags & 0x1efL) != 0) {
                // With confirmPwdError holding 3 the test is true: the message view becomes
                // VISIBLE, the layout gets bg_password_error and the tint flag is true. With 0 the
                // view is GONE and the layout gets all_edge_round_card_bg.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.confirmPwdError
                            viewModelConfirmPwdError = viewModel.getConfirmPwdError();
                        }
                        // Registering even with null keeps listening on exactly the current view
                        // model's field: a new object replaces the old listener and null removes
                        // it.
                        updateRegistration(0, viewModelConfirmPwdError);


                        if (viewModelConfirmPwdError != null) {
                            // read viewModel.confirmPwdError.get()
                            viewModelConfirmPwdErrorInt0 = viewModelConfirmPwdError.get();
                        }


                        // read viewModel.confirmPwdError.get() != 0
                        boolean0x200L0x181LViewModelConfirmPwdErrorInt0 = (viewModelConfirmPwdErrorInt0) != (0);
                        if (((dirtyFlags & 0x181L) != 0)) {
                                if (boolean0x200L0x181LViewModelConfirmPwdErrorInt0) {
                                        dirtyFlags |= 0x400L;
                                        dirtyFlags |= 0x1000L;
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                        dirtyFlags |= 0x800L;
                                        dirtyFlags |= 0x8000L;
                                }
                        }


                        // read viewModel.confirmPwdError.get() != 0 ? View.VISIBLE : View.GONE
                        bindingIntegerViewModelConfirmPwdErrorInt0ViewVISIBLEJavaLangObjectViewGONE0 = ((boolean0x200L0x181LViewModelConfirmPwdErrorInt0) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.confirmPwdError.get() != 0 ? R.drawable.bg_password_error : R.drawable.all_edge_round_card_bg
                        boolean0x200L0x181LViewModelConfirmPwdErrorInt0JavaLangObjectRbgPasswordErrorAllEdgeRoundCardBg = ((boolean0x200L0x181LViewModelConfirmPwdErrorInt0) ? (getDrawableFromResource(confirmPwdLayout, R.drawable.bg_password_error)) : (getDrawableFromResource(confirmPwdLayout, R.drawable.all_edge_round_card_bg)));
                        // read viewModel.confirmPwdError.get() != 0
                        bindingBooleanViewModelConfirmPwdErrorViewVISIBLEJavaLangObjectViewGONE = boolean0x200L0x181LViewModelConfirmPwdErrorInt0;
                }
                // A null view model or field leaves the current-password text null.
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentPwd
                            viewModelCurrentPwd = viewModel.getCurrentPwd();
                        }
                        updateRegistration(1, viewModelCurrentPwd);


                        if (viewModelCurrentPwd != null) {
                            // read viewModel.currentPwd.get()
                            viewModelCurrentPwdJavaLangObjectGet = viewModelCurrentPwd.get();
                        }
                }
                // Retyped password text, read and registered the same way under local id 2.
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.confirmPwd
                            viewModelConfirmPwd = viewModel.getConfirmPwd();
                        }
                        updateRegistration(2, viewModelConfirmPwd);


                        if (viewModelConfirmPwd != null) {
                            // read viewModel.confirmPwd.get()
                            viewModelConfirmPwdJavaLangObjectGet = viewModelConfirmPwd.get();
                        }
                }
                // New password text, read and registered the same way under local id 3.
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateRegistration(3, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordJavaLangObjectGet = viewModelPassword.get();
                        }
                }
                // Same nonzero error rule as the confirm block, applied to the new-password layout
                // and its message view.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.passwordError
                            viewModelPasswordError = viewModel.getPasswordError();
                        }
                        updateRegistration(5, viewModelPasswordError);


                        if (viewModelPasswordError != null) {
                            // read viewModel.passwordError.get()
                            viewModelPasswordErrorInt0 = viewModelPasswordError.get();
                        }


                        // read viewModel.passwordError.get() != 0
                        hasIError = (viewModelPasswordErrorInt0) != (0);
                        if (((dirtyFlags & 0x1a0L) != 0)) {
                                if (hasIError) {
                                        dirtyFlags |= 0x4000L;
                                        dirtyFlags |= 0x40000L;
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                        dirtyFlags |= 0x20000L;
                                        dirtyFlags |= 0x80000L;
                                }
                        }


                        // read viewModel.passwordError.get() != 0 ? R.drawable.bg_password_error : R.drawable.all_edge_round_card_bg
                        boolean0x4000L0x1a0LViewModelPasswordErrorInt0 = ((hasIError) ? (getDrawableFromResource(newPwdLayout, R.drawable.bg_password_error)) : (getDrawableFromResource(newPwdLayout, R.drawable.all_edge_round_card_bg)));
                        // read viewModel.passwordError.get() != 0 ? View.VISIBLE : View.GONE
                        bindingIntegerViewModelPasswordErrorInt0ViewVISIBLEJavaLangObjectViewGONE0 = ((hasIError) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.passwordError.get() != 0
                        bindingBooleanViewModelPasswordErrorInt0ViewVISIBLEJavaLangObjectViewGONE = hasIError;
                }
                // A null view model or field leaves the flag false, so the button ends up
                // disabled.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.enabled
                            viewModelEnabled = viewModel.getEnabled();
                        }
                        updateRegistration(6, viewModelEnabled);


                        if (viewModelEnabled != null) {
                            // read viewModel.enabled.get()
                            viewModelEnabledBoolean = viewModelEnabled.get();
                        }
                }
        }

        // setErrorTxt gets the raw error int, while visibility, background and tint use the
        // nonzero test computed above.
        if ((dirtyFlags & 0x181L) != 0) {

                app.fendetia.v3.utils.BindingUtilsAdapter.setErrorTxt(this.confirmPwdError, viewModelConfirmPwdErrorInt0);
                this.confirmPwdError.setVisibility(bindingIntegerViewModelConfirmPwdErrorInt0ViewVISIBLEJavaLangObjectViewGONE0);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmPwdLayout, boolean0x200L0x181LViewModelConfirmPwdErrorInt0JavaLangObjectRbgPasswordErrorAllEdgeRoundCardBg);
                app.fendetia.v3.utils.BindingUtilsAdapter.setEditTextTintMode(editTextRetypePassword, bindingBooleanViewModelConfirmPwdErrorViewVISIBLEJavaLangObjectViewGONE);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so echoing
        // text that came from the inverse listener does not loop back.
        if ((dirtyFlags & 0x182L) != 0) {

                TextViewBindingAdapter.setText(this.editTextCurrentPassword, viewModelCurrentPwdJavaLangObjectGet);
        }
        // Only invalidateAll sets 0x100, so the watchers and click listener are attached on the
        // first pass and on later invalidations, never on ordinary field changes.
        if ((dirtyFlags & 0x100L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.editTextCurrentPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextCurrentPasswordandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.editTextNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextNewPasswordandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.editTextRetypePassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextRetypePasswordandroidTextAttrChanged);
                this.fabPassword.setOnClickListener(mCallback112);
        }
        // Applies the new-password error results: tint and background from the nonzero test,
        // message text from the raw int.
        if ((dirtyFlags & 0x1a0L) != 0) {

                app.fendetia.v3.utils.BindingUtilsAdapter.setEditTextTintMode(this.editTextNewPassword, bindingBooleanViewModelPasswordErrorInt0ViewVISIBLEJavaLangObjectViewGONE);
                app.fendetia.v3.utils.BindingUtilsAdapter.setErrorTxt(this.newPwdError, viewModelPasswordErrorInt0);
                this.newPwdError.setVisibility(bindingIntegerViewModelPasswordErrorInt0ViewVISIBLEJavaLangObjectViewGONE0);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.newPwdLayout, boolean0x4000L0x1a0LViewModelPasswordErrorInt0);
        }
        // Pushes the new password text; unchanged text is left alone as above.
        if ((dirtyFlags & 0x188L) != 0) {

                TextViewBindingAdapter.setText(this.editTextNewPassword, viewModelPasswordJavaLangObjectGet);
        }
        // Pushes the retyped password text; unchanged text is left alone as above.
        if ((dirtyFlags & 0x184L) != 0) {

                TextViewBindingAdapter.setText(this.editTextRetypePassword, viewModelConfirmPwdJavaLangObjectGet);
        }
        // Enables the button only while viewModel.enabled is true.
        if ((dirtyFlags & 0x1c0L) != 0) {

                this.fabPassword.setEnabled(viewModelEnabledBoolean);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        app.fendetia.ui.reset_password.ResetPasswordViewModel viewModel = mViewModel;
        // resetPasswordForm
        app.fendetia.repository.model.ResetPasswordForm resetPasswordForm = mResetPasswordForm;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback112 is the only callback. A click does nothing
        // without a view model; the form may be null and is passed as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.checkPasswordMatchValidation(resetPasswordForm);
        }
    }
}
