/*
 * Binds one quote row to a MyQuote: setItem stores the item and marks it dirty, and
 * executeBindings copies its quotes string into the row's text view. inflate builds the row from
 * item_my_quotes and checks the root's layout tag first.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingUtil;

import app.entity.MyQuote;

import com.Ak.yournamemeaningfact.R;

/**
 * Binding for one quote list row showing a MyQuote's text.
 */
public class MyQuoteItemBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public MyQuote item;
    /**
     * Bits: 0x1 comes from setItem and 0x2 from invalidateAll; the constructor's invalidateAll
     * replaces the initial -1.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView titleText;

    static {
        sViewsWithIds.put(R.id.rel_fav, 2);
    }

    public MyQuoteItemBinding(View view) {
        super(view, 0);
        // Three slots: 0 and 1 are found by binding tags, and 2 by the rel_fav id.
        Object[] bindings = mapBindings(view, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        AppCompatImageView favImage = (AppCompatImageView) bindings[2];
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
        MyQuote item = this.item;
        // Defaults to null, so a null item, or a full invalidation before any item is set, gives
        // the text null instead of leaving an earlier quote on screen.
        String itemText = null;
        long itemFlags = dirtyFlags & 0x3L;
        if (itemFlags != 0L && item != null) {
            itemText = item.quotes;
        }
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, itemText);
        }
    }

    public static MyQuoteItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The row is inflated with no parent, so the root's layout parameters are not applied
        // against a container here.
        View view = inflater.inflate(R.layout.item_my_quotes, null, false);
        // A root tag other than the expected layout tag means the wrong layout was inflated, and
        // construction stops with a RuntimeException.
        if (!"layout/item_my_quotes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyQuoteItemBinding(view);
    }

    public void setItem(MyQuote Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
