/*
 * Packs eight flags, a 2-bit label code and two more flags into a 2-byte record whose last 4 bits
 * are zero, and reads the 12 used bits back in the same order.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class PlaylistFlags {
  boolean flagA;
  boolean flagB;
  boolean flagC;
  boolean flagD;
  boolean flagE;
  boolean flagF;
  boolean flagG;
  boolean flagH;
  int labelCode;
  boolean flagJ;
  boolean flagK;

  public final void writeTo(OutputStream out) throws IOException, ResumeException {
    BitBuffer buffer;
    (buffer = new BitBuffer(2)).setBitAt(0, this.flagA);
    buffer.writeNextBit(this.flagB);
    buffer.writeNextBit(this.flagC);
    buffer.writeNextBit(this.flagD);
    buffer.writeNextBit(this.flagE);
    buffer.writeNextBit(this.flagF);
    buffer.writeNextBit(this.flagG);
    buffer.writeNextBit(this.flagH);
    buffer.writeNextBits(this.labelCode, 2);
    buffer.writeNextBit(this.flagJ);
    buffer.writeNextBit(this.flagK);
    buffer.writeNextBits(0L, 4);
    out.write(buffer.bytes);
  }

  public final void readFrom(BitBuffer buffer) throws IOException, ResumeException {
    this.flagA = buffer.readBit();
    this.flagB = buffer.readBit();
    this.flagC = buffer.readBit();
    this.flagD = buffer.readBit();
    this.flagE = buffer.readBit();
    this.flagF = buffer.readBit();
    this.flagG = buffer.readBit();
    this.flagH = buffer.readBit();
    this.setLabelCode(buffer.readNextInt(2));
    this.flagJ = buffer.readBit();
    this.flagK = buffer.readBit();
    buffer.writeNextBits(0L, 4);
  }

  public final void setLabelCode(int labelCode) throws ResumeException {
    // checkRange limits the code to 0..3, the values a 2-bit field can carry, so bad input is
    // rejected rather than truncated.
    PlatformInfo.checkRange(labelCode, 0, 3);
    this.labelCode = labelCode;
  }
}
