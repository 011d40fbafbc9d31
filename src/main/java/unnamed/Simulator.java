/*
 * Reads once, at class load, whether a system property marks the run as a simulator, and caches
 * the answer for isSimulator.
 */
package unnamed;

public final class Simulator {
    private static final boolean simulatorRunning;

    static {
        simulatorRunning = detectSimulator();
    }

    private static boolean detectSimulator() {
        String bindVal = null;
        try {
            bindVal = System.getProperty("bydeluxe.running.simulator");

        } catch (Throwable throwable) {
            bindVal = null;

        }

        // Only the exact value YES counts; a missing property, a read that throws or any other
        // value gives false.
        if (bindVal != null) {
            if (bindVal.equals("YES"))
                return true;
        }
        return false;
    }

    public static boolean isSimulator() {
        return simulatorRunning;
    }
}
