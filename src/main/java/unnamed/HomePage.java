/*
 * Builds the resume prompt as two nested widget groups. The primary group carries the background
 * image and a full-screen black rectangle, and the child group carries the prompt text and the two
 * answer buttons. getRenderers reports the buttons in array order, yes then no. Everything is
 * created once in the constructor, and the getters return the same objects on every call.
 */
package unnamed;

import java.awt.Color;

/**
 * Screen layer showing the resume prompt with yes and no choices over a
 * dimmed full-screen overlay.
 */
public final class HomePage
implements ScreenLayer {
    private WidgetGroup screen;
    private WidgetGroup subScreen;
    private FrameSet[] buttons;
    private ImageWidget label;

    public HomePage(Container2 container) {
        this.screen = new WidgetGroup(container, 151);
        this.subScreen = new WidgetGroup(screen, 2);

        /*  BACKGROUND  */
        this.label = new ImageWidget(this.screen, FoxTemplateAtlas.searchBg, 750, 487, 0);

        // This prompt image is kept in no field, so it is made visible here rather than through a
        // getter.
        new ImageWidget(this.subScreen, MenuImageAtlas.resume, 764, 509, 1).setVisible(true);
        //////////////////  TWO BUTTONS: YES, NO  ////////////
        this.buttons = new FrameSet[] {

            new MultiFrameSprite( this.subScreen,
                new SpriteImage[] {
                     MenuImageAtlas.resumeYesN,
                     MenuImageAtlas.resumeYesS,
                     MenuImageAtlas.resumeYesA
                },
                new int[] {
                    883,
                    883,
                    883
                },
                new int[] {
                    537,
                    537,
                    537
                },
                new int[] {
                    100,
                    100,
                    100
                }, 2
            ),

            new MultiFrameSprite(this.subScreen,
                new SpriteImage[] {
                    MenuImageAtlas.resumeNoN,
                    MenuImageAtlas.resumeNoS,
                    MenuImageAtlas.resumeNoA
                },
                new int[] {
                    972,
                    972,
                    972
                },
                new int[] {
                    537,
                    537,
                    537
                },
                new int[] {
                    100,
                    100,
                    100
                },
                2)
        };
        //////////////////  SPECIAL PLANE : TRANSPARENT BACKGROUND  /////////
        Widget overlay = new FillRect(this.screen, 0, 0, 1920, 1080, new Color(0,0,0), 0);
        // The 1920 by 1080 rectangle is kept in no field, so its alpha and visibility are set
        // here, once.
        overlay.setAlpha(80);
        overlay.setVisible(true);
    }

    public Drawable getBackground() {
        return this.label;
    }

    public FrameSet[] getRenderers() {
        return this.buttons;
    }

    public WidgetGroup getPrimaryPlane() {
        return this.screen;
    }

    public WidgetGroup getSecondaryPlane() {
        return this.subScreen;
    }

    public TitleEntry[] getTitles() {
        return null;
    }
}
