/*
 * Hosts a Modern UI fragment as a game screen and hands lifecycle, drawing and input to a shared
 * UIManager. The constructor settles the title and the callback. The factory supplies the
 * UIManager singleton. The init and removal overrides attach and detach the screen from that host.
 * Background drawing uses either the superclass backdrop or a blur, then adds a black overlay
 * whose alpha grows with elapsed time, scaled by a static darken factor that all instances share.
 * The callback, when present, decides whether that background is drawn and whether the screen
 * pauses.
 */
package indi.etern.musichud.client.ui.screen;

import icyllis.modernui.fragment.Fragment;
import icyllis.modernui.graphics.Color;
import icyllis.modernui.mc.BlurHandler;
import icyllis.modernui.mc.MuiModApi;
import icyllis.modernui.mc.MuiScreen;
import icyllis.modernui.mc.ScreenCallback;
import icyllis.modernui.mc.UIManager;

import indi.etern.musichud.interfaces.ClientConfig;

import java.util.Objects;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5244;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MusicHudScreen extends class_437 implements MuiScreen {
    private final UIManager mHost;
    @Nullable
    private final class_437 mPrevious;
    private final Fragment mFragment;
    @Nullable
    private final ScreenCallback mCallback;

    /**
     * Length of the overlay fade-in; once elapsed time reaches this, the overlay is at full
     * strength.
     */
    private static final int FADE_IN_DURATION_MILLIS =
            200;
    /**
     * Static, so a change applies to every instance. It is read from client config once, when the
     * class initialises, and afterwards only the generated setter changes it.
     */
    @Getter @Setter
    private static double darken =
            ClientConfig.getInstance().getMainScreenAdditionalBackgroundDarken();

    MusicHudScreen(UIManager host, Fragment fragment,
                   @Nullable ScreenCallback callback,
                   @Nullable class_437 previous, @Nullable CharSequence title) {
        // A null or empty title falls back to a shared constant text component.
        super(title != null && !title.isEmpty() ?
                class_2561.method_43470(title.toString()) : class_5244.field_39003);
        mHost = host;
        mPrevious = previous;
        // A null fragment throws NullPointerException here, before any field is used.
        mFragment = Objects.requireNonNull(fragment);
        // An explicit callback wins. Otherwise the fragment is used if it implements
        // ScreenCallback, else null. Null means the default background is drawn and the screen
        // pauses.
        mCallback = callback != null ? callback :
                fragment instanceof ScreenCallback cbk ? cbk : null;
    }

    /**
     * The constructor is package-private, so code in other packages builds screens here, bound to
     * the UIManager singleton.
     */
    public static MusicHudScreen createScreen(@NonNull Fragment fragment,
                                              @Nullable ScreenCallback callback,
                                              @Nullable class_437 previousScreen,
                                              @Nullable CharSequence title) {
        return new MusicHudScreen(UIManager.getInstance(),
                fragment, callback, previousScreen, title);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Runs after the superclass setup, so the host attaches to an already initialised screen.
        mHost.initScreen(this);
    }

    @Override
    public void method_25410(@NonNull class_310 minecraft, int width, int height) {
        super.method_25410(minecraft, width, height);
    }

    @Override
    public void method_25420(@NonNull class_332 gr, int mouseX, int mouseY, float deltaTick) {
        ScreenCallback callback = getCallback();
        //@formatter:off
        if (callback == null ||
                callback.hasDefaultBackground()) {
            //@formatter:on
            if (this.field_22787 != null &&
                    this.field_22787.field_1687 == null) {
                // The superclass backdrop is used only when the client reference is set and its
                // field_1687 is null. In every other case the blur handler covers the full width
                // and height.
                super.method_25420(gr, mouseX, mouseY, deltaTick);
            } else {
                BlurHandler.INSTANCE.drawScreenBackground(gr, 0, 0,
                        this.field_22789,
                        this.field_22790);
            }
            // Example: 100 ms elapsed gives progress 0.5, and with darken 0.4 the alpha is
            // (int)(0.5*0.4*255) = 51. At 300 ms the clamp holds progress at 1.
            float progress = Math.clamp(
                    MuiModApi.getElapsedTime() /
                            (float) FADE_IN_DURATION_MILLIS, 0.0f, 1.0f);
            gr.method_25294(0, 0, this.field_22789,
                    this.field_22790,
                    Color.argb((int) (progress * darken * 255.0),
                            0, 0, 0));
        }
    }

    @Override
    public void method_25394(@NonNull class_332 gr, int mouseX, int mouseY, float deltaTick) {
        // All fragment drawing is delegated to the host.
        mHost.render(gr, mouseX, mouseY, deltaTick);
    }

    @Override
    public void method_25432() {
        super.method_25432();
        // Runs after the superclass cleanup, so the host detaches this screen last.
        mHost.removed(this);
    }

    @Override
    public boolean method_25421() {
        ScreenCallback callback = getCallback();
        // With no callback the screen pauses.
        return callback == null || callback.isPauseScreen();
    }

    @NonNull
    public class_437 self() {
        return this;
    }

    @NonNull
    public Fragment getFragment() {
        return mFragment;
    }

    @Nullable
    public ScreenCallback getCallback() {
        return mCallback;
    }

    @Nullable
    public class_437 getPreviousScreen() {
        return mPrevious;
    }

    @Override
    public boolean isMenuScreen() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Sends back navigation to the host's dispatcher instead of closing the screen here.
        mHost.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void method_16014(double mouseX, double mouseY) {
        // The coordinates are ignored; the host is only told that the pointer moved.
        mHost.onHoverMove(true);
    }

    @Override
    public boolean method_25402(@NotNull class_11909 event, boolean bl) {
        return false;
    }

    @Override
    public boolean method_25406(@NotNull class_11909 event) {
        return false;
    }

    @Override
    public boolean method_25403(@NotNull class_11909 event, double deltaX, double deltaY) {
        // Drags are reported as handled without being forwarded to the host.
        return true;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double deltaX, double deltaY) {
        // Scroll deltas go to the host, and the event is always reported as handled.
        mHost.onScroll(deltaX, deltaY);
        return true;
    }

    @Override
    public boolean method_25404(class_11908 event) {
        mHost.onKeyPress(event.comp_4795(), event.comp_4796(), event.comp_4797());
        // Returns false, so the press counts as unhandled even though the host received it.
        return false;
    }

    @Override
    public boolean method_16803(class_11908 event) {
        mHost.onKeyRelease(event.comp_4795(), event.comp_4796(), event.comp_4797());
        return false;
    }

    @Override
    public boolean method_25400(class_11905 event) {
        // The event value is narrowed to a char, and the host's result becomes the handled flag.
        return mHost.onCharTyped((char) event.comp_4793());
    }
}
