// Stand-in for the game's matrix stack, only handed on.
package net.minecraft;

public class class_4587 {
}
