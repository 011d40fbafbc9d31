/*
 * Exposes the BD-J player's general-purpose registers (GPRs) as typed static getters and setters.
 * loadDiscId seeds registers from platform values and splits a hex disc id across GPRs 500 to 503,
 * which readDiscId joins back together, and resetAll zeroes a fixed set. Flags read true only when
 * their register holds exactly 1, 64-bit times span a high and a low register, and many counters
 * are stored one below the value their getter returns. The flags in GPRs 512, 513, 515 and 520 are
 * the state shared by the card conditions and their end actions.
 */
package unnamed;

import java.math.BigInteger;

import org.bluray.system.RegisterAccess;

public final class PlayerRegisters
{
    /**
     * Extra GPRs resetAll zeroes after its 500 to 580 sweep; 514, 515, 557, 558 and 577 to 580
     * already fall in that range, while 602 to 609, 612 and 614 do not.
     */
    private static final int[] resetRegisterIds = new int[]
                                                {
            602, 603, 557,
                                                    558,
                                                    604,
                                                    605,
                                                    606,
                                                    607,
                                                    608,
                                                    609,
                                                    577,
                                                    578,
                                                    579,
                                                    580,
                                                    515,
                                                    514,
                                                    612,
                                                    614
                     };

    private static final RegisterAccess registers = RegisterAccess.getInstance();

    public static void loadDiscId(MenuXlet menuXlet)
    {
        // setSoundMode ignores values outside 1 to 4, leaving GPR 506 as it was.
        setSoundMode(PlatformInfo.getStatusFlags());
        setDisplayMode(PlatformInfo.getCountryCode());
        setAudioLanguage(PlatformInfo.getRegionCode());

        // Each of these two writes stores 1 when its Stereo3D test passes and 0 otherwise.
        setSubtitleLanguage(Stereo3D.isDisplay3DCapable()
                ? 1 : 0);

        setMenuLanguage(Stereo3D.isPlayerFullStereo()
                || Stereo3D.isPlayerLimitedStereo()
                ? 1
                        : 0);

        registers.setGPR(504, 6);

        int outputMode = menuXlet.getOutputMode();

        // Only output mode 2 writes 3 to GPR 519; any other mode leaves it untouched.
        if (outputMode == 2)
        {
            setPlayerState(3);
        }

        // GPR 614 becomes 3 only when output is active; getDiscFlags reads it back.
        if (menuXlet.isOutputActive())
        {
            registers.setGPR(614, 3);
        }

        String discId = PlatformInfo.getDiscId();

        try
        {
            int length = discId.length();

            // Shorter ids are left-padded to 32 characters: for abc the buffer holds 32 zeros plus
            // abc, and substring(3) leaves 29 zeros then abc. Longer ids are not trimmed, so only
            // their first 32 characters are used.
            if (length < 32)
            {
                StringBuffer discIdBuffer = new StringBuffer("00000000000000000000000000000000");
                discIdBuffer.append(discId);

                discId = discIdBuffer.toString().substring(length);
            }

            // Each eight-digit slice fits 32 bits, and intValue keeps the low 32, so ffffffff is
            // stored as -1.
            BigInteger bi12 = new BigInteger(discId.substring(0, 8), 16);
            int word1 = bi12.intValue();
            registers.setGPR(500, word1);

            bi12 = new BigInteger(discId.substring(8, 16), 16);
            int word2 = bi12.intValue();
            registers.setGPR(501, word2);

            bi12 = new BigInteger(discId.substring(16, 24), 16);
            int word3 = bi12.intValue();
            registers.setGPR(502, word3);

            bi12 = new BigInteger(discId.substring(24, 32), 16);
            int word4 = bi12.intValue();
            registers.setGPR(503, word4);
        }
        catch (Throwable e)
        {
            // A null id, a non-hex character or any other failure is logged, and the words not yet
            // written keep their old values.
            Logger.log(4, "setDiscId", e);
        }
    }

    /**
     * Zeroes GPRs 500 to 580, then the extra ids, then writes -1 into the time pairs and 0 into
     * 598, 599, 610 and 611. This clears the flags at 512, 513, 515 and 520, so the card
     * conditions can match again; GPR 125 is left as it is.
     */
    public static void resetAll() {
        RegisterAccess registers = RegisterAccess.getInstance();

        for (int i = 500; i < 581; i++)
        {
            registers.setGPR(i, 0);
        }

        for (int i = 0; i < resetRegisterIds.length; i++)
        {
            registers.setGPR(resetRegisterIds[i], 0);
        }

        // These -1 writes come after the zero sweep, so GPRs 542, 543, 606 and 607 end as -1, not
        // 0.
        PlayerStateProvider.getInstance().setPosition(-1L);
        setPlaybackTime(-1L);
        setEndTime(-1L);

        setEnabled(false);
        clearReady(false);
        clearTimer(0);
        clearPending(false);
        setFlagged(false);
    }

    /**
     * Returns the internal array itself, so writing into it changes what resetAll zeroes.
     */
    public static int[] getRegisterIds() {
        return resetRegisterIds;
    }

    /**
     * Joins GPRs 500 to 503 into one 128-bit value printed in hex. toHexString treats each int as
     * unsigned, so -1 gives ffffffff. Leading zeros are dropped: words 0, 0, 0 and 0xabc yield
     * abc, not the 32-character form loadDiscId padded.
     */
    public static String readDiscId() {
        String hexWord1 = Integer.toHexString(registers.getGPR(500));
        BigInteger bigWord1 = new BigInteger(hexWord1, 16).shiftLeft(96);

        String hexWord2 = Integer.toHexString(registers.getGPR(501));
        BigInteger bigWord2 = new BigInteger(hexWord2, 16).shiftLeft(64);

        String hexWord3 = Integer.toHexString(registers.getGPR(502));
        BigInteger bigWord3 = new BigInteger(hexWord3, 16).shiftLeft(32);

        String hexWord4 = Integer.toHexString(registers.getGPR(503));
        BigInteger bigWord4 = new BigInteger(hexWord4, 16);

        return bigWord1.or(bigWord2).or(bigWord3).or(bigWord4).toString(16);
    }

    public static int getSoundMode() {
        return registers.getGPR(506);
    }

    /**
     * Only 1 to 4 is written; any other value is ignored and the register keeps its content.
     */
    public static void setSoundMode(int mode) {
        if ((mode > 0) && (mode <= 4))
        {
            registers.setGPR(506, mode);
        }
    }

    public static int getDisplayMode() {
        return registers.getGPR(507);
    }

    /**
     * No range check here or in the next three setters; any int is stored as given.
     */
    public static void setDisplayMode(int mode) {
        registers.setGPR(507, mode);
    }

    public static int getAudioLanguage() {
        return registers.getGPR(508);
    }

    public static void setAudioLanguage(int lang) {
        registers.setGPR(508, lang);
    }

    public static int getSubtitleLanguage() {
        return registers.getGPR(510);
    }

    public static void setSubtitleLanguage(int lang) {
        registers.setGPR(510, lang);
    }

    public static int getMenuLanguage() {
        return registers.getGPR(509);
    }

    public static void setMenuLanguage(int lang) {
        registers.setGPR(509, lang);
    }

    public static int getPlayerState() {
        return registers.getGPR(519);
    }

    public static void setPlayerState(int mode) {
        registers.setGPR(519, mode);
    }

    public static int getStartPosition() {
        return registers.getGPR(541);
    }

    public static void setStartPosition(int pos) {
        registers.setGPR(541, pos);
    }

    public static int getDiscFlags() {
        return registers.getGPR(614);
    }

    /**
     * High word from GPR 542, low from 543; masking the low word with 0xFFFFFFFFL stops sign
     * extension, so 1 and -1 read as 0x1FFFFFFFF.
     */
    public static long getPlaybackTime() {
        long time = (long) registers.getGPR(542) << 32 | registers.getGPR(543) & 0xFFFFFFFFL;

        return time;
    }

    /**
     * The unsigned shift splits the long cleanly; -1 stores -1 in both registers and reads back as
     * -1.
     */
    public static void setPlaybackTime(long time) {
        int time0 = (int) time;
        int time1 = (int) (time >>> 32);

        registers.setGPR(542, time1);
        registers.setGPR(543, time0);
    }

    /**
     * Like every flag getter here, this is true only for exactly 1; 0 or any other value reads
     * false.
     */
    public static boolean isFirstPlay() {
        if (registers.getGPR(544) == 1)
        {
            return true;
        }

        return false;
    }

    public static void setFirstPlay(boolean firstPlay) {
        registers.setGPR(544, firstPlay ? 1
                : 0);
    }

    public static boolean isLocked() {
        if (registers.getGPR(545) == 1)
        {
            return true;
        }

        return false;
    }

    public static void setLocked(boolean isLocked) {
        registers.setGPR(545, isLocked ? 1
                : 0);
    }

    /**
     * Stored one below the returned value, so a cleared register reads as 1.
     */
    public static int getRepeatCount() {
        return registers.getGPR(546) + 1;
    }

    /**
     * Accepts 0 to 32 and ignores anything else; 0 is raised to 1, so 0 and 1 both store 0, while
     * 32 stores 31.
     */
    public static void setRepeatCount(int count) {
        if ((count < 0) || (count >= 33))
        {
            return;
        }

        if (count <= 0)
        {
            count = 1;
        }

        registers.setGPR(546, count - 1);
    }

    public static int getTitleIndex() {
        return registers.getGPR(547) + 1;
    }

    /**
     * Same 0 to 32 scheme as setRepeatCount.
     */
    public static void setTitleIndex(int index) {
        if ((index < 0) || (index >= 33))
        {
            return;
        }

        if (index <= 0)
        {
            index = 1;
        }

        registers.setGPR(547, index - 1);
    }

    public static boolean isSubtitleOn() {
        if (registers.getGPR(548) == 1)
        {
            return true;
        }

        return false;
    }

    public static void setSubtitleOn(boolean isOn) {
        registers.setGPR(548, isOn ? 1
                : 0);
    }

    public static int getChapterIndex() {
        return registers.getGPR(549) + 1;
    }

    /**
     * Same 0 to 32 scheme as setRepeatCount.
     */
    public static void setChapterIndex(int index) {
        if ((index < 0) || (index >= 33))
        {
            return;
        }

        if (index <= 0)
        {
            index = 1;
        }

        registers.setGPR(549, index - 1);
    }

    public static boolean isMuted() {
        if (registers.getGPR(550) == 1)
        {
            return true;
        }

        return false;
    }

    public static void setMuted(boolean isMuted) {
        registers.setGPR(550, isMuted ? 1
                : 0);
    }

    public static int getVolumeLevel() {
        return registers.getGPR(551) + 1;
    }

    /**
     * Same scheme as setRepeatCount but accepts 0 to 255, so 255 stores 254.
     */
    public static void setVolumeLevel(int level) {
        if ((level < 0) || (level >= 256))
        {
            return;
        }

        if (level <= 0)
        {
            level = 1;
        }

        registers.setGPR(551, level - 1);
    }

    public static boolean isPaused() {
        if (registers.getGPR(552) == 1)
        {
            return true;
        }

        return false;
    }

    public static void setPaused(boolean isPaused) {
        registers.setGPR(552, isPaused ? 1
                : 0);
    }

    public static int getSpeedLevel() {
        return registers.getGPR(553) + 1;
    }

    /**
     * Accepts 0 to 255 like setVolumeLevel.
     */
    public static void setSpeedLevel(int level) {
        if ((level < 0) || (level >= 256))
        {
            return;
        }

        if (level <= 0)
        {
            level = 1;
        }

        registers.setGPR(553, level - 1);
    }

    public static int getAngle() {
        return registers.getGPR(556);
    }

    /**
     * No range check; any angle value is stored.
     */
    public static void setAngle(int angle) {
        registers.setGPR(556, angle);
    }

    public static int getParentalLevel() {
        return registers.getGPR(554);
    }

    /**
     * Out-of-range levels are not ignored but replaced by 0; 0 to 8 is stored as given.
     */
    public static void setParentalLevel(int level) {
        if ((level < 0) || (level > 8))
        {
            level = 0;
        }

        registers.setGPR(554, level);
    }

    public static boolean isHidden() {
        if (registers.getGPR(555) == 1)
        {
            return true;
        }

        return false;
    }

    public static void setHidden(boolean isHidden) {
        registers.setGPR(555, isHidden ? 1
                : 0);
    }

    /**
     * The pair is ordered the other way by id here: high word in GPR 603, low word in 602.
     */
    public static long getStartTime() {
        long time = (long) registers.getGPR(603) << 32 | registers.getGPR(602) & 0xFFFFFFFFL;

        return time;
    }

    public static void setStartTime(long time) {
        int time0 = (int) time;
        int time1 = (int) (time >>> 32);

        registers.setGPR(603, time1);
        registers.setGPR(602, time0);
    }

    /**
     * The argument is not read; GPR 557 is set to 0 on every call.
     */
    public static void resetCounter(int counter) {
        registers.setGPR(557, 0);
    }

    public static int getCounter() {
        return registers.getGPR(557);
    }

    public static boolean isEnabled() {
        if (registers.getGPR(558) == 1)
        {
            return true;
        }

        return false;
    }

    /**
     * Writes 0 to GPR 599 whatever mode is passed.
     */
    public static void clearTimer(int mode) {
        registers.setGPR(599, 0);
    }

    /**
     * Writes 0 to GPR 598 whatever is passed, so isReady then reads false.
     */
    public static void clearReady(boolean isClear) {
        registers.setGPR(598, 0);
    }

    public static boolean isReady() {
        if (registers.getGPR(598) == 1)
        {
            return true;
        }

        return false;
    }

    public static void setEnabled(boolean isEnabled) {
        registers.setGPR(558, isEnabled ? 1
                : 0);
    }

    public static boolean isBusy() {
        if (registers.getGPR(605) == 1)
        {
            return true;
        }

        return false;
    }

    /**
     * Writes 0 to GPR 605 regardless of the argument, so isBusy then reads false.
     */
    public static void clearBusy(boolean isClear) {
        registers.setGPR(605, 0);
    }

    /**
     * High word in GPR 606, low in 607; after resetAll both hold -1, so this returns -1.
     */
    public static long getEndTime() {
        long time = (long) registers.getGPR(606) << 32 | registers.getGPR(607) & 0xFFFFFFFFL;

        return time;
    }

    public static void setEndTime(long time) {
        int time0 = (int) time;
        int time1 = (int) (time >>> 32);

        registers.setGPR(606, time1);
        registers.setGPR(607, time0);
    }

    public static int getEndIndex() {
        return registers.getGPR(608);
    }

    /**
     * No range check; any index is stored.
     */
    public static void setEndIndex(int index) {
        registers.setGPR(608, index);
    }

    public static void setLoaded(boolean isLoaded) {
        registers.setGPR(609, isLoaded ? 1
                : 0);
    }

    public static boolean isLoaded() {
        if (registers.getGPR(609) == 1)
        {
            return true;
        }

        return false;
    }

    /**
     * Writes 0 to GPR 610 regardless of the argument.
     */
    public static void clearPending(boolean isClear) {
        registers.setGPR(610, 0);
    }

    public static int getLegacyStatus() {
        return registers.getGPR(125);
    }

    /**
     * Writes 1 to GPR 125 whatever count is given; 125 lies outside the registers resetAll clears,
     * so the mark survives a reset.
     */
    public static void markLegacyReady(int count) {
        registers.setGPR(125, 1);
    }

    public static void setFlagged(boolean isFlagged) {
        registers.setGPR(611, isFlagged ? 1
                : 0);
    }

    public static boolean isFlagged() {
        if (registers.getGPR(611) == 1)
        {
            return true;
        }

        return false;
    }

    /**
     * GPR 520 is set by ForcedPlaylistEndAction, tested by ForcedPlaylistCondition and zeroed by
     * resetAll.
     */
    public static boolean isForcedPlayed() {
        if (RegisterAccess.getInstance().getGPR(520) == 1)
        {
            return true;
        }

        return false;
    }

    public static void markForcedPlayed() {
        RegisterAccess.getInstance().setGPR(520, 1);
    }

    /**
     * GPR 515 gates AntipiracyCardLog.isSatisfied; resetAll clears it through both the sweep and
     * the id list.
     */
    public static boolean isAntipiracyPlayed() {
        if (RegisterAccess.getInstance().getGPR(515) == 1)
        {
            return true;
        }

        return false;
    }

    public static void markAntipiracyPlayed() {
        RegisterAccess.getInstance().setGPR(515, 1);
    }

    public static int getLinkStatus() {
        return registers.getGPR(561);
    }

    public static void setLinkStatus(int status) {
        registers.setGPR(561, status);
    }

    /**
     * High word in GPR 562, low in 563, masked the same way as getPlaybackTime.
     */
    public static long getLinkTime() {
        long time = (long) registers.getGPR(562) << 32
                | registers.getGPR(563) & 0xFFFFFFFFL;

        return time;
    }

    public static void setLinkTime(long time) {
        int time0 = (int) time;
        int time1 = (int) (time >>> 32);

        registers.setGPR(562, time1);
        registers.setGPR(563, time0);
    }

    public static boolean isLinked() {
        if (registers.getGPR(565) == 1)
        {
            return true;
        }

        return false;
    }

    public static void setLinked(boolean isLinked) {
        registers.setGPR(565, isLinked ? 1
                : 0);
    }

    public static boolean isSynced() {
        if (registers.getGPR(566) == 1)
        {
            return true;
        }

        return false;
    }

    public static void setSynced(boolean isSynced) {
        registers.setGPR(566, isSynced ? 1
                : 0);
    }

    public static int getBufferDepth() {
        return registers.getGPR(567) + 1;
    }

    /**
     * Same 0 to 32 scheme as setRepeatCount.
     */
    public static void setBufferDepth(int depth) {
        if ((depth < 0) || (depth >= 33))
        {
            return;
        }

        if (depth <= 0)
        {
            depth = 1;
        }

        registers.setGPR(567, depth - 1);
    }

    public static int getQueueDepth() {
        return registers.getGPR(568) + 1;
    }

    /**
     * Same 0 to 32 scheme as setRepeatCount.
     */
    public static void setQueueDepth(int depth) {
        if ((depth < 0) || (depth >= 33))
        {
            return;
        }

        if (depth <= 0)
        {
            depth = 1;
        }

        registers.setGPR(568, depth - 1);
    }

    public static boolean isAbortRequested() {
        if (registers.getGPR(569) == 1)
        {
            return true;
        }

        return false;
    }

    public static void setAbortRequested(boolean isAbort) {
        registers.setGPR(569, isAbort ? 1
                : 0);
    }

    public static int getRetryDepth() {
        return registers.getGPR(570) + 1;
    }

    /**
     * Same 0 to 32 scheme as setRepeatCount.
     */
    public static void setRetryDepth(int depth) {
        if ((depth < 0) || (depth >= 33))
        {
            return;
        }

        if (depth <= 0)
        {
            depth = 1;
        }

        registers.setGPR(570, depth - 1);
    }

    public static boolean isRecording() {
        if (registers.getGPR(572) == 1)
        {
            return true;
        }

        return false;
    }

    public static void setRecording(boolean isRecord) {
        registers.setGPR(572, isRecord ? 1
                : 0);
    }

    public static int getRecordDepth() {
        return registers.getGPR(573) + 1;
    }

    /**
     * Accepts 0 to 255 like setVolumeLevel.
     */
    public static void setRecordDepth(int depth) {
        if ((depth < 0) || (depth >= 256))
        {
            return;
        }

        if (depth <= 0)
        {
            depth = 1;
        }

        registers.setGPR(573, depth - 1);
    }

    public static boolean isPrefetching() {
        if (registers.getGPR(574) == 1)
        {
            return true;
        }

        return false;
    }

    public static void setPrefetching(boolean isPrefetch) {
        registers.setGPR(574, isPrefetch ? 1
                : 0);
    }

    public static int getPrefetchDepth() {
        return registers.getGPR(575) + 1;
    }

    /**
     * Accepts 0 to 255 like setVolumeLevel.
     */
    public static void setPrefetchDepth(int depth) {
        if ((depth < 0) || (depth >= 256))
        {
            return;
        }

        if (depth <= 0)
        {
            depth = 1;
        }

        registers.setGPR(575, depth - 1);
    }

    public static int getSelectedIndex() {
        return registers.getGPR(576);
    }

    /**
     * Like setParentalLevel, values outside 0 to 8 become 0 instead of being ignored.
     */
    public static void setSelectedIndex(int index) {
        if ((index < 0) || (index > 8))
        {
            index = 0;
        }

        registers.setGPR(576, index);
    }

    public static int getLastIndex() {
        return registers.getGPR(559);
    }

    /**
     * Values outside 0 to 8 are stored as 0.
     */
    public static void setLastIndex(int index) {
        if ((index < 0) || (index > 8))
        {
            index = 0;
        }

        registers.setGPR(559, index);
    }

    public static boolean isSeeking() {
        if (registers.getGPR(571) == 1)
        {
            return true;
        }

        return false;
    }

    public static void setSeeking(boolean isSeeking) {
        registers.setGPR(571, isSeeking ? 1
                : 0);
    }

    public static boolean isStreaming() {
        if (registers.getGPR(564) == 1)
        {
            return true;
        }

        return false;
    }

    public static void setStreaming(boolean isStreaming) {
        registers.setGPR(564, isStreaming ? 1
                : 0);
    }

    public static boolean isDirty() {
        if (registers.getGPR(560) == 1)
        {
            return true;
        }

        return false;
    }

    public static void setDirty(boolean isDirty) {
        registers.setGPR(560, isDirty ? 1
                : 0);
    }

    /**
     * GPR 512 is set by AntiCopyEndAction; once it reads 1, GermanyCondition no longer matches.
     */
    public static boolean isAntiCopyDone() {
        if (RegisterAccess.getInstance().getGPR(512) == 1)
        {
            return true;
        }

        return false;
    }

    public static void markAntiCopyDone() {
        RegisterAccess.getInstance().setGPR(512, 1);
    }

    /**
     * GPR 513 is set by DiscCheckEndAction; once it reads 1, NetherlandsCondition no longer
     * matches.
     */
    public static boolean isDiscCheckDone() {
        if (RegisterAccess.getInstance().getGPR(513) == 1)
        {
            return true;
        }

        return false;
    }

    public static void markDiscCheckDone() {
        RegisterAccess.getInstance().setGPR(513, 1);
    }
}
