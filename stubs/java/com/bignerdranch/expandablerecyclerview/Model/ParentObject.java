// Stand-in for BigNerdRanch expandable-recycler-view 1.x ParentObject: a row with child rows.
package com.bignerdranch.expandablerecyclerview.Model;

import java.util.List;

public interface ParentObject {
    List<Object> getChildObjectList();

    void setChildObjectList(List<Object> childObjectList);
}
