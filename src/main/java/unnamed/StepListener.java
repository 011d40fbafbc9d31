package unnamed;

/**
 * Callback interface for responding to movement.
 */
public interface StepListener
{
    /**
     * onStep callback method.
     * @param change amount moved
     */
    void onStep(int change);
}
