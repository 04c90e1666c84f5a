/*
 * Exposes one event update as observable date text, detail text and two divider flags for a
 * data-bound row, all set once in init from the item, its position and the list count.
 */
package app.fendetia.v3.modules.home.eventalerts

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.v3.modules.base.NavViewModel
import app.fendetia.v3.utils.DateTimeUtils

class UpdateEventAlertItemViewModel(
    item: NotificationListModel.EventUpdate?,
    pos: Int,
    count: Int
) : NavViewModel() {
    val time = ObservableField<String>()
    val detail = ObservableField<String>()

    val dividerLineVisible = ObservableBoolean()
    val dividerLineTop = ObservableBoolean()

    init {
        time.set(
            DateTimeUtils.getLeftTime(
                item!!.insertedAt,
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd MMM, yyyy"
            )
        )
        detail.set(item.description)
        // With count 3, position 0 hides the top divider and position 2 hides the bottom one. The
        // item must be non-null or init throws.
        dividerLineTop.set(pos>0)
        dividerLineVisible.set((pos != count-1))
    }
}
