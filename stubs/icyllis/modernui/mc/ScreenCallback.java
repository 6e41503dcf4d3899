// Stand-in for Modern UI's screen callback.
package icyllis.modernui.mc;

public interface ScreenCallback {
    default boolean hasDefaultBackground() { return true; }
    default boolean isPauseScreen() { return true; }
}
