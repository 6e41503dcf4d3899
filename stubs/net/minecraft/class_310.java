// Stand-in for Minecraft's client: its world, null on the title screen.
package net.minecraft;

public class class_310 {
    public Object field_1687;
}
