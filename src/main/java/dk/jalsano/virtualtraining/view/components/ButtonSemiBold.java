/*
 * Button using Fonts.semiBold, set after the super constructor so it replaces any typeface from
 * attributes.
 */
package dk.jalsano.virtualtraining.view.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** Button text in the platform's semibold sans-serif. */
public class ButtonSemiBold extends AppCompatButton {

    public ButtonSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Fonts.semiBold());
    }
}
