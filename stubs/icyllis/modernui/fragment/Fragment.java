// Stand-in for Modern UI's fragment.
package icyllis.modernui.fragment;

public class Fragment {}
