package unnamed;

/**
 * One title entry of a page: the region shown as the cursor while its item is current, keyed by id.
 * ChoiceGroup and ListGroup show it only when it is allowed, and dim the secondary plane for index 1.
 */
public interface TitleEntry {
  Drawable getRegion();
  int getId();
  boolean isAllowed();
  int getIndex();
}
