/*
 * EditText that keeps its text on one line by lowering the text size until the text fits the inner
 * width. The size first found on the view is the ceiling, and the floor is 8sp. fitText runs after
 * each text change and after each size change, so a longer string shrinks the text and a shorter
 * one lets it grow back.
 */
package dk.jalsano.virtualtraining.view.components;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/** EditText whose text shrinks from its given size, down to 8sp, so that one line fits its width. */
public class AutoResizeEditText extends AppCompatEditText {
    /**
     * A separate Paint, so measuring at trial sizes never changes the drawn text.
     */
    private final Paint measurePaint = new Paint();
    private float maxTextSize;

    public AutoResizeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taken once from the size that came from the attributes; later setTextSize calls do not
        // lower it. Example: a 48px ceiling lets text that had shrunk to 30px return to 48px once
        // it fits again.
        maxTextSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText();
    }

    private void fitText() {
        // Called by the super constructor too, before maxTextSize is set.
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Before layout the width is 0, so nothing is done here; onSizeChanged calls fitText again
        // once a width exists.
        if (maxTextSize <= 0 || width <= 0) return;
        // 8sp turned into pixels for the current display. At a scaled density of 2 this is 16px.
        float minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
        // Null text is measured as empty, which always fits at the ceiling.
        String text = getText() == null ? "" : getText().toString();
        // Copies the view's typeface and other paint settings, so widths match what will be drawn.
        measurePaint.set(getPaint());
        float size = maxTextSize;
        measurePaint.setTextSize(size);
        // Steps down 1px at a time. Example: ceiling 48px, floor 16px, text 300px wide at 48px,
        // inner width 200px; the loop stops at the first size where the text fits, or at 16px even
        // if it still overflows.
        while (size > minTextSize && measurePaint.measureText(text) > width) {
            size -= 1;
            measurePaint.setTextSize(size);
        }
        // Pixels, because maxTextSize comes from getTextSize, which returns pixels.
        if (size != getTextSize()) setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
