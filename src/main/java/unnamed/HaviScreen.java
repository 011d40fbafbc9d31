/*
 * Keeps one HAVi scene, a 1920×1080 component and its Graphics2D in static fields and routes
 * drawing, text metrics and key events through them. initialize must run first: it builds the
 * scene, adds a RepaintComponent, attaches a KeyForwarder that posts key messages to the
 * dispatcher, and creates PlatformInfo.imageTracker. show makes the scene visible and fetches the
 * graphics context that every draw and metrics method uses. Those methods throw
 * NullPointerException before show or after destroy. dispatchKey later fans each key event out to
 * the listeners registered here.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import org.dvb.ui.DVBBufferedImage;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

public final class HaviScreen {

    private static HScene scene;
    private static Graphics2D graphics;
    private static KeyForwarder keyForwarder;
    private static Component component;
    /**
     * Called by dispatchKey in registration order; addKeyListener keeps each listener in the list
     * at most once.
     */
    private static ArrayList keyListeners;
    /**
     * Alpha of zero, so the scene and component backgrounds are fully transparent.
     */
    private static final Color transparent = new Color(0, 0, 0, 0);

    public static void initialize(EventDispatcher platform) {
        HScene scene = HSceneFactory.getInstance().getDefaultHScene();
        scene.setBackground(transparent);
        HaviScreen.scene = scene;
        Component componentImpl = new RepaintComponent(platform);
        componentImpl.setBackground(transparent);
        component = componentImpl;
        keyForwarder = new KeyForwarder(platform);
        keyListeners = new ArrayList<KeyListener>();
        scene.add(component);
        component.setBounds(0, 0, 1920, 1080);
        component.addKeyListener(keyForwarder);
        PlatformInfo.imageTracker = new MediaTracker(component);
    }

    /**
     * Returns at once when there is no scene, so a second call does nothing.
     */
    public static void destroy() {
        if (scene == null)
            return;

        if (graphics != null) {
            graphics.dispose();
            graphics = null;
        }
        component.removeKeyListener(keyForwarder);
        keyForwarder = null;
        scene.setVisible(false);
        scene.dispose();
        scene = null;
    }

    public static void show() {
        scene.setVisible(true);
        component.requestFocus();
        graphics = (Graphics2D) component.getGraphics();
        // Src writes source pixels, alpha included, straight into the destination instead of
        // blending, so transparent pixels in an image replace what was drawn there.
        graphics.setComposite(AlphaComposite.Src);
    }

    public static void addKeyListener(KeyListener adapter) {
        // Without this check a listener added twice would get every event twice.
        if (!keyListeners.contains(adapter))
            keyListeners.add(adapter);
    }

    public static void removeKeyListener(KeyListener adapter) {
        keyListeners.remove(adapter);
    }

    public static Image createBuffer(int width, int height) {
        Logger.log(1, "Creating buffer:", width, height);
        return new DVBBufferedImage(width, height);
    }

    public static void destroyBuffer(Image image) {
        if (image != null) {
            Logger.log(1, "Destroying buffer");
            image.flush();
            ((DVBBufferedImage) image).dispose();
        }
    }

    /**
     * Empty body, so dispatching a RepaintMessage draws nothing through this class.
     */
    static void repaint() {}

    /**
     * All three metrics methods read the current graphics context, so show must have run.
     */
    public static int stringWidth2(Font font, String string) {
        return graphics.getFontMetrics(font).stringWidth(string);
    }

    public static int getAscent2(Font font) {
        return graphics.getFontMetrics(font).getAscent();
    }

    public static int getLineHeight(Font font) {
        return graphics.getFontMetrics(font).getHeight();
    }

    public static void drawImage(Image image, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2) {
        // A null image is logged and skipped rather than passed to drawImage.
        if (image == null) {
            Logger.log(4, new StringBuffer("Error while attempting to draw from ").append(image).append(". Image may not be loaded.")
                    .toString());

            return;
        }

        graphics.drawImage(image, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, null);
    }

    public static void clearRect(int x, int y, int width, int height) {
        Composite c = graphics.getComposite();
        // Clear sets every covered pixel to fully transparent whatever the paint colour; the old
        // composite is restored after the fill so later draws keep Src.
        graphics.setComposite(AlphaComposite.Clear);
        graphics.fillRect(x, y, width, height);
        graphics.setComposite(c);
    }

    public static void sync2() {
        Toolkit.getDefaultToolkit().sync();
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ex) {
            // Restores the interrupt flag so code further up can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    public static void recreateGraphics() {
        graphics.dispose();
        // A fresh context starts with the default SrcOver composite, so Src is applied again.
        graphics = (Graphics2D) component.getGraphics();
        graphics.setComposite(AlphaComposite.Src);
    }

    /**
     * The id picks which KeyListener method is called; any other id is ignored.
     */
    static void dispatchKey(KeyEvent evt, int id) {
        if (id == KeyEvent.KEY_PRESSED) {
            // The size is read once, so a listener added during dispatch is not called for this
            // event.
            int keyListenersSize = keyListeners.size();
            for (int i = 0; i < keyListenersSize; i++) {
                KeyListener adapter = (KeyListener) keyListeners.get(i);
                adapter.keyPressed(evt);
            }
        } else if (id == KeyEvent.KEY_RELEASED) {
            int keyListenersSize = keyListeners.size();
            for (int i = 0; i < keyListenersSize; i++) {
                KeyListener adapter = (KeyListener) keyListeners.get(i);
                adapter.keyReleased(evt);
            }
        } else if (id == KeyEvent.KEY_TYPED) {
            int keyListenersSize = keyListeners.size();
            for (int i = 0; i < keyListenersSize; i++) {
                KeyListener adapter = (KeyListener) keyListeners.get(i);
                adapter.keyTyped(evt);
            }
        }
    }
}
