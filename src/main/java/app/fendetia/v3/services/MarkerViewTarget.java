/*
 * Links a Glide request to an Rx emitter. ImageService.loadImage creates one target per
 * subscription and passes in its emitter. Glide then calls back with the decoded bitmap or with a
 * failure.
 */
package app.fendetia.v3.services;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.fendetia.R;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.github.abdularis.civ.CircleImageView;

import io.reactivex.ObservableEmitter;

/**
 * Single-use Glide target that turns a loaded bitmap into an inflated marker view. It sends that
 * view to the emitter and then completes, or sends an error when the load fails.
 */
class MarkerViewTarget extends BaseTarget<BitmapDrawable> {
    final ImageService imageService;
    final ObservableEmitter emitter;
    /**
     * Keeps a reference to ImageService only to use its injected appContext for inflating and
     * colouring the layout.
     */
    MarkerViewTarget(ImageService imageService,  ObservableEmitter emitter) {
        this.imageService = imageService;
        this.emitter = emitter;
    }

    /**
     * The layout is inflated with no parent, the marker background is tinted white, and the bitmap
     * goes into the circular image view. Any exception along the way becomes an error on the
     * stream instead of reaching Glide.
     */
    @Override
    public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
        try {
            LayoutInflater inflater = LayoutInflater.from(imageService.appContext);
            View convertView =  inflater.inflate(R.layout.agency_icon_marker, null);
            View view =  convertView.findViewById(R.id.constraintLayoutMarker);
            view.getBackground().setTint(ContextCompat.getColor(imageService.appContext ,  R.color.white));
            CircleImageView imageView = convertView.findViewById(R.id.imageViewIcon);
            imageView.setImageDrawable(resource);
            emitter.onNext(convertView);
            emitter.onComplete();
        }catch (Exception exception){
            emitter.onError(exception);
            emitter.onComplete();
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        emitter.onError(new Exception("Marker image could not be loaded"));
    }

    /**
     * Nothing to remove, because getSize answers at once and keeps no reference to the callback.
     */
    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {

    }

    /**
     * A fixed size of 200 by 200 means Glide never waits on a real view, and the bitmap is loaded
     * for that size.
     */
    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        cb.onSizeReady(200, 200);
    }
}
