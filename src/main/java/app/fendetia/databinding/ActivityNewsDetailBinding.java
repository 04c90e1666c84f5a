/*
 * Gives typed access to the ten views of the activity_news_detail layout and the static ways to
 * obtain them. inflate builds a new view tree from that layout, and bind wraps a tree already
 * inflated from it. Both routes end in a concrete subclass whose constructor finds each view once
 * and hands it to the constructor here. After that the fields never change.
 */
package app.fendetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fendetia.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * News detail: a collapsing banner with the close button in its tool bar, then the subtitle, date
 * and the HTML body in a WebView.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ShapeableImageView imageViewBanner;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLayoutClose;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final WebView webViewDetail;

  /**
   * Takes the views already found in the tree, in alphabetical field order. _localFieldCount is
   * the number of observable objects the subclass may register, and it is passed straight to
   * ViewDataBinding.
   */
  protected ActivityNewsDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar, ShapeableImageView imageViewBanner,
      ImageView imageViewClose, LinearLayout linearLayoutClose, TextView textViewDate,
      TextView textViewSubTitle, Toolbar toolbar, View viewDivider, WebView webViewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.imageViewBanner = imageViewBanner;
    this.imageViewClose = imageViewClose;
    this.linearLayoutClose = linearLayoutClose;
    this.textViewDate = textViewDate;
    this.textViewSubTitle = textViewSubTitle;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
    this.webViewDetail = webViewDetail;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree comes back
    // detached. With a null root, the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false: the tree is created unattached, ready for
    // setContentView or a later addView.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
  }

  public static ActivityNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_news_detail, because the cast assumes
    // the binding found for that layout is of this type.
    return (ActivityNewsDetailBinding)bind(component, view, R.layout.activity_news_detail);
  }
}
