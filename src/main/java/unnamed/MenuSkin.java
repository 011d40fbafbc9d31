package unnamed;

/**
 * Base of the lettered language skins: A is the nav background, B-D next, E-G play, H-J top, each
 * in the order active, normal, selected. It answers the MenuPanels getters from those letters.
 */
public abstract class MenuSkin implements MenuPanels {

    public abstract SpriteImage getPanelA();

    public abstract SpriteImage getPanelB();

    public abstract SpriteImage getPanelC();

    public abstract SpriteImage getPanelD();

    public abstract SpriteImage getPanelE();

    public abstract SpriteImage getPanelF();

    public abstract SpriteImage getPanelG();

    public abstract SpriteImage getPanelH();

    public abstract SpriteImage getPanelI();

    public abstract SpriteImage getPanelJ();

    public final SpriteImage getNavBackground() {
        return getPanelA();
    }

    public final SpriteImage getNextActive() {
        return getPanelB();
    }

    public final SpriteImage getNextNormal() {
        return getPanelC();
    }

    public final SpriteImage getNextSelected() {
        return getPanelD();
    }

    public final SpriteImage getPlayActive() {
        return getPanelE();
    }

    public final SpriteImage getPlayNormal() {
        return getPanelF();
    }

    public final SpriteImage getPlaySelected() {
        return getPanelG();
    }

    public final SpriteImage getTopActive() {
        return getPanelH();
    }

    public final SpriteImage getTopNormal() {
        return getPanelI();
    }

    public final SpriteImage getTopSelected() {
        return getPanelJ();
    }
}
