// Stand-in for AudioRecordView (com.visualizer.amplitude.AudioRecordView): draws one bar per
// amplitude sample, newest on the right, as recording goes on.
package com.visualizer.amplitude;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class AudioRecordView extends View {
    /** Largest value MediaRecorder.getMaxAmplitude() returns. */
    private static final int MAX_AMPLITUDE = 32767;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> amplitudes = new ArrayList<>();
    private final float barWidth;
    private final float barSpace;

    public AudioRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barWidth = 2 * density;
        barSpace = density;
        // This stub fixes the colour, bar width and spacing; the library's view takes its chunk
        // colour, width and spacing from XML attributes, and here attrs only goes to View.
        barPaint.setColor(0xFFFF0000);
        barPaint.setStrokeWidth(barWidth);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Adds a bar for this amplitude (0..32767) and redraws. */
    public void update(int amplitude) {
        amplitudes.add(Math.max(0, Math.min(MAX_AMPLITUDE, amplitude)));
        int fit = getWidth() > 0 ? (int) (getWidth() / (barWidth + barSpace)) + 1 : Integer.MAX_VALUE;
        while (amplitudes.size() > fit) amplitudes.remove(0);
        invalidate();
    }

    /** Clears all bars. */
    public void recreate() {
        amplitudes.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float x = getWidth() - barWidth / 2;
        for (int i = amplitudes.size() - 1; i >= 0 && x >= 0; i--) {
            float half = Math.max(barWidth / 2, amplitudes.get(i) / (float) MAX_AMPLITUDE * getHeight() / 2f);
            canvas.drawLine(x, centerY - half, x, centerY + half, barPaint);
            x -= barWidth + barSpace;
        }
    }
}
