/*
 * Checks MusicHudScreen against the stub game and Modern UI classes: how createScreen picks its
 * title and callback, and what is drawn under the host's frame. It also runs MusicHudExample in a
 * child JVM whose working directory holds a config file, to check that the configured darken and
 * the forwarding of input reach the printed output.
 */
package indi.etern.musichud;

import static indi.etern.musichud.MusicHudExample.frame;
import static org.junit.jupiter.api.Assertions.*;

import icyllis.modernui.fragment.Fragment;
import icyllis.modernui.mc.ScreenCallback;
import indi.etern.musichud.client.ui.screen.MusicHudScreen;
import indi.etern.musichud.interfaces.ClientConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MusicHudScreenTest {
    /**
     * A fragment that is also its own ScreenCallback, with no default background and no pausing,
     * used to show that the fragment serves as the callback when none is passed.
     */
    static class Plain extends Fragment implements ScreenCallback {
        public boolean hasDefaultBackground() { return false; }
        public boolean isPauseScreen() { return false; }
    }

    /**
     * Opens the screen at 320×240 with a client that has no world.
     */
    static MusicHudScreen open(Fragment fragment, ScreenCallback callback, String title) {
        MusicHudScreen screen = MusicHudScreen.createScreen(fragment, callback, null, title);
        screen.method_25410(new class_310(), 320, 240);
        return screen;
    }

    @Test
    void opensAFragmentWithItsTitleAndCallback() {
        Plain fragment = new Plain(), callback = new Plain();
        // An empty title and a null title both give the shared empty text, by identity.
        assertSame(class_5244.field_39003, open(fragment, null, "").method_25440());
        assertSame(class_5244.field_39003, open(fragment, null, null).method_25440());
        assertSame(callback, open(fragment, callback, null).getCallback());
        // With no callback given, a fragment that implements ScreenCallback becomes the callback,
        // while a plain Fragment gives null, as the next line shows.
        assertSame(fragment, open(fragment, null, null).getCallback());
        assertNull(open(new Fragment(), null, null).getCallback());
        assertThrows(NullPointerException.class, () -> open(null, null, null));
        // The Plain callback turns pausing off.
        assertFalse(open(fragment, null, null).method_25421());
    }

    @Test
    void drawsTheBackgroundUnderTheHostsFrame() {
        // Without a world, just opened: the menu background and a faint overlay.
        assertLinesMatch(List.of("menu background", "fill 0,0,320,240 #[0-2].000000", "frame"),
                frame(open(new Fragment(), null, null)));
        // Plain asks for no default background, so only the host's frame is drawn.
        assertEquals(List.of("frame"), frame(open(new Plain(), null, null)));
        // The singleton was loaded from this JVM's working directory, where the default applies.
        assertEquals(0.4, ClientConfig.getInstance().getMainScreenAdditionalBackgroundDarken());
    }

    @Test
    void exampleRunsTheScreenWithTheConfiguredDarken(@TempDir Path game) throws Exception {
        // ClientConfig reads a relative path, so the file must sit under the child process's
        // working directory.
        Files.createDirectory(game.resolve("config"));
        Files.writeString(game.resolve("config/musichud-client.properties"),
                "mainScreenAdditionalBackgroundDarken=0.5");
        // A separate JVM is needed because the ClientConfig and UIManager singletons in this one
        // are already loaded with the defaults.
        Process run = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), MusicHudExample.class.getName(), "Songs", "world")
                .directory(game.toFile()).start();
        // In the fade-in line, 0x7f is 127, about half of 255, matching the configured 0.5. The
        // char result is true because the stub host returns true while it still holds a screen,
        // and removal comes later.
        assertLinesMatch(List.of("target: fabric", "title: Songs", "pauses: true",
                "first frame: .*",
                "after the fade-in: [blur, fill 0,0,320,240 #7f000000, frame]",
                "click, release, drag, scroll, press, release, char consumed: "
                        + "[false, false, true, true, false, false, true]",
                "host was handed: [init, hover, scroll 0.0,-1.0, press [65, 30, 0], release [65, 30, 0],"
                        + " char a, back, removed]"),
                new String(run.getInputStream().readAllBytes()).lines().toList());
    }
}
