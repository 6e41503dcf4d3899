// Stand-in for Minecraft's draw context: records what is drawn, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> mDrawn = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        mDrawn.add(String.format("fill %d,%d,%d,%d #%08x", x1, y1, x2, y2, argb));
    }
}
