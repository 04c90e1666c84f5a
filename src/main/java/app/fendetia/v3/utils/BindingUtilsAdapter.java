/*
 * Connects layout XML attributes to Android views through Data Binding adapters, which the
 * generated binding code calls whenever a bound attribute value changes. Every method is static,
 * and the class keeps no fields, so all state lives in the views they touch and in the listeners
 * or animators they attach. Some adapters defer their work with a Handler posted on the caller's
 * looper; the indicator adapter also retries until the RecyclerView has an adapter. Some attribute
 * names are shared by overloads that differ by view type or value type, and binding picks the one
 * that matches. The seek bar and pull-to-refresh values also get inverse adapters for two-way
 * binding.
 */
package app.fendetia.v3.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fendetia.R;
import app.fendetia.util.RecyclerViewLoadMoreScroll;
import app.fendetia.util.SwipeToDeleteCallback;
import app.fendetia.v3.modules.base.DataBindingActivity;
import app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel;
import app.fendetia.v3.modules.search.SearchViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.eudycontreras.boneslibrary.extensions.ViewExtensionsKt;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.mig35.carousellayoutmanager.CenterScrollListener;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.nex3z.notificationbadge.NotificationBadge;
import com.takusemba.multisnaprecyclerview.MultiSnapHelper;
import com.takusemba.multisnaprecyclerview.SnapGravity;
import com.visualizer.amplitude.AudioRecordView;

import java.io.File;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Holds only static binding adapters, so it is never instantiated or configured. Attribute arrays
 * default to requireAll, meaning an adapter runs only when the layout sets all of its attributes.
 */
public class BindingUtilsAdapter {

    /*
     * Common methods
     * ================
     */

    @BindingAdapter({"app:url"})
    public static void loadImageFromUrl(ImageView imageView, String url) {
        // An empty or null URL goes to the else branch instead of Glide. That branch shows a solid
        // 100x100 bitmap in the image_color resource, so the view is never left blank.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(R.mipmap.ic_image_placeholder)).into(imageView);
            return;
        }else {
            // ARGB_8888 uses 4 bytes per pixel, so this fill bitmap costs 100 * 100 * 4 = 40,000
            // bytes each time the URL is empty.
            Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(imageView.getContext().getResources().getColor(R.color.image_color));
            imageView.setImageBitmap(bitmap);
        }
    }

    @BindingAdapter({"app:google_map_view"})
    public static void configureMap(MapView mapView, OnMapReadyCallback onMapReadyCallback) {
        // A MapView must have its lifecycle forwarded by hand. Calling onCreate and then onResume
        // here starts the map at bind time without help from the hosting activity.
        mapView.onCreate(null);
        mapView.onResume();
        mapView.getMapAsync(googleMap -> {
            // The theme is applied before the caller's callback runs, so the caller always
            // receives an already themed map. Any other kind of context skips the theming.
            if(mapView.getContext() instanceof DataBindingActivity)
                ((DataBindingActivity)mapView.getContext()).updateTheme(googleMap);
            onMapReadyCallback.onMapReady(googleMap);
        });
    }

    @BindingAdapter({"app:indicator", "app:indicatorRecyclerView"})
    public static void bindIndicatorToRecyclerView(CircleIndicator2 indicator, RecyclerView recyclerView1) {
        // Binding can run before the RecyclerView has its adapter. The method then calls itself
        // again every 500 ms until an adapter is present.
        if (recyclerView1.getAdapter() == null){
            new Handler().postDelayed(() -> bindIndicatorToRecyclerView(indicator,recyclerView1),500L);
            return;
        }
        // The PagerSnapHelper makes flings stop on one page at a time. The indicator tracks that
        // same helper to work out which dot is active.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView1);
        indicator.attachToRecyclerView(recyclerView1, snapHelper);
        // With the indicator's observer registered, later inserts or removals in the adapter also
        // change the number of dots.
        recyclerView1.getAdapter().registerAdapterDataObserver(indicator.getAdapterDataObserver());
    }

    /*
     * Common methods
     * ================
     */

    @BindingAdapter({"app:linkMovement"})
    public static void setLinkMovement(TextView view, boolean linkMovement){
        // A false value returns without change, so any movement method the TextView already had
        // stays in place.
        if (linkMovement)
            view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @BindingAdapter({"app:uri"})
    public static void loadImageDrawable(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * The bound int is a color resource id, not an ARGB value. An id that cannot be resolved
     * throws inside the try, so the current color stays and only a stack trace is printed.
     */
    @BindingAdapter({"app:textColor"})
    public static void setTextColor(TextView textView, int color) {
        try {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(),color));
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Resolves the bound int as a color resource id in the same way as setTextColor. Failures are
     * caught and leave the existing background in place.
     */
    @BindingAdapter({"app:backgroundcolor"})
    public static void setBackgroundColor(View view, int color) {
        try {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(),color));
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @BindingAdapter({"app:padding"})
    public static void setViewPadding(View view, int vertical, int horizontal) {
       // The vertical value is used for top and bottom, and the horizontal value for left and
       // right. For example, vertical 8 and horizontal 16 give padding (16, 8, 16, 8).
       view.setPadding(horizontal,vertical,horizontal, vertical);
    }

    @BindingAdapter({"app:shapeImage"})
    public static void setImageShape(ShapeableImageView view, boolean condition) {
        // Rounds only the two top corners with the _8ssp dimension, using corner family 0, which
        // is rounded. The bottom corners keep whatever the existing shape model had.
        float corner = view.getContext().getResources().getDimension(R.dimen._8ssp);
        view.setShapeAppearanceModel(view.getShapeAppearanceModel().toBuilder()
                .setTopRightCorner(0, corner)
                .setTopLeftCorner(0, corner)
                .build());
    }

    @BindingAdapter({"app:themeBackground"})
    public static void setThemeBackground(View view, int color) {
        // Unlike setBackgroundColor, this takes a raw ARGB color. It only recolors a
        // GradientDrawable background, and any other background is left as it is.
        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground()).setColor(color);
        }
    }

    @BindingAdapter({"app:urlHd", "app:isPlain"})
    public static void setImageUrlAction(ImageView imageView, String url, boolean isPlain) {
        // A null or empty URL skips loading and shows the info-circle icon directly.
        if (!TextUtils.isEmpty(url))
        {
            // The non-plain path loads into a CustomTarget rather than straight into the view, so
            // it can convert the image to a bitmap and tint it before display.
            if (!isPlain) {
                Glide.with(imageView.getContext())
                        .asDrawable()
                        .load(url)
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_image_placeholder))
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                Bitmap bitmap = AppUtils.drawableToBitmap(resource);
                                imageView.setImageBitmap(bitmap);
                                // SRC_IN keeps only the image's alpha shape and fills it with
                                // white. The image therefore shows as a white silhouette.
                                imageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                            }

                            // This is empty, so when Glide clears the request the bitmap already
                            // set stays on the view.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
            else
                Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(R.drawable.ic_info_circle)).into(imageView);
        }else {
            imageView.setImageResource(R.drawable.ic_info_circle);
        }
    }

    @BindingAdapter({"app:glideUrl"})
    public static void loadImageFromBitMap(CircularImageView imageView, String url) {
        // thumbnail(0.7f) first shows the same image loaded at 70% size while the full one loads.
        // An empty URL changes nothing, so whatever image the view already held stays.
        if (!TextUtils.isEmpty(url))
            Glide.with(imageView.getContext()).load(url).thumbnail(0.7f).apply(new RequestOptions().placeholder(R.mipmap.ic_image_placeholder)).into(imageView);
    }

    @BindingAdapter({"app:autoscrollToTop"})
    public static void setScrollToTop(RecyclerView recyclerView, boolean autoScroll) {
        // Only acts if an adapter is attached. The jump to position 0 runs 200 ms later on the
        // calling thread's looper, not at bind time, and it runs whatever boolean is bound.
        if (recyclerView.getAdapter() != null) {
            new Handler().postDelayed(() -> recyclerView.scrollToPosition(0), 200L);
        }
    }

    @BindingAdapter({"app:disableAnimation"})
    public static void disableAnimation(RecyclerView recyclerView, boolean disableAnim){
        if (disableAnim) {
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            // Turning off change animations stops the default cross-fade when an item is rebound
            // through notifyItemChanged. Item animators that are not SimpleItemAnimator are left
            // untouched.
            if (itemAnimator != null && itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        }
    }

    @BindingAdapter({"app:setdrawabletextview"})
    public static void setDrawableTextView(TextView textView, int draw) {
        // The bound int is a drawable resource id placed at the start. The end slot always gets
        // the down arrow, and 0 for top and bottom means no drawable there.
        textView.setCompoundDrawablesWithIntrinsicBounds(draw, 0, R.drawable.ic_arrow_down, 0);
    }

    @BindingAdapter({"app:centralPosition"})
    public static void setCentrePosition(RecyclerView recyclerView, boolean centerPosition){
        // Attaches a snap helper with center gravity, a snap count of 1 and a speed value of 50f,
        // so flings settle with an item centered.
        new MultiSnapHelper(SnapGravity.CENTER, 1, 50f).attachToRecyclerView(recyclerView);
    }

    @BindingAdapter({"app:notificationCount"})
    public static void setBadgeCount(NotificationBadge badgeView, int count){
        // Negative counts are clamped to 0; for example, -3 is shown as 0. The true flag animates
        // the change.
        badgeView.setNumber(Math.max(count, 0), true);
    }

    /**
     * requireAll is false, so either attribute may be missing; a missing one arrives as null. Null
     * or empty text clears the view and skips linking.
     */
    @BindingAdapter(value = {"message", "click"}, requireAll = false)
    public static void setSpanText(TextView view, String text, OnItemClickListener<String> itemClickListener) {
        if (TextUtils.isEmpty(text)){
            view.setText("");
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Linkify wraps each web URL found in the text in a URLSpan without changing the
        // characters. That is why the original text length still bounds getSpans.
        Linkify.addLinks(builder, Linkify.WEB_URLS);
        int len = text.length();
        URLSpan[] urlSpans = builder.getSpans(0, len, URLSpan.class);
        for (URLSpan span : urlSpans) {
            makeLinkClickable(view.getContext(), builder, span, itemClickListener);
        }
        view.setText(builder);
        // LinkMovementMethod is what sends taps to the ClickableSpans. Without it, the spans would
        // only be drawn and never clicked.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Replaces one URLSpan with a ClickableSpan over the same range and with the same flags. A tap
     * then passes the URL to the listener instead of letting the platform open it.
     */
    private static void makeLinkClickable(final Context context, SpannableStringBuilder strBuilder, final URLSpan span,
                                          final OnItemClickListener<String> clickListener) {
        // Start, end and flags must be read before removeSpan, because a removed span reports a
        // start and end of -1.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                clickListener.onItemClick(span.getURL());
            }

            // Overrides the default link drawing, so links show underlined in colorAccent instead
            // of the platform link color.
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setUnderlineText(true);
                textPaint.setColor(context.getResources().getColor(R.color.colorAccent));
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        // Removing the URLSpan leaves the ClickableSpan as the only handler for that range.
        strBuilder.removeSpan(span);
    }

    @BindingAdapter(value = {"app:placeType", "app:isSelected"})
    public static void setImageSrc(FloatingActionButton fab, SearchViewModel.PlaceType placeType, boolean isSelected) {
        if (placeType == null) return;
        int notSelectedColor = R.color.backgroundCardColor;
        // The icon tint depends only on selection: white when selected, otherwise
        // colorDrawableTint. This holds for every place type.
        int selectedColor = isSelected ? R.color.white : R.color.colorDrawableTint;
        switch (placeType) {
            case HOME:
                fab.setImageResource(R.drawable.ic_home);
                fab.setBackgroundTintList(ContextCompat.getColorStateList(fab.getContext(), isSelected ? R.color.colorFavHome : notSelectedColor));
                break;
            case WORK:
                fab.setImageResource(R.drawable.ic_work);
                fab.setBackgroundTintList(ContextCompat.getColorStateList(fab.getContext(), isSelected ? R.color.colorFavWork : notSelectedColor));
                break;
            // ADD and the SEARCH and SAVED pair keep one fixed background whatever the selection
            // state. Only HOME and WORK switch to their favorite colors when selected.
            case ADD:
                fab.setImageResource(R.drawable.ic_add_fav);
                fab.setBackgroundTintList(ContextCompat.getColorStateList(fab.getContext(), R.color.backgroundCardColor));
                break;
            case SEARCH:
            case SAVED:
                fab.setImageResource(R.drawable.ic_location);
                fab.setBackgroundTintList(ContextCompat.getColorStateList(fab.getContext(), R.color.colorBlue));
                break;
        }
        fab.setImageTintList(ContextCompat.getColorStateList(fab.getContext(), selectedColor));
    }

    /**
     * Shares its two attributes with the FloatingActionButton adapter above. Binding chooses the
     * more specific view type, so FABs go there and other views come here, where only the
     * background tint changes.
     */
    @BindingAdapter(value = {"app:placeType", "app:isSelected"})
    public static void setBackgroundColor(View view, SearchViewModel.PlaceType placeType, boolean isSelected) {
        if (placeType == null) return;
        int notSelectedColor = R.color.backgroundCardColor;
        switch (placeType) {
            case HOME:
                view.setBackgroundTintList(ContextCompat.getColorStateList(view.getContext(), isSelected ? R.color.colorFavHome : notSelectedColor));
                break;
            case WORK:
                view.setBackgroundTintList(ContextCompat.getColorStateList(view.getContext(), isSelected ? R.color.colorFavWork : notSelectedColor));
                break;
            case ADD:
                view.setBackgroundTintList(ContextCompat.getColorStateList(view.getContext(), R.color.backgroundCardColor));
                break;
            case SEARCH:
            case SAVED:
                view.setBackgroundTintList(ContextCompat.getColorStateList(view.getContext(), R.color.colorBlue));
                break;
        }
    }

    /**
     * The icon choice matches setImageSrc, but without any tint. A null type returns and leaves
     * the image unchanged.
     */
    @BindingAdapter(value = {"app:placeType"})
    public static void setIconSrc(ImageView imageView, SearchViewModel.PlaceType placeType) {
        if (placeType == null) return;
        switch (placeType) {
            case HOME:
                imageView.setImageResource(R.drawable.ic_home);
                break;
            case WORK:
                imageView.setImageResource(R.drawable.ic_work);
                break;
            case ADD:
                imageView.setImageResource(R.drawable.ic_add_fav);
                break;
            case SEARCH:
            case SAVED:
                imageView.setImageResource(R.drawable.ic_location);
                break;
        }
    }

    @BindingAdapter(value = {"app:onQueryTextListener"})
    public static void setSearchListener(SearchView searchView, SearchView.OnQueryTextListener listener){
        searchView.setOnQueryTextListener(listener);
    }

    @BindingAdapter(value = {"app:onclicked"})
    public static void setSearchConfig(SearchView searchView, View.OnClickListener listener) {
        // search_src_text, search_plate and search_close_btn are the inner views of the AppCompat
        // SearchView. They are styled here because the widget does not expose them through its own
        // setters.
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(searchView.getResources().getColor(R.color.textColor100));
        searchEditText.setHintTextColor(searchView.getResources().getColor(R.color.textColor50));
        searchView.setQueryHint(searchView.getContext().getResources().getString(R.string.search));
        searchEditText.setPadding((int) searchEditText.getContext().getResources().getDimension(R.dimen._12sdp), 0, 0, 0);
        // Making the plate transparent removes the widget's default underline background, so the
        // container's own background shows through.
        searchView.findViewById(R.id.search_plate).setBackgroundColor(Color.TRANSPARENT);
        try {
            // If the font cannot be loaded, the exception is swallowed and the field keeps its
            // default typeface.
            searchEditText.setTypeface(ResourcesCompat.getFont(searchView.getContext(), R.font.roboto_regular));
        } catch (Exception ex) {
        }
        // iconifiedByDefault is set first, and then setIconified(false) expands the view at once.
        // The search field is therefore open as soon as it is bound.
        searchView.setIconifiedByDefault(true);
        searchView.setIconified(false);
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close);
        // The close button has two jobs. With an empty query it calls the bound listener, for
        // example to dismiss search. Otherwise it clears the query and submits the empty string.
        closeButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(searchView.getQuery())) {
                listener.onClick(searchView);
            } else {
                searchView.setQuery("", true);
            }
        });
    }

    @BindingAdapter(value = {"app:SelectBackground"})
    public static void setButtonBg(final MaterialButton button, boolean selectedItem) {
        button.setTextColor(ContextCompat.getColor(button.getContext(), selectedItem ? R.color.white : R.color.textColor100));
        button.setBackgroundTintList(ContextCompat.getColorStateList(button.getContext(), selectedItem ? R.color.colorBlue : R.color.backgroundCardColor));
        // A selected button shows the white down arrow at the end. An unselected one has no
        // compound drawable at all.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, selectedItem ? R.drawable.ic_arrow_down_white : 0, 0);
    }

    /**
     * Same selection colors as setButtonBg, but without changing the compound drawable.
     */
    @BindingAdapter(value = {"app:SelectBackgroundPlace"})
    public static void setButtonBgPlace(final MaterialButton button, boolean selectedItem) {
        button.setTextColor(ContextCompat.getColor(button.getContext(), selectedItem ? R.color.white : R.color.textColor100));
        button.setBackgroundTintList(ContextCompat.getColorStateList(button.getContext(), selectedItem ? R.color.colorBlue : R.color.backgroundCardColor));
    }

    @BindingAdapter(value = {"app:start_showing"})
    public static void setStartShowing(final MaterialCardView materialCardView, boolean condition){
        // A false value returns at once, so only a true value starts the fade-in.
        if (!condition) return;
        Animation anim = AnimationUtils.loadAnimation(materialCardView.getContext(), R.anim.fade_in);
        materialCardView.startAnimation(anim);
        // The listener is added after startAnimation but still receives onAnimationEnd, because
        // the animation runs on later frames. The card is marked VISIBLE only when the fade ends.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                materialCardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @BindingAdapter(value = {"app:start_fading"})
    public static void setStartFading(final MaterialCardView materialCardView, boolean fading){
        // A false value returns at once, so only a true value starts the fade-out.
        if (!fading) return;
        Animation anim = AnimationUtils.loadAnimation(materialCardView.getContext(), R.anim.fade_out);
        materialCardView.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE is set only once the fade-out has finished, so the card stays in the layout
                // while it fades.
                materialCardView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }

    @BindingAdapter(value = {"app:long_click_event"})
    public static void setLongClickListener(View view, LongClickListener.ClickListeners listener) {
        // The new instance is not kept here. Only what its constructor does with the view takes
        // effect.
        new LongClickListener(view, listener);
    }

    @BindingAdapter(value = {"app:scroll_listener"})
    public static void setScrollListenerForRecyclerView(RecyclerView recyclerView, OnItemsLoadedListener listener) {
        // The cast throws ClassCastException if the layout manager is not a LinearLayoutManager.
        // Each call adds one more listener, and listeners added earlier stay attached.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onItemLoaded(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                listener.onItemLoaded(firstVisibleItem, visibleItemCount, totalItemCount);
            }

            @Override
            public void scrollStateChange(int state) {
                listener.scrollStateChange(state);
            }
        });
    }

    @BindingAdapter(value = {"app:bindLoadMoreListener", "app:loadMoreEnable"})
    public static void setLoadMoreScrollListenerForRecyclerView(RecyclerView recyclerView, RecyclerViewLoadMoreScroll.OnLoadMoreListener loadMoreListener, boolean loadMoreEnable) {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        final RecyclerViewLoadMoreScroll scrollListener = new RecyclerViewLoadMoreScroll(linearLayoutManager);
        scrollListener.setOnLoadMoreListener(loadMoreListener);
        // setLoaded is called before the listener is attached, so each rebinding starts the new
        // listener from that state.
        scrollListener.setLoaded();
        // clearOnScrollListeners removes every scroll listener on the RecyclerView. That includes
        // those added by other adapters here, such as scroll_listener and CenterScrollListener.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(scrollListener);
    }

    @BindingAdapter(value = {"app:bindSwipeListener"})
    public static void setSwipeListener(SwipeRevealLayout swipeRevealLayout, SwipeRevealLayout.SwipeListener listener) {
        swipeRevealLayout.setSwipeListener(listener);
    }

    @BindingAdapter(value = {"app:bindSwipeOpen"})
    public static void setSwipeOpen(SwipeRevealLayout swipeRevealLayout, boolean isOpen) {
        if(isOpen) {
            // The true argument animates the open or close instead of jumping.
            swipeRevealLayout.open(true);
        } else {
            swipeRevealLayout.close(true);
        }
    }

    @BindingAdapter(value = {"app:bindLockDrag"})
    public static void setLockDrag(SwipeRevealLayout swipeRevealLayout, boolean isDragLock) {
        swipeRevealLayout.setLockDrag(isDragLock);
    }

    @BindingAdapter(value = {"app:startRemove"})
    public static void setRemoveAnime(View view, boolean action) {
        if (!action) return;
        // Shrinks the view to 1% of its size around its own center over 300 ms. Fill-after is not
        // set, so the view springs back to full size when the animation ends.
        ScaleAnimation anim = new ScaleAnimation(1.0f, 0.01f, 1.0f, 0.01f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);
        view.startAnimation(anim);
    }

    @BindingAdapter(value = {"app:leftRightMargin"})
    public static void setLeftRightMargin(View view, boolean isTrue) {
        // The cast throws if the parent's layout params do not carry margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Both sides end up with the same dimension: _16sdp when true and _1sdp when false. The
        // setLayoutParams call then applies the new margins.
        int left_right_margin = (int) view.getContext().getResources().getDimension(isTrue ? R.dimen._16sdp : R.dimen._1sdp);
        int left_right_margin3 = (int) view.getContext().getResources().getDimension(!isTrue ? R.dimen._1sdp : R.dimen._16sdp);
        params.leftMargin = left_right_margin;
        params.rightMargin = left_right_margin3;
        view.setLayoutParams(params);
    }

    @BindingAdapter(value = {"app:setEditTextTintMode"})
    public static void setEditTextTintMode(EditText editText, boolean isErrorEnable) {
        // Compound drawable tint lists exist only from API 23. On older devices this adapter does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            editText.setCompoundDrawableTintList(ContextCompat.getColorStateList(editText.getContext(), isErrorEnable ? R.color.errorRed : R.color.colorBlue));
        }
    }

    @BindingAdapter(value = {"app:setupRecyclerView"})
    public static void setSetupRecyclerView(RecyclerView recyclerView, boolean isTrue) {
        // A horizontal carousel whose second argument, false, means items do not wrap around in a
        // circle. The zoom post-layout listener adjusts each item after layout.
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, false);
        layoutManager.setPostLayoutListener(new CustomCarouselZoomPostLayoutListener());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.getLayoutManager();
        recyclerView.setHasFixedSize(true);
        // CenterScrollListener scrolls to center the nearest item when scrolling stops.
        recyclerView.addOnScrollListener(new CenterScrollListener());
    }

    @BindingAdapter(value = {"app:resetPosition"})
    public static void setResetRecyclerPosition(RecyclerView recyclerView, boolean isTrue) {
        if (recyclerView.getLayoutManager() != null) {
            // Assumes setupRecyclerView has already installed a CarouselLayoutManager, since any
            // other manager would fail this cast. With no layout manager the call does nothing.
            CarouselLayoutManager lm = (CarouselLayoutManager) recyclerView.getLayoutManager();
            lm.scrollToPosition(0);
        }
    }

    @BindingAdapter(value = {"app:onSetOnCenterItemSelectionListener"})
    public static void setItemSelectionListener(RecyclerView recyclerView, final CarouselLayoutManager.OnCenterItemSelectionListener listener) {
        if (recyclerView.getLayoutManager() != null) {
            // The same carousel assumption as resetPosition. Each binding adds a selection
            // listener, and earlier ones are not removed.
            CarouselLayoutManager lm = (CarouselLayoutManager) recyclerView.getLayoutManager();
            lm.addOnItemSelectionListener(listener);
        }
    }

    @BindingAdapter(value = {"app:smoothScrollToBottom"})
    public static void setSmoothScrollToBottom(CustomNestedScrollView nestedScrollView, boolean smooth) {
        // Waits 1000 ms before scrolling, then runs a 1000 ms smooth scroll to the bottom.
        new Handler().postDelayed(() -> {
            nestedScrollView.setSmoothScrollDuration(1000);
            nestedScrollView.fullScroll(View.FOCUS_DOWN);
            // Moves focus to the chat box's edit_text through the scroll view's parent. Any
            // failure, such as a parent that is not a ConstraintLayout or a missing view, is
            // swallowed and only focus is skipped.
            try {
                ConstraintLayout constraintLayout = (ConstraintLayout) nestedScrollView.getParent();
                View bottom_view = constraintLayout.findViewById(R.id.bottom_chat_box);
                bottom_view.findViewById(R.id.edit_text).requestFocus();
            } catch (Exception ex) {
            }
        }, 1000);
    }

    @BindingAdapter(value = {"app:bind_view_per_change"})
    public static void setFocusOnLastIndexDirect(final CustomNestedScrollView nestedScrollView, int delta) {
        // A positive delta always scrolls down by that amount. A negative one scrolls only while
        // scrollY is below max scroll plus delta. For example, with child height 2000 and view
        // height 800, delta -100 gives 1100, so scrollY 1000 moves to 900 while scrollY 1150 stays
        // put.
        if (delta > 0 || (nestedScrollView.getChildAt(0).getHeight() - nestedScrollView.getHeight() + delta) > nestedScrollView.getScrollY()) {
            nestedScrollView.scrollBy(0, delta);
        }
    }

    @BindingAdapter(value = {"app:errorToZero"})
    public static void setErrorTxt(TextView view, int errorRes) {
        // A value of 0 means there is no error and clears the text. Any other value is used as a
        // string resource id.
        if (errorRes == 0)
            view.setText("");
        else
            view.setText(errorRes);
    }

    @BindingAdapter(value = {"app:loading_progress"})
    public static void loadProgressBar(ImageView imageView, boolean toSetLoading) {
        // Always loads the loader GIF through Glide's asGif, whatever boolean is bound.
        Glide.with(imageView.getContext()).asGif().load(R.drawable.ic_loader).into(imageView);
    }

    @BindingAdapter("app:swipeListener")
    public static void attachTouchHelperToRecycler(RecyclerView recycler, SwipeToDeleteListener swipeToDeleteListener) {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(recycler.getContext()) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // getAdapterPosition can be NO_POSITION (-1) if the holder is no longer bound. The
                // listener gets that value together with the swipe direction.
                swipeToDeleteListener.onSwipeToDelete(viewHolder.getAdapterPosition(), direction);
            }
        };
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchhelper.attachToRecyclerView(recycler);
    }

    @BindingAdapter("app:onTouchListener")
    public static void setTouchListener(ImageView imageView, View.OnTouchListener touchListener){
        imageView.setOnTouchListener(touchListener);
    }

    @BindingAdapter("app:setVoiceProgress")
    public static void setProgressValue(SeekBar seekBar, int progress){
        // Animates the "progress" property from its current value to the target over 50 ms at a
        // constant rate, so progress updates move smoothly instead of jumping.
        ObjectAnimator animation = ObjectAnimator.ofInt(seekBar, "progress", progress);
        animation.setDuration(50);
        animation.setInterpolator(new LinearInterpolator());
        animation.start();
    }

    @BindingAdapter("android:onProgressChanged")
    public static void setProgressValueListener(SeekBar seekBar, final InverseBindingListener listener) {
        if (listener != null) {
        // A SeekBar keeps only one change listener. This replaces any earlier one, including one
        // set through the app:setMax listener overload, and the reverse also holds.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // Fires on every progress change, whether from the user or from code, including
                // each step of the 50 ms progress animation.
                listener.onChange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        }
    }

    @InverseBindingAdapter(attribute = "setVoiceProgress")
    public static int getProgressValue(SeekBar seekBar) {
        // Reads the current progress back for the two-way binding.
        return seekBar.getProgress();
    }

    @BindingAdapter(value = {"app:setMax"})
    public static void setMaxProgress(SeekBar seekBar, int maxProgress){
        // Fixes the maximum at 1000, so progress values are on a 0–1000 scale. For example, a
        // progress of 500 is half way.
        seekBar.setMax(1000);
    }

    /**
     * Shares the app:setMax attribute with setMaxProgress. Binding picks between them by value
     * type, so an int sets the maximum and a change listener lands here.
     */
    @BindingAdapter("app:setMax")
    public static void setSeekBarListener(SeekBar seekBar, SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    @BindingAdapter({"app:filePath"})
    public static void setImageURI(ImageView imageView, String path) {
        if (!TextUtils.isEmpty(path)) {
            Uri imageUri = Uri.fromFile(new File(path));
            Glide.with(imageView.getContext()).load(imageUri).apply(new RequestOptions().placeholder(R.mipmap.ic_image_placeholder)).into(imageView);
        }else {
            Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(imageView.getContext().getResources().getColor(R.color.image_color));
            imageView.setImageBitmap(bitmap);
        }
    }

    @BindingAdapter("app:isRefreshingPull")
    public static void setPullRefreshing(SwipeRefreshLayout swipeRefreshLayout, boolean isRefreshing){
        // Shows or hides the refresh spinner from the bound boolean.
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @InverseBindingAdapter(attribute ="app:isRefreshingPull")
    public static boolean isPullRefreshing(SwipeRefreshLayout swipeRefreshLayout){
        return swipeRefreshLayout.isRefreshing();
    }

    @BindingAdapter("app:isRefreshingPull")
    public static void setPullRefreshChangeListener(SwipeRefreshLayout swipeRefreshLayout, final InverseBindingListener listener) {
        if (listener != null) {
            // A pull gesture calls onChange. The binding can then read the new value back through
            // isPullRefreshing.
            swipeRefreshLayout.setOnRefreshListener(() -> listener.onChange());
        }
    }

    @BindingAdapter({"app:bind_chat_position"})
    public static void setBackgroundImage(View layout, ChatAgencyDetailsViewModel.ChatPosition chatPosition) {
        // A null position throws NullPointerException at this switch. The four positions each
        // choose a chat bubble background.
        switch (chatPosition) {
            case START:
                layout.setBackgroundResource(R.drawable.chat_image_bg_start);
                break;
            case MIDDLE:
                layout.setBackgroundResource(R.drawable.chat_image_bg_middle);
                break;
            case END:
                layout.setBackgroundResource(R.drawable.chat_image_bg_end);
                break;
            case DEFAULT:
                layout.setBackgroundResource(R.drawable.chat_image_bg_default);
                break;
        }
    }

    /**
     * Uses the same drawables as setBackgroundImage, but as a mask. Binding routes
     * MaskableFrameLayout here and every other view to setBackgroundImage.
     */
    @BindingAdapter({"app:bind_chat_position"})
    public static void setMaskingImage(MaskableFrameLayout layout, ChatAgencyDetailsViewModel.ChatPosition chatPosition) {
        switch (chatPosition) {
            case START:
                layout.setMask(R.drawable.chat_image_bg_start);
                break;
            case MIDDLE:
                layout.setMask(R.drawable.chat_image_bg_middle);
                break;
            case END:
                layout.setMask(R.drawable.chat_image_bg_end);
                break;
            case DEFAULT:
                layout.setMask(R.drawable.chat_image_bg_default);
                break;
        }
    }

    @BindingAdapter({"app:disableSkeletonLoading"})
    public static void setSkeletonLoading(ViewGroup layout, boolean issetEnableLoading) {
        // Only a true value acts. A false value does not switch skeleton loading back on.
        if (issetEnableLoading){
            ViewExtensionsKt.disableSkeletonLoading(layout);
        }
    }

    @BindingAdapter({"app:currentMaxAmplitude"})
    public static void setCurrentMaxAmplitude(AudioRecordView audioRecordView, int currentMaxAmplitude) {
        // Zero or positive values are added as a new amplitude sample. A negative value works as a
        // reset signal that recreates the view.
        if(currentMaxAmplitude >= 0) {
            audioRecordView.update(currentMaxAmplitude);
        }
        else {
            audioRecordView.recreate();
        }
    }

    @BindingAdapter("android:formattedSmallHint")
    public static void setFormattedSmallHint(EditText editText, String hint){
        SpannableString string = new SpannableString(hint);
        // Draws the whole hint at 80% of the field's text size, so a long hint fits in the input.
        string.setSpan(new RelativeSizeSpan(0.8f), 0, hint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(string);
    }
}
