/*
 * Saves and restores a player's resume state through one ResumeData object. persist reads
 * general-purpose registers and PlayerRegisters and PlayerStateProvider values into that object's
 * header, extension, flags, body, info entry, tail and register map, then writes those parts to
 * the resume file in that order. isValid loads the file once, compares header fields with the
 * current player configuration and platform, and caches the answer. restore pushes the loaded
 * values back into the same registers and providers, and delete removes the stored info.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Set;

import org.bluray.system.RegisterAccess;
import org.dvb.io.persistent.FileAccessPermissions;
import org.dvb.io.persistent.FileAttributes;

public final class ResumeLogic implements ResumeStore
{
    /**
     * One in-memory image of the resume file: persist fills and writes it, isValid loads it,
     * restore reads it, and getData returns this same instance.
     */
    private ResumeData data;
    /**
     * Supplies the player and video status used both to stamp the header and to check it, and the
     * controller that restore uses.
     */
    private MenuXlet config;
    /**
     * Set after the first isValid call; nothing in this class clears it, so a later persist or
     * delete does not change the cached answer.
     */
    private boolean validated;
    /**
     * Answer from the first check, returned unchanged while validated is true.
     */
    private boolean validResult;

    public ResumeLogic( MenuXlet config )
    {
      this.data = new ResumeData( config );
      this.config = config;
    }

    public final boolean isValid()
    {
      // Example: the first call loads and compares the file and gets false; every later call
      // returns that false without reading the file again.
      if( this.validated )
        return this.validResult;
      // In this class this is the only path that loads the resume file into data, so it has to run
      // before restore if restore is to apply stored values.
      boolean result = ResumeLogic.this.matchesSavedState();
      this.validated = true;
      this.validResult = result;
      return result;
    }

    private boolean matchesSavedState()
    {
      boolean result = false;

      // If the file cannot be loaded, no checks run and the result stays false.
      if( this.data.loadInfoFromFile() )
        try
        {
          // persist always writes a frame count of 0, so any other value is rejected as a version
          // mismatch.
          if( ResumeLogic.this.data.header.frameCount != 0 )
            throw new ResumeException( "resume version Does Not Match" );
          // persist stamped mode and level from the same player status fields, rental and
          // audioSingle, so a change in either invalidates the stored state.
          if( this.config.getPlayerStatus().rental != ResumeLogic.this.data.header.mode )
            throw new ResumeException( "Title Config Data Does Not Match" );
          if( this.config.getPlayerStatus().audioSingle != ResumeLogic.this.data.header.level )
            throw new ResumeException( "Title Config Data Does Not Match" );
          // The three platform values are compared with version, dataSize and checksum in that
          // order, and each mismatch throws with the same region message.
          if( PlatformInfo.getStatusFlags() != ResumeLogic.this.data.header.version )
            throw new ResumeException( "checkRegionMenuCountryCodes Does Not Match" );
          if( PlatformInfo.getCountryCode() != ResumeLogic.this.data.header.dataSize )
            throw new ResumeException( "checkRegionMenuCountryCodes Does Not Match" );
          if( PlatformInfo.getRegionCode() != ResumeLogic.this.data.header.checksum )
            throw new ResumeException( "checkRegionMenuCountryCodes Does Not Match" );
          // Both 3D checks apply only when the disc output is flagged as 3D; otherwise display and
          // stereo capability are not compared.
          if( this.config.getVideoStatus().getBool( "disc.output.3D" ) && Stereo3D.isDisplay3DCapable() != ResumeLogic.this.data.header.hasMarker )
            throw new ResumeException( "Display Capability Does Not Match" );
          // hasOffset must equal whether the player supports either full or limited stereo.
          if( this.config.getVideoStatus().getBool( "disc.output.3D" ) && ( ResumeLogic.this.data.header.hasOffset != ( Stereo3D.isPlayerFullStereo() || Stereo3D.isPlayerLimitedStereo() ) ) )
            throw new ResumeException( "Stereoscopic Capability Does Not Match" );
          // Reached only when every check above has passed.
          result = true;
        }
        catch( ResumeException e )
        {
          // Each failed check ends here: the reason is logged and false is returned, so no
          // exception leaves this method.
          Logger.log( 4, "ResumeLogic.hasValidResume", e );
        }

      return result;
    }

    public final void persist()
    {
      // The outer handler catches and logs any Throwable from the capture or write steps, so
      // persist never throws.
      try
      {
        //Store all GPRs
        Set keys = ResumeLogic.this.data.gprList.gprs.keySet();
        // Only registers already present as keys in the map are refreshed; this loop adds no new
        // register numbers.
        for( Iterator reg = keys.iterator(); reg.hasNext(); )
        {
          int registerNum = ( (Integer)reg.next() ).intValue();
          ResumeLogic.this.data.gprList.put( registerNum, RegisterAccess.getInstance().getGPR( registerNum ) );
        }

        //Store current playlist flags
        ResumeLogic.this.data.flags.flagA = PlayerStateProvider.getInstance().isActive();
        ResumeLogic.this.data.flags.flagB = PlayerRegisters.isAntiCopyDone();
        ResumeLogic.this.data.flags.flagC = PlayerRegisters.isDiscCheckDone();
        ResumeLogic.this.data.flags.flagD = PlayerStateProvider.getInstance().isSelected();
        ResumeLogic.this.data.flags.flagE = PlayerRegisters.isAntipiracyPlayed();
        ResumeLogic.this.data.flags.flagF = PlayerStateProvider.getInstance().isPaused();
        ResumeLogic.this.data.flags.flagG = PlayerStateProvider.getInstance().isVisible();
        ResumeLogic.this.data.flags.flagH = PlayerStateProvider.getInstance().isReady();
        // Register 0x207 is kept as the label code, and restore writes it back to the same
        // register.
        ResumeLogic.this.data.flags.setLabelCode( RegisterAccess.getInstance().getGPR( 0x207 ) );
        ResumeLogic.this.data.flags.flagJ = PlayerRegisters.isEnabled();
        ResumeLogic.this.data.flags.flagK = PlayerRegisters.isForcedPlayed();

        //Store Playlist Extension
        PlaylistExtension extension = data.extension;

        // put last index according to player state
        if( MenuXlet.isMenuTitle( PlayerRegisters.getCounter() ) )
          extension.setSecondaryPlaylistId( PlayerRegisters.getCounter() );
        else
          extension.setSecondaryPlaylistId( PlayerRegisters.getLastIndex() );

        // playback item status
        int index = PlayerRegisters.getLinkStatus();
        PlaybackItem item = extension.context.getController().getItemAt( index );
        // The item at the current link status index is looked up through the extension's
        // controller. Stream type 47 throws, and the outer handler catches it, so no file is
        // written, although the register map, flags and secondary playlist id above were already
        // updated in memory.
        if( item != null && item.params.streamType == 47 )
          throw new ResumeException( "should not persist" );
        extension.setPlaylistId( index );

        // item media time (link time)
        extension.setMediaTime( PlayerRegisters.getLinkTime() );
        extension.secondaryVideoFlag = PlayerRegisters.isStreaming();
        extension.displaySecondaryVideoFlag = PlayerRegisters.isLinked();
        extension.secondaryFullScreenFlag = PlayerRegisters.isSynced();

        // These stream ids pass through setters unchanged; restore adds one to each when it writes
        // them back, while angle and playlist ids return without an offset.
        extension.setSecondaryVideoStreamId( PlayerRegisters.getBufferDepth() );
        extension.setPrimaryAudioId( PlayerRegisters.getQueueDepth() );
        extension.secondaryAudioFlag = PlayerRegisters.isAbortRequested();
        extension.setSecondaryAudioStreamId( PlayerRegisters.getRetryDepth() );
        extension.pipFlag = PlayerRegisters.isSeeking();
        extension.displaySubsFlag = PlayerRegisters.isRecording();
        extension.setSubsStreamId( PlayerRegisters.getRecordDepth() );
        extension.pipSubsFlag = PlayerRegisters.isPrefetching();
        extension.setPipSubsStreamId( PlayerRegisters.getPrefetchDepth() );
        extension.setAngle( PlayerRegisters.getSelectedIndex() );
        extension.enabled = PlayerRegisters.isDirty();

        //Store Playlist Body
        PlaylistBody bodyData = this.data.body;
        // The body copies PlayerStateProvider values one to one; restore applies a plus-one offset
        // to the level, mode, timeout, offset, delay, volume, speed and priority fields.
        bodyData.setAngleCount( PlayerStateProvider.getInstance().getCount() );
        bodyData.setPlaylistId( PlayerStateProvider.getInstance().getLimit() );
        bodyData.setMediaTime( PlayerStateProvider.getInstance().getPosition() );
        bodyData.displaySecondaryVideoFlag = PlayerStateProvider.getInstance().isEnabled();
        bodyData.secondaryFullScreenFlag = PlayerStateProvider.getInstance().isHighlighted();
        bodyData.setSecondaryVideoStreamId( PlayerStateProvider.getInstance().getLevel() );
        bodyData.setPrimaryAudioId( PlayerStateProvider.getInstance().getMode() );
        bodyData.secondaryAudioFlag = PlayerStateProvider.getInstance().isHidden();
        bodyData.setSecondaryAudioStreamId( PlayerStateProvider.getInstance().getTimeout() );
        bodyData.displaySubsFlag = PlayerStateProvider.getInstance().isMuted();
        bodyData.setSubsStreamId( PlayerStateProvider.getInstance().getOffset() );
        bodyData.pipSubsFlag = PlayerStateProvider.getInstance().isRepeating();
        bodyData.setPipSubsStreamId( PlayerStateProvider.getInstance().getDelay() );
        bodyData.setAngle( PlayerStateProvider.getInstance().getRate() );
        bodyData.setStreamCount( PlayerStateProvider.getInstance().getVolume() );
        bodyData.flagC = PlayerStateProvider.getInstance().isLocked();
        bodyData.setSpeed( PlayerStateProvider.getInstance().getSpeed() );
        bodyData.flagE = PlayerStateProvider.getInstance().isDirty();
        bodyData.setPriority( PlayerStateProvider.getInstance().getPriority() );

        //Store Playlist Tail
        this.data.tail.setValue( PlayerRegisters.getAngle() );

        //Store Playlist Info Entry
        PlaybackHeader infoEntryData = this.data.info;

        // The info entry collects PlayerRegisters values, and its fields are bit-packed by hand
        // further down rather than through a writeTo method.
        infoEntryData.setPlaylistId( PlayerRegisters.getStartPosition() );
        infoEntryData.setMediaTime( PlayerRegisters.getPlaybackTime() );
        infoEntryData.displaySecondaryVideoFlag = PlayerRegisters.isFirstPlay();
        infoEntryData.secondaryFullScreenFlag = PlayerRegisters.isLocked();
        infoEntryData.setSecondaryVideoStreamId( PlayerRegisters.getRepeatCount() );
        infoEntryData.setPrimaryAudioId( PlayerRegisters.getTitleIndex() );
        infoEntryData.secondaryAudioFlag = PlayerRegisters.isSubtitleOn();
        infoEntryData.setSecondaryAudioStreamId( PlayerRegisters.getChapterIndex() );
        infoEntryData.displaySubsFlag = PlayerRegisters.isMuted();
        infoEntryData.setSubsStreamId( PlayerRegisters.getVolumeLevel() );
        infoEntryData.pipSubsFlag = PlayerRegisters.isPaused();
        infoEntryData.setPipSubsStreamId( PlayerRegisters.getSpeedLevel() );
        infoEntryData.setAngle( PlayerRegisters.getParentalLevel() );
        infoEntryData.resumable = PlayerRegisters.isHidden();

        //Store Playlist File Header
        this.data.header.setVersion( PlayerRegisters.getSoundMode() );
        this.data.header.setDataSize( PlayerRegisters.getDisplayMode() );
        this.data.header.setChecksum( PlayerRegisters.getAudioLanguage() );
        // The language registers are reduced to booleans: only exactly 1 becomes true, so 0 and 2
        // both store false, and restore writes such a value back as 0.
        this.data.header.hasOffset = ( PlayerRegisters.getMenuLanguage() == 1 );
        this.data.header.hasMarker = ( PlayerRegisters.getSubtitleLanguage() == 1 );
        this.data.header.isLast = false;
        // Frame count 0 is the value matchesSavedState requires, so changing it here means
        // changing that check too.
        this.data.header.setFrameCount( 0 );
        // Level, mode, sample rate code and channel layout come from the player status; only level
        // and mode are checked on load.
        this.data.header.setLevel( this.config.getPlayerStatus().audioSingle );
        this.data.header.setMode( this.config.getPlayerStatus().rental );
        this.data.header.setSampleRateCode( this.config.getPlayerStatus().exclusive );
        this.data.header.setChannelLayout( this.config.getPlayerStatus().forced );

        //Write the resume data to disk
        ResumeData resumeData = this.data;
        Logger.log( 4, "ResumeData.persistInfoToFile" );
        // ResumeData supplies the file location, and the parent directories are created before the
        // stream is opened.
        File file = resumeData.getResumeFile();
        try
        {
          file.getParentFile().mkdirs();
          // Opening a FileOutputStream creates the file or truncates an existing one.
          FileOutputStream stream = new FileOutputStream( file );
          try
          {
            OutputStream out = stream;
            // The order of these writes is the file layout, so anything reading the file back has
            // to follow it: header, extension, flags, body, info entry, tail, then registers.
            resumeData.header.writeTo( out );
            resumeData.extension.writeTo( out );
            resumeData.flags.writeTo( out );
            resumeData.body.writeTo( out );

            // info entry packed into 16 bytes
            PlaybackHeader entry = resumeData.info;
            // The field widths add up to 128 bits, 1+15+64+1+1+5+5+1+5+1+1+8+8+4+1+7, which is
            // exactly the 16 bytes.
            BitBuffer entryBits = new BitBuffer( 16 );
            // The leading bit is always 0 and the final 7 bits are zero padding.
            entryBits.writeNextBit( false );
            // playlistId gets 15 bits, so only values up to 32767 fit.
            entryBits.writeNextBits( entry.playlistId, 15 );
            entryBits.writeNextBits( entry.mediaTime, 64 );
            entryBits.writeNextBit( entry.displaySecondaryVideoFlag );
            entryBits.writeNextBit( entry.secondaryFullScreenFlag );
            // Stream ids are written plus one: a 5-bit field holds 0 to 31, so ids up to 30 fit,
            // and for example id -1 is stored as 0 and id 2 as 3. The 8-bit subtitle fields take
            // ids up to 254.
            entryBits.writeNextBits( entry.secondaryVideoStreamId + 1, 5 );
            entryBits.writeNextBits( entry.primaryAudioId + 1, 5 );
            entryBits.writeNextBit( entry.secondaryAudioFlag );
            entryBits.writeNextBits( entry.secondaryAudioStreamId + 1, 5 );
            entryBits.writeNextBit( entry.displaySubsFlag );
            entryBits.writeNextBit( entry.pipSubsFlag );
            entryBits.writeNextBits( entry.subsStreamId + 1, 8 );
            entryBits.writeNextBits( entry.pipSubsStreamId + 1, 8 );
            // Angle is stored without an offset in 4 bits, from 0 to 15.
            entryBits.writeNextBits( entry.angle, 4 );
            entryBits.writeNextBit( entry.resumable );
            entryBits.writeNextBits( 0L, 7 );
            out.write( entryBits.bytes );

            // tail packed into 2 bytes
            BitBuffer tailBits = new BitBuffer( 2 );
            // The tail value is written as one 16-bit field starting at bit 0, which holds 0 to
            // 65535.
            tailBits.writeBits( 0, resumeData.tail.value, 16 );
            out.write( tailBits.bytes );

            resumeData.gprList.writeTo( out );
          }
          finally
          {
            // flush and close run even when a write throws, before the catch below removes the
            // resume info.
            stream.flush();
            stream.close();
          }
          Logger.log( 4, "ResumeData.persistInfoToFile - Finished" );
        }
        catch( Throwable e )
        {
          // Any failure while writing removes the resume info and logs the error; execution then
          // still falls through to the permission step.
          resumeData.deleteResumeInfo();
          Logger.log( 4, "ResumeData.persistInfoToFile - Error", e );
        }

        try
        {
          System.out.println( "trying to set permissions for the new resume file" );
          // In the DVB persistent storage argument order, this denies world read and write and
          // grants read and write to the organisation and the application.
          FileAccessPermissions permissions = new FileAccessPermissions( false, false, true, true, true, true );
          FileAttributes fileAttributes = FileAttributes.getFileAttributes( file );
          System.out.println( "Got the attributes" );
          fileAttributes.setPermissions( permissions );
          FileAttributes.setFileAttributes( fileAttributes, file );
          System.out.println( "File permissions should now be set." );
        }
        catch( Exception e )
        {
          System.out.println( "Unable to get file attributes" );
          e.printStackTrace();
          // A failure to set permissions is only printed, and the written file is kept.
          return;
        }
      }
      catch( Throwable t )
      {
        Logger.log( 4, "ResumeLogic.persistData", t );
      }
    }

    public final void restore()
    {
      //Restore all GPRs
      Set keys = ResumeLogic.this.data.gprList.gprs.keySet();
      // Every register number in the loaded map is written back with its stored value, and each
      // key is expected to map to an Integer.
      for( Iterator reg = keys.iterator(); reg.hasNext(); )
      {
        int registerNum = ( (Integer)reg.next() ).intValue();
        int value = ( (Integer)ResumeLogic.this.data.gprList.gprs.get( new Integer( registerNum ) ) ).intValue();
        RegisterAccess.getInstance().setGPR( registerNum, value );
      }

      //Restore Player Registers
      if( ResumeLogic.this.data.flags.flagA )
        PlayerStateProvider.getInstance().activate();
      if( ResumeLogic.this.data.flags.flagB )
        PlayerRegisters.markAntiCopyDone();
      if( ResumeLogic.this.data.flags.flagC )
        PlayerRegisters.markDiscCheckDone();
      if( ResumeLogic.this.data.flags.flagD )
        PlayerStateProvider.getInstance().select();
      if( ResumeLogic.this.data.flags.flagE )
        PlayerRegisters.markAntipiracyPlayed();
      if( ResumeLogic.this.data.flags.flagF )
        PlayerStateProvider.getInstance().pause();
      if( ResumeLogic.this.data.flags.flagG )
        PlayerStateProvider.getInstance().show();
      if( ResumeLogic.this.data.flags.flagH )
        PlayerStateProvider.getInstance().markReady();
      // Unlike the flags above, the label code and enabled state are restored unconditionally.
      RegisterAccess.getInstance().setGPR( 0x207, ResumeLogic.this.data.flags.labelCode );
      PlayerRegisters.setEnabled( ResumeLogic.this.data.flags.flagJ );
      if( ResumeLogic.this.data.flags.flagK )
        PlayerRegisters.markForcedPlayed();

      //Restore Playlist Playback status
      PlaylistExtension extension = data.extension;
      // The secondary playlist id goes back through setLastIndex even when persist took it from
      // the menu-title counter.
      PlayerRegisters.setLastIndex( extension.secondaryPlaylistId );
      PlayerRegisters.setLinkStatus( extension.playlistId );
      PlayerRegisters.setLinkTime( extension.mediaTime );
      PlayerRegisters.setStreaming( extension.secondaryVideoFlag );
      PlayerRegisters.setLinked( extension.displaySecondaryVideoFlag );
      PlayerRegisters.setSynced( extension.secondaryFullScreenFlag );
      // Stream ids are passed plus one, the same offset the info-entry packing adds, while angle,
      // playlist id and media time go back unchanged.
      PlayerRegisters.setBufferDepth( extension.secondaryVideoStreamId + 1 );
      PlayerRegisters.setQueueDepth( extension.primaryAudioId + 1 );
      PlayerRegisters.setAbortRequested( extension.secondaryAudioFlag );
      PlayerRegisters.setRetryDepth( extension.secondaryAudioStreamId + 1 );
      PlayerRegisters.setSeeking( extension.pipFlag );
      PlayerRegisters.setRecording( extension.displaySubsFlag );
      PlayerRegisters.setRecordDepth( extension.subsStreamId + 1 );
      PlayerRegisters.setPrefetching( extension.pipSubsFlag );
      PlayerRegisters.setPrefetchDepth( extension.pipSubsStreamId + 1 );
      PlayerRegisters.setSelectedIndex( extension.angle );
      PlayerRegisters.setDirty( extension.enabled );

      //Restore Playlist
      PlaylistBody body = this.data.body;
      // Body values return to PlayerStateProvider; count, limit, position and rate are passed as
      // stored, and the remaining numeric fields get plus one.
      PlayerStateProvider.getInstance().setCount( body.angleCount );
      PlayerStateProvider.getInstance().setLimit( body.playlistId );
      PlayerStateProvider.getInstance().setPosition( body.mediaTime );
      PlayerStateProvider.getInstance().setEnabled( body.displaySecondaryVideoFlag );
      PlayerStateProvider.getInstance().setHighlighted( body.secondaryFullScreenFlag );
      PlayerStateProvider.getInstance().setLevel( body.secondaryVideoStreamId + 1 );
      PlayerStateProvider.getInstance().setMode( body.primaryAudioId + 1 );
      PlayerStateProvider.getInstance().setHidden( body.secondaryAudioFlag );
      PlayerStateProvider.getInstance().setTimeout( body.secondaryAudioStreamId + 1 );
      PlayerStateProvider.getInstance().setMuted( body.displaySubsFlag );
      PlayerStateProvider.getInstance().setOffset( body.subsStreamId + 1 );
      PlayerStateProvider.getInstance().setRepeating( body.pipSubsFlag );
      PlayerStateProvider.getInstance().setDelay( body.pipSubsStreamId + 1 );
      PlayerStateProvider.getInstance().setRate( body.angle );
      PlayerStateProvider.getInstance().setVolume( body.streamCount + 1 );
      PlayerStateProvider.getInstance().setLocked( body.flagC );
      PlayerStateProvider.getInstance().setSpeed( body.speed + 1 );
      PlayerStateProvider.getInstance().setDirty( body.flagE );
      PlayerStateProvider.getInstance().setPriority( body.priority + 1 );

      //Restore Playlist Tail
      PlayerRegisters.setAngle( this.data.tail.value );

      //Restore Playlist Entry
      PlaybackHeader infoData = this.data.info;
      // Info entry values go back to PlayerRegisters, with the same plus-one rule for the id
      // fields.
      PlayerRegisters.setStartPosition( infoData.playlistId );
      PlayerRegisters.setPlaybackTime( infoData.mediaTime );
      PlayerRegisters.setFirstPlay( infoData.displaySecondaryVideoFlag );
      PlayerRegisters.setLocked( infoData.secondaryFullScreenFlag );
      PlayerRegisters.setRepeatCount( infoData.secondaryVideoStreamId + 1 );
      PlayerRegisters.setTitleIndex( infoData.primaryAudioId + 1 );
      PlayerRegisters.setSubtitleOn( infoData.secondaryAudioFlag );
      PlayerRegisters.setChapterIndex( infoData.secondaryAudioStreamId + 1 );
      PlayerRegisters.setMuted( infoData.displaySubsFlag );
      PlayerRegisters.setVolumeLevel( infoData.subsStreamId + 1 );
      PlayerRegisters.setPaused( infoData.pipSubsFlag );
      PlayerRegisters.setSpeedLevel( infoData.pipSubsStreamId + 1 );
      PlayerRegisters.setParentalLevel( infoData.angle );
      PlayerRegisters.setHidden( infoData.resumable );
      // This lookup uses the controller from config; only if the item at the stored start position
      // is a PlaylistPlayer does its timestamp get the stored playback time.
      PlaybackItem item = this.config.getController().getItemAt( infoData.playlistId );

      if( item instanceof PlaylistPlayer )
        ( (PlaylistPlayer)item ).timestamp = infoData.mediaTime;

      //Restore Playlist File Header
      PlayerRegisters.setSoundMode( this.data.header.version );
      PlayerRegisters.setDisplayMode( this.data.header.dataSize );
      PlayerRegisters.setAudioLanguage( this.data.header.checksum );
      PlayerRegisters.setSubtitleLanguage( this.data.header.hasMarker ? 1 : 0 );
      PlayerRegisters.setMenuLanguage( this.data.header.hasOffset ? 1 : 0 );
    }

    public final void delete()
    {
      Logger.log( 4, "ResumeLogic::deleteResumeInfo - DELETING RESUME INFO" );
      // Deletion is delegated to ResumeData, and the cached isValid answer stays unchanged.
      this.data.deleteResumeInfo();
    }

    public final ResumeData getData()
    {
      // Returns the live instance rather than a copy, so a caller's changes are seen by persist
      // and restore.
      return this.data;
    }
}
