/*
 * Stores one 152-bit playback record, exactly the 19 bytes allocated in writeTo: two zero bits, an
 * angle count, the PlaylistCommon fields, then stream count, speed, priority and two flags, each
 * at a fixed width. readFrom consumes the fields in the same order and widths as writeTo and sends
 * numbers through setters that range-check or clamp, so a change to one method must be mirrored in
 * the other.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class PlaylistBody extends PlaylistCommon {
  int streamCount;
  int speed;
  int priority;
  boolean flagC;
  boolean flagE;
  int angleCount;

  public final void writeTo(OutputStream out) throws IOException, ResumeException {
    BitBuffer buffer;
    (buffer = new BitBuffer(19)).writeBits(0, 0L, 2);
    buffer.writeNextBits(this.angleCount, 6);
    buffer.writeNextBit(false);
    buffer.writeNextBits(this.playlistId, 15);
    buffer.writeNextBits(this.mediaTime, 64);
    buffer.writeNextBit(this.displaySecondaryVideoFlag);
    buffer.writeNextBit(this.secondaryFullScreenFlag);
    // The stream-id setters in PlaylistCommon store one below the value read, so +1 restores it;
    // e.g. an on-disk 3 is held as 2 and written back as 3.
    buffer.writeNextBits(this.secondaryVideoStreamId + 1, 5);
    buffer.writeNextBits(this.primaryAudioId + 1, 5);
    buffer.writeNextBit(this.secondaryAudioFlag);
    buffer.writeNextBits(this.secondaryAudioStreamId + 1, 5);
    buffer.writeNextBit(this.displaySubsFlag);
    buffer.writeNextBit(this.pipSubsFlag);
    buffer.writeNextBits(this.subsStreamId + 1, 8);
    buffer.writeNextBits(this.pipSubsStreamId + 1, 8);
    // angle has no offset and is written as held.
    buffer.writeNextBits(this.angle, 4);
    // streamCount, speed and priority are stored one below their on-disk value and written back
    // plus one.
    buffer.writeNextBits(this.streamCount + 1, 5);
    buffer.writeNextBit(this.flagC);
    buffer.writeNextBits(this.speed + 1, 8);
    buffer.writeNextBit(this.flagE);
    buffer.writeNextBits(this.priority + 1, 8);
    buffer.writeNextBit(false);
    out.write(buffer.bytes);
  }

  /**
   * After flagC, the 8-bit value goes through setSpeed into speed. After flagE, it goes through
   * setPriority into priority. These match the positions writeTo emits.
   */
  public final void readFrom(BitBuffer buffer) throws IOException, ResumeException {
    buffer.readNextLong(2);
    this.setAngleCount(buffer.readNextInt(6));
    // Discards the reserved bit that writeTo emits as false after angleCount.
    buffer.readBit();
    this.setPlaylistId(buffer.readNextInt(15));
    this.setMediaTime(buffer.readNextLong(64));
    this.displaySecondaryVideoFlag = buffer.readBit();
    this.secondaryFullScreenFlag = buffer.readBit();
    this.setSecondaryVideoStreamId(buffer.readNextInt(5));
    this.setPrimaryAudioId(buffer.readNextInt(5));
    this.secondaryAudioFlag = buffer.readBit();
    this.setSecondaryAudioStreamId(buffer.readNextInt(5));
    this.displaySubsFlag = buffer.readBit();
    this.pipSubsFlag = buffer.readBit();
    this.setSubsStreamId(buffer.readNextInt(8));
    this.setPipSubsStreamId(buffer.readNextInt(8));
    this.setAngle(buffer.readNextInt(4));
    this.setStreamCount(buffer.readNextInt(5));
    this.flagC = buffer.readBit();
    this.setSpeed(buffer.readNextInt(8));
    this.flagE = buffer.readBit();
    this.setPriority(buffer.readNextInt(8));
    buffer.readBit();
  }

  /**
   * Out-of-range counts are rejected through checkRange rather than clamped; 0..63 is what the
   * 6-bit field holds.
   */
  public final void setAngleCount(int angleCount) throws ResumeException {
    PlatformInfo.checkRange(angleCount, 0, 63);
    this.angleCount = angleCount;
  }

  public final void setStreamCount(int streamCount) throws ResumeException {
    this.streamCount = PlatformInfo.clampOrZero(streamCount - 1, 0, 31, 0);
  }

  /**
   * Speed and priority both clamp to 0..254, so the value+1 that writeTo emits is at most 255, the
   * 8-bit maximum.
   */
  public final void setSpeed(int size) throws ResumeException {
    this.speed = PlatformInfo.clampOrZero(size - 1, 0, 254, 0);
  }

  public final void setPriority(int size) throws ResumeException {
    this.priority = PlatformInfo.clampOrZero(size - 1, 0, 254, 0);
  }
}
