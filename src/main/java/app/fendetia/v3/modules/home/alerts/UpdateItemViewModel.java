/*
 * Turns one notification update into a dated text block plus two child lists: media (images and
 * videos) for a slider, and other attachments as file rows. The constructor fills everything at
 * once; onItemBind picks each child's layout, and taps on media come back through
 * imageClickListener to openPreview, which plays a video or opens a gallery of the still images
 * only. cleanup passes down to every child before reaching the base class.
 */
package app.fendetia.v3.modules.home.alerts;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.fendetia.BR;
import app.fendetia.R;
import app.fendetia.repository.model.NotificationListModel;
import app.fendetia.ui.video_player.VideoPlayerActivity;
import app.fendetia.v3.modules.base.NavViewModel;
import app.fendetia.v3.utils.DateTimeUtils;
import app.fendetia.v3.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class UpdateItemViewModel extends NavViewModel {

    public final ObservableList<NavViewModel> imageList = new ObservableArrayList<>();
    public final ObservableList<NavViewModel> attachmentList = new ObservableArrayList<>();
    public final OnItemClickListener<String> linkClickListener = this::openBrowser;
    public final OnItemClickListener<ImageViewModel> imageClickListener = this::openPreview;
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> detail = new ObservableField<>();
    public final ObservableBoolean dividerLineVisible = new ObservableBoolean();
    public final ObservableBoolean dividerLineTop = new ObservableBoolean();

    /**
     * Images and videos get the slider layout plus the click listener as an extra; attachment rows
     * need no extra; any other type gets no layout.
     */
    public final OnItemBind<NavViewModel> onItemBind = (itemBinding, position, item) -> {
        if (item instanceof ImageViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.layout_image_slider_item);
            itemBinding.bindExtra(BR.listener, imageClickListener);
        } else if (item instanceof AttachmentItemViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.layout_attachment_item);
        }
    };

    private final NotificationListModel.Update update;
    private final int position, count;

    public UpdateItemViewModel(NotificationListModel.Update update, int position, int count) {
        this.update = update;
        this.position = position;
        this.count = count;
        initialize();
    }

    private void initialize() {
        // Parses the insert time with a UTC pattern and shows it in a day, short month, year form
        // via getLeftTime.
        time.set(DateTimeUtils.getLeftTime(update.getInsertedAt(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, yyyy"));
        detail.set(update.getBody());
        buildList();
        // With count 3, the first row has no top line and the last (position 2) no bottom line; a
        // single update (count 1) shows neither.
        dividerLineTop.set(position > 0);
        dividerLineVisible.set(position != count - 1);
        subscribe(imageList);
        subscribe(attachmentList);
    }

    private void buildList() {
        // Without an attachment array both lists stay empty.
        if (update.getAttachments() != null) {

            List<NotificationListModel.AttachmentList> attachmentFiles = new ArrayList<>();
            List<NotificationListModel.AttachmentList> imageFiles = new ArrayList<>();
            for (NotificationListModel.Attachment attachmentFile : update.getAttachments()) {
                // Entries with no attachment object are skipped; images and videos are routed to
                // the slider, everything else to file rows.
                if (attachmentFile.getAttachment() != null) {
                    if (attachmentFile.getAttachment() != null && (attachmentFile.getAttachment().getType().toLowerCase().contains("image") || isTypeVideo(attachmentFile.getAttachment().getType().toLowerCase()))) {
                        imageFiles.add(attachmentFile.getAttachment());
                    } else {
                        attachmentFiles.add(attachmentFile.getAttachment());
                    }
                }
            }

            // Attachment files
            for (NotificationListModel.AttachmentList attachmentFile : attachmentFiles) {
                attachmentList.add(new AttachmentItemViewModel(attachmentFile));
            }

            // Images
            int imgPos = 0;
            for (NotificationListModel.AttachmentList attachmentFile : imageFiles) {
                if (isTypeVideo(attachmentFile.getType().toLowerCase())) {
                    imageList.add(new ImageViewModel(attachmentFile.getUrl(), -1, true, attachmentFile.getThumbnail().getUrl()));
                } else {
                    imageList.add(new ImageViewModel(attachmentFile.getUrl(), imgPos, false, ""));
                    imgPos++;
                }
            }
        }
    }

    private void openPreview(ImageViewModel itemViewModel) {
        if (itemViewModel.isVideo.get()) {
            // Videos open the player activity with the playback url under "videoURL".
            start(context -> {
                Intent intent = new Intent(context, VideoPlayerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("videoURL",itemViewModel.image);
                intent.putExtras(bundle);
                return intent;
            });
        } else {
            // Rebuilds the still-image list in slider order, so the tapped item's pos indexes it
            // directly.
            ArrayList<String> images = new ArrayList<>();
            for (NavViewModel model : imageList) {
                if (model instanceof ImageViewModel) {
                    ImageViewModel imageViewModel = (ImageViewModel) model;
                    if (!imageViewModel.isVideo.get())
                        images.add(imageViewModel.image);
                }
            }
            openPreview(images, itemViewModel.pos);
        }
    }

    @Override
    public void cleanup() {
        // Children are cleaned before the base class cleans this view model.
        for (NavViewModel model : imageList) {
            model.cleanup();
        }
        for (NavViewModel model : attachmentList) {
            model.cleanup();
        }
        super.cleanup();
    }

    private boolean isTypeVideo(String type) {
        // Callers lowercase the type first; e.g. "video/mp4" and "video/quicktime" match, as does
        // any type containing "mov".
        return type.contains("video") || type.contains("mov");
    }
}
