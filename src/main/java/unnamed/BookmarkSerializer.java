/*
 * Converts a BookmarkMap to and from a compact binary layout: a three-byte signature, a count
 * byte, then for each entry a one-byte key, a size byte and that many big-endian ints. decode
 * checks the signature and limits and throws IOException on a violation, building each Bookmark
 * with a capacity of 64. encode never throws; it logs failures and pads its output to at least
 * 2048 bytes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class BookmarkSerializer implements BookmarkCodec
{
    /**
     * Every encoded array starts with these three bytes; decode rejects anything else.
     */
    private static final byte[] signature = new byte[]{ 'B', 'I', 'F'};
    private final int capacity = 64;

    public BookmarkSerializer(final int capacity)
    {

    }

    @Override
    public final BookmarkMap decode(final byte[] bytes) throws IOException
    {
        BookmarkMap map = new BookmarkMap();
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        DataInputStream dis = new DataInputStream(bais);

        byte[] header = new byte[3];
        // A short or empty array leaves header partly zero, so it fails the signature check.
        dis.read(header);

        if (!Arrays.equals(header, signature))
        {
            throw new IOException("Bookmark File Contians an Invalid Signature");
        }

        // More than 64 entries is rejected; a truncated array makes readUnsignedByte throw
        // EOFException.
        int bookmarkCount = dis.readUnsignedByte();

        if (bookmarkCount > 64)
        {
            throw new IOException("Too Many Versions " + bookmarkCount);
        }

        for (int i = 0; i < bookmarkCount; i++)
        {
            int id = dis.readUnsignedByte();

            // Keys above 63 are rejected with IOException.
            if (id > 0x3F)
            {
                throw new IOException("Version ID To Large " + id);
            }

            Logger.log(4, "BookmarkPersistDefaultImpl.bytesToBookmarks Version", id);

            Bookmark bookmark = new Bookmark(capacity, id);
            int entries = dis.readUnsignedByte();

            if (entries > 64) {
                throw new IOException("Too Many Bookmarks " + entries);
            }

            for(int x = 0; x < entries; x++) {
                try {
                    // Stored values are scaled down by 10, so multiplying restores them: 1234
                    // reads as 12340. A value addBookmark refuses is logged and skipped, and
                    // reading continues.
                    bookmark.addBookmark(dis.readInt() * 10);
                } catch (BookmarkException e) {
                    Logger.log(4, "BookmarkPersistDefaultImpl.bytesToBookmarks", e);
                }
            }

            map.put(id, bookmark);
        }

        try
        {
            dis.close();
            bais.close();
        }
        catch (IOException e)
        {
            Logger.log(4, "BookmarkPersistDefaultImpl.bytesToBookmarks", e);
        }

        return map;
    }

    @Override
    public final byte[] encode(final BookmarkMap map)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(2048);

        try
        {
            DataOutputStream dos = new DataOutputStream(baos);

            try
            {
                dos.write(signature);
                // writeByte keeps only the low 8 bits, so 256 entries would be written as 0.
                dos.writeByte(map.map.size());
                for (Iterator lists = map.map.values().iterator(); lists.hasNext();)
                {
                    Bookmark bookmark = (Bookmark) lists.next();
                    {
                        dos.writeByte(bookmark.bookmarks.capacity);
                        Iterator iterator = bookmark.bookmarks.iterator();
                        dos.writeByte(bookmark.bookmarks.size());

                        while (iterator.hasNext())
                        {
                            // Integer division drops the last digit: 12345 is written as 1234 and
                            // decodes back as 12340.
                            dos.writeInt(((Integer) iterator.next()).intValue() / 10);
                        }
                    }
                }

                int size = dos.size();

                // Output shorter than 2048 bytes is zero-padded to exactly 2048; longer output is
                // returned whole.
                if (size < 2048)
                {
                    dos.write(new byte[2048 - size]);
                }
            }
            finally
            {
                dos.close();
                baos.close();
            }
        }
        catch (Exception ex)
        {
            // The exception is logged and the bytes written so far are still returned.
            Logger.log(4, "BookmarkPersistDefaultImpl.bookmarksToBytes", ex);
        }

        return baos.toByteArray();
    }
}
