// Stand-in for Bigkoo Android-PickerView's WheelView: a vertical wheel showing its adapter's items,
// the current one in the middle; a drag, fling or tap above/below moves the selection.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/**
 * Rows are drawn flat and all one size here; the library's wheel bends them as on a drum.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private float textSize;
    private float downY;
    private float dragOffset;
    private boolean dragging;
    private VelocityTracker velocityTracker;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setTextSize(16);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Sets the selection as given, without calling the listener. */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            paint.setTextSize(textSize);
            requestLayout();
            invalidate();
        }
    }

    private float itemHeight() {
        return textSize * 2f;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String label(int index) {
        int n = count();
        if (n == 0) return null;
        if (cyclic) index = ((index % n) + n) % n;
        if (index < 0 || index >= n) return null;
        Object item = adapter.getItem(index);
        return item == null ? null : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            String s = label(i);
            if (s != null) widest = Math.max(widest, paint.measureText(s));
        }
        int w = (int) (widest + textSize * 2) + getPaddingLeft() + getPaddingRight();
        int h = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float itemHeight = itemHeight();
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            String s = label(currentItem + i);
            if (s == null) continue;
            float y = centerY + i * itemHeight - dragOffset;
            boolean selected = Math.abs(y - centerY) < itemHeight / 2;
            paint.setColor(selected ? Color.BLACK : Color.GRAY);
            canvas.drawText(s, centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0 || !isEnabled()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                dragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float d = downY - event.getY();
                if (dragging || Math.abs(d) > touchSlop) {
                    dragging = true;
                    dragOffset = d;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                int steps;
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = -velocityTracker.getYVelocity();
                    // A fling (over 10 rows a second) carries on for about a quarter second.
                    float fling = Math.abs(velocity) > 10 * itemHeight() ? velocity * 0.25f : 0;
                    // The library keeps the wheel gliding and slowing after a fling; here the
                    // throw only adds rows to one jump: with 40 px rows, a 1000 px/s flick adds
                    // 250 px, 6 rows.
                    steps = Math.round((dragOffset + fling) / itemHeight());
                } else {
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    performClick();
                }
                endTouch();
                // The selection snaps to its new row at once; the library scrolls the wheel there
                // with an animation.
                moveBy(steps);
                return true;
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                return true;
        }
        return true;
    }

    private void endTouch() {
        dragOffset = 0;
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        invalidate();
    }

    private void moveBy(int steps) {
        int n = count();
        int target = currentItem + steps;
        target = cyclic ? ((target % n) + n) % n : Math.max(0, Math.min(n - 1, target));
        if (target != currentItem) {
            currentItem = target;
            invalidate();
            // The listener runs at once here; the library posts it after a short delay, once the
            // wheel has settled.
            if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
        }
    }
}
