/*
 * A button bar whose overlay is a nine-frame sprite of audio track images on the inherited root,
 * built once per instance. createHomeButton builds a new subtitle-off sprite at (1526, 931) on
 * every call.
 */
package unnamed;

public final class SubtitleMenuPage2 extends AbstractButtonBar {
    /**
     * The field initializer runs after super(container2) returns, so root must already be set by
     * the superclass. The three int arrays run parallel to the images, so frame i is drawn at
     * (x[i], y[i]); for example, frame 7, the first commentary region, is at (1508, 895).
     */
    private MultiFrameSprite listItems = new MultiFrameSprite(this.root, new SpriteImage[]{FoxTemplateAtlas.enSuAudEng51DtsS, FoxTemplateAtlas.enSuAudEng51DdS, FoxTemplateAtlas.enSuAudSpa51DdS, FoxTemplateAtlas.enSuAudFre51DtsS, FoxTemplateAtlas.enSuAudCsp51DtsS, FoxTemplateAtlas.enSuAudGer51DtsS, FoxTemplateAtlas.enSuAudIta51DtsS, MenuSpriteSheet2.suAudComm01SRegion, MenuSpriteSheet2.suAudComm02SRegion}, new int[]{1477, 1522, 1481, 1487, 1519, 1491, 1493, 1508, 1496}, new int[]{920, 906, 916, 932, 920, 932, 932, 895, 881}, new int[]{100, 100, 100, 100, 100, 100, 100, 100, 100}, 1);

    public SubtitleMenuPage2(Container2 container2) {
        super(container2);
    }

    public final MultiFrameSprite getOverlay() {
        return this.listItems;
    }

    public final SwitchableSprite createHomeButton() {
        return new SwitchableSprite(this.root, MenuSpriteSheet2.suSubOffSRegion, 1526, 931, 1);
    }
}
