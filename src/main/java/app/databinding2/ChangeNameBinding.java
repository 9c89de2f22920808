/*
 * Wraps the change-name dialog layout and keeps only its root LinearLayout; the title, the edit
 * field and the two action texts are found by id in the constructor but not stored. invalidateAll
 * sets a pending flag that executeBindings clears without binding anything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;

public class ChangeNameBinding extends ViewDataBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.et_change_name, 2);
        sViewsWithIds.put(R.id.txt_cancel_change_name, 3);
        sViewsWithIds.put(R.id.txt_ok_change_name, 4);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout mRootLayout;
    public ChangeNameBinding(View view) {
        super(view, 0);
        // Five slots: the root at 0, then the ids in sViewsWithIds at 1 to 4; the casts throw if
        // the layout's view types differ.
        Object[] objArray = mapBindings(view, 5, sIncludes, sViewsWithIds);
        final EditText etChangeName = (EditText) objArray[2];
        this.mRootLayout = (LinearLayout) objArray[0];
        this.mRootLayout.setTag(null);
        final TextView txtCancelChangeName = (TextView) objArray[3];
        final TextView txtOkChangeName = (TextView) objArray[4];
        final TextView txtTitle = (TextView) objArray[1];
        // Lets DataBindingUtil find this binding again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 1 only marks a pass as pending; no bit is checked anywhere.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Never asks for a rebind, as no observable fields exist.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound here; only the dirty flags are cleared
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
