/*
 * Shows each logged string as a white TextLabel2 stacked down the scene. Once the column reaches
 * the bottom, it scrolls by moving text up through the existing labels instead of creating more.
 * Logger.setScene must first supply scene, font, lineHeight and lines; until then write does
 * nothing.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Logger implementation that writes a debug-log on-screen.
 *
 */
public final class DisplaySink implements LogSink
{   Container2   scene;
    int x = 50;
    int y = 50;
    Font          font;
    int           lineHeight = 15;
    ArrayList     lines;
    private int lineIndex = 0; //The index at which the next line is written.
    private boolean full = false; //set when writing past y>1000.

    public final void write(final String s) {
        if (this.scene != null) {
            try {
                if (!this.full) { //can add more lines;
                    final TextLabel2 textLabel = new TextLabel2(this.scene, this.font, Color.white, s, this.x, this.y, 10);
                    textLabel.setVisible(true);
                    this.lines.add(this.lineIndex, textLabel);
                    this.y = this.y + this.lineHeight + 3;
                    ++this.lineIndex;
                    // full is set when the next line would pass y 1000. With the default
                    // lineHeight of 15, y starts at 50 and grows by 18 per line, so the 52nd line
                    // (y 986, 986 + 15 = 1001) fills the column.
                    if (this.y + this.lineHeight > 1000) { //appears out of range
                        this.full = true;
                        // Stepping back leaves lineIndex on the last label, which is the slot that
                        // every later write overwrites.
                        --this.lineIndex;
                    }
                    return; //! if
                }

                // Scrolling: each label takes the text of the one below it, then the last label
                // gets s. With labels A, B and C, A shows B's old text, B shows C's, and C shows
                // s.
                final ListIterator listIterator = this.lines.listIterator();
                while (listIterator.hasNext()) {
                    final TextLabel2 label = (TextLabel2)listIterator.next();
                    label.setVisible(true);
                    if (listIterator.hasNext()) { //move the next line's text up
                        label.setText(((TextLabel2)listIterator.next()).text);
                        listIterator.previous();
                    }
                }
                //on last line;
                ((TextLabel2)this.lines.get(this.lineIndex)).setText(s);
            }
            catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Stop writing display-output.
     */
    public final void close() {
        if (this.scene != null) {
            for( Iterator it=this.lines.iterator(); it.hasNext(); ){
                final TextLabel2 label = (TextLabel2)it.next();
                label.setVisible(false);
            }

            //reset all fields:
            this.full = false;
            this.lineIndex = 0;
            this.lines.clear();
            this.x = 50;
            this.y = 50;
            // Once lines is dropped, setScene must run again before anything is written to the
            // display.
            this.lines = null;
        }
    }
}
