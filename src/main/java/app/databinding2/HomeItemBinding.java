/*
 * Binds one home list row to a ProfileData item: setItem records the item and flags it dirty, and
 * executeBindings later copies three of its fields into a thumbnail and two text views. inflate
 * builds the row from the item_home layout and checks the root tag before wrapping the view.
 */
package app.databinding2;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingUtil;

import app.model.ProfileData;

import com.Ak.yournamemeaningfact.R;

public class HomeItemBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public ProfileData item;
    /**
     * Bits: 0x1 comes from setItem and 0x2 from invalidateAll; the constructor leaves only 0x2
     * set.
     */
    public long mDirtyFlags = -1L;
    public final CardView cardRoot;
    public final AppCompatImageView thumbnailImage;
    public final RelativeLayout mboundView0;
    public final TextView nameText;
    public final TextView subtitleText;

    static {
        sViewsWithIds.put(R.id.card_item_home, 4);
    }

    public HomeItemBinding(View view) {
        super(view, 0);
        Object[] bindings = mapBindings(view, 5, sIncludes, sViewsWithIds);
        cardRoot = (CardView) bindings[4];
        thumbnailImage = (AppCompatImageView) bindings[1];
        thumbnailImage.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        nameText = (TextView) bindings[2];
        nameText.setTag(null);
        subtitleText = (TextView) bindings[3];
        subtitleText.setTag(null);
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
        ProfileData item = this.item;
        // The 0x3 mask makes both a new item and a full invalidation redraw the row.
        long itemFlags = dirtyFlags & 0x3L;
        String itemShareText;
        String itemDescriptionItemName;
        String itemName;
        // With a null item every value stays null, so the thumbnail and both texts receive null
        // rather than keeping what an earlier item put there.
        if (itemFlags != 0L && item != null) {
            itemShareText = item.shareText;
            itemDescriptionItemName = item.description;
            itemName = item.name;
        } else {
            itemName = null;
            itemShareText = null;
            itemDescriptionItemName = null;
        }
        if (itemFlags != 0L) {
            // The item's name string is parsed as the image URI, nameText gets shareText and
            // subtitleText gets description. Uri.parse does not validate its input, so a bad
            // string shows up only when the image view tries to load it.
            this.thumbnailImage.setImageURI(itemName != null ? Uri.parse(itemName) : null);
            TextViewBindingAdapter.setText(this.nameText, itemShareText);
            TextViewBindingAdapter.setText(this.subtitleText, itemDescriptionItemName);
        }
    }

    public static HomeItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The row is inflated with no parent, so the root's layout parameters are not applied
        // against any container here.
        View view = inflater.inflate(R.layout.item_home, null, false);
        // The root of a data-binding layout carries a tag naming its layout. Any other tag means
        // the wrong layout was inflated, and the RuntimeException stops construction.
        if (!"layout/item_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItemBinding(view);
    }

    public void setItem(ProfileData Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
