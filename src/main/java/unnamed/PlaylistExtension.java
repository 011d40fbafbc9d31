/*
 * Stores a 144-bit extension record, the 18 bytes allocated in writeTo: a 16-bit secondary
 * playlist id, an enabled bit, the PlaylistCommon fields interleaved with secondaryVideoFlag and
 * pipFlag, and 6 zero bits. readFrom walks the same order and widths as writeTo; that order
 * differs from PlaylistBody, where pipSubsFlag precedes subsStreamId, so the two record types
 * cannot share one reader.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class PlaylistExtension extends PlaylistCommon {
  public int secondaryPlaylistId;
  public boolean enabled;
  public boolean secondaryVideoFlag;
  boolean pipFlag;
  MenuXlet context;

  public PlaylistExtension(MenuXlet context) {
    this.context = context;
  }

  public final void writeTo(OutputStream out) throws IOException, ResumeException {
    // A disabled record is written with every common field zeroed or cleared; the reset runs
    // through the read-side setters and modifies this object, so the values stay cleared after the
    // call.
    if (!this.enabled) {
      this.setPlaylistId(0);
      this.setMediaTime(0L);
      boolean cleared = false;
      this.secondaryVideoFlag = cleared;
      this.displaySecondaryVideoFlag = cleared;
      this.secondaryFullScreenFlag = cleared;
      this.setSecondaryVideoStreamId(0);
      this.setPrimaryAudioId(0);
      this.secondaryAudioFlag = cleared;
      this.setSecondaryAudioStreamId(0);
      this.pipFlag = cleared;
      this.displaySubsFlag = cleared;
      this.setSubsStreamId(0);
      this.pipSubsFlag = cleared;
      this.setPipSubsStreamId(0);
      this.setAngle(0);
    }

    BitBuffer buffer;
    (buffer = new BitBuffer(18)).writeBits(0, (long) this.secondaryPlaylistId, 16);
    buffer.writeNextBit(this.enabled);
    buffer.writeNextBits(this.playlistId, 15);
    buffer.writeNextBits(this.mediaTime, 64);
    buffer.writeNextBit(this.secondaryVideoFlag);
    buffer.writeNextBit(this.displaySecondaryVideoFlag);
    buffer.writeNextBit(this.secondaryFullScreenFlag);
    buffer.writeNextBits(this.secondaryVideoStreamId + 1, 5);
    buffer.writeNextBits(this.primaryAudioId + 1, 5);
    buffer.writeNextBit(this.secondaryAudioFlag);
    buffer.writeNextBits(this.secondaryAudioStreamId + 1, 5);
    buffer.writeNextBit(this.pipFlag);
    buffer.writeNextBit(this.displaySubsFlag);
    buffer.writeNextBits(this.subsStreamId + 1, 8);
    buffer.writeNextBit(this.pipSubsFlag);
    buffer.writeNextBits(this.pipSubsStreamId + 1, 8);
    buffer.writeNextBits(this.angle, 4);
    buffer.writeNextBits(0L, 6);
    out.write(buffer.bytes);
  }

  public final void readFrom(BitBuffer buffer) throws IOException, ResumeException {
    this.setSecondaryPlaylistId(buffer.readNextInt(16));
    this.enabled = buffer.readBit();
    this.setPlaylistId(buffer.readNextInt(15));
    this.setMediaTime(buffer.readNextLong(64));
    this.secondaryVideoFlag = buffer.readBit();
    this.displaySecondaryVideoFlag = buffer.readBit();
    this.secondaryFullScreenFlag = buffer.readBit();
    this.setSecondaryVideoStreamId(buffer.readNextInt(5));
    this.setPrimaryAudioId(buffer.readNextInt(5));
    this.secondaryAudioFlag = buffer.readBit();
    this.setSecondaryAudioStreamId(buffer.readNextInt(5));
    this.pipFlag = buffer.readBit();
    this.displaySubsFlag = buffer.readBit();
    this.setSubsStreamId(buffer.readNextInt(8));
    this.pipSubsFlag = buffer.readBit();
    this.setPipSubsStreamId(buffer.readNextInt(8));
    this.setAngle(buffer.readNextInt(4));
    // Skips the six pad bits writeTo emits, ending the record on a byte boundary.
    buffer.readNextLong(6);
  }

  public final void setSecondaryPlaylistId(int secondaryPlaylistId) throws ResumeException {
    // Accepts 0..999 although the field is 16 bits wide.
    PlatformInfo.checkRange(secondaryPlaylistId, 0, 999);
    this.secondaryPlaylistId = secondaryPlaylistId;
  }
}
