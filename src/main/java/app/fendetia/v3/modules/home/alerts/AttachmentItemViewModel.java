/*
 * Wraps one notification attachment as a list row: a title, an icon chosen from its type, and a
 * click that emits the attachment on the inherited download subject.
 */
package app.fendetia.v3.modules.home.alerts;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.fendetia.R;
import app.fendetia.repository.model.NotificationListModel;
import app.fendetia.v3.modules.base.NavViewModel;

public class AttachmentItemViewModel extends NavViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableInt imageId = new ObservableInt();
    private final NotificationListModel.AttachmentList attachment;

    public AttachmentItemViewModel(NotificationListModel.AttachmentList attachment) {
        this.attachment = attachment;
        init();
    }

    private void init() {
        title.set(attachment.getName());
        // Case-insensitive substring test: a type such as "audio/mpeg" gets the audio icon,
        // anything else, e.g. "application/pdf", the generic file icon.
        if (attachment.getType().toLowerCase().contains("audio")) {
            imageId.set(R.drawable.ic_audio);
        } else {
            imageId.set(R.drawable.ic_file);
        }
    }

    public void itemClicked() {
        downloadAttachmentSubject.onNext(attachment);
    }
}
