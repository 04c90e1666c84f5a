/*
 * Gives typed access to the search sheet's back icon, search field and result list for layout
 * bottom_sheet_search_location, with inflate and bind entry points. The binding declares no
 * variables, so none of these views gets content through data binding.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;

/**
 * Full-height search sheet shared by the country picker and the place search: back icon, search
 * field and the result list.
 */
public abstract class BottomSheetSearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView recyclerViewCommon;

  /**
   * Receives the three views already cast by the subclass; the final fields then refer to them for
   * the binding's lifetime.
   */
  protected BottomSheetSearchLocationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, EditText editTextSearch, ImageView imageViewBack,
      RecyclerView recyclerViewCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.imageViewBack = imageViewBack;
    this.recyclerViewCommon = recyclerViewCommon;
  }

  @NonNull
  public static BottomSheetSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id and differ only in the
    // parent and the attach flag.
    return ViewDataBinding.<BottomSheetSearchLocationBinding>inflateInternal(inflater, R.layout.bottom_sheet_search_location, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSearchLocationBinding>inflateInternal(inflater, R.layout.bottom_sheet_search_location, null, false, component);
  }

  /**
   * Uses the default component. The result is cast to this type, so the view must come from
   * bottom_sheet_search_location.
   */
  public static BottomSheetSearchLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetSearchLocationBinding)bind(component, view, R.layout.bottom_sheet_search_location);
  }
}
