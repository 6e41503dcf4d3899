// Stand-in for Modern UI's screen interface.
package icyllis.modernui.mc;

public interface MuiScreen {
    boolean isMenuScreen();
    void onBackPressed();
}
