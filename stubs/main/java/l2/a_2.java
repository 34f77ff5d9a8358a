// Stand-in for ML Kit's internal detector input, which no served package provides.
package l2;

public class a_2 {
}
