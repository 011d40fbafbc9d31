/*
 * Writes and reads the 27-byte header at the start of the resume file: three magic bytes, a
 * version byte, a 3-byte data size, a 2-byte checksum, a byte with three flags in its top bits, 15
 * zero bytes, a frame count and a byte packing four 2-bit codes. readFrom walks the same 216 bits
 * through setters that range-check each value.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ResumeFileHeader {
  static final byte[] MAGIC = new byte[]{82, 73, 70};
  int version;
  int dataSize;
  int checksum;
  boolean hasOffset;
  boolean hasMarker;
  boolean isLast;
  int mode;
  int level;
  int channelLayout;
  int sampleRateCode;
  int frameCount;

  public final void writeTo(OutputStream out) throws IOException, ResumeException {
    ByteArrayOutputStream headerBytes = new ByteArrayOutputStream(27);
    headerBytes.write(MAGIC);
    headerBytes.write(this.version);
    headerBytes.write(PlatformInfo.intToBytes(this.dataSize, 3));
    headerBytes.write(PlatformInfo.intToBytes(this.checksum, 2));
    // The flags take bits 5, 6 and 7 of the value; e.g. only isLast set writes 128.
    headerBytes.write((this.hasOffset ? 1 : 0) << 5 | (this.hasMarker ? 1 : 0) << 6 | (this.isLast ? 1 : 0) << 7);
    byte[] padding = new byte[15];

    for(int index = 0; index < 15; ++index) {
      padding[index] = 0;
    }

    headerBytes.write(padding);
    headerBytes.write(PlatformInfo.intToBytes(this.frameCount, 1));
    // Each code takes two bits; e.g. mode 1, level 2, sampleRateCode 0 and channelLayout 3 give
    // 1|8|0|192 = 201.
    headerBytes.write(this.mode | this.level << 2 | this.sampleRateCode << 4 | this.channelLayout << 6);
    out.write(headerBytes.toByteArray());
  }

  public final void readFrom(BitBuffer buffer) throws IOException, ResumeException {
    // Skips the three magic bytes without comparing them.
    buffer.readNextLong(24);
    this.setVersion(buffer.readNextInt(8));
    this.setDataSize(buffer.readNextInt(24));
    this.setChecksum(buffer.readNextInt(16));
    buffer.readNextLong(5);
    this.hasOffset = buffer.readBit();
    this.hasMarker = buffer.readBit();
    this.isLast = buffer.readBit();
    // Skips the 15 zero bytes, 120 bits.
    buffer.readNextLong(120);
    this.setFrameCount(buffer.readNextInt(8));
    this.setMode(buffer.readNextInt(2));
    this.setLevel(buffer.readNextInt(2));
    this.setSampleRateCode(buffer.readNextInt(2));
    this.setChannelLayout(buffer.readNextInt(2));
  }

  public final void setVersion(int version) throws ResumeException {
    PlatformInfo.checkRange(version, 0, 4);
    this.version = version;
  }

  public final void setDataSize(int dataSize) throws ResumeException {
    // 16777215 is the largest 24-bit value, matching the 3-byte field.
    PlatformInfo.checkRange(dataSize, 0, 16777215);
    this.dataSize = dataSize;
  }

  public final void setChecksum(int checksum) throws ResumeException {
    PlatformInfo.checkRange(checksum, 0, '\uffff');
    this.checksum = checksum;
  }

  public final void setMode(int mode) throws ResumeException {
    PlatformInfo.checkRange(mode, 0, 3);
    this.mode = mode;
  }

  public final void setLevel(int level) throws ResumeException {
    PlatformInfo.checkRange(level, 0, 3);
    this.level = level;
  }

  public final void setChannelLayout(int channelLayout) throws ResumeException {
    PlatformInfo.checkRange(channelLayout, 0, 3);
    this.channelLayout = channelLayout;
  }

  public final void setSampleRateCode(int sampleRateCode) throws ResumeException {
    PlatformInfo.checkRange(sampleRateCode, 0, 3);
    this.sampleRateCode = sampleRateCode;
  }

  public final void setFrameCount(int frameCount) throws ResumeException {
    PlatformInfo.checkRange(frameCount, 0, 255);
    this.frameCount = frameCount;
  }
}
