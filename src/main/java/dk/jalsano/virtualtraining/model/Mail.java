/*
 * Parent row of an expandable list: through ParentObject, the list reads its child rows from
 * getChildObjectList. The title, date, read and expand values are plain fields that this class
 * never changes itself.
 */
package dk.jalsano.virtualtraining.model;

import com.bignerdranch.expandablerecyclerview.Model.ParentObject;

import java.util.List;

/**
 * A note from the trainer in the left-panel mail list; its child is the MailInfo with the text.
 */
public class Mail implements ParentObject {

    private String title;
    private String date;
    private boolean read;
    private boolean expand;
    /**
     * Null until setChildObjectList runs; the given list is stored, not copied, so later changes
     * to it show here.
     */
    private List<Object> childObjectList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    @Override
    public List<Object> getChildObjectList() {
        return childObjectList;
    }

    @Override
    public void setChildObjectList(List<Object> childObjectList) {
        this.childObjectList = childObjectList;
    }
}
