/*
 * Creates a JMF Player for a media URL, registers itself as that player's controller listener and
 * starts prefetching. Any exception during creation is logged with the URL instead of thrown, and
 * if createPlayer itself fails, player stays null.
 */
package unnamed;

import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.Player;
import javax.media.PrefetchCompleteEvent;

import org.bluray.media.PanningControl;

public class MediaPlayerHolder implements ControllerListener {
  public Player player;
  /**
   * Volatile, so a value written by one thread is visible when controllerUpdate reads it on
   * another.
   */
  public volatile PanningControl panningControl;

  public MediaPlayerHolder( final String mediaURL) {
    this(mediaURL, false);
  }

  private MediaPlayerHolder( final String mediaURL, final boolean naoaudio) {
    try {
      this.player = Manager.createPlayer(new MediaLocator(mediaURL));
      this.player.addControllerListener(this);
      this.panningControl = null;
      if (this.player != null) {
        this.player.prefetch();
      }
    }
    catch (Exception e) {
      Logger.log(1, mediaURL, e);
    }
  }

  public void controllerUpdate( final ControllerEvent e) {
    if (e instanceof PrefetchCompleteEvent) {
      final PanningControl pc = this.panningControl;
    }
  }
}
