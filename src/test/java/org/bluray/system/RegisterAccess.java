package org.bluray.system;

/**
 * Test double of libbluray's RegisterAccess, whose real class needs the player's natives. It
 * shadows the API jar's class on the test classpath only; the registers live in memory and tests
 * set the player registers (PSRs) with setPSR.
 */
public class RegisterAccess {
    private static final RegisterAccess instance = new RegisterAccess();
    private final int[] psr = new int[128];
    private final int[] gpr = new int[4096];

    public static RegisterAccess getInstance() {
        return instance;
    }

    public int getGPR(int num) {
        return gpr[num];
    }

    public void setGPR(int num, int value) {
        gpr[num] = value;
    }

    public int getPSR(int num) {
        return psr[num];
    }

    public void setPSR(int num, int value) {
        psr[num] = value;
    }

    /**
     * Zeroes every register.
     */
    public void clear() {
        java.util.Arrays.fill(psr, 0);
        java.util.Arrays.fill(gpr, 0);
    }
}
