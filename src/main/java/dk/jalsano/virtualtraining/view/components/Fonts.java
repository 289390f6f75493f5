package dk.jalsano.virtualtraining.view.components;

import android.graphics.Typeface;
import android.os.Build;

/** Platform typefaces for the text views and buttons of this package. */
final class Fonts {

    private Fonts() {
    }

    /** Weight 600 where the platform has weights (API 28), bold before. */
    static Typeface semiBold() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Non-italic sans-serif at weight 600; the weight argument needs API 28.
            return Typeface.create(Typeface.SANS_SERIF, 600, false);
        }
        return Typeface.DEFAULT_BOLD;
    }
}
