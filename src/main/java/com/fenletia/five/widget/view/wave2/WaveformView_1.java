/*
 * Draws 16-bit samples as a waveform: a center line across the width, then for each pixel column a
 * vertical bar whose half-height is the peak absolute sample in that column's slice, scaled
 * against full scale. setSamples swaps the data and asks for both a new layout and a redraw,
 * because the measured width grows with the sample count when the width is not fixed.
 */
package com.fenletia.five.widget.view.wave2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 画出音频文件的波形，每个像素一列，宽度随音频长度变化
 */
public class WaveformView_1 extends View {
    //每像素的采样数：8000Hz时每秒100像素
    private static final int SAMPLES_PER_PIXEL = 80;
    private short[] samples = new short[0];
    private Paint linePaint;
    private Paint centerPaint;

    public WaveformView_1(Context context) {
        super(context);
        init();
    }

    public WaveformView_1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaveformView_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#FF4F8CFF"));
        linePaint.setStrokeWidth(1);
        linePaint.setAntiAlias(false);
        centerPaint = new Paint();
        centerPaint.setColor(Color.parseColor("#FFCCCCCC"));
        centerPaint.setStrokeWidth(1);
    }

    public void setSamples(short[] samples) {
        // null becomes an empty array, so measuring and drawing never need a null check.
        this.samples = samples == null ? new short[0] : samples;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With an exact width the parent's size wins; otherwise the width is at least one pixel
        // per 80 samples, e.g. 16000 samples ask for at least 200 px.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = Math.max(getMeasuredWidth(), samples.length / SAMPLES_PER_PIXEL);
            setMeasuredDimension(width, getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float center = height / 2f;
        canvas.drawLine(0, center, width, center, centerPaint);
        if (samples.length == 0 || width == 0) {
            return;
        }
        // Samples per column, at least 1; e.g. 16000 samples over 200 px give 80, while 100
        // samples over 200 px give 1, so only the first 100 columns get bars before the break.
        float perPixel = Math.max(1f, (float) samples.length / width);
        for (int x = 0; x < width; x++) {
            int start = (int) (x * perPixel);
            if (start >= samples.length) {
                break;
            }
            // When perPixel is fractional, slices differ by a sample, e.g. 1.5 gives slices [0,1),
            // [1,3) and [3,4).
            int end = Math.min(samples.length, (int) ((x + 1) * perPixel));
            int peak = 0;
            for (int i = start; i < end; i++) {
                // The short is widened to int before Math.abs, so -32768 gives 32768 and its bar
                // reaches from top to bottom.
                peak = Math.max(peak, Math.abs(samples[i]));
            }
            float h = peak / 32768f * center;
            canvas.drawLine(x, center - h, x, center + h, linePaint);
        }
    }
}
