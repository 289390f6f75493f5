// Stand-in for Bigkoo Android-PickerView's WheelTime: only its shared date format is used here.
package com.bigkoo.pickerview.view;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class WheelTime {
    // Parses unpadded forms too, e.g. "2001-3-5 00:00".
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
}
