package unnamed;

/**
 * A loading screen: awaitSignal loads its images and builds the animation, getAnimation returns
 * it (null before awaitSignal) and signalAll releases the images.
 */
public interface SceneProvider extends Suspendable {

    public FocusItem getAnimation();
}
