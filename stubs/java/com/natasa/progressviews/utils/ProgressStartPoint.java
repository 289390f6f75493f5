// Stand-in for natasa progressviews' ProgressStartPoint: where a circular bar's progress starts.
package com.natasa.progressviews.utils;

public enum ProgressStartPoint {
    BOTTOM(90);

    public final float degrees;

    ProgressStartPoint(float degrees) {
        this.degrees = degrees;
    }
}
