package unnamed;

/**
 * addChild and removeChild change the drawn set. onChildAdded and onChildRemoved change which
 * children count toward bounds.
 */
public abstract class Container2 {
	
	protected abstract void addChild(Drawable s);
	protected abstract void removeChild(Drawable s);
	public abstract boolean containsChild(Drawable s);
	
	/**
	 * Edges are in this container's space, and right and bottom are exclusive.
	 */
	public abstract void markDirty(int left, int top, int right, int bottom);
	
	public abstract Container2 getParent();
	
	public abstract void onChildAdded(Drawable s);
	public abstract void onChildRemoved(Drawable s);
	
	// This is used if the size of the widget changes.
	// The parent needs to know so it can recompute its own bounds.
	protected abstract void onLayoutChanged();
	
}
