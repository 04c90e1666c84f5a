// Stand-in for simple-tool-tip (com.github.xizzhu.simpletooltip.ToolTip): what a tooltip shows and
// how (text, colours, size, padding, corners); the app's own view draws it.
package com.github.xizzhu.simpletooltip;

import android.graphics.Color;

public class ToolTip {
    private final CharSequence text;
    private final int textColor;
    private final float textSize;
    private final int backgroundColor;
    private final float cornerRadius;
    private final int leftPadding;
    private final int topPadding;
    private final int rightPadding;
    private final int bottomPadding;

    private ToolTip(Builder b) {
        text = b.text;
        textColor = b.textColor;
        textSize = b.textSize;
        backgroundColor = b.backgroundColor;
        cornerRadius = b.cornerRadius;
        leftPadding = b.leftPadding;
        topPadding = b.topPadding;
        rightPadding = b.rightPadding;
        bottomPadding = b.bottomPadding;
    }

    public CharSequence getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Text size in pixels; 0 means the TextView default. */
    public float getTextSize() {
        return textSize;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public int getTopPadding() {
        return topPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public int getBottomPadding() {
        return bottomPadding;
    }

    public static class Builder {
        private CharSequence text;
        /**
         * No builder method here sets this, so every tooltip from this stub has white text,
         * whereas the library's builder lets the text colour be changed.
         */
        private int textColor = Color.WHITE;
        private float textSize;
        private int backgroundColor = Color.BLACK;
        private float cornerRadius;
        private int leftPadding;
        private int topPadding;
        private int rightPadding;
        private int bottomPadding;

        public Builder withText(CharSequence text) {
            this.text = text;
            return this;
        }

        /** In pixels. */
        public Builder withTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder withBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder withCornerRadius(float radius) {
            this.cornerRadius = radius;
            return this;
        }

        public Builder withPadding(int left, int top, int right, int bottom) {
            this.leftPadding = left;
            this.topPadding = top;
            this.rightPadding = right;
            this.bottomPadding = bottom;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
