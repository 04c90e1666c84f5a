/*
 * Typed handle on the chat agency bottom sheet layout. It holds the five views that carry ids and
 * the bound ChatAgencyViewModel, and its static inflate and bind methods build it from the layout
 * resource through ViewDataBinding. The concrete subclass supplies setViewmodel and the binding
 * logic, so callers assign the view model after inflating, and the views update on the next
 * binding pass.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;
import app.fendetia.v3.modules.home.ChatAgencyViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetChatAgencyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCoverageMap;

  @NonNull
  public final ConstraintLayout constraintLayoutChatAgency;

  @NonNull
  public final LinearLayout linearLayoutNoExplore;

  @NonNull
  public final RecyclerView recyclerViewAgencyCards;

  @NonNull
  public final View viewLineNear;

  /**
   * Kept protected so the subclass can write it in setViewmodel; getViewmodel only reads it back
   * and returns null until a view model is set.
   */
  @Bindable
  protected ChatAgencyViewModel mViewmodel;

  protected BottomSheetChatAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCoverageMap, ConstraintLayout constraintLayoutChatAgency,
      LinearLayout linearLayoutNoExplore, RecyclerView recyclerViewAgencyCards,
      View viewLineNear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCoverageMap = buttonCoverageMap;
    this.constraintLayoutChatAgency = constraintLayoutChatAgency;
    this.linearLayoutNoExplore = linearLayoutNoExplore;
    this.recyclerViewAgencyCards = recyclerViewAgencyCards;
    this.viewLineNear = viewLineNear;
  }

  /**
   * In BottomSheetChatAgencyBindingImpl this stores the view model, marks it dirty and schedules a
   * rebind; null is accepted.
   */
  public abstract void setViewmodel(@Nullable ChatAgencyViewModel viewmodel);

  @Nullable
  public ChatAgencyViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BottomSheetChatAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so bindings built here and through the
    // four-argument overload behave alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChatAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_chat_agency; with attachToRoot true the new views are added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<BottomSheetChatAgencyBinding>inflateInternal(inflater, R.layout.bottom_sheet_chat_agency, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChatAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChatAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters until the caller adds
    // it to a container.
    return ViewDataBinding.<BottomSheetChatAgencyBinding>inflateInternal(inflater, R.layout.bottom_sheet_chat_agency, null, false, component);
  }

  public static BottomSheetChatAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChatAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from bottom_sheet_chat_agency instead of inflating new
    // views.
    return (BottomSheetChatAgencyBinding)bind(component, view, R.layout.bottom_sheet_chat_agency);
  }
}
