/*
 * Binds one quote list row. setItem stores a Quote and marks bit 1, and executeBindings writes the
 * quote's text into listTitle when bit 1 or the first-pass bit 2 is set. inflate builds the row
 * from its layout and throws if the root lacks the expected tag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.Ak.yournamemeaningfact.R;

import app.common.util.CommonHelper;
import app.model.Quote;

public class QuoteListItemBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because both views in the two-slot array are tagged, so none is looked up by id.
     */
    public static final SparseIntArray viewsWithIds = null;
    public Quote quoteListItem;

    public final LinearLayout listItem;
    /**
     * Bit 1 marks a new item and bit 2 the first pass; -1 sets every bit until invalidateAll
     * replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public final TextView listTitle;

    public QuoteListItemBinding(View view) {
        super(view, 0);
        Object[] objects = mapBindings(view, 2, includes, viewsWithIds);
        this.listItem = (LinearLayout) objects[0];
        this.listItem.setTag(null);
        this.listTitle = (TextView) objects[1];
        this.listTitle.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long varDirtyFlags;
        synchronized (this) {
            varDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Quote quote = this.quoteListItem;
        String quoteText = null;
        // Mask 3 catches either bit; a null quote leaves the text null, which clears listTitle.
        long textFlags = (varDirtyFlags & 3L);
        if (textFlags != 0 && quote != null) {
            quoteText = quote.text;
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.listTitle, quoteText);
        }
    }

    public static QuoteListItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflated without a parent and left unattached.
        View view = inflater.inflate(R.layout.item_quotes_list, null, false);
        boolean isTag = "layout/item_quotes_list_0".equals(view.getTag());
        if (!isTag) {
            throw new RuntimeException(CommonHelper.appendViewTag(view, CommonHelper.newBuilderWith("view tag isn't correct on view:")));
        }

        return new QuoteListItemBinding(view);
    }

    public void setItem(Quote quote) {
        this.quoteListItem = quote;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of property 9, then schedules executeBindings.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int field, Object object, int intField) {
        // No observable fields are registered, as the count passed to super is 0, so there is
        // nothing to handle.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
