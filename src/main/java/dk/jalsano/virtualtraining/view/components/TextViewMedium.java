/*
 * Text view set to the medium sans-serif family after the super constructor, so a typeface from
 * attributes is replaced.
 */
package dk.jalsano.virtualtraining.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text in the platform's medium sans-serif. */
public class TextViewMedium extends AppCompatTextView {

    public TextViewMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
