/*
 * Holds the playlist position and stream selection shared by the record classes, with setters that
 * either reject or normalise values read from the resume file. mediaTime throws ResumeException
 * below -1 and playlistId goes through checkRange, while the stream-id setters subtract one and
 * clamp, so each id is held one below its serialised form and the writers add one back.
 */
package unnamed;

public class PlaylistCommon {
  public int playlistId;
  public long mediaTime;
  boolean displaySecondaryVideoFlag;
  boolean secondaryFullScreenFlag;
  public int secondaryVideoStreamId;
  public int primaryAudioId;
  boolean secondaryAudioFlag;
  public int secondaryAudioStreamId;
  public boolean displaySubsFlag;
  public int subsStreamId;
  public boolean pipSubsFlag;
  public int pipSubsStreamId;
  public int angle;

  public final void setPlaylistId(int playlistId) throws ResumeException {
    // Accepts 0..1999, narrower than the 15-bit field that carries it.
    PlatformInfo.checkRange(playlistId, 0, 1999);
    this.playlistId = playlistId;
  }

  public final void setMediaTime(long mediaTime) throws ResumeException {
    // -1 is the lowest accepted value; e.g. -2 throws with "Input Value Out Of Range:-2".
    if (mediaTime < -1L) {
      throw new ResumeException((new StringBuffer()).append("Input Value Out Of Range:").append(mediaTime).toString());
    } else {
      this.mediaTime = mediaTime;
    }
  }

  public final void setSecondaryVideoStreamId(int streamId) {
    this.secondaryVideoStreamId = PlatformInfo.clampOrZero(streamId - 1, 0, 31, 0);
  }

  public final void setPrimaryAudioId(int audioId) {
    this.primaryAudioId = PlatformInfo.clampOrZero(audioId - 1, 0, 31, 0);
  }

  public final void setSecondaryAudioStreamId(int streamId) {
    this.secondaryAudioStreamId = PlatformInfo.clampOrZero(streamId - 1, 0, 31, 0);
  }

  /**
   * Subtitle ids clamp to 0..254, so the +1 the writers add stays within an 8-bit field.
   */
  public final void setSubsStreamId(int streamId) {
    this.subsStreamId = PlatformInfo.clampOrZero(streamId - 1, 0, 254, 0);
  }

  public final void setPipSubsStreamId(int streamId) {
    this.pipSubsStreamId = PlatformInfo.clampOrZero(streamId - 1, 0, 254, 0);
  }

  /**
   * Unlike the stream ids, angle is clamped to 0..8 with no offset.
   */
  public final void setAngle(int angle) throws ResumeException {
    this.angle = PlatformInfo.clampOrZero(angle, 0, 8, 0);
  }

  public String toString() {
    return (new StringBuffer()).append("PlaylistCommon{playlistId=").append(this.playlistId).append(", mediaTime=").append(this.mediaTime).append(", displaySecondaryVideoFlag=").append(this.displaySecondaryVideoFlag).append(", secondaryFullScreenFlag=").append(this.secondaryFullScreenFlag).append(", secondaryVideoStreamId=").append(this.secondaryVideoStreamId).append(", primaryAudioId=").append(this.primaryAudioId).append(", secondaryAudioFlag=").append(this.secondaryAudioFlag).append(", secondaryAudioStreamId=").append(this.secondaryAudioStreamId).append(", displaySubsFlag=").append(this.displaySubsFlag).append(", subsStreamId=").append(this.subsStreamId).append(", pipSubsFlag=").append(this.pipSubsFlag).append(", pipSubsStreamId=").append(this.pipSubsStreamId).append(", angle=").append(this.angle).append('}').toString();
  }
}
