// Stand-in for the game's in-game HUD.
package net.minecraft;

public class class_329 extends class_332 {
    public void render(class_4587 matrices, float tickDelta) {
    }
}
