// Stand-in for Minecraft's typed-character event.
package net.minecraft;

public record class_11905(int comp_4793) {}
