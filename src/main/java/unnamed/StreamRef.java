/*
 * Pairs a language with a stream id. The one-argument constructor sets the id to UNSET (-1).
 */
package unnamed;

public final class StreamRef {

    public static int UNSET = -1;

    Language state;
    int id;

    public StreamRef(Language language, int streamId) {
        this.state = language;
        this.id = streamId;
    }

    public StreamRef(Language language) {
        this.state = language;
        this.id = UNSET;
    }

}
