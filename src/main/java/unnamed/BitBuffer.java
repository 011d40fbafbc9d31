/*
 * Reads and writes bit fields in a byte array, least significant bit first within each byte. Every
 * successful index check moves the cursor bitPosition to the last bit it checked, so the "next"
 * methods carry on right after the previous access. Values of up to 64 bits are ORed into place,
 * so callers writing into bytes that already hold data must clear those bits first. Any index
 * outside the array throws ResumeException.
 */
package unnamed;

/**
 * Bit field over a byte array; bit n lives in byte n / 8 at position n % 8.
 */
public final class BitBuffer {
    /**
     * The byte[] constructor stores the caller's array itself, so writes here show up in that
     * array.
     */
    final byte[] bytes;
    /**
     * Highest valid bit index: 4 bytes give 31, and an empty array gives -1, so every index fails
     * the check.
     */
    private final int bitLimit;
    /**
     * Last bit index that passed checkIndex; starting at -1 makes the first "next" access use bit
     * 0.
     */
    private int bitPosition;
    
    public BitBuffer(int numBytes) {
        this.bitPosition = -1;
        this.bytes = new byte[numBytes];
        this.bitLimit = (numBytes << 3) - 1;
    }
    
    public BitBuffer(byte[] bytes) {
        this.bitPosition = -1;
        this.bytes = bytes;
        this.bitLimit = (bytes.length << 3) - 1;
    }
    
    public final void writeNextBit(boolean value) throws ResumeException {
        setBitAt(this.bitPosition + 1, value);
    }
    
    public final void setBitAt(int bitIndex, boolean set) throws ResumeException {
        if (set) {
            this.setBit(bitIndex);
        } else {
            this.checkIndex(bitIndex);
            // Example: bitIndex 10 goes to byte 1, where the mask ~(1 << 2) clears only the third
            // bit.
            this.bytes[bitIndex >> 3] &= (byte)(~(1 << (bitIndex & 7)));
        }
    }
    
    public final void setBit(int bitIndex) throws ResumeException {
        this.checkIndex(bitIndex);
        this.bytes[bitIndex >> 3] |= (byte)(1 << (bitIndex & 7));
    }
    
    public final boolean readBit() throws ResumeException {
        int pos = this.bitPosition + 1;
        this.checkIndex(pos);
        return (this.bytes[pos >> 3] & 1 << (pos & 7)) != 0x0;
    }
    
    public final void writeNextBits(long bits, int bitCount) throws ResumeException {
        this.writeBits(this.bitPosition + 1, bits, bitCount);
    }
    
    public final long readNextLong(int bitCount) throws ResumeException {
        return this.readBits(this.bitPosition + 1, bitCount);
    }
    
    public final int readNextInt(int bitCount) throws ResumeException {
        return (int)this.readBits(this.bitPosition + 1, bitCount);
    }
    
    // ORs the value into place; existing set bits are not cleared
    public final void writeBits(int bitIndex, long bits, int bitCount) throws ResumeException {
        // Only the last bit is range-checked, and this also leaves the cursor on that last bit.
        this.checkIndex(bitIndex + bitCount - 1);
        int startByte = bitIndex >> 3;
        int endByte = (bitIndex + bitCount - 1) >> 3;
        int bitOffset = bitIndex & 0x7;
        // Keeps only the low bitCount bits; bitCount 12 gives ~0L >>> 52, the low 12 bits.
        bits &= ~0L >>> 64 - bitCount;
        final byte[] bytes = this.bytes;
        // Example: bitIndex 13 and bitCount 12 give bytes 1 to 3 with offset 5. The byte cast
        // keeps value bits 0-2 here, byte 2 gets bits 3-10 (shift 3) and byte 3 gets bit 11 (shift
        // 11).
        bytes[startByte] |= (byte)((bits & 255L) << bitOffset);
        int num = 1;
        for (int i = startByte + 1; i <= endByte; ++i, ++num) {
            bytes[i] |= (byte)(bits >>> num * 8 - bitOffset);
        }
    }
    
    private long readBits(int bitIndex, int bitCount) throws ResumeException {
        this.checkIndex(bitIndex + bitCount - 1);
        int startByte = bitIndex >> 3;
        int endByte = (bitIndex + bitCount - 1) >> 3;
        int bitOffset = bitIndex & 0x7;
        // Pulls the first byte down by the offset, and the loop lifts each later byte by num*8 -
        // bitOffset to join onto it.
        long bits = 0L | ((long)this.bytes[startByte] & 255L) >>> bitOffset;
        int num = 1;
        for (int i = startByte + 1; i <= endByte; ++i, ++num) {
            bits |= (long)(this.bytes[i] & 255) << num * 8 - bitOffset;
        }
        // The final mask trims the high bits of the last byte that lie beyond the requested field.
        return bits & ~0L >>> 64 - bitCount;
    }
    
    private void checkIndex(int i) throws ResumeException {
        if (i <= this.bitLimit && i >= 0) {
            this.bitPosition = i;
            return;
        }
        throw new ResumeException("Bit-Index Out Of Range " + i);
    }
}
