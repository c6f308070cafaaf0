// Stand-in for the game's drawing helper, the HUD's superclass.
package net.minecraft;

public class class_332 {
}
