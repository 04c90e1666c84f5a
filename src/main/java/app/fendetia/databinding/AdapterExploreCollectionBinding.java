/*
 * Holds typed references to the adapter_explore_collection layout's RecyclerView, its collection
 * title and its "see more" text. Callers inflate the layout with an inflate overload or wrap an
 * existing view with bind. Each path resolves R.layout.adapter_explore_collection through
 * ViewDataBinding, and the subclass sets all three final fields once in its constructor.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;

/**
 * Views of adapter_explore_collection.
 */
public abstract class AdapterExploreCollectionBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the subclass's mapped array but taken as the first view argument.
   */
  @NonNull
  public final RecyclerView recyclerViewQuickAction;

  /**
   * Filled from slot 1.
   */
  @NonNull
  public final TextView textViewCollectionTitle;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final TextView textViewSeeMoreCollection;

  /**
   * The parameter order (list, title, see-more) is why the subclass passes its slots as 3, 1, 2.
   */
  protected AdapterExploreCollectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerViewQuickAction,
      TextView textViewCollectionTitle, TextView textViewSeeMoreCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewQuickAction = recyclerViewQuickAction;
    this.textViewCollectionTitle = textViewCollectionTitle;
    this.textViewSeeMoreCollection = textViewSeeMoreCollection;
  }

  @NonNull
  public static AdapterExploreCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExploreCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only if attachToRoot is true; root may be null.
    return ViewDataBinding.<AdapterExploreCollectionBinding>inflateInternal(inflater, R.layout.adapter_explore_collection, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterExploreCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as the overload below does with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExploreCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path as above, with the parent fixed to null and attachment off.
    return ViewDataBinding.<AdapterExploreCollectionBinding>inflateInternal(inflater, R.layout.adapter_explore_collection, null, false, component);
  }

  public static AdapterExploreCollectionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterExploreCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts it to this type.
    return (AdapterExploreCollectionBinding)bind(component, view, R.layout.adapter_explore_collection);
  }
}
