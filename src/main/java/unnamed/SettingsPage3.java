/*
 * Supplies a nine-frame sprite covering the audio track choices, and a factory for a single-image
 * switchable sprite. Both are placed on the inherited root group.
 */
package unnamed;

/**
 * Graphics set holding a multi-frame sprite and a switchable sprite.
 */
public final class SettingsPage3
extends AbstractButtonBar {
    /**
     * Java runs field initializers after the superclass constructor returns, so this.root here is
     * whatever AbstractButtonBar's constructor set. Frames are indexed 0 to 8 in array order, and
     * frames 7 and 8 are the commentary sprites.
     */
    private MultiFrameSprite buttonGroup = new MultiFrameSprite(this.root,
        new SpriteImage[] {
            FoxTemplateAtlas.enSuAudEng51DtsS,
            FoxTemplateAtlas.enSuAudEng51DdS,
            FoxTemplateAtlas.enSuAudSpa51DdS,
            FoxTemplateAtlas.enSuAudFre51DtsS,
            FoxTemplateAtlas.enSuAudCsp51DtsS,
            FoxTemplateAtlas.enSuAudGer51DtsS,
            FoxTemplateAtlas.enSuAudIta51DtsS,
            MenuImageAtlas.suAudComm01S,
            MenuImageAtlas.suAudComm02S
        },
        new int[] {
            1477,
            1522,
            1481,
            1487,
            1519,
            1491,
            1493,
            1479,
            1479
        },
        new int[] {
            920,
            906,
            916,
            932,
            920,
            932,
            932,
            896,
            882
        },
        new int[] {
            100,
            100,
            100,
            100,
            100,
            100,
            100,
            100,
            100
        },
        1);


    public SettingsPage3(Container2 container) {
        super(container);
    }

    public MultiFrameSprite getOverlay() {
        return this.buttonGroup;
    }

    /**
     * Each call creates a new sprite, so callers that need the same instance must keep it
     * themselves.
     */
    public SwitchableSprite createHomeButton() {
        return new SwitchableSprite(this.root, MenuImageAtlas.suSubOffS, 1486, 932, 1);
    }

}
