/*
 * Wraps a list of SnappedPoints with a getter and a setter; toString prints the list's own
 * toString after a ClassPojo label.
 */
package dk.jalsano.virtualtraining.model;

import java.util.List;

public class MyPojo
{
    private List<SnappedPoints> snappedPoints;

    public List<SnappedPoints> getSnappedPoints ()
    {
        return snappedPoints;
    }

    public void setSnappedPoints (List<SnappedPoints> snappedPoints)
    {
        this.snappedPoints = snappedPoints;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [snappedPoints = "+snappedPoints+"]";
    }
}
