package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_CreateSticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

import unnamed.Sticker;

/**
 * The editor's sticker layer: holds the stickers placed on the picture, the current one last.
 */
public class NAV_Custom_StickerView extends FrameLayout {
    public final ArrayList<Sticker> stickers = new ArrayList<>();
    public Sticker currentSticker;
    public boolean locked;
    public boolean constrained;
    public OnStickerEventListener stickerListener;

    public interface OnStickerEventListener {
        void onStickerSelected(Sticker sticker);

        void onStickerAdded(Sticker sticker);

        void onStickerRemoved(Sticker sticker);

        void onStickerMoved(Sticker sticker);

        void onStickerTouched(Sticker sticker);

        void onStickerScaled(Sticker sticker);

        void onStickerMirrored(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    public NAV_Custom_StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setStickerListener(OnStickerEventListener stickerListener) {
        this.stickerListener = stickerListener;
    }

    public OnStickerEventListener getOnStickerOperationListener() {
        return stickerListener;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public void addSticker(Sticker sticker) {
        placeSticker(sticker, stickers.size());
    }

    public void placeSticker(Sticker sticker, int index) {
        stickers.add(index, sticker);
        currentSticker = sticker;
        invalidate();
    }

    public void removeSticker() {
        stickers.remove(currentSticker);
        currentSticker = null;
        invalidate();
    }

    public void applyAmount(int amount) {
    }

    public void handleCurrentStickerMove(MotionEvent event) {
    }
}
