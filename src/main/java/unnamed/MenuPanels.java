package unnamed;

/**
 * The end-of-title bar sprites of one language sheet: the nav background strip and the Next, Play
 * and Top buttons, each in its active, normal and selected state. awaitSignal blocks until the
 * sheet image has loaded; signalAll flushes it.
 */
public interface MenuPanels extends Suspendable {

    SpriteImage getNavBackground();

    SpriteImage getNextActive();

    SpriteImage getNextNormal();

    SpriteImage getNextSelected();

    SpriteImage getPlayActive();

    SpriteImage getPlayNormal();

    SpriteImage getPlaySelected();

    SpriteImage getTopActive();

    SpriteImage getTopNormal();

    SpriteImage getTopSelected();
}
