/*
 * Binds one row's text. setText stores the string and marks bit 1 dirty, and invalidateAll marks
 * bit 2. When either bit is set, executeBindings writes the stored text to txtTwister and then
 * clears both bits.
 */
package x;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of item_tongue_twist_layout: one row of a tongue twister list, showing its text. */
public class ItemTongueTwistLayoutBinding extends ViewDataBinding {
    public final TextView txtTwister;
    private String mText;
    private long mDirtyFlags = -1;

    public ItemTongueTwistLayoutBinding(View root) {
        super(root, 0);
        Object[] bindings = mapBindings(root, 1, null, null);
        txtTwister = (TextView) bindings[0];
        txtTwister.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setText(String text) {
        mText = text;
        synchronized (this) {
            // Example: after the constructor the flags are 2 and setText makes them 3.
            // executeBindings then sets the text and leaves 0, so hasPendingBindings turns false.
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
        // The text is also written after a bare invalidateAll, so a run before any setText passes
        // a null mText to the TextView.
        if ((dirtyFlags & 0x3L) != 0) {
            txtTwister.setText(mText);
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
