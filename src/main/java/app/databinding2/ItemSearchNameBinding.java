/*
 * Holds a search-result row with a root LinearLayout and two TextViews but binds no variables, so
 * executeBindings only clears the dirty bits. The two TextViews are found by id and exposed as
 * public fields for other code to fill.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.Ak.yournamemeaningfact.R;

public class ItemSearchNameBinding extends ViewDataBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.txt_search_name, 1);
        sViewsWithIds.put(R.id.txt_search_name_count, 2);
    }

    public final LinearLayout linearRoot;

    public final TextView txtSearchName;

    public final TextView txtSearchNameCount;


    public long mDirtyFlags = -1L;


    public ItemSearchNameBinding(View root) {
        super(root, 0);

        // Three slots: 0 is the tagged root, 1 and 2 come from sViewsWithIds.
        Object[] bindings = mapBindings(root, 3, sIncludes, sViewsWithIds);

        linearRoot = (LinearLayout) bindings[0];
        linearRoot.setTag(null);
        txtSearchName = (TextView) bindings[1];

        txtSearchNameCount = (TextView) bindings[2];

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is all this pass does; afterwards hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int variable_id) {
        return false;
    }

    public static ItemSearchNameBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        View view = inflater.inflate(R.layout.item_search_name, null, false);
        // The tag check rejects a view whose tag does not match this layout; a mismatch throws
        // RuntimeException.
        if (!"layout/item_search_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchNameBinding(view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
