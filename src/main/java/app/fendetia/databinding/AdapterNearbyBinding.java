/*
 * Holds the card, logo image and two text views of one adapter_nearby item and provides static
 * factories to inflate or bind that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated variants. Those variants pass
 * the layout id to ViewDataBinding.inflateInternal or the base bind. Views come from a subclass
 * through the protected constructor and are stored in final fields.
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
 * One nearby item card: logo, title and subtitle.
 */
public abstract class AdapterNearbyBinding extends ViewDataBinding {
  /**
   * The card is the item's root view, filled from slot 0 in the subclass.
   */
  @NonNull
  public final MaterialCardView cardViewNearby;

  @NonNull
  public final ImageView imageViewAgencyLogo;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The parameter order is card, logo, subtitle, title; a subclass must cast its slots in this
   * order.
   */
  protected AdapterNearbyBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView cardViewNearby,
      ImageView imageViewAgencyLogo, TextView textViewSubTitle, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewNearby = cardViewNearby;
    this.imageViewAgencyLogo = imageViewAgencyLogo;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static AdapterNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass false when a RecyclerView adapter creates the item, since the RecyclerView adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNearbyBinding>inflateInternal(inflater, R.layout.adapter_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach.
    return ViewDataBinding.<AdapterNearbyBinding>inflateInternal(inflater, R.layout.adapter_nearby, null, false, component);
  }

  public static AdapterNearbyBinding bind(@NonNull View view) {
    // Uses the default component; the view must already hold this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id, and the cast narrows it to this type.
    return (AdapterNearbyBinding)bind(component, view, R.layout.adapter_nearby);
  }
}
