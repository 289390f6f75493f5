// Stand-in for Bigkoo Android-PickerView's wheel selection listener.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
