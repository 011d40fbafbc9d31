/*
 * Copies the player's current state into PlayerRegisters as listener events arrive. Show and close
 * events both run updateRegisters. It records the current playlist slot and a media time bounded
 * by the item's duration. It also records stream, subtitle, angle and secondary-video values read
 * from Clock2 and the platform's player status registers. A hide event instead sets the link time
 * to -1 and refreshes the queue depth, seeking, recording and record-depth fields from
 * PlatformInfo.
 */
package unnamed;

import org.bluray.system.RegisterAccess;

public final class PlayerStatusUpdater extends NullPlayerListener {
   private MenuXlet playerHandle;

   public PlayerStatusUpdater(MenuXlet playerHandle) {
      this.playerHandle = playerHandle;
   }

   public final void onShow() {
      this.updateRegisters();
   }

   public final void onHide() {
      Logger.log(4, "Update GRPROnMediaEnd CurPB");
      PlayerRegisters.setLinkTime(-1L);
      PlayerRegisters.setQueueDepth(PlatformInfo.getVersionByte());
      // Uses the same test against 4095 that updateRegisters applies to the subtitle stream.
      PlayerRegisters.setSeeking(PlatformInfo.getMaskedRegister2() != 4095);
      PlayerRegisters.setRecording(PlatformInfo.isHighBitSet());
      PlayerRegisters.setRecordDepth(PlatformInfo.getMaskedRegister2());
   }

   public final void onClose() {
      this.updateRegisters();
   }

   private void updateRegisters() {
      Logger.log(4, "Update GRPR CurPB");
      // Reads PSR 4 through the platform RegisterAccess and keeps only its low 16 bits.
      PlayerRegisters.setLastIndex(RegisterAccess.getInstance().getPSR(4) & 0xffff);
      PlayerRegisters.setDirty(true);
      // Prefers the slot of the item the menu holds. With no item, it falls back to the clock's
      // active playlist.
      int slot = this.playerHandle.currentItem != null
    		  ? this.playerHandle.currentItem.slot
    		  : Clock2.getActivePlaylist();
      PlayerRegisters.setLinkStatus(slot);
      long time = Clock2.getMediaTime();
      PlaybackItem item = this.playerHandle.getController().getItemAt(slot);
      // With no item at that slot, the clock time is written unchanged.
      if(item != null) {
         // without a clock position, fall back to the item's own
         if(time < 1L) {
            time = item.timestamp;
            // Example: clock time 0 with stored timestamp -5 gives 0. Clock time 0 with timestamp
            // 3000 gives 3000, unless 3000 exceeds the duration.
            if(time < 0L) {
               time = 0L;
            }
         }

         // a position past the item's end is reset
         if(time > item.params.duration) {
            time = 0L;
         }
      }

      PlayerRegisters.setLinkTime(time);
      PlayerRegisters.setStreaming(Clock2.isSecondaryVideoDisplaying());
      PlayerRegisters.setLinked(Clock2.isSecondaryVideoDisplaying());
      PlayerRegisters.setSynced(Clock2.isSecondaryFullScreen());
      PlayerRegisters.setBufferDepth(Clock2.getSecondaryVideoStream());
      PlayerRegisters.setQueueDepth(Clock2.getAudioStream());
      // Abort is flagged only for audio stream numbers 1 to 32.
      PlayerRegisters.setAbortRequested(Clock2.getAudioStream() > 0 && Clock2.getAudioStream() <= 32);
      PlayerRegisters.setRetryDepth(Clock2.getSecondaryAudioStream());
      PlayerRegisters.setSeeking(Clock2.getSubtitleStream() != 4095);
      PlayerRegisters.setRecording(Clock2.isSubtitleOn());
      PlayerRegisters.setRecordDepth(Clock2.getSubtitleStream());
      PlayerRegisters.setPrefetching(Clock2.isSecondarySubtitlesOn());
      // Mask 16773120 keeps bits 12 to 23 of PSR 2, and that field minus 1 becomes the depth.
      // Example: field 1 gives 0, field 0 gives -1, and any field of 256 or more gives 0.
      int prefetchDepth = ((RegisterAccess.getInstance().getPSR(2) & 16773120) >> 12) - 1;
      if(prefetchDepth > 254) {
         prefetchDepth = 0;
      }

      PlayerRegisters.setPrefetchDepth(prefetchDepth);
      int selectedIndex = Clock2.getAngle();
      // Angle 1 is stored as 0, so angles 0 and 1 both write 0.
      if(selectedIndex == 1) {
         selectedIndex = 0;
      }

      PlayerRegisters.setSelectedIndex(selectedIndex);
   }
}
