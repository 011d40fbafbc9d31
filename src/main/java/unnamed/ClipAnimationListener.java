/*
 * Callbacks that ClipAnimation fires to restart the clip or end it.
 */
package unnamed;

public interface ClipAnimationListener {

    void onRestart();

    void onEnd();
}
