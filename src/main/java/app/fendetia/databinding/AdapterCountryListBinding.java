/*
 * Gives typed handles to the four views of the adapter_country_list row: a card, a flag image and
 * two text views. An instance comes either from one of the inflate overloads, which build the
 * layout from its resource id, or from bind, which wraps a view that already holds that layout.
 * Both routes end in ViewDataBinding with the same layout id. The concrete subclass fills each
 * final view field once, in the constructor, so the fields are never reassigned afterwards.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of adapter_country_list.
 */
public abstract class AdapterCountryListBinding extends ViewDataBinding {
  /**
   * Root of the row: the implementing subclass passes slot 0 of its mapped view array here, which
   * is the layout root itself and is not looked up by id.
   */
  @NonNull
  public final MaterialCardView cardViewCountry;

  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final TextView textViewCountryCode;

  @NonNull
  public final TextView textViewCountryName;

  /**
   * Assigns each view reference once; _localFieldCount tells the base class how many observable
   * fields it must watch, and the subclass passes 0.
   */
  protected AdapterCountryListBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView cardViewCountry, ImageView imageViewFlag,
      TextView textViewCountryCode, TextView textViewCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCountry = cardViewCountry;
    this.imageViewFlag = imageViewFlag;
    this.textViewCountryCode = textViewCountryCode;
    this.textViewCountryName = textViewCountryName;
  }

  @NonNull
  public static AdapterCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCountryListBinding>inflateInternal(inflater, R.layout.adapter_country_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, as the overload below shows by
    // passing root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCountryListBinding>inflateInternal(inflater, R.layout.adapter_country_list, null, false, component);
  }

  public static AdapterCountryListBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through ViewDataBinding using this layout id and casts the result to
    // this type.
    return (AdapterCountryListBinding)bind(component, view, R.layout.adapter_country_list);
  }
}
