package unnamed;

/**
 * Decides whether a warning or legal card may play. SpecialCardsPlaylist2 plays its card only while
 * it has no source or its source is satisfied; otherwise the card hides and the chain moves on.
 */
public interface CardSource {

    boolean isSatisfied();
}
