// Stand-in for Minecraft's screen; consumes no input.
package net.minecraft;

public abstract class class_437 {
    private final class_2561 mTitle;
    public class_310 field_22787;
    public int field_22789, field_22790;

    protected class_437(class_2561 title) { mTitle = title; }
    public class_2561 method_25440() { return mTitle; }
    protected void method_25426() {}

    // The game opens a screen through this.
    public void method_25410(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }

    /**
     * Minecraft's own screen draws a real background here, such as a blur and a darkening, whereas
     * this stub only records a marker.
     */
    public void method_25420(class_332 gr, int x, int y, float delta) {
        gr.mDrawn.add("menu background");
    }

    public void method_25394(class_332 gr, int x, int y, float delta) {}
    public void method_25432() {}
    public boolean method_25421() { return true; }
    public void method_16014(double x, double y) {}
    public boolean method_25402(class_11909 event, boolean doubled) { return false; }
    public boolean method_25406(class_11909 event) { return false; }
    public boolean method_25403(class_11909 event, double dx, double dy) { return false; }
    public boolean method_25401(double x, double y, double dx, double dy) { return false; }
    public boolean method_25404(class_11908 event) { return false; }
    public boolean method_16803(class_11908 event) { return false; }
    public boolean method_25400(class_11905 event) { return false; }
}
