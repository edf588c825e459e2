// Minecraft stand-in: CommandBuildContext.
package net.minecraft;

public interface class_7157 {
}
