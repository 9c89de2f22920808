/*
 * Gives typed access to a bottom sheet layout holding a root LinearLayout and a RecyclerView, and
 * adds an inflate factory. inflate goes through DataBindingUtil, which creates the binding for the
 * festival text layout. The constructor then maps the two views and marks one pending pass, which
 * executeBindings clears without binding anything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.R;

public class FestivalTextBottomBinding extends ViewDataBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_select_text, 1);
        sIncludes = null;
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout mRootLayout;
    public final RecyclerView mSelectList;

    /**
     * attachToParent is passed straight to the inflater; the cast holds only if DataBindingUtil
     * maps that layout to this class.
     */
    public static FestivalTextBottomBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return (FestivalTextBottomBinding) DataBindingUtil.inflate(layoutInflater, R.layout.festival_text_bottom_dailog, viewGroup, attachToParent, null);
    }

    public FestivalTextBottomBinding(View view) {
        super(view, 0);
        // Two slots: the root at 0 and the list at 1, found through sViewsWithIds.
        final Object[] objArray = mapBindings(view, 2, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) objArray[0];
        this.mRootLayout.setTag(null);
        this.mSelectList = (RecyclerView) objArray[1];
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 1 only marks a pass as pending.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Always false, as the binding was built with no observable fields.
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
