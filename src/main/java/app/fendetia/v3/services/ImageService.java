/*
 * Loads images with Glide for views and map markers. loadGifImage puts an animated drawable
 * resource into an ImageView. loadImage wraps a Glide load in an Observable that a
 * MarkerViewTarget fills with an inflated marker view. addMarker builds a coloured marker from a
 * JSON icon description and adds it to a GoogleMap once the icon arrives. Context is used by all
 * three paths, and ResourceLoader only by addMarker.
 */
package app.fendetia.v3.services;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.fendetia.R;
import app.fendetia.databinding.MapCollectionIconMarkerDefaultBinding;
import app.fendetia.v3.app.FendeTiaApp;
import app.fendetia.v3.utils.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.twocoffeesoneteam.glidetovectoryou.GlideApp;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageService {

    @Inject
    Context appContext;
    @Inject
    ResourceLoader resourceLoader;

    public ImageService(){
        FendeTiaApp.getDiComponent().injects(this);
    }

    /**
     * imageDrawable is a resource id, not a URL, and Glide decodes it as a GIF.
     */
    public void loadGifImage(int imageDrawable, ImageView imageView) {
        Glide.with(appContext).asGif().load(imageDrawable).into(
                new ImageViewTarget<GifDrawable>(imageView) {
                    @Override
                    protected void setResource(GifDrawable resource) {
                        imageView.setImageDrawable(resource);
                    }
                });
    }

    /**
     * Nothing loads until subscription, and each subscriber starts its own request. Requests are
     * resumed first, so a paused Glide for this context still runs the load.
     */
    public Observable<View> loadImage(String url) {

        return Observable.create(emitter -> {
            MarkerViewTarget target = new MarkerViewTarget(this,   emitter);
            GlideApp.with(appContext).resumeRequests();
            GlideApp.with(appContext).load(url).into(target);
        });

    }

    /**
     * Returns without doing anything when iconParam has no "icon" or it is JSON null. A missing
     * "color" or "url" throws JSONException, and a colour string that Color.parseColor cannot read
     * throws IllegalArgumentException, both before any load starts.
     */
    public void addMarker(GoogleMap googleMap, JSONObject iconParam, LatLng latLng) throws JSONException {
        if (iconParam.has("icon") && !iconParam.isNull("icon")) {
            JSONObject iconDetail = iconParam.getJSONObject("icon");

            MapCollectionIconMarkerDefaultBinding addMarkerSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(appContext), R.layout.map_collection_icon_marker_default, null, false);


            int color = Color.parseColor(iconDetail.getString("color"));
            // SRC_IN keeps the background's shape and replaces its pixels with the parsed colour.
            addMarkerSheetBinding.constraintLayoutMarker.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));


            // The icon bypasses both caches and is requested at 50 by 50, so every call fetches it
            // again. The marker is added later in Glide's callback, after addMarker has returned.
            Glide.with(appContext)
                    .asDrawable()
                    .load(iconDetail.getString("url"))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .apply(new RequestOptions().override(50, 50))
                    .into(new CustomTarget<Drawable>() {
                        // The icon is tinted white over the coloured background. ResourceLoader
                        // then renders the whole inflated layout to a bitmap, which becomes the
                        // marker icon at latLng.
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                            Bitmap bmp = AppUtils.drawableToBitmap(resource);
                            addMarkerSheetBinding.imageViewIcon.setImageBitmap(bmp);
                            addMarkerSheetBinding.imageViewIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                            googleMap.addMarker(new MarkerOptions()
                                    .position(latLng)
                                    .icon(BitmapDescriptorFactory.fromBitmap(resourceLoader.createDrawableFromView(addMarkerSheetBinding.getRoot()))));

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });


        }
    }

}
