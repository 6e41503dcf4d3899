/*
 * Returns the loader target as a fixed string, so every caller gets "fabric".
 */
package architectury_inject_music_hud_common_03582f36e1224af484572ced862e2de9_bfb12f2c87c2211e6ddd6b1e65ae3020af8a1f6891450852ed8bfa3d30a1ce15music_hudcommon1210121910devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
