package unnamed;

/**
 * A region set that also reports its slot: the number of its choice groups without the two arrows.
 * IndexedChoiceGroup keeps it as its selected index.
 */
public interface SlotSource extends ScreenRegionSet {
  int getSlot();
}
