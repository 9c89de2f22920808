/*
 * Binds one quote category row. setItem stores a CategoryItem and marks bit 1, and executeBindings
 * copies the item's name into the title TextView. inflate builds the row from its layout and
 * refuses a root view without the expected tag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.Ak.yournamemeaningfact.R;

import app.common.util.CommonHelper;
import app.model.CategoryItem;

public class QuoteCategoryItemBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit until invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public CategoryItem quoteCategoryItem;
    public final LinearLayout categoryLayout;
    public final TextView categoryTitle;

    static {
        // Only rel_fav is found by id, in slot 2; slots 0 and 1 hold tagged views.
        viewsWithIds.put(R.id.rel_fav, 2);
    }

    public QuoteCategoryItemBinding(View view) {
        // No observable fields are registered, which is why onFieldChange returns false.
        super(view, 0);
        Object[] objects = mapBindings(view, 3, includes, viewsWithIds);
        this.categoryLayout = (LinearLayout) objects[0];
        this.categoryLayout.setTag(null);
        this.categoryTitle = (TextView) objects[1];
        this.categoryTitle.setTag(null);
        AppCompatImageView relFav = (AppCompatImageView) objects[2];
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long varDirtyFlags;
        synchronized (this) {
            varDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryItem categoryItem = this.quoteCategoryItem;
        // Bit 1 (new item) or bit 2 (first pass) triggers the update; for example, setItem leaves
        // flags of 1, and 1 & 3 is nonzero.
        long categoryName = varDirtyFlags & 3L;
        String itemName = null;
        // A null item still reaches setText as null, which clears the title.
        if (categoryName != 0L && (categoryItem != null)) {
            itemName = categoryItem.name;
        }
        if (categoryName != 0L) {
            TextViewBindingAdapter.setText(this.categoryTitle, itemName);
        }
    }

    public static QuoteCategoryItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflated with no parent and not attached, so the caller must add the root view where it
        // belongs.
        View view = inflater.inflate(R.layout.item_quotes_category, null, false);
        // A root without this exact tag means a different layout was inflated, and the method
        // throws a RuntimeException.
        boolean isTagged = "layout/item_quotes_category_0".equals(view.getTag());
        if (!isTagged) {
            throw new RuntimeException(CommonHelper.appendViewTag(view, CommonHelper.newBuilderWith("view tag isn't correct on view:")));
        }
        return new QuoteCategoryItemBinding(view);
    }

    public void setItem(CategoryItem categoryItem) {
        this.quoteCategoryItem = categoryItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of property 81 on this binding; requestRebind then schedules
        // executeBindings.
        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int b) {
        return false;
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
            // Bit 2 is inside the mask of 3, so the first pass always sets the title.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
