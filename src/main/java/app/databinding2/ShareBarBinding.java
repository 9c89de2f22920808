/*
 * Binds a share-bar layout that has no binding expressions: it only maps its views, exposes the
 * root LinearLayout, and keeps the usual dirty-flag cycle, where invalidateAll sets 0x1 and
 * executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;

public class ShareBarBinding extends ViewDataBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.linear_share, 2);
        sViewsWithIds.put(R.id.linear_save, 3);
    }
    
    public final LinearLayout shareBar;
    public long dirtyFlags = -1L;
    
    
    public ShareBarBinding(View view) {
        // The 0 means no observed slots, so onFieldChange always returns false.
        super(view, 0);
        // Four slots: the tagged root at 0, and the title, share and save views at 1 to 3 from
        // sViewsWithIds; only the root is kept as a field.
        Object[] bindings = mapBindings(view, 4, sIncludes, sViewsWithIds);
        LinearLayout linearSave = (LinearLayout) bindings[3];
        LinearLayout linearShare = (LinearLayout) bindings[2];
        this.shareBar = (LinearLayout) bindings[0];
        this.shareBar.setTag(null);
        TextView txtTitle = (TextView) bindings[1];
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Clearing the flags is the only work, so after one pass hasPendingBindings returns false
        // until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean  onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
