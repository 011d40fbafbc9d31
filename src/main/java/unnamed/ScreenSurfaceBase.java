/*
 * Joins ConfigSource and TitleHolder into one base type for surfaces, layers and plane sets.
 */
package unnamed;

public interface ScreenSurfaceBase extends ConfigSource, TitleHolder {
}
