/*
 * Keeps a map from register id to 32-bit value, seeded with 0 for every id
 * PlayerRegisters.getRegisterIds returns, and stores it as a bit-packed block: 7 zero bits, a
 * 17-bit entry count, then a 16-bit id and a 32-bit value per entry. readFrom merges entries
 * through put, so ids absent from the stream keep their current values.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;

public final class GprList {
  HashMap gprs;

  public GprList() {
    this.gprs = new HashMap();
    this.populateDefaults();
  }

  private void populateDefaults() {
    for(int index = 0; index < PlayerRegisters.getRegisterIds().length; ++index) {
      this.gprs.put(new Integer(PlayerRegisters.getRegisterIds()[index]), new Integer(0));
    }

  }

  public final void writeTo(OutputStream out) throws IOException, ResumeException {
    // Each entry takes 16+32 = 48 bits, which is 6 bytes; e.g. 10 registers give 10*6+24 = 84.
    int byteCount = this.gprs.size() * 6 + 24;
    BitBuffer buffer;
    (buffer = new BitBuffer(byteCount)).writeBits(0, 0L, 7);
    if (this.gprs.size() > 4096) {
      throw new ResumeException("Gpr List Is Too Big");
    } else {
      buffer.writeNextBits(this.gprs.size(), 17);
      // Entries go out in HashMap iteration order, not sorted by id; readFrom does not depend on
      // their order.
      Iterator keys = this.gprs.keySet().iterator();

      while(keys.hasNext()) {
        Integer key = (Integer)keys.next();
        int value = (Integer)this.gprs.get(key);
        buffer.writeNextBits(key.intValue(), 16);
        buffer.writeNextBits(value, 32);
      }

      out.write(buffer.bytes);
    }
  }

  public final void readFrom(BitBuffer buffer) throws IOException, ResumeException {
    buffer.readNextLong(7);
    int count;
    if ((count = buffer.readNextInt(17)) > 4096) {
      throw new ResumeException("Gpr List Is Too Big");
    } else {
      for(int index = 0; index < count; ++index) {
        this.put(buffer.readNextInt(16), buffer.readNextInt(32));
      }

    }
  }

  public final void put(int registerId, int value) throws ResumeException {
    PlatformInfo.checkRange(registerId, 0, 4096);
    value = PlatformInfo.clampOrZero(value, -1, Integer.MAX_VALUE, 0);
    this.gprs.put(new Integer(registerId), new Integer(value));
  }
}
