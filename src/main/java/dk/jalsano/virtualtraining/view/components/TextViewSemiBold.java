/*
 * Text view using Fonts.semiBold, applied after the super constructor so it wins over attributes.
 */
package dk.jalsano.virtualtraining.view.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text in the platform's semibold sans-serif. */
public class TextViewSemiBold extends AppCompatTextView {

    public TextViewSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Fonts.semiBold());
    }
}
