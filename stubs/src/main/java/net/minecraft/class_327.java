// Stand-in for the game's text renderer: it draws nothing, prints each draw call and returns the x
// where the text would end, taking every character as 6 units wide.
package net.minecraft;

public class class_327 {
    private static final int CHARACTER_WIDTH = 6;

    private int draw(String text, float x, float y, int color, boolean shadow) {
        System.out.printf("draw \"%s\" x=%s y=%s color=#%06x %s%n", text, x, y, color, shadow ? "shadow" : "no shadow");
        return (int) x + CHARACTER_WIDTH * text.length();
    }

    public int method_30881(class_4587 matrices, class_2561 text, float x, float y, int color) {
        return draw(text.getString(), x, y, color, true);
    }

    public int method_1720(class_4587 matrices, String text, float x, float y, int color) {
        return draw(text, x, y, color, true);
    }

    public int method_30883(class_4587 matrices, class_2561 text, float x, float y, int color) {
        return draw(text.getString(), x, y, color, false);
    }

    public int method_1729(class_4587 matrices, String text, float x, float y, int color) {
        return draw(text, x, y, color, false);
    }
}
