// Stand-in for the game's text: something that shows as a string.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_2561 method_30163(String literal) {
        return () -> literal;
    }
}
