package cn.leaqi.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

// Stand-in for the SwipeDrawer library (cn.leaqi.drawer): shows or hides its leftDrawer child, by a swipe or a tap on iv_swipe_top.
public class SwipeDrawer extends FrameLayout {
    private final int touchSlop;
    private View drawer;
    private boolean open = false;
    private boolean intercept = true;
    private float downX;
    private float downY;

    public SwipeDrawer(Context context) {
        this(context, null);
    }

    public SwipeDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer = findViewById(getResources().getIdentifier("leftDrawer", "id", getContext().getPackageName()));
        View handle = findViewById(getResources().getIdentifier("iv_swipe_top", "id", getContext().getPackageName()));
        if (drawer != null) {
            drawer.setVisibility(View.GONE);
        }
        if (handle != null) {
            handle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (open) {
                        closeDrawer(true);
                    } else {
                        openDrawer();
                    }
                }
            });
        }
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    public void closeDrawer(boolean animate) {
        open = false;
        if (drawer == null) {
            return;
        }
        drawer.animate().cancel();
        if (animate && drawer.getVisibility() == View.VISIBLE) {
            drawer.animate().translationX(-drawer.getWidth()).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    drawer.setVisibility(View.GONE);
                    drawer.setTranslationX(0);
                }
            });
        } else {
            drawer.setVisibility(View.GONE);
            drawer.setTranslationX(0);
        }
    }

    private void openDrawer() {
        if (!intercept || drawer == null) {
            return;
        }
        open = true;
        drawer.animate().cancel();
        drawer.setVisibility(View.VISIBLE);
        drawer.setTranslationX(-drawer.getWidth());
        drawer.animate().translationX(0).setDuration(200);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swiped(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        swiped(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return open || event.getX() < 32 * getResources().getDisplayMetrics().density;
        }
        return true;
    }

    private boolean swiped(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                if (dx > 0 && !open && intercept) {
                    openDrawer();
                    return true;
                } else if (dx < 0 && open) {
                    closeDrawer(true);
                    return true;
                }
            }
        }
        return false;
    }
}
