// Minecraft stand-in: ResourceKey.
package net.minecraft;

public record class_5321<T>(String location) {}
