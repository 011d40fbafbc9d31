/*
 * Callbacks a player sends to its listener: visibility, end, key presses, index, state and value
 * changes, lifecycle steps and media-time position events.
 */
package unnamed;

import org.davic.media.MediaTimePositionChangedEvent;

public interface PlayerListener {
	public void onShow();

	public void onHide();

	public void onEnd();

	public void onKeyPress(int keyCode);

	public void onIndexChanged(int index);

	public void onStateChanged(int position, boolean active);

	public void onReady();

	public void onValueChanged(int value);

	public void onStart();

	public void onClose();

	public void onRefresh();

	public void onPositionChanged(MediaTimePositionChangedEvent evt);

}
