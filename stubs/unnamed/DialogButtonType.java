package unnamed;

/**
 * Stand-in for the dialog library's button kinds (material-dialogs, which needs the pre-AndroidX
 * support libraries and can't be had here).
 */
public enum DialogButtonType {
    POSITIVE, NEGATIVE
}
