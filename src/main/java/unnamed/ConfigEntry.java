/*
 * Config source that also reports its own integer index.
 */
package unnamed;

public interface ConfigEntry extends ConfigSource {
  int getIndex();
}
