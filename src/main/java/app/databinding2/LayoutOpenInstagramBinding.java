/*
 * Holds the root card of the open-Instagram layout. It has no bound variables, so its rebind cycle
 * only clears a single flag. mapBindings also locates the cancel image and the open button through
 * sViewsWithIds, but only rootCard is kept as a field.
 */
package app.databinding2;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;

public class LayoutOpenInstagramBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cancel_insta, 1);
        sViewsWithIds.put(R.id.btn_open_insta, 2);
    }
    // views
    public final androidx.cardview.widget.CardView rootCard;

    public LayoutOpenInstagramBinding(android.view.View root) {
        super(root, 0);
        // Three slots: 0 is the root card, 1 the cancel image and 2 the open button.
        final Object[] bindings = mapBindings(root, 3, sIncludes, sViewsWithIds);
        // views with ids but without bindings
        android.widget.Button openButton = (android.widget.Button) bindings[2];
        androidx.appcompat.widget.AppCompatImageView cancelImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Once executeBindings clears it, hasPendingBindings returns
                // false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // whether any bindings are pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // applies the pending bindings
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags is the whole pass, since no view takes a bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
