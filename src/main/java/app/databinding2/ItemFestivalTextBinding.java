/*
 * Holds the two views of the festival-text list item, a LinearLayout root and its TextView, with
 * no bound variables, so binding does nothing beyond clearing its single dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.common.util.CommonHelper;
import com.Ak.yournamemeaningfact.R;

public class ItemFestivalTextBinding extends ViewDataBinding {

    public static final IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the TextView is found by id, in slot 1; the root in slot 0 is found by its tag.
        sViewsWithIds.put(R.id.txt_festival_text, 1);
    }

    

    

    

    

    

    public long mDirtyFlags = -1L;

    public ItemFestivalTextBinding(final View rootView) {
        // Zero local field slots: this binding observes nothing.
        super(rootView, 0);

        final Object[] bindings = mapBindings(rootView, 2, sIncludes, sViewsWithIds);
        this.layoutFestivalText = (LinearLayout) bindings[0];
        this.layoutFestivalText.setTag(null);
        this.txtFestivalText = (TextView) bindings[1];

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // runs the MVVM binding process.
        invalidateAll();
    }

    public static ItemFestivalTextBinding inflate(final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With a null parent and attachToRoot false, the root comes back detached, and its XML
        // layout params are not applied until a parent adds it.
        final View view = inflater.inflate(R.layout.item_festival_text, null, false);
        // A root without the expected layout tag ends with a RuntimeException whose message
        // CommonHelper builds, and no binding is created.
        if (!"layout/item_festival_text_0".equals(view.getTag())) {
            throw new RuntimeException(CommonHelper.appendViewTag(view, CommonHelper.newBuilderWith("view tag isn't correct on view:")));
        }
        return new ItemFestivalTextBinding(view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {

        // Clearing the flags is the whole bind, since the item has no expressions to evaluate.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
// Instance Bindings

    public final LinearLayout layoutFestivalText;
    public final TextView txtFestivalText;
}
