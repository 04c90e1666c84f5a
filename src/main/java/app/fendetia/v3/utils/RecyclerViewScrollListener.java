package app.fendetia.v3.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView onScroll class
 */
public abstract class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Set only by the constructors. Its runtime type picks the branch in sendScrollEvent.
     */
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * RecyclerViewScrollListener constructor
     *
     * @param layoutManager LinearLayoutManager
     */
    public RecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;

    }

    /**
     * RecyclerViewScrollListener constructor
     *
     * @param layoutManager GridLayoutManager
     */
    public RecyclerViewScrollListener(GridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;

    }

    /**
     * RecyclerViewScrollListener constructor
     *
     * @param layoutManager StaggeredGridLayoutManager
     */
    public RecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;

    }

    /**
     * getLastVisibleItem method will find max value and return it
     *
     * @param lastVisibleItemsPositions int[]
     * @return int
     */
    public int getLastVisibleItem(int[] lastVisibleItemsPositions) {
        // Returns the largest entry. For {4, 7, 6} that is 7, and an empty array gives 0.
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemsPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemsPositions[i];
            } else if (lastVisibleItemsPositions[i] > maxSize) {
                maxSize = lastVisibleItemsPositions[i];
            }
        }
        return maxSize;
    }

    /**
     * getFirstVisibleItem method will find min value and return it
     *
     * @param lastVisibleItemsPositions int[]
     * @return int
     */
    public int getFirstVisibleItem(int[] lastVisibleItemsPositions) {
        // Returns the smallest entry. For {2, 0, 1} that is 0, and an empty array gives 0.
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemsPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemsPositions[i];
            } else if (lastVisibleItemsPositions[i] < maxSize) {
                maxSize = lastVisibleItemsPositions[i];
            }
        }

        return maxSize;
    }

    /*
     * @onScrollStateChanged method will get call when the scroll state changes
     * @recyclerView RecyclerView
     * @newState int
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Runs for every state, before the idle-only position report.
        scrollStateChange(newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:

                System.out.println("The RecyclerView is not scrolling");
                //sending scroll event on RecyclerView
                sendScrollEvent();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:

                System.out.println("Scrolling now");
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:

                System.out.println("Scroll Settling");
                break;
        }
    }

    /**
     * onScrolled method will get call when call back,
     * i.e. when recycler view scrolled
     * override this methods if required
     * @param recyclerView RecyclerView
     * @param dx           int
     * @param dy           int
     */
    @SuppressWarnings("RedundantMethodOverride")
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }


    /**
     * sendScrollEvent method is used to get last visible and first visible item
     * and sending  OnItemsLoaded interface event for getting its
     */
    private void sendScrollEvent() {

        int mLastVisibleItem = 0;
        int mFirstVisibleItem = 0;
        // This is the adapter's total item count, not the number of items on screen.
        int mVisibleItemCount = mLayoutManager.getItemCount();

        // A staggered grid reports one position per span, so these are reduced to a single minimum
        // and maximum.
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate an array sized to its span count.
            int[] lastVisibleItemsPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            int[] firstVisibleItemPosition = ((StaggeredGridLayoutManager) mLayoutManager).findFirstVisibleItemPositions(null);
            mLastVisibleItem = getLastVisibleItem(lastVisibleItemsPositions);
            mFirstVisibleItem = getFirstVisibleItem(firstVisibleItemPosition);


        } else if (mLayoutManager instanceof GridLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so this branch and the next make the
            // same calls.
            mLastVisibleItem = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
            mFirstVisibleItem = ((GridLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            mLastVisibleItem = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
            mFirstVisibleItem = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
        }
        // An empty list sends no callback. Any other layout manager type reports 0 for both
        // positions.
        if (mVisibleItemCount > 0) {
            onItemLoaded(mFirstVisibleItem, mLastVisibleItem, mVisibleItemCount);
        }
    }

    /**
     * OnItemsLoaded interface method
     */
    public abstract void onItemLoaded(int mFirstVisibleItem, int mLastVisibleItem, int visibleItemCount);

    /**
     * OnItemsLoaded interface method
     */
    public abstract void scrollStateChange(int newState);
}
