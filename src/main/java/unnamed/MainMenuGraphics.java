package unnamed;

import java.util.ArrayList;

/**
 * Model of the main-menu bar: one button per renderer of the config entry of the current playlist
 * type. The entry's index is the list button, the one that opens the list group.
 */
public final class MainMenuGraphics extends MenuGraphics {

    public MainMenuGraphics(ConfigEntry[] entries, MenuXlet menu) {
        super(entries, menu);
    }

    public MainMenuGraphics(ConfigEntry entry, MenuXlet menu) {
        super(entry, menu);
    }

    /**
     * The first layout adds a button per frame; later ones give the buttons the new frames and
     * keep their visibility.
     */
    protected final void layoutItems(FrameSet[] frames) {
        for (int i = 0; i < frames.length; i++) {
            if (items.size() <= i) {
                items.add(new ButtonController(frames[i]));
            } else {
                ButtonController button = (ButtonController) items.get(i);
                boolean visible = button.getModel() != null && button.getModel().isVisible();
                if (button.getModel() != null) {
                    button.getModel().setVisible(false);
                }
                button.setModel(frames[i]);
                frames[i].setVisible(visible);
            }
        }
        if (renderer.getBackground() != null) {
            renderer.getBackground().setVisible(true);
        }
    }

    /**
     * -1 when the bar has no list button.
     */
    public final int getListButtonIndex() {
        return ((ConfigEntry) renderer).getIndex();
    }

    public final ArrayList getButtons() {
        return items;
    }
}
