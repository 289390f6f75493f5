package dk.jalsano.virtualtraining.model.pojo;

/**
 * A goal row in the health-data wizard.
 */
public class Goal {

    /**
     * Readable both directly and through getName.
     */
    public String name;

    public Goal(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
