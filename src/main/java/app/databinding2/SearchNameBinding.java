/*
 * Binds the name search layout: the root, a progress bar, a list and an empty-state text are kept
 * as fields, and an inflate factory builds the binding through DataBindingUtil. The binding is
 * created with one observable field slot. A change event on slot 0 with property id 0 raises bit
 * 0x1 and reports true, while invalidateAll sets bit 0x2. executeBindings clears both without
 * updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.data.local.NameMeaningViewModel;
import com.Ak.yournamemeaningfact.R;

public class SearchNameBinding extends ViewDataBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_search_name, 1);
        sViewsWithIds.put(R.id.txt_empty_data, 2);
        sViewsWithIds.put(R.id.progress_bar_search_name, 3);
    }

    public long mDirtyFlags = -1L;
    public final RelativeLayout mRootLayout;
    public final ProgressBar mProgressBar;
    public final RecyclerView mRecyclerView;
    public final TextView mEmptyText;

    public SearchNameBinding(View view) {
        // The 1 reserves one observable field slot, which is the case 0 handled in onFieldChange.
        super(view, 1);
        // Four slots: the root at 0 and the three ids in sViewsWithIds at 1 to 3.
        Object[] objArray = mapBindings(view, 4, sIncludes, sViewsWithIds);
        this.mRootLayout = (RelativeLayout) objArray[0];
        this.mRootLayout.setTag(null);
        this.mProgressBar = (ProgressBar) objArray[3];
        this.mRecyclerView = (RecyclerView) objArray[1];
        this.mEmptyText = (TextView) objArray[2];
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * The cast holds only if DataBindingUtil maps the search name layout to this class.
     */
    public static SearchNameBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return (SearchNameBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_search_name, viewGroup, attachToParent, null);
    }

    @Override
    public void executeBindings() {
        // nothing is bound here; only the dirty flags are cleared
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void setItem(final NameMeaningViewModel item) {
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only field slot 0 is recognised, and its object is cast to NameMeaningViewModel, so a
        // different type in that slot throws.
        switch (n) {
            default: {
                return false;
            }
            case 0:
                return this.onItemFieldChanged((NameMeaningViewModel) o, n2);
        }
    }

    public final boolean onItemFieldChanged(final NameMeaningViewModel nameMeaningViewModel, final int n) {
        // Property id 0 stands for a change to every property of the observable; any other id is
        // ignored and returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that the binding became dirty, so it can
                // schedule a rebind.
                return true;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while either the field-change bit or the invalidate bit is still set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, separate from the 0x1 raised by field changes, though executeBindings
            // clears all bits alike.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

}
