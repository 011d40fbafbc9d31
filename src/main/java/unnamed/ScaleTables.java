package unnamed;

/**
 * Each table rises in even rounded steps to 100. stepsC steps by about 11.1, and stepsA by 17.5
 * from 30.
 */
public interface ScaleTables {

    // These tables define various constant
    // percentage values at specific levels.

    int[] stepsA = new int[] { 30, 48, 65, 83, 100 };
    int[] stepsB = new int[] { 0, 25, 50, 75, 100 };
    int[] stepsC = new int[] { 0, 11, 22, 33, 44, 56, 67, 78, 89, 100 };

    int[] stepsD = new int[] { 0, 4, 9, 13, 17, 22, 26, 30, 35,
            39, 43, 48, 52, 57, 61, 65, 70, 74, 78, 83, 87, 91, 96, 100 };

}
