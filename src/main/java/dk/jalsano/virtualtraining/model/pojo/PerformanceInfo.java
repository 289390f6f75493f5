/*
 * Mutable holder for a rating choice's name, sequence number and score; the ints are 0 and the
 * name null until their setters run.
 */
package dk.jalsano.virtualtraining.model.pojo;

/**
 * One rating choice on the performance screen.
 */
public class PerformanceInfo {

    private String name;
    private int sequenceNumber;
    private int score;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
