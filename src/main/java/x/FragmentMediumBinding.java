/*
 * Holds the one mapped view of fragment_medium, a RecyclerView. It has no variables, so binding
 * only clears its dirty flag.
 */
package x;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_medium: the list of the medium tongue twisters. */
public class FragmentMediumBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Starts at -1. The constructor's invalidateAll sets it to 1, and executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public FragmentMediumBinding(View root) {
        super(root, 0);
        // One slot, with no includes and no id map: slot 0 is the RecyclerView.
        Object[] bindings = mapBindings(root, 1, null, null);
        recyclerView = (RecyclerView) bindings[0];
        recyclerView.setTag(null);
        // Tags the root so that DataBindingUtil can find this binding from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
