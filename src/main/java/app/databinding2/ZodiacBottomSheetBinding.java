/*
 * Binds the zodiac bottom sheet and exposes its title text, grid view and root layout. inflate
 * loads bottom_sheet_zodiac through DataBindingUtil and casts the result to this class, attaching
 * it to viewgroup only when flag is true. The constructor maps three slots: the root by tag, and
 * the title and grid by id. It then registers the binding on the root view and requests a rebind
 * that only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;

public class ZodiacBottomSheetBinding extends ViewDataBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Filled from slot 2, id grid_view_zodiac. This binding sets no adapter or data on it.
     */
    public final GridView gridZodiac;
    public final LinearLayout layoutRoot;
    public final TextView txtTitle;
    public long dirtyFlags;

    public ZodiacBottomSheetBinding(View root) {
        super(root, 0);
        dirtyFlags = -1L;
        Object bindings[] = mapBindings(root, 3, includes, sViewsWithIds);
        gridZodiac = (GridView) bindings[2];
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        txtTitle = (TextView) bindings[1];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ZodiacBottomSheetBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        DataBindingUtil.getDefaultComponent();
        return (ZodiacBottomSheetBinding) DataBindingUtil.inflate(layoutinflater, R.layout.bottom_sheet_zodiac, viewgroup, flag, null);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirty = dirtyFlags;
            // The reset happens under the lock that hasPendingBindings also takes, so a pending
            // check never sees a half-written long.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_zodiac_title_bottom_sheet, 1);
        sViewsWithIds.put(R.id.grid_view_zodiac, 2);
    }
}
