/*
 * Draws a coloured strip and a delete icon in the space an item uncovers while it is swiped left
 * in a RecyclerView, for use with ItemTouchHelper. The class is abstract and does not implement
 * onSwiped, so a subclass must supply what happens once a swipe completes. Dragging is refused and
 * only leftward swipes are allowed. An item counts as swiped once it has moved 70% of its width.
 * onChildDraw runs on every frame of the gesture: it sizes the background to the uncovered strip
 * and pins the icon near the right edge, centred vertically.
 */
package app.fendetia.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.R;

import java.util.Objects;

/**
 * A custom callback that draws a delete icon behind list items swiped to the left.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.Callback {

    /**
     * The drawing objects are built once in the constructor and reused on every frame, so drawing
     * allocates nothing per move.
     */
    private ColorDrawable mBackground;
    private int backgroundColor;
    private Paint mClearPaint;
    private Drawable deleteDrawable;
    /**
     * These hold the icon's size, cached from the drawable's intrinsic size and used to place it
     * in onChildDraw.
     */
    private int intrinsicWidth;
    private int intrinsicHeight;

    public SwipeToDeleteCallback(Context context) {
        mBackground = new ColorDrawable();
        backgroundColor = Color.parseColor("#F75266");
        mClearPaint = new Paint();
        // CLEAR mode makes any shape drawn with this paint erase pixels to transparent instead of
        // painting them.
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        deleteDrawable = ContextCompat.getDrawable(context, R.drawable.ic_delete_icon);
        // If the icon resource cannot be loaded, construction fails here with a
        // NullPointerException rather than later while drawing.
        intrinsicWidth = Objects.requireNonNull(deleteDrawable).getIntrinsicWidth();
        intrinsicHeight = deleteDrawable.getIntrinsicHeight();
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {

        //Do Nothing
        return false;
    }

    //Enable Swipe for only the left
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags of 0 disable dragging, and LEFT is the only swipe direction.
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    //Set swipe threshold to 0.7
    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return 0.7f;
    }

    //Update Canvas for every move
    @Override
    public void onChildDraw(@NonNull Canvas canvas,
                            @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState,
                            boolean isCurrentlyActive) {

        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY,
                            actionState, isCurrentlyActive);

        View itemView = viewHolder.itemView;
        int itemHeight = itemView.getHeight();

        // A zero offset with no finger down means the item has come back to rest, for example
        // after being released below the threshold.
        boolean isCanceled = dX == 0f && !isCurrentlyActive;

        if (isCanceled) {
            clearCanvas(canvas, itemView.getRight() + dX, (float) itemView.getTop(),
                            (float) itemView.getRight(), (float) itemView.getBottom());
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY,
                    actionState, false);
            return;
        }

        mBackground.setColor(backgroundColor);
        // dX is negative on a left swipe, so the strip runs from the right edge back by |dX|. With
        // right 1080 and dX -300 it spans 780 to 1080.
        mBackground.setBounds(itemView.getRight() + (int) dX, itemView.getTop(),
                itemView.getRight(), itemView.getBottom());
        mBackground.draw(canvas);

        int deleteIconTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
        // The horizontal margin equals the vertical gap, so the icon sits the same distance from
        // the right edge as from the top. For height 120 and a 48x48 icon: margin 36, right =
        // itemRight - 36, left = itemRight - 84.
        int deleteIconMargin = (itemHeight - intrinsicHeight) / 2;
        int deleteIconLeft = itemView.getRight() - deleteIconMargin - intrinsicWidth;
        int deleteIconRight = itemView.getRight() - deleteIconMargin;
        int deleteIconBottom = deleteIconTop + intrinsicHeight;

        deleteDrawable.setBounds(deleteIconLeft, deleteIconTop,
                                    deleteIconRight,deleteIconBottom);

        deleteDrawable.draw(canvas);

        // Calls ItemTouchHelper's default handling so the item view is translated by dX over the
        // background.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY,
                                        actionState, isCurrentlyActive);
    }

    /**
     * Erases the given rectangle to transparent using mClearPaint.
     */
    private void clearCanvas(Canvas c, Float left, Float top, Float right, Float bottom) {
        c.drawRect(left, top, right, bottom, mClearPaint);
    }
}
