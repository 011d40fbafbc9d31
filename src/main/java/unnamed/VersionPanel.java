package unnamed;

public final class VersionPanel extends MenuGraphics {

    public VersionPanel(ScreenLayer[] layers, MenuXlet menu, int initialX) {
        super(layers, menu, initialX);
    }

    public VersionPanel(ScreenLayer[] layers, MenuXlet menu) {
        super(layers, menu);
    }

    public VersionPanel(ScreenLayer layer, MenuXlet menu, int initialX) {
        super(layer, menu, initialX);
    }

    public VersionPanel(ScreenLayer layer, MenuXlet menu) {
        super(layer, menu);
    }

    /**
     * The number of item groups depends on the configured number of movie versions
     * and on how many renderers the current configuration provides.
     */
    protected final void layoutItems(FrameSet[] frames) {
        // With several movie versions, this needs frames[0..1], plus frames[2] if there are
        // more than two renderers. Otherwise it needs frames[0], plus frames[1] if there are several
        // renderers.
        if (menu.getVideoStatus().getInt("disc.movie.versions") > 1) {
            // Later calls keep the existing groups and only swap their frames.
            if (items.size() != 0) {
                reassignVersions(frames);
            } else {
                items.add(new ButtonController(frames[0]));
                items.add(new ButtonController(frames[1]));
                ((MenuXlet) menu).refresh();
                if (renderer.getRenderers().length > 2) {
                    items.add(new ButtonController(frames[2]));
                }
            }
        } else if (items.size() == 0) {
            items.add(new ButtonController(frames[0]));
            ((MenuXlet) menu).refresh();
            if (renderer.getRenderers().length > 1) {
                items.add(new ButtonController(frames[1]));
            }
        } else {
            reassignVersions(frames);
        }
    }

    /**
     * Reassigns the frames of the existing item groups, preserving their visibility.
     */
    private void reassignVersions(FrameSet[] frames) {
        for (int i = 0; i < items.size(); i++) {
            ButtonController item = (ButtonController) items.get(i);
            boolean wasVisible = item.getModel().isVisible();
            item.getModel().setVisible(false);
            // frames must have at least items.size() entries.
            item.setModel(frames[i]);
            item.getModel().setVisible(wasVisible);
        }
    }

    public final void moveHighlight(int currentPage, int previousPage) {
    }
}
