// Stand-in for simple-tool-tip (com.github.xizzhu.simpletooltip.ToolTipView): shows a ToolTip's text
// in a rounded bubble above, below or beside an anchor view, over the anchor's window.
package com.github.xizzhu.simpletooltip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class ToolTipView {
    private final View anchor;
    private final int gravity;
    private final TextView bubble;

    protected ToolTipView(Context context, View anchor, ToolTip toolTip, int gravity) {
        this.anchor = anchor;
        this.gravity = gravity;
        bubble = new TextView(context);
        bubble.setText(toolTip.getText());
        bubble.setTextColor(toolTip.getTextColor());
        if (toolTip.getTextSize() > 0) bubble.setTextSize(TypedValue.COMPLEX_UNIT_PX, toolTip.getTextSize());
        bubble.setPadding(toolTip.getLeftPadding(), toolTip.getTopPadding(), toolTip.getRightPadding(),
                toolTip.getBottomPadding());
        GradientDrawable background = new GradientDrawable();
        background.setColor(toolTip.getBackgroundColor());
        background.setCornerRadius(toolTip.getCornerRadius());
        bubble.setBackground(background);
    }

    /** The bubble showing the text. */
    public TextView getView() {
        return bubble;
    }

    public boolean isShowing() {
        return bubble.getParent() != null;
    }

    /** Adds the bubble to the anchor's root view, next to the anchor. */
    public void show() {
        if (isShowing()) return;
        View root = anchor.getRootView();
        if (!(root instanceof ViewGroup)) return;
        ViewGroup container = (ViewGroup) root;
        container.addView(bubble, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bubble.setVisibility(View.INVISIBLE);
        bubble.post(this::place);
    }

    private void place() {
        int[] a = new int[2];
        int[] c = new int[2];
        anchor.getLocationInWindow(a);
        ((View) bubble.getParent()).getLocationInWindow(c);
        float ax = a[0] - c[0];
        float ay = a[1] - c[1];
        float x = ax + (anchor.getWidth() - bubble.getWidth()) / 2f;
        float y = ay + (anchor.getHeight() - bubble.getHeight()) / 2f;
        switch (gravity) {
            case Gravity.TOP:
                y = ay - bubble.getHeight();
                break;
            case Gravity.BOTTOM:
                y = ay + anchor.getHeight();
                break;
            case Gravity.LEFT:
            case Gravity.START:
                x = ax - bubble.getWidth();
                break;
            case Gravity.RIGHT:
            case Gravity.END:
                x = ax + anchor.getWidth();
                break;
            default:
                break;
        }
        View parent = (View) bubble.getParent();
        x = Math.max(0, Math.min(parent.getWidth() - bubble.getWidth(), x));
        bubble.setX(x);
        bubble.setY(Math.max(0, y));
        bubble.setVisibility(View.VISIBLE);
    }

    public void remove() {
        if (bubble.getParent() instanceof ViewGroup) ((ViewGroup) bubble.getParent()).removeView(bubble);
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private ToolTip toolTip;
        private int gravity = Gravity.BOTTOM;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder withAnchor(@NonNull View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder withToolTip(@NonNull ToolTip toolTip) {
            this.toolTip = toolTip;
            return this;
        }

        public Builder withGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public ToolTipView build() {
            return new ToolTipView(context, anchor, toolTip, gravity);
        }
    }
}
