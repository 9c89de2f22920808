/*
 * Shows one IconEntry as a card, putting its icon in image and its label in title, and writes
 * title edits back to the entry through ZodiacTextSync. setItem marks bit 1 and invalidateAll
 * marks bit 2. executeBindings refreshes the image and text for either bit but attaches the text
 * watcher only for bit 2. No LiveData is observed, so only setItem and invalidateAll trigger a
 * pass.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.IconEntry;


import com.Ak.yournamemeaningfact.R;

public class ZodiacCardBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CardView cardBackground;
    public final CardView cardZodiac;
    public final AppCompatImageView image;
    public IconEntry item;
    public InverseBindingListener itemListener;
    public final LinearLayout layout;
    public long mDirtyFlags;
    public final TextView title;

    static {
        // Only the two cards have ids; slots 0 to 2 (layout, image, title) are found without them.
        sViewsWithIds.put(R.id.card_view_zodiac, 3);
        sViewsWithIds.put(R.id.card_background, 4);
    }

    public ZodiacCardBinding(View view) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(view, 0);
        this.itemListener = new ZodiacTextSync(this);
        this.mDirtyFlags = -1;
        Object[] views = mapBindings(view, 5, sIncludes, sViewsWithIds);
        this.cardBackground = (CardView) views[4];
        this.cardZodiac = (CardView) views[3];
        this.layout = (LinearLayout) views[0];
        this.layout.setTag(null);
        this.image = (AppCompatImageView) views[1];
        this.image.setTag(null);
        this.title = (TextView) views[2];
        this.title.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        Drawable drawable;
        String str;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IconEntry iconEntry = this.item;
        // Example: the first pass has flags 2, so j & 3 is 2, and with no item yet the image and
        // title are set to null.
        if (((j & 3) == 0 || iconEntry == null) ? false : true) {
            str = iconEntry.label;
            drawable = iconEntry.icon;
        } else {
            str = null;
            drawable = null;
        }
        if ((j & 3) != 0) {
            this.image.setImageDrawable(drawable);
            // On the first pass the text is set before the watcher is attached, so that initial
            // set does not reach ZodiacTextSync.
            TextViewBindingAdapter.setText(this.title, str);
        }
        // setItem alone (flags 1) skips this, so the watcher is not attached again for each new
        // item.
        if ((j & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.title, null, null, null, this.itemListener);
        }
    }

    /**
     * Static accessor used by ZodiacTextSync to reach the current item.
     */
    public static IconEntry getItem(ZodiacCardBinding binding) {
        return binding.item;
    }

    public void setItem(IconEntry iconEntry) {
        this.item = iconEntry;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
