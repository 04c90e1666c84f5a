package app.fendetia.v3.utils.rx;

import androidx.databinding.ObservableArrayList;

import java.util.Collection;

/**
 * An ObservableArrayList that bound RecyclerViews follow, with a call that swaps its whole content.
 */
public class ObservableAtlastList<T> extends ObservableArrayList<T> {

    /**
     * Replaces the content with the given items, in their order. Listeners see the removal of the
     * old items and then the insertion of the new ones.
     */
    public void reset_addAll(Collection<? extends T> items) {
        clear();
        addAll(items);
    }
}
