/*
 * Exposes the MapView and the two text views of the adapter_explore_detail_map card as typed
 * fields. An instance comes from inflating R.layout.adapter_explore_detail_map through an inflate
 * overload, or from bind on a view that already holds that layout. The subclass assigns all three
 * final fields once in its constructor, and its root card is not exposed here.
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

import app.fendetia.R;

import com.google.android.gms.maps.MapView;

/**
 * Views of adapter_explore_detail_map.
 */
public abstract class AdapterExploreDetailMapBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the subclass's mapped array, although it is the first view argument.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Filled from slot 1.
   */
  @NonNull
  public final TextView textViewMaps;

  @NonNull
  public final TextView textViewSeeMoreMap;

  /**
   * Because the map comes before the two texts here, the subclass passes its slots in the order 3,
   * 1, 2.
   */
  protected AdapterExploreDetailMapBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MapView mapView, TextView textViewMaps,
      TextView textViewSeeMoreMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.textViewMaps = textViewMaps;
    this.textViewSeeMoreMap = textViewSeeMoreMap;
  }

  @NonNull
  public static AdapterExploreDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExploreDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<AdapterExploreDetailMapBinding>inflateInternal(inflater, R.layout.adapter_explore_detail_map, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterExploreDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: root null and attachToRoot false via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExploreDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path as above, with the parent fixed to null and attachment off.
    return ViewDataBinding.<AdapterExploreDetailMapBinding>inflateInternal(inflater, R.layout.adapter_explore_detail_map, null, false, component);
  }

  public static AdapterExploreDetailMapBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterExploreDetailMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id and casts it to this type.
    return (AdapterExploreDetailMapBinding)bind(component, view, R.layout.adapter_explore_detail_map);
  }
}
