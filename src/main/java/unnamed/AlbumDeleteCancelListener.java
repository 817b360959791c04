package unnamed;

/**
 * Cancel action of the delete dialog: only closes it, keeping the picture.
 */
public class AlbumDeleteCancelListener implements ActionDialog.ButtonCallback {
    public final AlbumDeleteClickListener parent;

    public AlbumDeleteCancelListener(AlbumDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(ActionDialog dialog, DialogButtonType which) {
        dialog.dismiss();
    }
}
