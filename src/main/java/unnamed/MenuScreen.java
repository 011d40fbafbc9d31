/*
 * Base for a full-width menu bar whose buttons depend on the language. The constructor calls build
 * first. build tiles the bar image, asks the subclass for the FrameSet list that matches the
 * loader's Language, and wraps each frame in a ButtonController. The constructor then builds the
 * transition over the bar and item panels. show restarts that transition and hide hides both
 * panels. Because build runs inside the constructor, the subclass getters it calls run before the
 * subclass's own field initializers.
 */
package unnamed;

import java.util.ArrayList;

public abstract class MenuScreen
    implements MenuGraphicsListener, Task
{

    public MenuXlet host;
    /**
     * Built once in the constructor and restarted by every show.
     */
    private CompoundAnimation transition;
    private ArrayList items;
    /**
     * Filled by build, in the same order as items.
     */
    public  FrameSet frames[];
    public  LanguageScreenLoader cursor;

    public MenuScreen(MenuXlet host1, LanguageScreenLoader context1)
    {
        host = host1;
        // cursor must be assigned before build, which reads its images and language.
        cursor = context1;
        build();
        CompoundAnimation sequence = new CompoundAnimation(((MenuXlet)host).getAnimator());
        ProgressIndicator slide = new ProgressIndicator(((MenuXlet)host).getAnimator(), getBarPanel(), 0, 1080,
                getBarPanel().getLeft(), getBarPanel().getTop(), 10);
        LevelSlider panelAnimation = new LevelSlider(((MenuXlet)host).getAnimator(), getItemPanel(), false, ScaleTables.stepsB);
        sequence.addAnimationAt(slide, 0);
        sequence.addAnimation(panelAnimation);
        transition = sequence;
    }

    public void build()
    {
        // tile the bar image across the screen width
        int step = cursor.getImages().getNavBackground().width;
        // The loop stops only when x equals 1920 exactly, so the image width must be a positive
        // divisor of 1920. A 320-pixel image places six copies, at x = 0, 320 and so on up to
        // 1600.
        for(int x = 0; x != 1920; x += step)
            new ImageWidget(getBarPanel(), cursor.getImages().getNavBackground(), x, 778, 0).setVisible(true);


        Language language = cursor.getLanguage();


        // The first match decides. DUAL_PLAIN and DUAL_LEGACY share dualPlainItems; STANDARD,
        // STANDARD_ALT and STANDARD_EXTRA share standardItems; PAIRED and PAIRED_ALT share
        // pairedItems. Every other named language has its own method, and anything unmatched gets
        // defaultItems.
        ArrayList arraylist = !language.equals(Language.DUAL_PLAIN) && !language.equals(Language.DUAL_LEGACY)
                ? (language.equals(Language.SECOND) ? secondItems()
                : !language.equals(Language.STANDARD) && !language.equals(Language.STANDARD_ALT) && !language.equals(Language.STANDARD_EXTRA)
                ? (language.equals(Language.THIRD) ? thirdItems()
                : language.equals(Language.FOURTH) ? fourthItems()
                : language.equals(Language.FIFTH) ? fifthItems()
                : language.equals(Language.SIXTH) ? sixthItems()
                : language.equals(Language.DUAL_FLAGGED) ? dualFlaggedItems()
                : !language.equals(Language.PAIRED) && !language.equals(Language.PAIRED_ALT)
                ? language.equals(Language.SEVENTH) ? seventhItems() : language.equals(Language.EIGHTH) ? eighthItems() : language.equals(Language.NINTH) ? ninthItems() : defaultItems()
                : pairedItems())
                : standardItems())
                : dualPlainItems();
        frames = new FrameSet[0];
        // toArray returns a FrameSet array sized to the list, so every element must be a FrameSet,
        // or an ArrayStoreException is thrown.
        frames = (FrameSet[])arraylist.toArray(new FrameSet[0]);
        items = new ArrayList();
        // Each frame is made visible and gets its own ButtonController, so items keeps the same
        // order as frames.
        for(int j = 0; j < arraylist.size(); j++)
        {
            frames[j].setVisible(true);
            items.add(new ButtonController(frames[j]));
        }

    }

    /**
     * Both arguments are ignored. The panels are made visible before the transition is restarted
     * through onBlur and then onFocus.
     */
    public final void show(boolean flag, int index)
    {
        getBarPanel().setVisible(true);
        getItemPanel().setVisible(true);
        transition.onBlur();
        transition.onFocus();
    }

    /**
     * Hides both panels at once without running the transition; the arguments are ignored.
     */
    public final void hide(boolean flag, int index)
    {
        getBarPanel().setVisible(false);
        getItemPanel().setVisible(false);
    }

    /**
     * A negative index does nothing. While the show transition runs, this task is rescheduled after
     * 250 ms.
     */
    public final void deactivate(int index)
    {
        if(index < 0)
            return;
        if(!transition.isFocusable())
        {
            ((PlayerApplication)host).scheduleTimer(250L, this);
            return;
        } else
        {

            return;
        }
    }

    /**
     * The rescheduled deactivation, checked again.
     */
    public final void run()
    {
        // Passes 0 so that the negative-index guard never stops the retry.
        deactivate(0);
    }

    public final void moveHighlight(int from, int to)
    {
    }

    public final void onTimeout()
    {
    }

    public final void activate(int index)
    {
    }

    /**
     * Returns the live list that build filled.
     */
    public final ArrayList getItems()
    {
        return items;
    }

    public abstract WidgetGroup getBarPanel();

    public abstract WidgetGroup getItemPanel();

    /**
     * Each of these returns the FrameSet list for one language branch of build, and every element
     * must be a FrameSet.
     */
    public abstract ArrayList dualPlainItems();

    public abstract ArrayList dualFlaggedItems();

    public abstract ArrayList secondItems();

    public abstract ArrayList standardItems();

    public abstract ArrayList thirdItems();

    public abstract ArrayList fourthItems();

    public abstract ArrayList fifthItems();

    public abstract ArrayList sixthItems();

    public abstract ArrayList pairedItems();

    public abstract ArrayList seventhItems();

    public abstract ArrayList eighthItems();

    public abstract ArrayList ninthItems();

    public abstract ArrayList defaultItems();
}
