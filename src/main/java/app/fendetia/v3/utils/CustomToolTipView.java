package app.fendetia.v3.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.xizzhu.simpletooltip.ToolTip;

/**
 * Shows a ToolTip's text in a rounded bubble in a PopupWindow, above the anchor for Gravity.TOP
 * and below it otherwise, centred on the anchor and kept inside the screen width. The popup does
 * not take focus or touches, so the screen below keeps working while it is shown.
 */
public class CustomToolTipView {

    private final View anchor;
    private final int gravity;
    private final PopupWindow popupWindow;
    private final TextView textView;

    private CustomToolTipView(Context context, View anchor, ToolTip toolTip, int gravity) {
        this.anchor = anchor;
        this.gravity = gravity;
        textView = new TextView(context);
        textView.setText(toolTip.getText());
        textView.setTextColor(toolTip.getTextColor());
        // The size is given in pixels (it comes from getDimension).
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, toolTip.getTextSize());
        textView.setPadding(toolTip.getLeftPadding(), toolTip.getTopPadding(), toolTip.getRightPadding(), toolTip.getBottomPadding());
        GradientDrawable background = new GradientDrawable();
        background.setColor(toolTip.getBackgroundColor());
        background.setCornerRadius(toolTip.getCornerRadius());
        textView.setBackground(background);
        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setTouchable(false);
    }

    /**
     * Does nothing while the tooltip is already shown or the anchor is not attached to a window.
     */
    public void show() {
        if (popupWindow.isShowing() || anchor.getWindowToken() == null)
            return;
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        textView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = textView.getMeasuredWidth();
        int height = textView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x = location[0] + (anchor.getWidth() - width) / 2;
        x = Math.max(0, Math.min(screenWidth - width, x));
        int y = gravity == Gravity.TOP ? location[1] - height : location[1] + anchor.getHeight();
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, Math.max(0, y));
    }

    /**
     * Safe to call at any time; a tooltip that is not shown stays hidden.
     */
    public void remove() {
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private ToolTip toolTip;
        private int gravity = Gravity.BOTTOM;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder withToolTip(ToolTip toolTip) {
            this.toolTip = toolTip;
            return this;
        }

        /**
         * Gravity.TOP places the bubble above the anchor; any other value places it below.
         */
        public Builder withGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public CustomToolTipView build() {
            return new CustomToolTipView(context, anchor, toolTip, gravity);
        }
    }
}
