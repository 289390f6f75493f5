package dk.jalsano.virtualtraining.model.pojo;

/**
 * The text row under a Mail; id is the note id sent with PostNoteAsRead.
 */
public class MailInfo {

    private String description;
    /**
     * Same type as UserMessagesInfo.id, since this holds the note id.
     */
    private long id;
    private boolean read;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
