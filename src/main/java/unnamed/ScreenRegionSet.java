/*
 * Config source with a title that also supplies integer indices.
 */
package unnamed;

public interface ScreenRegionSet extends ConfigSource, TitleHolder {
  int[] getIndices();
}
