/*
 * Relays each SeekBar change to one OnProgressChangedListener, adding the final value on changes
 * made by code and when a touch drag ends.
 */
package com.xw.repo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.SeekBar;

// Stand-in for the BubbleSeekBar library (com.xw.repo): a plain SeekBar with its config builder and listener.
public class BubbleSeekBar extends SeekBar {
    private OnProgressChangedListener mListener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    mListener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
                    if (!fromUser) {
                        mListener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, false);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.getProgressOnActionUp(BubbleSeekBar.this, getProgress(), getProgress());
                    mListener.getProgressOnFinally(BubbleSeekBar.this, getProgress(), getProgress(), true);
                }
            }
        });
    }

    public BubbleConfigBuilder getConfigBuilder() {
        return new BubbleConfigBuilder(this);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    public interface OnProgressChangedListener {

        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public static class BubbleConfigBuilder {
        private final BubbleSeekBar mSeekBar;
        private int min;
        private int max;
        private int progress;
        private Integer secondTrackColor;

        BubbleConfigBuilder(BubbleSeekBar seekBar) {
            mSeekBar = seekBar;
            min = seekBar.getMin();
            max = seekBar.getMax();
            progress = seekBar.getProgress();
        }

        /**
         * The real builder keeps float values and splits the track into sectionCount sections;
         * here min, max and progress are cut to int and sectionCount is ignored.
         */
        public BubbleConfigBuilder min(float min) {
            this.min = (int) min;
            return this;
        }

        public BubbleConfigBuilder max(float max) {
            this.max = (int) max;
            return this;
        }

        public BubbleConfigBuilder progress(float progress) {
            this.progress = (int) progress;
            return this;
        }

        public BubbleConfigBuilder sectionCount(int sectionCount) {
            return this;
        }

        public BubbleConfigBuilder secondTrackColor(int color) {
            secondTrackColor = color;
            return this;
        }

        public void build() {
            mSeekBar.setMin(0);
            mSeekBar.setMax(max);
            mSeekBar.setMin(min);
            mSeekBar.setProgress(progress);
            if (secondTrackColor != null) {
                mSeekBar.setProgressTintList(ColorStateList.valueOf(secondTrackColor));
            }
        }
    }
}
