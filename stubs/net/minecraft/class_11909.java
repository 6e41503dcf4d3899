// Stand-in for Minecraft's mouse click.
package net.minecraft;

public record class_11909() {}
