/*
 * Turns position updates into step amounts for its listener, measured from the last reported
 * position. Until a position above 48 arrives, it reports only moves larger than 23, scaled by
 * 2500. After that, every call reports the difference times the rate given to setRate. onActivate
 * resets the threshold flag and the last position.
 */
package unnamed;

/**
 * Reports progress to a {@link StepListener}, coarsely until the threshold is
 * passed and at the set rate afterwards.
 */
public final class DistanceTracker
    extends TimedTask
{

    private boolean reached = false;

    private int rate;

    private int lastPosition;

    /**
     * Must be assigned before applyProgress reports, or onStep is called on null and throws
     * NullPointerException.
     */
    StepListener listener;

    public DistanceTracker(final ItemCollection root)
    {
        super(root, Integer.MAX_VALUE);
    }

    public final void onActivate()
    {
        reached = false;
        lastPosition = 0;

        super.onActivate();
    }

    public final void setRate(final int r)
    {
        rate = r;

        super.onFocus();
    }

    public final void applyProgress(final int mrk)
    {
        if (reached)
        {
            listener.onStep((mrk - lastPosition) * rate);

            lastPosition = mrk;
        }
        else
        {
            // Example from 0: a call with 20 reports nothing, and a following call with 30 reports
            // 30 * 2500 = 75000 and moves lastPosition to 30.
            if ((mrk - lastPosition) > 23)
            {
                listener.onStep((mrk - lastPosition) * 2500);

                lastPosition = mrk;
            }

            if (mrk > 48)
            {
                reached = true;
            }
        }
    }
}
