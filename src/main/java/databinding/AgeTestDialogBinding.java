/*
 * Data binding for the dialog layout. It maps the root, the action row and the two buttons, and
 * keeps a single value, mIsExit, which decides whether the action row shows. setShowActions and
 * invalidateAll set dirty bits and ask for a rebind, and executeBindings then applies the
 * visibility.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;

/** Binding of item_age_test_dialog: the exit question, with its Yes/Cancel row shown on isExit. */
public class AgeTestDialogBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout actionLayout;
    public final TextView txtCancel;
    public final TextView txtYes;
    public boolean mIsExit;
    /**
     * 0x1 means mIsExit changed and 0x2 means a full rebind. The constructor's invalidateAll
     * replaces this −1 with 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.txtCancel, 2);
        sViewsWithIds.put(R.id.txtYes, 3);
    }

    public AgeTestDialogBinding(View root) {
        // There are no observed fields, so onFieldChange always returns false.
        super(root, 0);
        Object[] bindings = mapBindings(root, 4, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        actionLayout = (LinearLayout) bindings[1];
        actionLayout.setTag(null);
        txtCancel = (TextView) bindings[2];
        txtYes = (TextView) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setShowActions(boolean isExit) {
        mIsExit = isExit;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mIsExit starts false, so the row is hidden until setShowActions(true) is called.
            actionLayout.setVisibility(mIsExit ? View.VISIBLE : View.GONE);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
