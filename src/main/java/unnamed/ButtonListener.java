/*
 * Declares the calls a focus item takes: a target Drawable, switches for enabled and visible, and
 * activate and back actions.
 */
package unnamed;

public interface ButtonListener extends FocusItem{
  public abstract void setTarget(Drawable paramDrawable);

  public abstract void setEnabled(boolean paramBoolean);

  public abstract void setVisible(boolean paramBoolean);

  public abstract void onActivate();

  public abstract void onBack();
}
