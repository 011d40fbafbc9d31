/*
 * Component whose paint and update only post a RepaintMessage to the dispatcher; it draws nothing
 * itself.
 */
package unnamed;

import java.awt.Component;
import java.awt.Graphics;

final class RepaintComponent extends Component {

    private final EventDispatcher dispatcher;

    RepaintComponent(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void update(Graphics g) {
        paint(g);
    }

    public final void paint(Graphics g) {
        this.dispatcher.postMessage(new RepaintMessage());
    }
}
