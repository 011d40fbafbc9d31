/*
 * Checks menu rules without the player. MenuController is driven by synthetic key presses over a
 * Model of plain ButtonControllers, and Model records the last highlight move. The page lookups
 * are checked on instances made without their constructors, with the one field each lookup reads
 * set by reflection. A proxy ScreenRegionSet answers getIndices with a fixed array.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.Canvas;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;

/**
 * The menu rules in a plain JVM: focus steps with wrap, Enter running the item's action, the
 * mapping from list entry to stream number, and the chapter of a time.
 */
public class MenuFrameworkTest {

    /** A model with plain buttons that records the last highlight move. */
    static final class Model implements MenuGraphicsListener {
        final ArrayList items = new ArrayList();
        /**
         * Both start at -9 so a test can tell that moveHighlight was never called.
         */
        int from = -9;
        int to = -9;
        /**
         * Item i of the list is the button at menu index i.
         */
        Model(int n) { for (int i = 0; i < n; i++) items.add(new ButtonController(null)); }
        public void show(boolean flag, int index) {}
        public void hide(boolean flag, int index) {}
        public void deactivate(int index) {}
        public void activate(int index) {}
        public void moveHighlight(int from, int to) { this.from = from; this.to = to; }
        public ArrayList getItems() { return items; }
    }

    private static void press(Menu menu, int key) {
        // AWT refuses a null event source, so a throwaway Canvas serves as source; the time and
        // modifiers are 0 and no character is attached.
        menu.handleKeyEvent(new KeyEvent(new Canvas(), KeyEvent.KEY_PRESSED, 0L, 0, key, KeyEvent.CHAR_UNDEFINED));
    }

    /** An instance made without its constructor, for the pure lookups of pages and groups. */
    private static Object bare(Class type) throws Exception {
        // Looked up by name and called reflectively, so the class compiles without importing
        // sun.misc; allocateInstance runs no constructor and leaves every field null or zero.
        Class unsafeType = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeType.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        return unsafeType.getMethod("allocateInstance", new Class[] {Class.class}).invoke(theUnsafe.get(null), new Object[] {type});
    }

    private static void set(Object target, Class owner, String name, Object value) throws Exception {
        // getDeclaredField does not search superclasses, so owner must be the class that declares
        // the field.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @Test
    public void leftAndRightStepThroughTheItemsAndWrapAtBothEnds() {
        Model model = new Model(3);
        MenuController menu = new MenuController(null, model, null);
        // Puts focus on the last of the three items, so Right must wrap 2 → 0 and Left then wraps
        // 0 → 2.
        menu.onIndexChanged(2);
        press(menu, KeyEvent.VK_RIGHT);
        assertEquals(0, menu.getCurrentIndex());
        assertEquals(2, model.from);
        assertEquals(0, model.to);
        press(menu, KeyEvent.VK_LEFT);
        assertEquals(2, menu.getSelectedIndex());
        // A negative index reopens the menu on the item it stood on.
        menu.onIndexChanged(-1);
        assertEquals(2, menu.getCurrentIndex());
    }

    @Test
    public void enterRunsTheActionOfTheSelectedItemOnly() {
        MenuController menu = new MenuController(null, new Model(2), null);
        final int[] runs = new int[2];
        for (int i = 0; i < 2; i++) {
            // A final copy is needed because the anonymous Action can only capture final locals;
            // each action counts its own runs.
            final int index = i;
            menu.getItem(i).setAction(new Action() { public void run() { runs[index]++; } });
        }
        menu.onIndexChanged(1);
        press(menu, KeyEvent.VK_ENTER);
        assertEquals(0, runs[0]);
        assertEquals(1, runs[1]);
    }

    @Test
    public void listEntriesMapToStreamNumbersAndBack() throws Exception {
        // Entry i maps to ids[i]: mapIndex(1) is 7, unmapIndex(7) is 1, and 5, not in the list,
        // gives 3, the list length.
        final int[] ids = {4, 7, 9};
        ScreenRegionSet regions = (ScreenRegionSet) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[] {ScreenRegionSet.class},
                new java.lang.reflect.InvocationHandler() {
                    public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) {
                        // Every other method returns null, so the lookups under test must call
                        // nothing but getIndices.
                        return "getIndices".equals(method.getName()) ? ids : null;
                    }
                });
        ChoiceGroup group = (ChoiceGroup) bare(ChoiceGroup.class);
        set(group, ChoiceGroup.class, "group", regions);
        StreamSelectPage page = (StreamSelectPage) bare(MenuItemScreen.class);
        set(page, StreamSelectPage.class, "angleInfo", group);
        assertEquals(7, page.mapIndex(1));
        assertEquals(1, page.unmapIndex(7));
        // A stream the list lacks maps past its last entry.
        assertEquals(3, page.unmapIndex(5));
    }

    @Test
    public void aTimeFallsInTheChapterThatStartsUpTo42SecondsLater() throws Exception {
        ChapterSelectPage page = (ChapterSelectPage) bare(ChapterSelectPage.class);
        set(page, ChapterSelectPage.class, "chapterStarts", new int[] {0, 300, 600});
        assertEquals(300, page.findChapterStart(270));
        assertEquals(0, page.findChapterStart(250));
        assertEquals(600, page.findChapterStart(5000));
    }
}
