package app.fendetia.v3.utils;

/**
 * class is use for item click listener of recyclerview, listview, etc.
 * @param <E>
 */
public interface OnItemClickListener<E> {

    /**
     * Called with the item that was clicked.
     */
    void onItemClick(E e);
}
