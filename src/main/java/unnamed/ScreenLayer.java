/*
 * Subtype of ScreenSurfaceBase that adds no members of its own.
 */
package unnamed;

public interface ScreenLayer extends ScreenSurfaceBase {
}
