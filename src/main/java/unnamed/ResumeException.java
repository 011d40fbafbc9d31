package unnamed;

/**
 * A resume file that cannot be written or read back: a value out of its field's range, a bit index
 * past the buffer, or a saved header that no longer matches the player.
 */
public final class ResumeException extends Exception {

    public ResumeException(String message) {
        super(message);
    }
}
