/*
 * Binds one color choice row: setBackground stores a Drawable and flags it, and executeBindings
 * then sets that Drawable as the image of colorImage. inflate builds the row from item_quotes_bg
 * after checking the root's layout tag.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.Ak.yournamemeaningfact.R;

public class QuoteColorItemBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public Drawable background;
    /**
     * Bits: 0x1 comes from setBackground and 0x2 from invalidateAll; the constructor replaces the
     * initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final CardView colorCard;
    public final AppCompatImageView colorImage;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.card_select_color, 2);
    }

    public QuoteColorItemBinding(View view) {
        super(view, 0);
        // Slots 0 and 1 are found by binding tags, and slot 2, colorCard, by its id.
        Object[] bindings = mapBindings(view, 3, sIncludes, sViewsWithIds);
        colorCard = (CardView) bindings[2];
        colorImage = (AppCompatImageView) bindings[1];
        colorImage.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Drawable background = this.background;
        // Either bit redraws the image; a null background clears it, because
        // setImageDrawable(null) removes the drawable.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.colorImage.setImageDrawable(background);
        }
    }

    public static QuoteColorItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The row is inflated with no parent, and the tag check below rejects any layout other
        // than item_quotes_bg.
        View view = inflater.inflate(R.layout.item_quotes_bg, null, false);
        if (!"layout/item_quotes_bg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuoteColorItemBinding(view);
    }

    public void setBackground(Drawable Background) {
        this.background = Background;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects are registered (super gets 0), so field changes never arrive.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
