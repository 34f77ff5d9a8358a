// Stand-in for ML Kit's internal checked detector exception, which no served package provides.
package a2;

public class a_2 extends Exception {
}
