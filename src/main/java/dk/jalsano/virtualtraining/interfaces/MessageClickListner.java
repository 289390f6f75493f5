/*
 * Click callback giving the view, a position, an int click type and text.
 */
package dk.jalsano.virtualtraining.interfaces;

import android.view.View;

public interface MessageClickListner {

    void onClick(View view, int pos, int clickType, String clickText);
}
