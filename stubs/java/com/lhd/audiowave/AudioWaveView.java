package com.lhd.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// Stand-in for the AudioWaveView library (com.lhd.audiowave): draws a file's samples, a chosen start and end, and the play position.
public class AudioWaveView extends View {
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint();
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private short[] samples = new short[0];
    private float startFraction = 0f;
    private float endFraction = 1f;
    private float progress = 0f;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        wavePaint.setColor(Color.parseColor("#007AFF"));
        wavePaint.setStrokeWidth(density);
        markPaint.setColor(Color.parseColor("#FF9500"));
        markPaint.setStrokeWidth(2 * density);
        rangePaint.setColor(Color.parseColor("#33007AFF"));
        progressPaint.setColor(Color.RED);
        progressPaint.setStrokeWidth(2 * density);
    }

    public void setSamples(short[] samples) {
        this.samples = samples == null ? new short[0] : samples;
        invalidate();
    }

    public void setMarks(float startFraction, float endFraction) {
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        invalidate();
    }

    public void setProgress(float fraction) {
        this.progress = fraction;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float startX = startFraction * width;
        float endX = endFraction * width;
        canvas.drawRect(startX, 0, endX, height, rangePaint);
        float middle = height / 2f;
        if (samples.length > 0) {
            for (int x = 0; x < width; x++) {
                int from = (int) ((long) samples.length * x / width);
                int to = Math.max(from + 1, (int) ((long) samples.length * (x + 1) / width));
                int peak = 0;
                for (int i = from; i < to && i < samples.length; i++) {
                    peak = Math.max(peak, Math.abs((int) samples[i]));
                }
                float half = Math.max(0.5f, peak / 32768f * middle);
                canvas.drawLine(x, middle - half, x, middle + half, wavePaint);
            }
        }
        canvas.drawLine(startX, 0, startX, height, markPaint);
        canvas.drawLine(endX, 0, endX, height, markPaint);
        float progressX = progress * width;
        canvas.drawLine(progressX, 0, progressX, height, progressPaint);
    }
}
