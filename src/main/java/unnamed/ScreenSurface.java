/*
 * Subtype of ScreenSurfaceBase that adds no members of its own.
 */
package unnamed;

public interface ScreenSurface extends ScreenSurfaceBase {
}
