package unnamed;

/**
 * A category in the background and sticker lists: its icon and its label. The label is also the
 * prefix of the category's asset file names, so getPath gives it.
 */
public class LabeledIcon {
    public final int icon;
    public final String label;

    public LabeledIcon(int icon, String label) {
        this.icon = icon;
        this.label = label;
    }

    public int getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public String getPath() {
        return label;
    }
}
