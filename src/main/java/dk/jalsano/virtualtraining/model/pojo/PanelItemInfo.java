/*
 * Mutable left-panel row: name, order, icon and checked state are held as plain fields with
 * setters.
 */
package dk.jalsano.virtualtraining.model.pojo;

/**
 * A left-panel row. countable holds "true"/"false" from the countable_items arrays.
 */
public class PanelItemInfo {

    private String name;
    private int sequenceId;
    private String countable;
    private boolean checked;
    /**
     * Icon resource id; 0 until set.
     */
    private int iconResourceId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    /**
     * Returns the stored String as is, so callers get text such as "true", or null if never set,
     * not a boolean.
     */
    public String isCountable() {
        return countable;
    }

    public void setCountable(String countable) {
        this.countable = countable;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }
}
