package unnamed;

/**
 * Supplies the title entries of a page, the cursor sprites that the choice and list groups key by
 * id; every page shown returns null or an empty array.
 */
public interface TitleHolder {
  TitleEntry[] getTitles();
}
