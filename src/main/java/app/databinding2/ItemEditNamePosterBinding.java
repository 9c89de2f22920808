/*
 * Holds references to a letter TextView and a Spinner in a name-poster item, both found by id, and
 * to the root found by its binding tag. No data is bound, and executeBindings only clears
 * dirtyFlags. inflate builds the item from its layout after checking the root tag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.Ak.yournamemeaningfact.R;

import app.common.util.CommonHelper;

public class ItemEditNamePosterBinding extends ViewDataBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * The two ids take slots 1 and 2 after the root in slot 0, which gives the count of 3 passed
     * to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_letter, 1);
        sViewsWithIds.put(R.id.spinner_meaning, 2);
    }

    public long dirtyFlags = -1;
    public final TextView letterText;
    public final Spinner meaningSpinner;
    public final RelativeLayout rootLayout;

    public ItemEditNamePosterBinding(View root) {
        super(root, 0);
        final Object[] bindings = mapBindings(root, 3, sIncludes, sViewsWithIds);
        final Object[] bindings2 = bindings;
        this.rootLayout = (RelativeLayout)bindings2[0];
        this.rootLayout.setTag(null);
        this.meaningSpinner = (Spinner)bindings2[2];
        this.letterText = (TextView)bindings2[1];
        root.setTag(androidx.databinding.library.R.id.dataBinding, ItemEditNamePosterBinding.this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since no expressions are bound.
        long dirtyFlags = 0;
        synchronized(ItemEditNamePosterBinding.this) {
            dirtyFlags = ItemEditNamePosterBinding.this.dirtyFlags;
            ItemEditNamePosterBinding.this.dirtyFlags = 0;
        }

    }

    /**
     * Throws a RuntimeException instead of binding when the inflated root lacks the expected
     * layout tag.
     */
    public static ItemEditNamePosterBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        View root = inflater.inflate(R.layout.item_edit_name_poster, null, false);
        if (!"layout/item_edit_name_poster_0".equals(root.getTag())) {
            throw new RuntimeException(CommonHelper.appendViewTag(root, CommonHelper.newBuilderWith("view tag isn't correct on view:")));
        }
        return new ItemEditNamePosterBinding(root);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(ItemEditNamePosterBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(ItemEditNamePosterBinding.this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
