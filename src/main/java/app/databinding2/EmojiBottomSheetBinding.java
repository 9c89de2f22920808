/*
 * Binds the emoji bottom sheet and exposes its root layout and the emoji RecyclerView. inflate
 * loads bottom_sheet_emoji through DataBindingUtil and casts the result to this class. The
 * constructor fills three slots: the root by its tag, and the follow text and the RecyclerView by
 * id. It then registers the binding on the root view and requests a rebind, which only clears the
 * dirty flags since nothing is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.R;

public class EmojiBottomSheetBinding extends ViewDataBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutRoot;
    public final RecyclerView recyclerEmoji;
    public long dirtyFlags;

    public EmojiBottomSheetBinding(View root) {
        super(root, 0);
        dirtyFlags = -1L;
        Object bindings[] = mapBindings(root, 3, includes, sViewsWithIds);
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        // Slot 2 comes from the id recycler_view_emoji, so the cast needs a RecyclerView at that
        // id.
        recyclerEmoji = (RecyclerView) bindings[2];
        TextView txtFollowInsta = (TextView) bindings[1];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static EmojiBottomSheetBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        DataBindingUtil.getDefaultComponent();
        return (EmojiBottomSheetBinding) DataBindingUtil.inflate(layoutinflater, R.layout.bottom_sheet_emoji, viewgroup, flag, null);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirty = dirtyFlags;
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
            // One bit is enough, because executeBindings tests no particular bit and clears the
            // whole value.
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
        sViewsWithIds.put(R.id.txt_follow_insta, 1);
        sViewsWithIds.put(R.id.recycler_view_emoji, 2);
    }
}
