package app.fendetia.v3.utils;

/**
 * Same callbacks as the abstract methods of RecyclerViewScrollListener.
 */
public interface OnItemsLoadedListener {

    /**
     * OnItemsLoaded interface for using onItemLoaded method
     */
    void onItemLoaded(int mFirstVisibleItem, int mLastVisibleItem, int visibleItemCount);

    void scrollStateChange(int newState);
}
