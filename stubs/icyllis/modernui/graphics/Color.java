// Stand-in for Modern UI's colour helper.
package icyllis.modernui.graphics;

public class Color {
    public static int argb(int a, int r, int g, int b) { return a << 24 | r << 16 | g << 8 | b; }
}
