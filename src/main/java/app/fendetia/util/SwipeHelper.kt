/*
 * Only left swipes are enabled, and dragging is disabled. While a row is swiped, onChildDraw
 * builds that row's buttons once into buttonsBuffer, draws them and slows the row so that it
 * uncovers exactly their width. onSwiped then moves that row's buttons into buttons, which taps
 * are checked against. The RecyclerView touch listener sends touches inside the open row's
 * vertical band to the gesture detector. Any other touch queues the row in recoverQueue, and
 * recoverSwipedItem asks the adapter to redraw it.
 */
package app.fendetia.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList

/**
 * Swipe a row to the left to uncover the buttons that instantiateUnderlayButton gives for it; a
 * tap on a button calls its listener with the row's position, and a tap elsewhere or another
 * swipe closes the row again. Attach it with ItemTouchHelper(this).attachToRecyclerView.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class SwipeHelper(context: Context, private val recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * 88 dp in pixels, for example 176 px at density 2.0.
     */
    private val buttonWidth = (BUTTON_WIDTH_DP * context.resources.displayMetrics.density).toInt()
    private val buttons = ArrayList<UnderlayButton>()
    /**
     * Buttons per adapter position, built while a row is being drawn; cleared on each swipe so
     * that rows are rebuilt afresh.
     */
    private val buttonsBuffer = HashMap<Int, MutableList<UnderlayButton>>()
    /**
     * add skips a position already queued, so one drain notifies each position at most once.
     */
    private val recoverQueue = object : LinkedList<Int>() {
        override fun add(element: Int): Boolean = if (contains(element)) false else super.add(element)
    }
    /**
     * -1 means no row is open.
     */
    private var swipedPos = -1
    private var swipeThreshold = 0.5f

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Only the first button whose last drawn region holds the tap runs its listener.
            for (button in buttons) {
                if (button.onClick(e.x, e.y)) break
            }
            return true
        }
    })

    /**
     * Always returns false, so the RecyclerView still scrolls and swipes as usual.
     */
    private val onTouchListener = View.OnTouchListener { _, e ->
        if (swipedPos < 0) return@OnTouchListener false
        // If the open row isn't laid out, for instance after scrolling off screen, the touch is
        // ignored.
        val swipedItem = recyclerView.findViewHolderForAdapterPosition(swipedPos)?.itemView
            ?: return@OnTouchListener false
        val rect = android.graphics.Rect()
        swipedItem.getGlobalVisibleRect(rect)
        val point = android.graphics.Point(e.rawX.toInt(), e.rawY.toInt())
        if (e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_MOVE) {
            // Only the vertical band is checked, in screen coordinates, so a touch at any x within
            // the row's height reaches the detector.
            if (rect.top < point.y && rect.bottom > point.y) {
                gestureDetector.onTouchEvent(e)
            } else {
                recoverQueue.add(swipedPos)
                swipedPos = -1
                recoverSwipedItem()
            }
        }
        false
    }

    /**
     * Replaces any touch listener already set on the RecyclerView.
     */
    init {
        recyclerView.setOnTouchListener(onTouchListener)
    }

    /**
     * Adds the buttons to show under the swiped row viewHolder to underlayButtons.
     */
    abstract fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton>?)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.adapterPosition
        // When no row was open, -1 is queued, and recoverSwipedItem skips it.
        if (swipedPos != pos) recoverQueue.add(swipedPos)
        swipedPos = pos
        buttons.clear()
        buttons.addAll(buttonsBuffer[swipedPos] ?: emptyList())
        buttonsBuffer.clear()
        // Two buttons at 176 px give 0.5 × 2 × 176 = 176.
        swipeThreshold = 0.5f * buttons.size * buttonWidth
        recoverSwipedItem()
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = swipeThreshold

    /**
     * A tenth of the default lets a slower fling count as a swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float) = 0.1f * defaultValue

    override fun getSwipeVelocityThreshold(defaultValue: Float) = 5.0f * defaultValue

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val pos = viewHolder.adapterPosition
        var translationX = dX
        val itemView = viewHolder.itemView
        // A negative position means the holder has left the adapter; the row is then treated as
        // closed.
        if (pos < 0) {
            swipedPos = pos
            return
        }
        // Buttons are drawn only for a swipe to the left.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            var rowButtons = buttonsBuffer[pos]
            if (rowButtons == null) {
                rowButtons = ArrayList()
                instantiateUnderlayButton(viewHolder, rowButtons)
                buttonsBuffer[pos] = rowButtons
            }
            // For a 1080 px row, a full swipe of -1080 with two buttons of 176 px gives -1080 × 2
            // × 176 / 1080 = -352, so the row stops where both buttons are uncovered.
            translationX = dX * rowButtons.size * buttonWidth / itemView.width
            drawButtons(c, itemView, rowButtons, pos, translationX)
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    @Synchronized
    private fun recoverSwipedItem() {
        // Each queued position above -1 is redrawn by the adapter, which returns that row to rest.
        while (!recoverQueue.isEmpty()) {
            val pos = recoverQueue.poll() ?: break
            if (pos > -1) recyclerView.adapter?.notifyItemChanged(pos)
        }
    }

    private fun drawButtons(c: Canvas, itemView: View, rowButtons: List<UnderlayButton>, pos: Int, dX: Float) {
        var right = itemView.right.toFloat()
        // Each button gets an equal share of the uncovered width, placed from the right edge
        // leftwards: -352 with two buttons gives 176 px each, and the first one sits rightmost.
        val dButtonWidth = -1 * dX / rowButtons.size
        for (button in rowButtons) {
            val left = right - dButtonWidth
            button.onDraw(itemView.context, c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()), pos)
            right = left
        }
    }

    /**
     * One button under a swiped row: text over an icon (imageResId, 0 for none) on a colour.
     */
    class UnderlayButton(
        private val text: String,
        private val imageResId: Int,
        private val color: Int,
        private val clickListener: UnderlayButtonClickListener
    ) {
        /**
         * Both are set on each draw; until the first draw, onClick returns false.
         */
        private var pos = 0
        private var clickRegion: RectF? = null

        fun onClick(x: Float, y: Float): Boolean {
            if (clickRegion?.contains(x, y) == true) {
                clickListener.onClick(pos)
                return true
            }
            return false
        }

        fun onDraw(context: Context, c: Canvas, rect: RectF, pos: Int) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = color
            c.drawRect(rect, paint)
            val textSize = 12 * context.resources.displayMetrics.scaledDensity
            paint.color = android.graphics.Color.WHITE
            paint.textSize = textSize
            paint.textAlign = Paint.Align.CENTER
            // With no icon, the text baseline sits half the text size below the centre.
            var textY = rect.centerY() + textSize / 2
            if (imageResId != 0) {
                ContextCompat.getDrawable(context, imageResId)?.let { icon ->
                    val size = (24 * context.resources.displayMetrics.density).toInt()
                    val left = (rect.centerX() - size / 2).toInt()
                    // The icon's bottom edge sits on the vertical centre.
                    val top = (rect.centerY() - size).toInt()
                    icon.setBounds(left, top, left + size, top + size)
                    icon.draw(c)
                    // The text then goes under the icon, 1.2 text sizes below its bottom edge.
                    textY = top + size + textSize * 1.2f
                }
            }
            // A zero-width rect still becomes the click region, but nothing is drawn on it.
            if (rect.width() > 0) c.drawText(text, rect.centerX(), textY, paint)
            clickRegion = rect
            this.pos = pos
        }
    }

    interface UnderlayButtonClickListener {
        fun onClick(pos: Int)
    }

    companion object {
        private const val BUTTON_WIDTH_DP = 88
    }
}
