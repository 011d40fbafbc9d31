/*
 * Starts playback on run by selecting the controller's start playlist item if it returns one,
 * otherwise playing index 0.
 */
package unnamed;

final class PlaybackRunnable implements Runnable {
   private final PlaylistController owner;

   PlaybackRunnable(PlaylistController owner) {
      this.owner = owner;
   }

   public final void run() {
      PlaybackItem item = this.owner.selectStartPlaylist();
      if(item != null) {
         item.select();
      } else {
         this.owner.playIndex(0);
      }

   }
}
