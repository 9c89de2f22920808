/*
 * Binds a list row layout of a linear container and a name text view, and exposes only the row's
 * root layout as a field. No data is bound, so the binding only tracks whether its single empty
 * rebind pass has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;

public class NameItemBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot 1 holds the name text. With the root at slot 0, mapBindings is asked for two slots.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_name, 1);
    }

    public NameItemBinding(View view) {
        super(view, 0);
        this.dirtyFlags = -1L;
        Object[] v = mapBindings(view, 2, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) v[0];
        // Clears the root's tag, which data binding layouts use to mark views for mapping, now
        // that mapping is done.
        this.rootLayout.setTag(null);
        TextView txtName = (TextView) v[1];
        // Storing the binding under the dataBinding tag lets the data binding library find it
        // again from the row's root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Resetting the flags is the whole pass, after which hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
