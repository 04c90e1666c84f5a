/*
 * Abstract binding for the conversation rating bottom sheet: it holds final references to the
 * layout's views and the bound ConversationRatingBottomSheetViewModel, while a subclass supplies
 * setViewmodel and the actual binding logic. Static inflate overloads create the view tree from
 * R.layout.bottom_sheet_conversation_rating, and the bind overloads wrap a tree already inflated
 * from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A caller
 * creates the binding through one of these factories and then calls setViewmodel.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;
import app.fendetia.v3.modules.home.chatagency.ConversationRatingBottomSheetViewModel;

import com.mikhaellopez.circularimageview.CircularImageView;

@SuppressWarnings("unchecked")
public abstract class BottomSheetConversationRatingBinding extends ViewDataBinding {
    @NonNull
    public final CircularImageView agencyIcon;

    @NonNull
    public final AppCompatImageView cancel;

    @NonNull
    public final ConstraintLayout constraintLayoutOption;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icRateNegative;

    @NonNull
    public final AppCompatImageView icRatePositive;

    @NonNull
    public final AppCompatImageView icRateSuccess;

    @NonNull
    public final ConstraintLayout rateNegative;

    @NonNull
    public final ConstraintLayout ratePositive;

    @NonNull
    public final ConstraintLayout rateSuccess;

    @NonNull
    public final AppCompatTextView successTitle;

    @NonNull
    public final AppCompatTextView textRateNegative;

    @NonNull
    public final AppCompatTextView textRatePositive;

    @NonNull
    public final AppCompatTextView textRateSuccess;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final View viewLineNear;

    /**
     * Written by the subclass's setViewmodel and read back through getViewmodel; null until a view
     * model is set.
     */
    @Bindable
    protected ConversationRatingBottomSheetViewModel mViewmodel;

    /**
     * Views arrive in a fixed order that the subclass takes from its mapped bindings array;
     * _localFieldCount is how many observable slots the subclass can register.
     */
    protected BottomSheetConversationRatingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CircularImageView agencyIcon, AppCompatImageView cancel,
            ConstraintLayout constraintLayoutOption, View divider,
            AppCompatImageView icRateNegative, AppCompatImageView icRatePositive,
            AppCompatImageView icRateSuccess, ConstraintLayout rateNegative,
            ConstraintLayout ratePositive, ConstraintLayout rateSuccess,
            AppCompatTextView successTitle, AppCompatTextView textRateNegative,
            AppCompatTextView textRatePositive, AppCompatTextView textRateSuccess,
            AppCompatTextView title, View viewLineNear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agencyIcon = agencyIcon;
        this.cancel = cancel;
        this.constraintLayoutOption = constraintLayoutOption;
        this.divider = divider;
        this.icRateNegative = icRateNegative;
        this.icRatePositive = icRatePositive;
        this.icRateSuccess = icRateSuccess;
        this.rateNegative = rateNegative;
        this.ratePositive = ratePositive;
        this.rateSuccess = rateSuccess;
        this.successTitle = successTitle;
        this.textRateNegative = textRateNegative;
        this.textRatePositive = textRatePositive;
        this.textRateSuccess = textRateSuccess;
        this.title = title;
        this.viewLineNear = viewLineNear;
    }

    public abstract void setViewmodel(@Nullable ConversationRatingBottomSheetViewModel viewmodel);

    @Nullable
    public ConversationRatingBottomSheetViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static BottomSheetConversationRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the new view is not added to any parent and
        // no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetConversationRatingBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // inflateInternal returns the base ViewDataBinding type, so the result is cast to this
        // class.
        return (BottomSheetConversationRatingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_conversation_rating, null, false, bindingComponent);
    }

    @NonNull
    public static BottomSheetConversationRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the three-argument path but lets the caller pick a parent and whether to attach
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetConversationRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params.
        return (BottomSheetConversationRatingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_conversation_rating, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomSheetConversationRatingBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetConversationRatingBinding bind(@NonNull View view, Object bindingComponent) {
        // The layout id tells the base bind method which layout the given view tree was inflated
        // from.
        return (BottomSheetConversationRatingBinding)bind(bindingComponent, view, R.layout.bottom_sheet_conversation_rating);
    }
}
