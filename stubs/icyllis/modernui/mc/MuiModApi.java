// Stand-in for Modern UI's API: time since a screen opened.
package icyllis.modernui.mc;

public class MuiModApi {
    public static long getElapsedTime() {
        return System.currentTimeMillis() - UIManager.getInstance().mOpenedAt;
    }
}
