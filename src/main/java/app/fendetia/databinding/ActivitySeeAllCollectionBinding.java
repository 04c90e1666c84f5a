/*
 * Holds typed references to the views of the activity_see_all_collection layout, two of them
 * nested bindings for an included progress view and an included no-data view. The static inflate
 * and bind methods build an instance either by inflating that layout or by binding a view already
 * inflated from it. ActivitySeeAllCollectionBindingImpl supplies the view lookup and update work.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;

import com.google.android.material.card.MaterialCardView;

public abstract class ActivitySeeAllCollectionBinding extends ViewDataBinding {
  @NonNull
  public final View include;

  @NonNull
  public final NoDataViewBinding linearLayoutNoData;

  @NonNull
  public final ProgressDialogViewBinding linearLayoutProgressBar;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ProgressBar progressBarLoadMore;

  @NonNull
  public final RecyclerView recyclerViewSafetyTips;

  @NonNull
  public final View view4;

  /**
   * The two nested bindings go through setContainedBinding so they are attached to this binding as
   * children; the plain views are only stored.
   */
  protected ActivitySeeAllCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View include, NoDataViewBinding linearLayoutNoData,
      ProgressDialogViewBinding linearLayoutProgressBar, MaterialCardView materialCardView,
      ProgressBar progressBarLoadMore, RecyclerView recyclerViewSafetyTips, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.linearLayoutNoData = linearLayoutNoData;
    setContainedBinding(this.linearLayoutNoData);
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    setContainedBinding(this.linearLayoutProgressBar);
    this.materialCardView = materialCardView;
    this.progressBarLoadMore = progressBarLoadMore;
    this.recyclerViewSafetyTips = recyclerViewSafetyTips;
    this.view4 = view4;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivitySeeAllCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeeAllCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeAllCollectionBinding>inflateInternal(inflater, R.layout.activity_see_all_collection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivitySeeAllCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeeAllCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeAllCollectionBinding>inflateInternal(inflater, R.layout.activity_see_all_collection, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_see_all_collection, using the default component.
   */
  public static ActivitySeeAllCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeeAllCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySeeAllCollectionBinding)bind(component, view, R.layout.activity_see_all_collection);
  }
}
