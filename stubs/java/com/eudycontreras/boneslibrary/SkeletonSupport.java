// Stand-in for Bones (com.eudycontreras.boneslibrary): the skeleton itself. A ViewGroup with the
// skeleton enabled gets an overlay that draws a "bone" (rounded bar or circle) over each of its
// descendant views, with shimmer rays sweeping across, until disableSkeletonLoading() fades it out.
// The binding adapters in .bindings keep their settings here.
package com.eudycontreras.boneslibrary;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eudycontreras.boneslibrary.properties.ShapeType;

import java.util.Map;
import java.util.WeakHashMap;

public final class SkeletonSupport {
    private SkeletonSupport() {
    }

    /** Settings shared by the skeleton of a layout and the bones of single views. */
    public static class ShimmerProps {
        public Integer rayColor;
        public Integer rayCount;
        public Interpolator rayInterpolator;
        /**
         * Never read by SkeletonDrawable, which gives each bone its interpolator through
         * rayInterpolator alone. The sharing choice Bones offers therefore has no effect in this
         * stub.
         */
        public Boolean raySharedInterpolator;
        public Float raySpeedMultiplier;
        public Float rayThickness;
        public Float rayThicknessRatio;
        public Float rayTilt;
    }

    /** Settings of one view's bone. */
    public static class BoneProps extends ShimmerProps {
        public ShapeType shapeType = ShapeType.RECTANGULAR;
        public boolean ignored;
        public boolean enabled = true;
        public boolean layoutIgnored;
        public Integer color;
        public Float corners;
        public Float minThickness;
        public Float maxThickness;
    }

    /** Settings of a layout's skeleton. */
    public static class SkeletonProps extends ShimmerProps {
        /**
         * Set by callers but never read by SkeletonDrawable. Unlike in Bones, saved-state
         * handling, animated restored bounds and splitting of large bones into several have no
         * effect in this stub.
         */
        public boolean allowSavedState;
        public boolean animateRestoredBounds;
        public boolean dissectLargeBones;
        public boolean useTransition;
        public long transitionDuration = 200L;
        public int boneColor = Color.LTGRAY;
        public float boneCorners;
        public float boneMinThickness;
        public float boneMaxThickness;
        SkeletonDrawable drawable;
    }

    private static final Map<View, BoneProps> BONES = new WeakHashMap<>();
    private static final Map<ViewGroup, SkeletonProps> SKELETONS = new WeakHashMap<>();

    @NonNull
    public static BoneProps bone(@NonNull View view) {
        BoneProps props = BONES.get(view);
        if (props == null) {
            props = new BoneProps();
            BONES.put(view, props);
        }
        return props;
    }

    @NonNull
    public static SkeletonProps skeleton(@NonNull ViewGroup layout) {
        SkeletonProps props = SKELETONS.get(layout);
        if (props == null) {
            props = new SkeletonProps();
            SKELETONS.put(layout, props);
        }
        return props;
    }

    public static void setEnabled(@NonNull ViewGroup layout, boolean enabled) {
        SkeletonProps props = skeleton(layout);
        if (enabled && props.drawable == null) {
            props.drawable = new SkeletonDrawable(layout, props);
            props.drawable.setBounds(0, 0, layout.getWidth(), layout.getHeight());
            layout.getOverlay().add(props.drawable);
            layout.addOnLayoutChangeListener(props.drawable);
            props.drawable.start();
        } else if (!enabled && props.drawable != null) {
            SkeletonDrawable drawable = props.drawable;
            props.drawable = null;
            if (props.useTransition && props.transitionDuration > 0) {
                ValueAnimator fade = ValueAnimator.ofInt(255, 0).setDuration(props.transitionDuration);
                fade.addUpdateListener(a -> drawable.setAlpha((int) a.getAnimatedValue()));
                fade.addListener(new android.animation.AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(android.animation.Animator animation) {
                        drawable.detach();
                    }
                });
                fade.start();
            } else {
                drawable.detach();
            }
        }
    }

    static final class SkeletonDrawable extends Drawable implements View.OnLayoutChangeListener {
        private final ViewGroup layout;
        private final SkeletonProps props;
        private final Paint bonePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint rayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final Path rayPath = new Path();
        private final ValueAnimator shimmer = ValueAnimator.ofFloat(0f, 1f);
        private int alpha = 255;

        SkeletonDrawable(ViewGroup layout, SkeletonProps props) {
            this.layout = layout;
            this.props = props;
            shimmer.setRepeatCount(ValueAnimator.INFINITE);
            shimmer.setInterpolator(new LinearInterpolator());
            shimmer.addUpdateListener(a -> invalidateSelf());
        }

        void start() {
            float speed = props.raySpeedMultiplier != null && props.raySpeedMultiplier > 0 ? props.raySpeedMultiplier : 1f;
            shimmer.setDuration((long) (1500 / speed));
            shimmer.start();
        }

        void detach() {
            shimmer.cancel();
            layout.removeOnLayoutChangeListener(this);
            layout.getOverlay().remove(this);
        }

        @Override
        public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
            setBounds(0, 0, r - l, b - t);
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            drawBones(canvas, layout, 0, 0);
        }

        private void drawBones(Canvas canvas, ViewGroup group, float dx, float dy) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != View.VISIBLE) continue;
                BoneProps bone = BONES.get(child);
                if (bone != null && bone.ignored) continue;
                float x = dx + child.getLeft() + child.getTranslationX();
                float y = dy + child.getTop() + child.getTranslationY();
                if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0
                        && (bone == null || !bone.layoutIgnored)) {
                    drawBones(canvas, (ViewGroup) child, x, y);
                    continue;
                }
                if (bone != null && !bone.enabled) continue;
                drawBone(canvas, child, bone, x, y);
            }
        }

        private void drawBone(Canvas canvas, View view, @Nullable BoneProps bone, float x, float y) {
            float w = view.getWidth();
            float h = view.getHeight();
            if (w <= 0 || h <= 0) return;
            float min = bone != null && bone.minThickness != null ? bone.minThickness : props.boneMinThickness;
            float max = bone != null && bone.maxThickness != null ? bone.maxThickness : props.boneMaxThickness;
            float thickness = h;
            if (view instanceof TextView) {
                if (max > 0) thickness = Math.min(thickness, max);
                if (min > 0) thickness = Math.max(thickness, Math.min(min, h));
            }
            float top = y + (h - thickness) / 2f;
            rect.set(x, top, x + w, top + thickness);
            int color = bone != null && bone.color != null ? bone.color : props.boneColor;
            bonePaint.setColor(color);
            bonePaint.setAlpha(Color.alpha(color) * alpha / 255);
            rayPath.reset();
            if (bone != null && bone.shapeType == ShapeType.CIRCULAR) {
                float r = Math.min(w, thickness) / 2f;
                rayPath.addCircle(rect.centerX(), rect.centerY(), r, Path.Direction.CW);
            } else {
                float corners = bone != null && bone.corners != null ? bone.corners : props.boneCorners;
                rayPath.addRoundRect(rect, corners, corners, Path.Direction.CW);
            }
            canvas.drawPath(rayPath, bonePaint);
            drawRays(canvas, bone);
        }

        private void drawRays(Canvas canvas, @Nullable BoneProps bone) {
            Integer rayColor = bone != null && bone.rayColor != null ? bone.rayColor : props.rayColor;
            if (rayColor == null) return;
            int count = bone != null && bone.rayCount != null ? bone.rayCount : props.rayCount != null ? props.rayCount : 1;
            float tilt = bone != null && bone.rayTilt != null ? bone.rayTilt : props.rayTilt != null ? props.rayTilt : 0f;
            float thickness;
            if (bone != null && bone.rayThickness != null) thickness = bone.rayThickness;
            else thickness = layout.getWidth() * (props.rayThicknessRatio != null ? props.rayThicknessRatio : 0.3f) / Math.max(1, count);
            Interpolator interpolator = bone != null && bone.rayInterpolator != null ? bone.rayInterpolator : props.rayInterpolator;
            float fraction = (float) shimmer.getAnimatedValue();
            if (interpolator != null) fraction = interpolator.getInterpolation(fraction);
            float span = layout.getWidth() + thickness * 2;
            rayPaint.setColor(rayColor);
            rayPaint.setAlpha(Color.alpha(rayColor) * alpha / 255 / 2);
            int save = canvas.save();
            canvas.clipPath(rayPath);
            for (int i = 0; i < count; i++) {
                float start = -thickness + (fraction + i / (float) count) % 1f * span;
                float skew = tilt * layout.getHeight();
                Path ray = new Path();
                ray.moveTo(start, 0);
                ray.lineTo(start + thickness, 0);
                ray.lineTo(start + thickness + skew, layout.getHeight());
                ray.lineTo(start + skew, layout.getHeight());
                ray.close();
                canvas.drawPath(ray, rayPaint);
            }
            canvas.restoreToCount(save);
        }

        @Override
        public void setAlpha(int alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            bonePaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
