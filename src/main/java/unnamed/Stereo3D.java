/*
 * Probes at class load whether the player and display can show stereoscopic 3D, and wraps the
 * Blu-ray S3D extension API behind static setters that only log when 3D is unsupported. The static
 * initializer resolves the extension classes and methods by name through loadClasses and then
 * loadMethods, reads capability registers and a profile property, and combines them into
 * supports3D. The video and graphics mode setters reserve the default HAVi device, fill a
 * 1920x1080 S3D configuration template through cached Method objects, apply the best matching
 * configuration and release the device in a finally block. Sequence IDs go through the offset
 * sequence control of the player that Clock2 returns.
 */
package unnamed;

import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.media.Control;
import javax.media.Controller;

import org.bluray.system.RegisterAccess;
import org.havi.ui.HGraphicsConfiguration;
import org.havi.ui.HGraphicsDevice;
import org.havi.ui.HScreen;
import org.havi.ui.HScreenDevice;
import org.havi.ui.HVideoDevice;

public final class Stereo3D {
    /**
     * Only the static initializer writes these capability flags, and each one stays false when its
     * register read throws.
     */
    private static boolean playerFullStereoCapable;
    private static boolean playerLimitedStereoCapable;
    private static boolean display3DCapable;
    private static boolean profile5Player;
    private static boolean supports3D;
    /**
     * Cleared by setSequenceId before each new ID is sent; being volatile, the reset is visible to
     * other threads.
     */
    private static volatile boolean sequenceUpdated;

    /**
     * Loaded by name in loadClasses. If any one is missing, loadClasses returns false and
     * supports3D stays false.
     */
    private static Class hVideoDeviceClass;
    private static Class hGraphicsDeviceClass;
    private static Class hGraphicsConfigurationClass;
    private static Class s3dPropertyClass;
    private static Class hVideoConfigTemplateClass;
    private static Class hGraphicsConfigTemplateClass;
    private static Class offsetSequenceControlClass;
    private static Class offsetSequenceListenerClass;
    private static Class stereoscopicRegistersClass;

    /**
     * Filled in order by loadMethods, which stops at the first method it cannot find, leaving
     * later fields null.
     */
    private static Method setOffsetMethod;
    private static Method reserveDeviceMethod;
    private static Method setVideoPreferenceMethod;
    private static Method getBestVideoConfigMethod;
    private static Method setVideoConfigMethod;
    private static Method setGraphicsPreferenceMethod;
    private static Method getBestGraphicsConfigMethod;
    private static Method setGraphicsConfigMethod;
    private static Method getSequenceIdMethod;
    private static Method setSequenceIdMethod;

    /**
     * Parameter types for the getMethod lookups, loaded through loadClass only while the field is
     * still null.
     */
    private static Class resourceClientClass;
    private static Class objectClass;
    private static Class hVideoConfigClass;
    private static Class hVideoConfigurationClass;
    private static Class hGraphicsConfigClass;
    private static Class hGraphicsConfigurationClassRef;

    static {
        playerFullStereoCapable = false;
        playerLimitedStereoCapable = false;
        display3DCapable = false;
        profile5Player = false;
        supports3D = false;
        Object object = new Object();
        sequenceUpdated = false;
        try {
            // loadMethods runs only when every class has loaded, since it calls getMethod on the
            // Class fields that loadClasses fills.
            if (loadClasses() && loadMethods()) {
                try {
                    // The register number is read reflectively from a constant on
                    // StereoscopicRegisters and the register is then read through RegisterAccess.
                    // Only bit 0 decides display capability.
                    int psr = RegisterAccess.getInstance().getPSR(stereoscopicRegistersClass.getField("PSR_DISPLAY_CAPABILITY").getInt(null));
                    display3DCapable = (psr & 1) == 1;
                } catch (Throwable throwable) {
                    display3DCapable = false;
                }
                Logger.log(1, "Display3DCapable:", display3DCapable);

                try {
                    int psr = RegisterAccess.getInstance().getPSR(stereoscopicRegistersClass.getField("PSR_3D_CAPABILITY").getInt(null));
                    // Full stereo needs bit 0x20 set: a register value of 0x20 or 0xA0 gives true,
                    // 0x80 gives false.
                    playerFullStereoCapable = (psr & 0x20) == 32;
                } catch (Throwable throwable) {
                    playerFullStereoCapable = false;
                }
                Logger.log(1, "PlayerFullBDJStereoScopic:", playerFullStereoCapable);


                try {
                    int psr = RegisterAccess.getInstance().getPSR(stereoscopicRegistersClass.getField("PSR_3D_CAPABILITY").getInt(null));
                    // Masking with 0xA0 and comparing to 128 needs bit 0x80 set and bit 0x20
                    // clear, so full and limited are never both true. For example, 0x80 gives
                    // limited, while 0xA0 gives only full.
                    playerLimitedStereoCapable = (psr & 0xa0) == 128;
                } catch (Throwable throwable) {
                    playerLimitedStereoCapable = false;
                }
                Logger.log(1, "PlayerLimitedBDJStereoScopic", playerLimitedStereoCapable);

                String profile5Str = null;
                try {
                    // Only the exact value YES marks a profile 5 player; a missing property or a
                    // read that throws leaves it false.
                    profile5Str = System.getProperty("bluray.profile.5");
                } catch (Throwable throwable) {
                    profile5Str = null;
                }
                if (profile5Str != null && profile5Str.equals("YES"))
                    profile5Player = true;
                Logger.log(1, "PlayerProfile5", profile5Player);

                // && binds tighter than ||, so the simulator alone is enough, but only on this
                // branch, after every class and method was found. Example: profile 5, limited
                // stereo and the display bit give true; any one of them missing gives false
                // outside the simulator.
                supports3D = profile5Player && (playerFullStereoCapable || playerLimitedStereoCapable) && display3DCapable || Simulator.isSimulator();


            } else {
                supports3D = false;
                Logger.log(1, "Player not 3D capable");
            }
        } catch (Throwable throwable) {
            // Errors that get past the inner catches land here, such as the NoClassDefFoundError
            // from loadClass. supports3D is then still false, since assigning it is the last step
            // of the try.
            Logger.log(1, "Error setting up for 3D", throwable);
        }
    }

    /**
     * Sets the depth offset of the menu graphics plane. It calls setOffsetValue on the default
     * graphics device's current configuration while that device is reserved, and logs instead of
     * acting when 3D is unsupported.
     */
    public static void setMenu3DOffset(byte offset) {
        if (!supports3D)
            Logger.log(1, "setMenu3DOffset NOOP - Not Setup For 3D");
        else {
            // Only -128 is changed, since a byte cannot go lower: -128 becomes -127, while -5 or
            // 127 stay as they are.
            if (offset < -127)
                offset = -127;
            try {
                HGraphicsDevice hgd = HScreen.getDefaultHScreen().getDefaultHGraphicsDevice();
                try {
                    ((HScreenDevice) hgd).reserveDevice(new NullResourceClient());
                    HGraphicsConfiguration graphicsConfiguration;
                    if ((graphicsConfiguration = hgd.getCurrentConfiguration()) != null) {
                        // The offset is boxed for Method.invoke. If the current configuration is
                        // not an instance of the S3D configuration class, invoke throws
                        // IllegalArgumentException and the inner catch logs it.
                        setOffsetMethod.invoke(graphicsConfiguration, new Integer(offset));
                        Logger.log(1, "setMenu3DOffset", offset);
                    }
                } catch (Throwable throwable) {
                    Logger.log(1, "setMenu3DOffset", throwable);
                } finally {
                    ((HScreenDevice) hgd).releaseDevice();
                }
            } catch (Throwable throwable) {
                // Catches failures in getting the screen or device, and any exception from
                // releaseDevice in the finally block.
                Logger.log(1, "setMenu3DOffset", throwable);
            }
        }
    }

    /**
     * Switches the default video device to a 1920x1080 configuration whose S3D preference is
     * TWO_PLANES for true and ONE_PLANE for false, then waits for that preference to take effect.
     */
    public static void switchHiDefVideoMode(boolean enabled) {
        boolean positionS3D = enabled;
        if (!supports3D) {
            Logger.log(1, "switchS3DVideoMode NOOP - Not Setup For 3D");
            return;
        }

        try {
            Object object;
            // The S3D plane value is read from a static field of S3DProperty; waitForPreference
            // later compares against this same object.
            if (positionS3D)
                object = s3dPropertyClass.getField("TWO_PLANES").get(null);
            else
                object = s3dPropertyClass.getField("ONE_PLANE").get(null);

            HVideoDevice videoDevice = HScreen.getDefaultHScreen().getDefaultHVideoDevice();
            try {
                // Reserves the device through the cached Method, which was looked up with the
                // ResourceClient class loaded in loadMethods.
                reserveDeviceMethod.invoke(videoDevice, new NullResourceClient());
                Object videoConfigTemplate;
                // A fresh S3D video template; the resolution and the S3D preference are both set
                // with priority value 1.
                videoConfigTemplate = hVideoConfigTemplateClass.newInstance();
                setVideoPreferenceMethod.invoke(
                        videoConfigTemplate,
                        hVideoConfigTemplateClass.getField("PIXEL_RESOLUTION").get(null),
                        new Dimension(1920, 1080),
                        new Integer(1));

                setVideoPreferenceMethod.invoke(videoConfigTemplate,
                        hVideoConfigTemplateClass.getField("S3D").get(null), object,
                        new Integer(1));
                Object videoConfiguration;
                // getBestConfiguration returns null when no configuration meets the template; the
                // video configuration is then left unchanged.
                if ((videoConfiguration = getBestVideoConfigMethod.invoke(videoDevice, videoConfigTemplate)) != null) {
                    setVideoConfigMethod.invoke(videoDevice, videoConfiguration);
                    Logger.log(1, "switchHiDefVideoMode:", positionS3D);
                }
                // Runs even when no configuration was set, polling until the current configuration
                // carries this preference object or the attempts run out.
                waitForPreference(videoDevice, object);
            } catch (Throwable throwable) {
                Logger.log(1, "switchHiDefVideoMode", throwable);
            } finally {
                // releaseDevice is looked up and called reflectively; an exception here leaves the
                // finally block and is logged by the outer catch.
                hVideoDeviceClass.getMethod("releaseDevice").invoke(videoDevice);
            }
        } catch (Throwable throwable) {
            Logger.log(1, "switchHiDefVideoMode", throwable);
        }
    }

    /**
     * name must be the name of a public static field of S3DProperty. An unknown name throws
     * NoSuchFieldException before any device is reserved, and the exception is only logged.
     */
    public static void setS3DMenuGraphicsMode(String name) {
        String string = name;
        if (!supports3D) {
            Logger.log(1, "setS3DMenuGraphicsMode NOOP - Not Setup For 3D");
            return;
        }
        Object object;
        try {
            object = s3dPropertyClass.getField(string).get(null);
            HScreenDevice screenDevice = HScreen.getDefaultHScreen().getDefaultHGraphicsDevice();
            try {
                // Unlike the video path, reserveDevice is called directly on HScreenDevice here;
                // its result is not used.
                screenDevice.reserveDevice(new NullResourceClient());
                Object graphicsConfigTemplate;
                graphicsConfigTemplate = hGraphicsConfigTemplateClass.newInstance();
                // Builds the graphics template the same way as the video one: resolution first,
                // then the S3D value, each with priority value 1.
                setGraphicsPreferenceMethod.invoke(
                        graphicsConfigTemplate,
                        hGraphicsConfigTemplateClass.getField("PIXEL_RESOLUTION").get(null),
                        new Dimension(1920, 1080),
                        new Integer(1));
                setGraphicsPreferenceMethod.invoke(
                        graphicsConfigTemplate,
                        hGraphicsConfigTemplateClass.getField("S3D").get(null), object,
                        new Integer(1));
                Object graphicsConfiguration;
                // A null best configuration leaves the graphics device as it was and skips the log
                // line.
                if ( (graphicsConfiguration = getBestGraphicsConfigMethod.invoke(screenDevice, graphicsConfigTemplate)) != null ) {
                    setGraphicsConfigMethod.invoke(screenDevice, graphicsConfiguration);
                    Logger.log(1, "setHDMenuGraphicsMode", object);
                }
            } catch (Throwable throwable) {
                Logger.log(1, "setHDMenuGraphicsMode", throwable);
                return;
            } finally {
                screenDevice.releaseDevice();
            }
        } catch (Throwable throwable) {
            Logger.log(1, "setHDMenuGraphicsMode", throwable);
            return;
        }
    }

    /**
     * Sends a new graphics offset sequence ID to the current player's offset sequence control. The
     * player must be in state 500 or higher, which in javax.media is Controller.Prefetched, so
     * only prefetched or started players pass. A missing player yields state -1 and is refused.
     */
    public static void setSequenceId(int id) {
        int sequenceId = id;
        Controller clockPlayer = (Controller) Clock2.getPlayer();
        int state = clockPlayer == null ? -1 : clockPlayer.getState();
        if (!(supports3D) || !(state >= 500)) {
            Logger.log(1, "setSequenceId NOOP - Not Setup For 3D or State Invalid", state);
            return;
        }
        sequenceUpdated = false;
        Object control;
        // The control can still be null when the player does not offer it; that case is logged and
        // no ID is sent.
        if ((control = getOffsetSequenceControl()) != null) {
            try {
                setSequenceIdMethod.invoke(control, new Integer(sequenceId));
                Logger.log(1, "setSequenceId successful", sequenceId);
            } catch (Throwable throwable) {
                Logger.log(1, "setSequenceId", throwable);
            }
        } else {
            Logger.log(1, "GraphicsOffsetSequenceControl is null");
        }
    }

    /**
     * Returns null when Clock2 has no player or the player is at state 400 or lower.
     * Controller.getControl also returns null for a control name it does not support.
     */
    private static Object getOffsetSequenceControl() {
        Controller controller;
        Control control = null;
        if ((controller = Clock2.getPlayer()) != null && controller.getState() > 400) {
            control = controller.getControl("org.blurayx.s3d.media.GraphicsOffsetSequenceControl");
        }
        return control;
    }

    /**
     * Reads the current offset sequence ID. It returns -1 when no control is available or the
     * reflective call fails with an access or invocation error.
     */
    public static int getSequenceId() {
        Object object;
        if ((object = getOffsetSequenceControl()) != null)
            try {
                // The Integer returned by invoke is unboxed to the int result.
                return ((Integer) getSequenceIdMethod.invoke(object));
            } catch (IllegalAccessException illegalAccessException) {
                Logger.log(1, "getSequenceId", illegalAccessException);
                return -1;
            } catch (InvocationTargetException invocationTargetException) {
                Logger.log(1, "getSequenceId", invocationTargetException);
                return -1;
            }
        return -1;
    }

    public static boolean isPlayerFullStereo() {
        return playerFullStereoCapable;
    }

    public static boolean isPlayerLimitedStereo() {
        return playerLimitedStereoCapable;
    }

    public static boolean isDisplay3DCapable() {
        return display3DCapable;
    }

    public static boolean isProfile5Player() {
        return profile5Player;
    }

    public static boolean is3DSupported() {
        // The combined flag from the static initializer; the offset, video mode, graphics mode and
        // sequence ID setters each check it first.
        return supports3D;
    }

    // polls up to 50 times, 100 ms apart, until the S3D preference is in effect
    private static void waitForPreference(Object videoDevice, Object object1) throws NoSuchFieldException, IllegalAccessException {
        // At 100 ms per attempt this waits about 5 seconds at most and returns quietly on timeout.
        // The match is by reference (==), not equals.
        for (int k = 0; k < 50; k++) {
            // The preference index is the int value of the S3D field on the S3D video template
            // class, looked up again on every attempt.
            if (((HVideoDevice) videoDevice).getCurrentConfiguration().getConfigTemplate().getPreferenceObject(hVideoConfigTemplateClass.getField("S3D").getInt(null)) == object1)
                return;
            HaviScreen.sleep(100L);
        }
    }

    /**
     * Resolves each required class in turn. At the first ClassNotFoundException it logs the
     * message and returns false; it returns true only after StereoscopicRegisters, the last class,
     * has loaded.
     */
    private static boolean loadClasses() {
        try {
            hVideoDeviceClass = Class.forName("org.havi.ui.HVideoDevice");
        } catch (ClassNotFoundException cnfexception) {
            Logger.log(1, cnfexception.getMessage());
            return false;
        }

        try {
            hGraphicsDeviceClass = Class.forName("org.havi.ui.HGraphicsDevice");
        } catch (ClassNotFoundException cnfexception) {
            Logger.log(1, cnfexception.getMessage());
            return false;
        }

        try {
            hGraphicsConfigTemplateClass = Class.forName("org.blurayx.s3d.ui.HGraphicsConfigTemplateS3D");
        } catch (ClassNotFoundException cnfexception) {
            Logger.log(1, cnfexception.getMessage());
            return false;
        }

        try {
            s3dPropertyClass = Class.forName("org.blurayx.s3d.ui.S3DProperty");
        } catch (ClassNotFoundException cnfexception) {
            Logger.log(1, cnfexception.getMessage());
            return false;
        }
        try {
            hVideoConfigTemplateClass = Class.forName("org.blurayx.s3d.ui.HVideoConfigTemplateS3D");
        } catch (ClassNotFoundException cnfexception) {
            Logger.log(1, cnfexception.getMessage());
            return false;
        }
        try {
            hGraphicsConfigTemplateClass = Class.forName("org.blurayx.s3d.ui.HGraphicsConfigTemplateS3D");
        } catch (ClassNotFoundException cnfexception) {
            Logger.log(1, cnfexception.getMessage());
            return false;
        }
        try {
            offsetSequenceControlClass = Class.forName("org.blurayx.s3d.media.GraphicsOffsetSequenceControl");
        } catch (ClassNotFoundException cnfexception) {
            Logger.log(1, cnfexception.getMessage());
            return false;
        }
        try {
            offsetSequenceListenerClass = Class.forName("org.blurayx.s3d.media.GraphicsOffsetSequenceChangeListener");
        } catch (ClassNotFoundException cnfexception) {
            Logger.log(1, cnfexception.getMessage());
            return false;
        }
        try {
            hGraphicsConfigurationClass = Class.forName("org.blurayx.s3d.ui.HGraphicsConfigurationS3D");
        } catch (ClassNotFoundException cnfexception) {
            Logger.log(1, cnfexception.getMessage());
            return false;
        }

        try {
            stereoscopicRegistersClass = Class.forName("org.blurayx.s3d.system.StereoscopicRegisters");
            return true;
        } catch (ClassNotFoundException classnotfoundexception) {
            Logger.log(1, classnotfoundexception.getMessage());
            return false;
        }

    }


    /**
     * Looks up every reflective method in a fixed order and returns false at the first
     * NoSuchMethodException. It must run after loadClasses, because it calls getMethod on the
     * Class fields that loadClasses fills.
     */
    private static boolean loadMethods() {
        try {
            setOffsetMethod = hGraphicsConfigurationClass.getMethod("setOffsetValue", int.class);
        } catch (NoSuchMethodException nsmexception) {
            Logger.log(1, "methodSetOffsetValue", nsmexception);
            return false;
        }
        try {
            // loadClass throws NoClassDefFoundError, which these catches do not handle, so it
            // propagates to the static initializer's outer catch.
            if (resourceClientClass == null)
                resourceClientClass = loadClass("org.davic.resources.ResourceClient");
            reserveDeviceMethod = hVideoDeviceClass.getMethod("reserveDevice", resourceClientClass);
        } catch (NoSuchMethodException nsmexception) {
            Logger.log(1, "methodReserveVideoDevice", nsmexception);
            return false;
        }
        try {
            if (objectClass == null)
                objectClass = loadClass("java.lang.Object");
            // setPreference is matched by the (int, Object, int) signature; the graphics template
            // lookup below uses the same signature.
            setVideoPreferenceMethod = hVideoConfigTemplateClass.getMethod("setPreference", int.class, objectClass, int.class);
        } catch (NoSuchMethodException nsmexception) {
            Logger.log(1, "methodSetVideoPreference", nsmexception);
            return false;
        }

        try {
            if (hVideoConfigClass == null)
                hVideoConfigClass = loadClass("org.havi.ui.HVideoConfigTemplate");
            getBestVideoConfigMethod = hVideoDeviceClass.getMethod("getBestConfiguration", hVideoConfigClass);
        } catch (NoSuchMethodException nsmexception) {
            Logger.log(1, "methodGetBestVideoConfiguration", nsmexception);
            return false;
        }

        try {
            if (hVideoConfigurationClass == null)
                hVideoConfigurationClass = loadClass("org.havi.ui.HVideoConfiguration");
            setVideoConfigMethod = hVideoDeviceClass.getMethod("setVideoConfiguration", hVideoConfigurationClass);
        } catch (NoSuchMethodException nsmexception) {
            Logger.log(1, "methodSetVideoConfiguration", nsmexception);
            return false;
        }
        try {
            if (objectClass == null)
                objectClass = loadClass("java.lang.Object");
            setGraphicsPreferenceMethod = hGraphicsConfigTemplateClass.getMethod("setPreference", int.class, objectClass, int.class);

        } catch (NoSuchMethodException nsmexception) {
            Logger.log(1, "methodSetGraphicsPreference", nsmexception);
            return false;
        }


        try {
            if (hGraphicsConfigClass == null)
                hGraphicsConfigClass = loadClass("org.havi.ui.HGraphicsConfigTemplate");
            getBestGraphicsConfigMethod = hGraphicsDeviceClass.getMethod("getBestConfiguration", hGraphicsConfigClass);
        } catch (NoSuchMethodException nsmexception) {
            Logger.log(1, "methodGetBestGraphicsConfiguration", nsmexception);
            return false;
        }
        try {
            if (hGraphicsConfigurationClassRef == null)
                hGraphicsConfigurationClassRef = loadClass("org.havi.ui.HGraphicsConfiguration");
            setGraphicsConfigMethod = hGraphicsDeviceClass.getMethod("setGraphicsConfiguration", hGraphicsConfigurationClassRef);
        } catch (NoSuchMethodException nsmexception) {
            Logger.log(1, "methodSetGraphicsConfiguration", nsmexception);
            return false;
        }
        try {
            // Both sequence ID methods are looked up on the GraphicsOffsetSequenceControl class
            // that getOffsetSequenceControl later asks the player for by name.
            setSequenceIdMethod = offsetSequenceControlClass.getMethod("setSequenceId", int.class);
        } catch (NoSuchMethodException nsmexception) {
            Logger.log(1, "methodSetSequenceID", nsmexception);
            return false;
        }
        try {
            getSequenceIdMethod = offsetSequenceControlClass.getMethod("getSequenceId");
        } catch (NoSuchMethodException nsmexception) {
            Logger.log(1, "methodGetSequenceID", nsmexception);
            return false;
        }

        try {
            // The listener methods are only checked for presence and the returned Method objects
            // are discarded, yet a control without them still makes the whole setup fail.
            offsetSequenceControlClass.getMethod("addOffsetSequenceChangeListener", offsetSequenceListenerClass);
        } catch (NoSuchMethodException nsmexception) {
            Logger.log(1, "methodAddOffsetSequenceChangeListener", nsmexception);
            return false;

        }

        try {
            offsetSequenceControlClass.getMethod("removeOffsetSequenceChangeListener", offsetSequenceListenerClass);
        } catch (NoSuchMethodException nsmexception) {
            Logger.log(1, "methodRemoveOffsetSequenceChangeListener", nsmexception);
            return false;
        }
        return true;

    }
    /**
     * Wraps Class.forName so that a missing parameter class becomes an unchecked
     * NoClassDefFoundError carrying the not-found message.
     */
    private static Class loadClass(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException cnfexception) {
            throw new NoClassDefFoundError(cnfexception.getMessage());
        }
    }
}
