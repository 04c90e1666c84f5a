/*
 * Drives the password screen from a RegistrationViewModel. Two text fields are two-way bound to
 * password and confirmPwd, and the error ints show error text, visibility, background and tint.
 * The enabled flag sets the FAB's enabled state, and a FAB click calls
 * checkPasswordMatchValidation. Each observable the model exposes is registered under a local id
 * from 0 to 4, and a change marks one bit of a seven-bit mask. executeBindings reads and writes
 * only the views whose bits are set. Bit 5 (the model was replaced) and bit 6 (full invalidate)
 * touch every group, and only bit 6 installs the text watchers and the click listener. Text typed
 * by the user flows back through InverseBindingListeners.
 */
package app.fendetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fendetia.BR;
import app.fendetia.R;

/**
 * The interface lets the shared OnClickListener wrapper call back into _internalCallbackOnClick
 * with its source id.
 */
public class ActivityPasswordBindingImpl extends ActivityPasswordBinding implements app.fendetia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Slots 8 to 12 hold views that have ids but no expressions; slots 0 to 7 come from the
        // tagged, bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include3, 8);
        sViewsWithIds.put(R.id.textViewPassword, 9);
        sViewsWithIds.put(R.id.password_hint, 10);
        sViewsWithIds.put(R.id.pass_req_header, 11);
        sViewsWithIds.put(R.id.constrainLayoutNext, 12);
    }
    @NonNull
    private final android.view.View.OnClickListener mFabClickCallback;
    /**
     * Fires on each edit of the new-password field and writes the current text into
     * viewModel.password. The write marks bit 0x8 through onChangeViewModelPassword, and the text
     * adapter then skips setText when the text already matches.
     */
    private androidx.databinding.InverseBindingListener editTextNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextNewPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.fendetia.ui.sign_up.RegistrationViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            // mViewModel is copied to a local first, so a concurrent setViewModel cannot swap it
            // between the null check and the use. When the model is null, the typed text is
            // dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                // A model whose password field is null also drops the edit silently.
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same as the listener above for the retype field, writing to viewModel.confirmPwd
     * and marking bit 0x2.
     */
    private androidx.databinding.InverseBindingListener editTextRetypePasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.get()
            //         is viewModel.confirmPwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextRetypePassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;
            // viewModel.confirmPwd != null
            boolean viewModelConfirmPwdJavaLangObjectNull = false;
            // viewModel
            app.fendetia.ui.sign_up.RegistrationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPwd = viewModel.getConfirmPwd();

                viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
                // When the model or its confirmPwd field is null, the typed text is not stored
                // anywhere.
                if (viewModelConfirmPwdJavaLangObjectNull) {




                    viewModelConfirmPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 7 for bound views and 8 to 12 for id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable tracked in onFieldChange and updateRegistration
        // (ids 0 to 4).
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared only on views that were found through binding tags; id-only views are
        // untouched.
        this.confirmPwdError.setTag(null);
        this.confirmPwdLayout.setTag(null);
        this.constrainLayoutPassword.setTag(null);
        this.editTextNewPassword.setTag(null);
        this.editTextRetypePassword.setTag(null);
        this.fabPassword.setTag(null);
        this.newPwdError.setTag(null);
        this.newPwdLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source, and it is passed back unchanged to
        // _internalCallbackOnClick.
        mFabClickCallback = new app.fendetia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6. Every group mask in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70) contains it, so a full invalidate re-reads every value and also reattaches
                // the listeners.
                mDirtyFlags = 0x40L;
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
        // Id 16 selects the view model, the same id that setViewModel announces; any other id
        // returns false.
        if (16 == variableId) {
            setViewModel((app.fendetia.ui.sign_up.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every group mask contains, so each observable is re-read from the new
     * model and re-registered. A null model reads as empty text and zero errors, which gives
     * hidden error views, normal backgrounds and a disabled FAB.
     */
    public void setViewModel(@Nullable app.fendetia.ui.sign_up.RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        // The rebind happens on a later frame, so several setters in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration slots in executeBindings: 0 confirmPwdError, 1
        // confirmPwd, 2 passwordError, 3 password, 4 enabled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPwdError((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordError((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPwdError(androidx.databinding.ObservableInt ViewModelConfirmPwdError, int fieldId) {
        // Like the four handlers below, only a whole-object notification (BR._all) sets this
        // group's bit; any other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.databinding.ObservableInt ViewModelPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // Bit 0x10 drives only the FAB's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared in one locked step, so a change during this
            // pass marks fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelPasswordError.get()
        int viewModelPasswordErrorGet = 0;
        // viewModel.confirmPwd.get()
        java.lang.String viewModelConfirmPwdGet = null;
        // viewModelPasswordError
        androidx.databinding.ObservableInt viewModelPasswordError = null;
        // viewModelConfirmPwdError.get()
        int viewModelConfirmPwdErrorGet = 0;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModelConfirmPwdError
        androidx.databinding.ObservableInt viewModelConfirmPwdError = null;
        // viewModel.password
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.confirmPwd
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;
        // viewModel
        app.fendetia.ui.sign_up.RegistrationViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelConfirmPwdErrorGreaterThan0IntConfirmPwdLayoutAndroidDrawableBgPasswordErrorConfirmPwdLayoutAndroidDrawableAllEdgeRoundCardBg = null;
        int viewModelConfirmPwdErrorGreaterThan0ViewVISIBLEViewGONE = 0;
        int viewModelPasswordErrorGreaterThan0ViewVISIBLEViewGONE = 0;
        // viewModel.enabled
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        // viewModel.enabled.get()
        boolean viewModelEnabledGet = false;
        android.graphics.drawable.Drawable viewModelPasswordErrorGreaterThan0IntNewPwdLayoutAndroidDrawableBgPasswordErrorNewPwdLayoutAndroidDrawableAllEdgeRoundCardBg = null;
        boolean viewModelPasswordErrorGreaterThan0Int = false;
        boolean viewModelConfirmPwdErrorGreaterThan0Int = false;

        // 0x7f covers all seven bits; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Each group mask pairs its own bit with 0x20 and 0x40; 0x61 is confirmPwdError
                // (0x1) plus those two.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmPwdError
                        viewModelConfirmPwdError = viewModel.getConfirmPwdError();
                    }
                    // Moves slot 0's observation from the previous object to this one, or drops it
                    // when null, so the old model's observable stops reaching this binding.
                    updateRegistration(0, viewModelConfirmPwdError);


                    // A null observable leaves the error at 0. Any nonzero value, negative
                    // included, counts as an error: 3 gives VISIBLE, bg_password_error and tint
                    // true, while 0 gives GONE, all_edge_round_card_bg and tint false.
                    if (viewModelConfirmPwdError != null) {
                        // read viewModel.confirmPwdError.get()
                        viewModelConfirmPwdErrorGet = viewModelConfirmPwdError.get();
                    }


                    // read viewModel.confirmPwdError.get() != 0
                    viewModelConfirmPwdErrorGreaterThan0Int = (viewModelConfirmPwdErrorGet) != (0);
                    // read viewModel.confirmPwdError.get() != 0 ? @drawable/bg_password_error : @drawable/all_edge_round_card_bg
                    viewModelConfirmPwdErrorGreaterThan0IntConfirmPwdLayoutAndroidDrawableBgPasswordErrorConfirmPwdLayoutAndroidDrawableAllEdgeRoundCardBg = ((viewModelConfirmPwdErrorGet) != (0))
                        ? getDrawableFromResource(confirmPwdLayout, R.drawable.bg_password_error)
                        : getDrawableFromResource(confirmPwdLayout, R.drawable.all_edge_round_card_bg);
                    // read viewModel.confirmPwdError.get() != 0 ? View.VISIBLE : View.GONE
                    viewModelConfirmPwdErrorGreaterThan0ViewVISIBLEViewGONE = ((viewModelConfirmPwdErrorGet) != (0)) ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmPwd
                        viewModelConfirmPwd = viewModel.getConfirmPwd();
                    }
                    // Without this registration, a value the model sets later would never reach
                    // the retype field.
                    updateRegistration(1, viewModelConfirmPwd);


                    if (viewModelConfirmPwd != null) {
                        // read viewModel.confirmPwd.get()
                        viewModelConfirmPwdGet = viewModelConfirmPwd.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    // The password-error group mirrors the confirm group but targets newPwdLayout,
                    // newPwdError and editTextNewPassword.
                    updateRegistration(2, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.get()
                        viewModelPasswordErrorGet = viewModelPasswordError.get();
                    }


                    // read viewModel.passwordError.get() != 0
                    viewModelPasswordErrorGreaterThan0Int = (viewModelPasswordErrorGet) != (0);
                    // read viewModel.passwordError.get() != 0 ? @drawable/bg_password_error : @drawable/all_edge_round_card_bg
                    viewModelPasswordErrorGreaterThan0IntNewPwdLayoutAndroidDrawableBgPasswordErrorNewPwdLayoutAndroidDrawableAllEdgeRoundCardBg = ((viewModelPasswordErrorGet) != (0))
                        ? getDrawableFromResource(newPwdLayout, R.drawable.bg_password_error)
                        : getDrawableFromResource(newPwdLayout, R.drawable.all_edge_round_card_bg);
                    // read viewModel.passwordError.get() != 0 ? View.VISIBLE : View.GONE
                    viewModelPasswordErrorGreaterThan0ViewVISIBLEViewGONE = ((viewModelPasswordErrorGet) != (0)) ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Registering password here is what makes a programmatic set on the model show
                    // up in the field.
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    // A null model or null enabled leaves the value false, so the FAB is disabled.
                    updateRegistration(4, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
                }
        }
        // Writes happen only after all reads, and each group writes from the values it just
        // computed.
        if ((dirtyFlags & 0x61L) != 0) {

            // The error text, its visibility, the layout background and the field tint all derive
            // from the one confirmPwdError value.
            app.fendetia.v3.utils.BindingUtilsAdapter.setErrorTxt(this.confirmPwdError, viewModelConfirmPwdErrorGet);
            this.confirmPwdError.setVisibility(viewModelConfirmPwdErrorGreaterThan0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmPwdLayout, viewModelConfirmPwdErrorGreaterThan0IntConfirmPwdLayoutAndroidDrawableBgPasswordErrorConfirmPwdLayoutAndroidDrawableAllEdgeRoundCardBg);
            app.fendetia.v3.utils.BindingUtilsAdapter.setEditTextTintMode(this.editTextRetypePassword, viewModelConfirmPwdErrorGreaterThan0Int);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Writes to the new-password field happen only when password, the model or a full
            // invalidate is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNewPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            app.fendetia.v3.utils.BindingUtilsAdapter.setEditTextTintMode(this.editTextNewPassword, viewModelPasswordErrorGreaterThan0Int);
            app.fendetia.v3.utils.BindingUtilsAdapter.setErrorTxt(this.newPwdError, viewModelPasswordErrorGet);
            this.newPwdError.setVisibility(viewModelPasswordErrorGreaterThan0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.newPwdLayout, viewModelPasswordErrorGreaterThan0IntNewPwdLayoutAndroidDrawableBgPasswordErrorNewPwdLayoutAndroidDrawableAllEdgeRoundCardBg);
        }
        // Watchers and the click listener are attached only on a full invalidate. A later
        // setViewModel needs no reattach, because each listener reads mViewModel at event time.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextRetypePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextRetypePasswordandroidTextAttrChanged);
            this.fabPassword.setOnClickListener(mFabClickCallback);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The retype field gets text only when confirmPwd, the model or a full invalidate is
            // dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextRetypePassword, viewModelConfirmPwdGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs when bit 0x10, 0x20 or 0x40 is set.
            this.fabPassword.setEnabled(viewModelEnabledGet);
        }
    }
    /**
     * Called through mFabClickCallback. sourceId is not checked because 1 is the only source. A
     * null model turns the click into a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.fendetia.ui.sign_up.RegistrationViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.checkPasswordMatchValidation();
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPwdError
        flag 1 (0x2L): viewModel.confirmPwd
        flag 2 (0x4L): viewModel.passwordError
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.enabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
