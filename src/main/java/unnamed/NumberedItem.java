/*
 * A drawable that carries an integer number it can set and read back.
 */
package unnamed;

public interface NumberedItem
    extends Drawable
{

    public abstract void setNumberValue(int i);

    public abstract int numberValue();
}
