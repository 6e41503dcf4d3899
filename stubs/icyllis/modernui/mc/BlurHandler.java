// Stand-in for Modern UI's blur: records the blurred background.
package icyllis.modernui.mc;

import net.minecraft.class_332;

public enum BlurHandler {
    INSTANCE;

    public void drawScreenBackground(class_332 gr, int x1, int y1, int x2, int y2) {
        gr.mDrawn.add("blur");
    }
}
