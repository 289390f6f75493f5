/*
 * Text view set to the platform's default bold typeface, applied after the attributes, so an XML
 * typeface is overridden.
 */
package dk.jalsano.virtualtraining.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text in the platform's bold sans-serif. */
public class TextViewBold extends AppCompatTextView {

    public TextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
