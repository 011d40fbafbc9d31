/*
 * Bookmarks menu that adds a LevelSlider on the active menu's counter: refreshItems rebuilds it,
 * showAll runs it reversed, and hideAll restores the counter's alpha to 100 before the superclass
 * hides all.
 */
package unnamed;

public final class SlotPanel extends BookmarksMenuGraphics {

    private LevelSlider timeSlider;

    public SlotPanel(MenuSet[] menus, MenuXlet menu) {
        super(menus, menu);
    }

    public SlotPanel(MenuSet menu, MenuXlet menu2) {
        super(menu, menu2);
    }

    public final void refreshItems() {
        super.refreshItems();
        Timeline timeline = ((MenuXlet) context).getTimeline();
        timeSlider = new LevelSlider(timeline, activeMenu.getCounter(), true, ScaleTables.stepsB);
        timeSlider.resetOnExit = true;
    }

    public final void hideAll() {
        activeMenu.getCounter().setAlpha(100);
        super.hideAll();
    }

    /**
     * Uses the slider made by the last refreshItems call.
     */
    public final void showAll() {
        timeSlider.reversed = true;
        timeSlider.resetOnExit = true;
        timeSlider.start();
    }
}
