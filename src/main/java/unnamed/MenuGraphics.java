package unnamed;

import java.util.ArrayList;

/**
 * Model of a menu over one config source or, by playlist type, one of several. Its items are one
 * ButtonController per renderer, laid out by the subclass in layoutItems. Showing makes the
 * primary plane visible, sliding it in from offset pixels above when an offset is given; a child
 * menu dims the plane to 50 and its closing lights it again.
 */
public abstract class MenuGraphics implements MenuGraphicsListener {

    protected ArrayList items = new ArrayList();
    protected ConfigSource renderer;
    protected ConfigSource[] renderers;
    protected MenuXlet menu;
    protected ItemCollection timeline;
    private int offset;
    private byte displayIndex = -1;
    private ProgressIndicator slide;

    public MenuGraphics(ConfigSource[] sources, MenuXlet menu, int offset) {
        this(sources[((PlaylistController) menu.getController()).getPlaylistType()], menu, offset);
        this.renderers = sources;
        displayIndex = ((PlaylistController) menu.getController()).getPlaylistType();
    }

    public MenuGraphics(ConfigSource[] sources, MenuXlet menu) {
        this(sources, menu, 0);
    }

    public MenuGraphics(ConfigSource source, MenuXlet menu) {
        this(source, menu, 0);
    }

    public MenuGraphics(ConfigSource source, MenuXlet menu, int offset) {
        this.renderer = source;
        this.menu = menu;
        this.timeline = menu.getTimeline();
        this.offset = offset;
        layoutItems(renderer.getRenderers());
    }

    /**
     * Builds or refits items for the renderers of the source in use.
     */
    protected abstract void layoutItems(FrameSet[] frames);

    /**
     * Switches to the source of the current playlist type when it changed, then lays the items
     * out again.
     */
    public void refresh() {
        if (renderers != null) {
            byte type = ((PlaylistController) menu.getController()).getPlaylistType();
            if (type != displayIndex) {
                renderer.getPrimaryPlane().setVisible(false);
                displayIndex = type;
                renderer = renderers[type];
                slide = null;
            }
        }
        layoutItems(renderer.getRenderers());
    }

    /**
     * True when the playlist type changed since the last layout; the source of the new type is
     * then in use.
     */
    public boolean swapGroups() {
        if (renderers == null || ((PlaylistController) menu.getController()).getPlaylistType() == displayIndex) {
            return false;
        }
        refresh();
        return true;
    }

    /**
     * The source of the current playlist type, which may differ from the one in use until
     * swapGroups runs.
     */
    public ConfigSource currentGroup() {
        if (renderers != null) {
            return renderers[((PlaylistController) menu.getController()).getPlaylistType()];
        }
        return renderer;
    }

    public ArrayList getItems() {
        return items;
    }

    public void show(boolean flag, int index) {
        WidgetGroup plane = renderer.getPrimaryPlane();
        plane.setAlpha(100);
        // The entries sit on the secondary plane inside the primary one, over the background.
        if (renderer.getBackground() != null) {
            renderer.getBackground().setVisible(true);
        }
        renderer.getSecondaryPlane().setVisible(true);
        if (offset != 0) {
            if (slide == null) {
                slide = new ProgressIndicator(timeline, plane, plane.getLeft(), plane.getTop() + offset, plane.getLeft(), plane.getTop(), 10);
            }
            slide.onFocus();
        } else {
            plane.setVisible(true);
        }
    }

    public void hide(boolean flag, int index) {
        renderer.getPrimaryPlane().setVisible(false);
    }

    public void deactivate(int index) {
        renderer.getPrimaryPlane().setAlpha(50);
    }

    public void activate(int index) {
        renderer.getPrimaryPlane().setAlpha(100);
    }

    public void moveHighlight(int from, int to) {
    }
}
