/*
 * Owns one instance of each resume-file section and loads them from a per-disc file under the
 * platform's persistent storage root. loadInfoFromFile feeds one BitBuffer to each section in file
 * order (header, extension, flags, body, the playback fields, a 16-bit tail and the register
 * list), so each reader must consume exactly its own bits. deleteResumeInfo removes the same file
 * getResumeFile names, logging rather than throwing on error.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class ResumeData {
  ResumeFileHeader header;
  public PlaylistExtension extension;
  PlaylistFlags flags;
  PlaylistBody body;
  PlaybackHeader info;
  UnsignedShort tail;
  GprList gprList;
  private MenuXlet context;

  public ResumeData(MenuXlet context) {
    this.context = context;
    this.header = new ResumeFileHeader();
    this.extension = new PlaylistExtension(context);
    this.flags = new PlaylistFlags();
    this.body = new PlaylistBody();
    this.info = new PlaybackHeader();
    this.tail = new UnsignedShort();
    this.gprList = new GprList();
  }

  public final void deleteResumeInfo() {
    Logger.log(4, "ResumeData.deleteResumeInfo");

    try {
      File file;
      if ((file = this.getResumeFile()).exists()) {
        file.delete();
      }
    } catch (Throwable error) {
      Logger.log(4, "ResumeData.deleteResumeInfo", error);
    }
  }

  public final boolean loadInfoFromFile() {
    boolean loaded = false;
    Logger.log(4, "ResumeData.loadInfoFromFile");
    // getResumeFile runs outside the try, so a failure building the path propagates to the caller
    // instead of returning false.
    File file = this.getResumeFile();
    Logger.log(4, (new StringBuffer()).append("ResumeData::loadInfoFromFile Resume File Name - ").append(this.getResumeFile().getAbsolutePath()).toString());

    try {
      if (file.exists()) {
        FileInputStream stream = new FileInputStream(file);

        try {
          byte[] data = new byte[stream.available()];
          stream.read(data);
          BitBuffer buffer = new BitBuffer(data);
          this.header.readFrom(buffer);
          this.extension.readFrom(buffer);
          this.flags.readFrom(buffer);
          this.body.readFrom(buffer);
          // Playback header fields are read in place
          PlaybackHeader playback = this.info;
          buffer.readBit();
          playback.setPlaylistId(buffer.readNextInt(15));
          playback.setMediaTime(buffer.readNextLong(64));
          playback.displaySecondaryVideoFlag = buffer.readBit();
          playback.secondaryFullScreenFlag = buffer.readBit();
          playback.setSecondaryVideoStreamId(buffer.readNextInt(5));
          playback.setPrimaryAudioId(buffer.readNextInt(5));
          playback.secondaryAudioFlag = buffer.readBit();
          playback.setSecondaryAudioStreamId(buffer.readNextInt(5));
          playback.displaySubsFlag = buffer.readBit();
          playback.pipSubsFlag = buffer.readBit();
          playback.setSubsStreamId(buffer.readNextInt(8));
          playback.setPipSubsStreamId(buffer.readNextInt(8));
          playback.setAngle(buffer.readNextInt(4));
          playback.resumable = buffer.readBit();
          // These 7 bits bring the playback block to 128 bits, 16 bytes, before the 16-bit tail
          // value.
          buffer.readNextLong(7);
          this.tail.setValue(buffer.readNextInt(16));
          this.gprList.readFrom(buffer);
          loaded = true;
        } finally {
          stream.close();
        }
      } else {
        Logger.log(4, "ResumeData.loadInfoFromFile File Does Not Exist");
      }

      return loaded;
    } catch (Throwable error) {
      try {
        loaded = false;
        file.delete();
        Logger.log(4, "ResumeData.loadInfoFromFile", error);
      } catch (Throwable deleteError) {
        Logger.log(4, "ResumeData.loadInfoFromFile", error);
      }

      return loaded;
    }
  }

  File getResumeFile() {
    StringBuffer path;
    (path = new StringBuffer()).append(System.getProperty("dvb.persistent.root"));
    path.append(File.separator);
    // The stored context must be an ApplicationXlet; its dvb.org.id property forms the directory
    // between the persistent root and the file name.
    path.append(((ApplicationXlet)this.context).getContext().getXletProperty("dvb.org.id"));
    path.append(File.separator);
    String discId;
    int length;
    // Left-pad the disc id with zeros to 32 characters
    if ((length = (discId = PlayerRegisters.readDiscId()).length()) < 32) {
      StringBuffer padded;
      (padded = new StringBuffer("00000000000000000000000000000000")).append(discId);
      // Prefixing 32 zeros and dropping the first length characters keeps the last 32; e.g. a
      // 30-character id gets two leading zeros. Ids of 32 or more characters are used unchanged.
      discId = padded.toString().substring(length);
    }

    path.append(discId).append(".rif");
    return new File(path.toString());
  }
}
