/*
 * A text label that prefixes its first text with a number. The constructor keeps that text. Each
 * setNumberValue rebuilds the shown text from formatPattern, so the default pattern gives "3 )
 * Intro" for 3 and "Intro". Until the first set, the raw text shows and the value is 0.
 */
package unnamed;

import java.text.MessageFormat;

public class NumberLabel extends TextLabel
    implements NumberedItem
{

    private String label;
    private int value;

    public NumberLabel(Container2 container, BitmapFont font, String s, int x, int y, int width, int height, int layer)
    {
        super(container, font, s, x, y, width, height, layer);
        label = s;
    }

    protected String formatPattern()
    {
        return "{0} ) {1}";
    }

    public final int numberValue()
    {
        return value;
    }

    /**
     * MessageFormat formats the Integer with locale grouping, so 1000 shows as 1,000 in an English
     * locale. A subclass pattern containing quotes or braces must follow MessageFormat syntax.
     */
    public final void setNumberValue(int i)
    {
        value = i;
        setText(MessageFormat.format(formatPattern(), new Object[] {
            new Integer(i), label
        }));
    }
}
