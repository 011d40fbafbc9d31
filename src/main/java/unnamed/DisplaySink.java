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
        // Lines are dropped until Logger.setScene sets the scene, font and list.
        if (this.scene != null) {
            try {
                final DisplaySink displaySink = this;
                final String s2 = s;
                if (!displaySink.full) { //can add more lines;
                    final TextLabel2 textLabel = new TextLabel2(displaySink.scene, displaySink.font, Color.white, s2, displaySink.x, displaySink.y, 10);
                    textLabel.setVisible(true);
                    displaySink.lines.add(displaySink.lineIndex, textLabel);
                    // Each line takes lineHeight plus 3 pixels: with 15 that is 18, so starting
                    // from y 50 the 52nd line sets full.
                    displaySink.y = displaySink.y + displaySink.lineHeight + 3;
                    ++displaySink.lineIndex;
                    if (displaySink.y + displaySink.lineHeight > 1000) { //appears out of range
                        displaySink.full = true;
                        // lineIndex then points at the last label, which receives all new text
                        // from now on.
                        --displaySink.lineIndex;
                    }
                    return; //! if
                }

                // When full, every label takes the next label's text and the last gets s,
                // scrolling up by one line.
                final ListIterator listIterator = displaySink.lines.listIterator();
                while (listIterator.hasNext()) {
                    final TextLabel2 label = (TextLabel2)listIterator.next();
                    label.setVisible(true);
                    if (listIterator.hasNext()) { //move the next line's text up
                        label.setText(((TextLabel2)listIterator.next()).text);
                        // Steps back so the label just read is visited next as the one to update.
                        listIterator.previous();
                    }
                }
                //on last line;
                ((TextLabel2)displaySink.lines.get(displaySink.lineIndex)).setText(s2);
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
            this.lines = null;
        }
    }
}
