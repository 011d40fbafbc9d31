/*
 * Acts both as a card condition that decides whether the antipiracy card should play and as a log
 * sink that appends lines to a per-disc file. The log directory is built from a certificate id
 * read from the virtual file system plus the current disc id. The writer is static, so every
 * instance shares one open file through open, write and close.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.bluray.ti.DiscManager;

public class AntipiracyCardLog implements CardSource, LogSink
{
    /**
     * Null until open succeeds and again after close; while null, write does nothing.
     */
    public static FileWriter logWriter;

    public AntipiracyCardLog() {

    }

    @Override
    public boolean isSatisfied()
    {
        Logger.log(4, new StringBuffer().append("Has the antipiracy card played? ").append(PlayerRegisters.isAntipiracyPlayed()).toString());
        Logger.log(4, new StringBuffer().append("Should the antipiracy card played? ").append(!PlayerRegisters.isAntipiracyPlayed() && !PlatformInfo.isRegionMatch() && PlatformInfo.getLanguageId() == 1 ).toString());

        // True only when GPR 515 is not 1, the region does not match and the language id is
        // exactly 1.
        return !PlayerRegisters.isAntipiracyPlayed() && !PlatformInfo.isRegionMatch() && PlatformInfo.getLanguageId() == 1;
    }

    public AntipiracyCardLog(final String filename, final boolean append)
    {
        open(filename, append);
    }

    public void write(final String msg)
    {
        try
        {
            if (logWriter != null)
            {
                logWriter.write(msg);
                logWriter.write("\n");
                // Flushing after every line keeps the file current even if close is never reached.
                logWriter.flush();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void close()
    {
        try
        {
            if (logWriter != null)
            {
                logWriter.close();
                // Resetting the field turns later writes and a second close into no-ops.
                logWriter = null;
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public void open(final String filename, final boolean append)
    {
        try
        {
            DiscManager manager = DiscManager.getDiscManager();
            String discId = manager.getCurrentDisc().getId();

            String certificateId = readCertificateId();

            // On any exception the trace is printed and logWriter keeps whatever value it had
            // before.
            File dir = new File(new StringBuffer()
                    .append(System.getProperty("bluray.bindingunit.root"))
                    .append(File.separator).append(certificateId)
                    .append(File.separator).append(discId)
                    .toString());

            if (!dir.exists())
            {
                dir.getAbsoluteFile().mkdirs();
            }

            File logfile = new File(dir, filename);
            String path = logfile.getAbsolutePath();

            // With append false an existing file is truncated; with true new lines go after the
            // old ones.
            logWriter = new FileWriter(path, append);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Reads four bytes at offset 40 of CERTIFICATE/id.bdmv under the VFS root and returns them as
     * lowercase hex; any exception returns the fallback 00000000 instead.
     */
    public String readCertificateId()
    {
        try
        {
            StringBuffer buf = new StringBuffer();
            buf.append(System.getProperty("bluray.vfs.root"));
            buf.append(File.separator);
            buf.append("CERTIFICATE");
            buf.append(File.separator);
            buf.append("id.bdmv");

            RandomAccessFile raf = new RandomAccessFile(buf.toString(), "r");

            byte[] bytes = new byte[4];

            try
            {
                raf.seek(40);
                raf.read(bytes);
            }
            finally
            {
                // Closing in finally releases the file even when seek or read throws.
                raf.close();
            }

            return toHex(bytes).toLowerCase();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return "00000000";
    }

    /**
     * Formats exactly the first four bytes as eight uppercase hex digits, padding bytes below 16
     * with a zero: 0x0A, 0xFF, 0x00, 0x7B give 0AFF007B. A shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String toHex(final byte[] data)
    {
        StringBuffer sb = new StringBuffer();

        for (int l = 0; l < 4; l++) {
            if ((data[l] & 0xFF) < 16)
            {
                sb.append('0');
            }

            sb.append(Integer.toHexString(data[l] & 0xFF).toUpperCase());
        }

        return sb.toString();
    }
}
