// Stand-in for Modern UI's UI host: records what it is handed.
package icyllis.modernui.mc;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_332;

public class UIManager {
    private static final UIManager sInstance = new UIManager();
    public final List<String> mHanded = new ArrayList<>();
    long mOpenedAt;
    private MuiScreen mScreen;

    public static UIManager getInstance() { return sInstance; }

    public void initScreen(MuiScreen screen) {
        mScreen = screen;
        mOpenedAt = System.currentTimeMillis();
        mHanded.add("init");
    }

    public void removed(MuiScreen screen) {
        mScreen = null;
        mHanded.add("removed");
    }

    public void render(class_332 gr, int x, int y, float delta) { gr.mDrawn.add("frame"); }
    public OnBackPressedDispatcher getOnBackPressedDispatcher() { return () -> mHanded.add("back"); }
    public void onHoverMove(boolean natural) { mHanded.add("hover"); }
    public void onScroll(double dx, double dy) { mHanded.add("scroll " + dx + "," + dy); }

    public void onKeyPress(int key, int scan, int mods) {
        mHanded.add("press " + List.of(key, scan, mods));
    }

    public void onKeyRelease(int key, int scan, int mods) {
        mHanded.add("release " + List.of(key, scan, mods));
    }

    // Characters go to the hosted screen, if any.
    public boolean onCharTyped(char ch) { return mHanded.add("char " + ch) && mScreen != null; }

    public interface OnBackPressedDispatcher { void onBackPressed(); }
}
