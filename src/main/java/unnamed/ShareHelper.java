package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares the picture a share view shows, the one at BrushColorHelper.imagePath: an ACTION_SEND
 * chooser with its content Uri.
 */
public class ShareHelper {

    public static void share(ImageView sharedImage) {
        Context context = sharedImage.getContext();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/png");
        send.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                context.getPackageName() + ".my.package.name.provider", new File(BrushColorHelper.imagePath)));
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(send, "Share image"));
    }
}
