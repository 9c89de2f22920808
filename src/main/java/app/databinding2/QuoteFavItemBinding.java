/*
 * Binds one favourite-quote row. Three setters store an image drawable, quote text and share text,
 * each marking its own dirty bit and scheduling a rebind. executeBindings writes only the views
 * whose bit, or the first-pass bit, is set. inflate creates the row from its layout and checks the
 * root's tag first. No observables are registered, so onFieldChange has nothing to handle.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.Ak.yournamemeaningfact.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.common.util.CommonHelper;

public class QuoteFavItemBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps relative_img, img_remove_quotes_fav and img_share_fav to slots 4, 5 and 6; slots 0 to 3
     * hold tagged views.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public Drawable imageDrawable;
    public String quoteText;
    public String shareText;

    public final CircleImageView profileImage;

    /**
     * Bits 1, 2 and 4 mark image, quote and share text; bit 8 is the first pass. -1 sets all bits
     * until invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ImageView removeButton;

    public final LinearLayout openDetailButton;
    public final TextView txtShare;

    public final TextView txtQuote;
    /**
     * Size of the array mapBindings returns, indices 0 to 6.
     */
    private static final int VIEW_COUNT = 7;
    public final ImageView shareButton;

    static {
        viewsWithIds.put(R.id.relative_img, 4);
        viewsWithIds.put(R.id.img_remove_quotes_fav, 5);
        viewsWithIds.put(R.id.img_share_fav, 6);
    }

    public QuoteFavItemBinding(View view) {
        super(view, 0);
        // Each cast below depends on the layout putting that view type in that slot.
        Object[] objects = mapBindings(view, VIEW_COUNT, includes, viewsWithIds);
        this.profileImage = (CircleImageView) objects[1];
        this.profileImage.setTag(null);
        this.removeButton = (ImageView) objects[5];
        this.shareButton = (ImageView) objects[6];
        this.openDetailButton = (LinearLayout) objects[0];
        this.openDetailButton.setTag((Object) null);

        RelativeLayout relativeimg = (RelativeLayout) objects[4];
        this.txtQuote = (TextView) objects[2];
        this.txtQuote.setTag((Object) null);
        this.txtShare = (TextView) objects[3];
        this.txtShare.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long currentDirtyFlags;
        synchronized (this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // All three values are read on each pass, but only those whose bit is set are written.
        Drawable drawableImg = this.imageDrawable;

        String fancyText = this.quoteText;

        String currentShareText = this.shareText;


        // Each mask pairs a value's bit with first-pass bit 8: 9 is 8|1, 10 is 8|2, and 12 is 8|4.
        // Example: after setQuoteText alone the flags are 2, and only 2 & 10 is nonzero, so only
        // txtQuote changes.
        if ((9L & currentDirtyFlags) != 0) {
            // A null drawable clears the image.
            this.profileImage.setImageDrawable(drawableImg);
        }

        if (((currentDirtyFlags & 10L) != 0)) {
            TextViewBindingAdapter.setText(this.txtQuote, fancyText);
        }

        if ((currentDirtyFlags & 12L) != 0) {
            TextViewBindingAdapter.setText(this.txtShare, currentShareText);
        }
    }

    public static QuoteFavItemBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflated unattached and with no parent; the caller must add the root view.
        View view = layoutInflater.inflate(R.layout.item_quotes_fav, null, false);
        // Any other root tag means the wrong layout was inflated, and the method throws a
        // RuntimeException.
        boolean isTag = "layout/item_quotes_fav_0".equals(view.getTag());
        if (!isTag) {
            throw new RuntimeException(CommonHelper.appendViewTag(view, CommonHelper.newBuilderWith("view tag isn't correct on view:")));
        }
        return new QuoteFavItemBinding(view);
    }

    public void setImageDrawable(Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // The property ids notified are 30 for the image, 47 for the quote and 33 for the share
        // text.
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int value, Object object, int valueChange) {
        return false;
    }

    public void setQuoteText(String quoteText) {
        this.quoteText = quoteText;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, and every mask includes it, so the next pass writes all three
            // views.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
