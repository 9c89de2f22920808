/*
 * Wraps a dialog layout with a quote input, its input layout and cancel and save texts, and binds
 * no variables. Only the root RelativeLayout is kept as a field; the other four views are found by
 * id during construction and held only as constructor locals. A binding pass does nothing but
 * clear the dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;
import com.google.android.material.textfield.TextInputLayout;

public class MyQuotesDialogBinding extends ViewDataBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.txt_input_layout_my_quote, 1);
        sViewsWithIds.put(R.id.edt_my_quotes, 2);
        sViewsWithIds.put(R.id.txt_cancel_my_quotes, 3);
        sViewsWithIds.put(R.id.txt_save_my_quotes, 4);
    }

    public final RelativeLayout rootLayout;


    public long mDirtyFlags = -1L;


    public MyQuotesDialogBinding(View root) {
        super(root, 0);

        // Slot 0 is the tagged root; slots 1 to 4 come from sViewsWithIds.
        Object[] bindings = mapBindings(root, 5, sIncludes, sViewsWithIds);

        EditText edtMyQuotes = (EditText) bindings[2];

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        TextView txtCancelMyQuotes = (TextView) bindings[3];

        TextInputLayout txtInputLayoutMyQuote = (TextInputLayout) bindings[1];

        TextView txtSaveMyQuotes = (TextView) bindings[4];


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables, a pass only clears the bit set by invalidateAll, after which
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int variable_id) {
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
