/*
 * A raw HashMap subclass that adds no fields or methods.
 */
package unnamed;

import java.util.HashMap;

public final class RegisterMap extends HashMap {}
