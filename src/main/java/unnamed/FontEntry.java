package unnamed;

/**
 * A font of the text tool: the name shown and its file in the assets' fonts folder.
 */
public class FontEntry {
    public final String name;
    public final String file;

    public FontEntry(String name, String file) {
        this.name = name;
        this.file = file;
    }
}
