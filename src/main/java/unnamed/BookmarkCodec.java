/*
 * Converts a BookmarkMap to bytes and back; decoding may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface BookmarkCodec {
	public BookmarkMap decode(byte[] data) throws IOException;

	public byte[] encode(BookmarkMap map);
}
