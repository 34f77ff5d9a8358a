// Stand-in for a play-services-base client holder (obfuscated there) merged into SwitchRunnable; only the members it uses.
package app.state;

public interface ValueTarget {
}
