// Stand-in for natasa progressviews' CircleSegmentBar: a ring with an arc for progress / max time.
package com.natasa.progressviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.natasa.progressviews.utils.ProgressStartPoint;

public class CircleSegmentBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maxTime = 100;
    private float progress;
    private float startDegrees = -90;
    private boolean linearGradient;

    public CircleSegmentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(Color.rgb(0, 89, 153));
        setWidthProgressBackground(10);
        setWidthProgressBarLine(10);
    }

    public void setMaxTime(float maxTime) {
        this.maxTime = maxTime;
        invalidate();
    }

    /** Progress in the unit of the max time. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setWidthProgressBackground(float width) {
        backgroundPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setWidthProgressBarLine(float width) {
        progressPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setLinearGradientProgress(boolean linearGradient) {
        this.linearGradient = linearGradient;
        invalidate();
    }

    public void setStartPositionInDegrees(ProgressStartPoint startPoint) {
        startDegrees = startPoint.degrees;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = Math.max(backgroundPaint.getStrokeWidth(), progressPaint.getStrokeWidth()) / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(oval, backgroundPaint);
        float sweep = maxTime > 0 ? 360 * Math.max(0, Math.min(1, progress / maxTime)) : 0;
        if (linearGradient) {
            SweepGradient gradient = new SweepGradient(oval.centerX(), oval.centerY(),
                    Color.rgb(0, 180, 230), Color.rgb(0, 89, 153));
            progressPaint.setShader(gradient);
        } else {
            progressPaint.setShader(null);
        }
        canvas.drawArc(oval, startDegrees, sweep, false, progressPaint);
    }
}
