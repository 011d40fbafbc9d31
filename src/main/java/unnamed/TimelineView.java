/*
 * View that TimelineController shows, hides, or hides at once on mark 0.
 */
package unnamed;

public interface TimelineView {

    void setVisible(boolean flag);

    void hideNow();
}
