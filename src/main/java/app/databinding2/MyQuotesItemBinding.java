/*
 * Binds a quotes list item that has no variables or listeners. The constructor maps five views by
 * tag and id, keeps only the root layout, tags the root with this binding and marks it dirty, and
 * executeBindings just clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;

public class MyQuotesItemBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    public MyQuotesItemBinding(final View root) {
        super(root, 0);
        this.dirtyFlags = -1L;
        // Slot 0 is the root layout found by its tag; slots 1 to 4 are the title, open, edit and
        // delete rows from sViewsWithIds, read only into locals.
        final Object[] objects = mapBindings(root, 5, MyQuotesItemBinding.sIncludes, MyQuotesItemBinding.sViewsWithIds);
        final LinearLayout linearDeleteMyQuotes = (LinearLayout) objects[4];
        final LinearLayout linearEditMyQuotes = (LinearLayout) objects[3];
        final LinearLayout linearOpenMyQuotes = (LinearLayout) objects[2];
        final LinearLayout linearTitle = (LinearLayout) objects[1];
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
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
            // 1 is the only dirty bit; executeBindings resets it to 0, after which
            // hasPendingBindings is false.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    static {
        // null means the layout has no included layouts for mapBindings to resolve.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.linear_title, 1);
        MyQuotesItemBinding.sViewsWithIds.put(R.id.linear_open_my_quotes, 2);
        MyQuotesItemBinding.sViewsWithIds.put(R.id.linear_edit_my_quotes, 3);
        MyQuotesItemBinding.sViewsWithIds.put(R.id.linear_delete_my_quotes, 4);
    }
}
