/*
 * Draws up to the 40 newest amplitude values as vertical bars mirrored about the view's horizontal
 * midline, with the newest at the right. setSoundWave and addSoundWave update the list and request
 * layout, and onDraw recomputes bar positions from the current size before drawing. heightMax
 * persists between draws and never decreases.
 */
package com.fenletia.five.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WaveFormView extends View {
    private final Integer POINT_LEN = 40;
    private Paint wavePaint;
    private int width;
    private int height;
    private List<Integer> soundWave;
    private int heightMax = 0;
    private int[] drawX;

    public WaveFormView(Context context) {
        super(context);
        init(context);
    }

    public WaveFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaveFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public List<Integer> getSoundWave() {
        return soundWave;
    }

    public void setSoundWave(List<Integer> soundWave) {
        this.soundWave = soundWave;
        requestLayout();
        // Pads with zeros up to POINT_LEN entries by appending into the caller's own list; a list
        // already that long is left unchanged.
        for (int index = soundWave.size(); index < POINT_LEN; ++index) {
            this.soundWave.add(0);
        }
    }

    public void addSoundWave(int wave) {
        if (soundWave != null) {
            soundWave.add(wave);
        } else {
            soundWave = new ArrayList<>();
            soundWave.add(wave);
        }
        requestLayout();
    }

    private void init(Context context) {
        drawX = new int[POINT_LEN];
        soundWave = new ArrayList<>();
        wavePaint = new Paint();
        wavePaint.setColor(Color.RED);
        wavePaint.setStyle(Paint.Style.STROKE);
        wavePaint.setStrokeWidth(8);
        wavePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        height = getHeight() / 2;
        // The width is split into POINT_LEN + 1 slots so the bars leave a margin at both edges,
        // e.g. 820 px gives a spacing of 20 and bars at x = 20 to 800.
        width = getWidth() / (POINT_LEN + 1);
        for (int index = 0; index < drawX.length; index++) {
            drawX[index] = width * index + width;
        }
        reRecording(canvas, wavePaint);
    }

    /**
     * 绘制波形图
     */
    private void reRecording(Canvas canvas, Paint paint) {
        if (soundWave != null && soundWave.size() > 0) {
            // A stroke of half the spacing leaves a gap between neighbouring bars.
            paint.setStrokeWidth(width / 2);
            int index = soundWave.size() - 1;
            int localHeight = 0;
            // Only the newest value can raise heightMax, and only when a draw happens.
            if (heightMax < soundWave.get(index)) {
                heightMax = soundWave.get(index);
            }
            // Walks the columns right to left while stepping back through the list; slots older
            // than the list's start get height 0.
            for (int i = POINT_LEN - 1; i >= 0; --i, index--) {
                localHeight = 0;
                if (index >= 0) {
                    // For example, a value of 50 with heightMax 100 and a half-height of 200 gives
                    // a bar reaching 100 px above and below the midline.
                    localHeight = (int) ((soundWave.get(index) * 1.0f / heightMax) * height);
                }
                if (localHeight == 0) {
                    canvas.drawCircle(drawX[i], height, 0.01f, paint);
                } else {
                    canvas.drawCircle(drawX[i], height - localHeight, 0.01f, paint);
                    canvas.drawCircle(drawX[i], height + localHeight, 0.01f, paint);
                    canvas.drawLine(drawX[i], height - localHeight, drawX[i], height + localHeight, paint);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch event.
        return true;
    }

}
