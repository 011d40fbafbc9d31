/*
 * Lets a container position, order, fade, hit-test and paint its items without knowing their
 * concrete type.
 */
package unnamed;

import java.awt.Graphics2D;

public interface Drawable {
	
	public void setVisible(boolean visible);
	
	public boolean isVisible();
	
	/**
	 * The shown implementations compare the last two arguments as right and bottom edges, and
	 * RootContainer passes edges here.
	 */
	public boolean intersects(int x, int y, int width, int height);
	
	public void draw(Graphics2D g2);
	
	public int getDepth();
	
	public void setAlpha(int alpha);
	
	public int getLeft();
	
	public int getTop();
	
	public void setPosition(int x, int y);
	
	public int getWidth();
	
	public int getHeight();
	
	public Container2 getParent();
	
	public void setParent(Container2 property);
	
}
