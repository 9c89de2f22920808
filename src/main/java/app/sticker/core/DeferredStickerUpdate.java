/*
 * Wraps a StickerView.updateSticker call, with the sticker and index captured at construction, so
 * it can run later as a Runnable.
 */
package app.sticker.core;

import com.Ak.yournamemeaningfact.sticker.StickerView;

public class DeferredStickerUpdate implements Runnable {

    public final int index;
    public final Sticker sticker;
    public final StickerView stickerView;

    public DeferredStickerUpdate(StickerView stickerView, Sticker sticker, int index) {
        this.stickerView = stickerView;
        this.sticker = sticker;
        this.index = index;
    }

    @Override
    public void run() {
        this.stickerView.updateSticker(this.sticker, this.index);
    }
}
