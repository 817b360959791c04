package unnamed;

/**
 * One palette entry of the tint bar: red, green and blue from 0 to 255.
 */
public class RgbColor {
    public final int red, green, blue;

    public RgbColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public int red() {
        return red;
    }

    public int green() {
        return green;
    }

    public int blue() {
        return blue;
    }
}
