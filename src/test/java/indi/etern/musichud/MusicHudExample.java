/*
 * Drives a MusicHudScreen in a plain JVM the way the game would, printing one labelled line per
 * step so that a test can match the output. It creates the screen from a bare Fragment and opens
 * it at 320×240. It draws two frames 250 ms apart so that the second lands after the fade-in, then
 * sends one of each input event, closes the screen and prints what the UI host recorded.
 */
package indi.etern.musichud;

import architectury_inject_music_hud_common_03582f36e1224af484572ced862e2de9_bfb12f2c87c2211e6ddd6b1e65ae3020af8a1f6891450852ed8bfa3d30a1ce15music_hudcommon1210121910devjar.PlatformMethods;
import icyllis.modernui.fragment.Fragment;
import icyllis.modernui.mc.UIManager;
import indi.etern.musichud.client.ui.screen.MusicHudScreen;
import java.util.List;
import net.minecraft.*;

// Plays the game's part for the screen. Args: [title] [world]
public class MusicHudExample {
    public static void main(String[] args) throws InterruptedException {
        say("target", PlatformMethods.getCurrentTarget());
        MusicHudScreen screen = MusicHudScreen.createScreen(new Fragment(), null, null,
                args.length > 0 ? args[0] : null);
        say("title", screen.method_25440().getString());
        say("pauses", screen.method_25421());
        class_310 client = new class_310();
        // Any non-null object counts as a world, and MusicHudScreenTest expects a different
        // background with and without one.
        client.field_1687 = args.length > 1 && args[1].equals("world") ? new Object() : null;
        screen.method_25410(client, 320, 240);
        say("first frame", frame(screen));
        Thread.sleep(250);
        say("after the fade-in", frame(screen));
        screen.method_16014(10, 20);
        class_11909 click = new class_11909();
        class_11908 key = new class_11908(65, 30, 0);
        say("click, release, drag, scroll, press, release, char consumed", List.of(
                screen.method_25402(click, false), screen.method_25406(click),
                screen.method_25403(click, 4, 0), screen.method_25401(10, 20, 0, -1),
                screen.method_25404(key), screen.method_16803(key),
                screen.method_25400(new class_11905('a'))));
        // The back press comes before removal, so it reaches the host while the screen is still
        // hosted.
        screen.onBackPressed();
        screen.method_25432();
        say("host was handed", UIManager.getInstance().mHanded);
    }

    static void say(String what, Object value) {
        System.out.println(what + ": " + value);
    }

    /**
     * Records the background and then the screen into a fresh context and returns what was drawn,
     * in order.
     */
    static List<String> frame(MusicHudScreen screen) {
        class_332 gr = new class_332();
        screen.method_25420(gr, 10, 20, 0);
        screen.method_25394(gr, 10, 20, 0);
        return gr.mDrawn;
    }
}
