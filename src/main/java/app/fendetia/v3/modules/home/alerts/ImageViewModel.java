package app.fendetia.v3.modules.home.alerts;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.fendetia.v3.modules.base.NavViewModel;

public class ImageViewModel extends NavViewModel {

    public final ObservableField<String> url = new ObservableField<>();
    public final ObservableBoolean isVideo = new ObservableBoolean(false);

    public final String image;
    public final int pos;

    /**
     * For videos, url is the preview (thumbnailUrl) and image keeps the playback url. pos is the index
     * among still images only; UpdateItemViewModel passes -1 for videos.
     */
    public ImageViewModel(String url, int position, boolean isVideo, String thumbnailUrl) {
        image = url;
        pos = position;
        this.isVideo.set(isVideo);
        this.url.set(isVideo ? thumbnailUrl : url);
    }
}
