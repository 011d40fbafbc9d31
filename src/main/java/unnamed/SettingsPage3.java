package unnamed;

/**
 * Graphics set holding a multi-frame sprite and a switchable sprite.
 */
public final class SettingsPage3
extends AbstractButtonBar {
    /**
     * Field initializers run after super(container), so this.root here is whatever the superclass
     * constructor set. The four arrays are parallel: entry i pairs sprite i with x[i], y[i] and
     * the third array's value, so all must keep nine entries.
     */
    private MultiFrameSprite buttonGroup = new MultiFrameSprite(this.root,
        new SpriteImage[] {
            FoxTemplateAtlas.extrasOffA,
            FoxTemplateAtlas.audComm01Active,
            FoxTemplateAtlas.resumeNoN,
            FoxTemplateAtlas.resumeYesS,
            FoxTemplateAtlas.enSuAudCsp51DtsS,
            FoxTemplateAtlas.enSuAudGer51DtsS,
            FoxTemplateAtlas.enSuAudIta51DtsS,
            MenuImageAtlas.audComm01Selected,
            MenuImageAtlas.audComm02Selected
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

    public MultiFrameSprite getButtonGroup() {
        return this.buttonGroup;
    }

    /**
     * Returns a new sprite on every call.
     */
    public SwitchableSprite createHomeButton() {
        return new SwitchableSprite(this.root, MenuImageAtlas.suSubOffSelected, 1486, 932, 1);
    }

}
