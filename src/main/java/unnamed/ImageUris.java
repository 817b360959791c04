package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * Where the camera's photo goes when external storage is not mounted: the internal images of the
 * media store.
 */
public class ImageUris {
    public static final Uri TEMP_URI = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
}
