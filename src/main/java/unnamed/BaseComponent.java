package unnamed;

public abstract class BaseComponent extends BaseMenuScreen {

    // Create an instance of the toolbar builder in
    // order to generate the menu device instance.

    public final ScreenComponents
    createMenuDevice() {
        // The builder shares this screen's component source and takes this screen as its host.
        ComponentSource glyphSource = super.menuGlyphs;
        return new ToolbarBuilder(glyphSource, this);
    }
}
