package app.fendetia.v3.utils;

/**
 * Told when a list row has been swiped away.
 */
public interface SwipeToDeleteListener {

    /**
     * position is the row's adapter position (RecyclerView.NO_POSITION while it cannot be known)
     * and direction the ItemTouchHelper swipe direction.
     */
    void onSwipeToDelete(int position, int direction);
}
