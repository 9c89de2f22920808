/*
 * Exposes the language search layout's card root, search field and language list as typed fields
 * for the caller to drive. Nothing is bound from data: invalidateAll sets a single pending flag
 * that executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.R;

public class LanguageSearchBinding extends ViewDataBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search_lang, 1);
        sViewsWithIds.put(R.id.rvLanguage, 2);
    }

    public final CardView mRootCard;

    public final AppCompatEditText mSearchField;

    public final RecyclerView mLanguageList;

    public long mDirtyFlags = -1L;

    public LanguageSearchBinding(View view) {
        super(view, 0);
        // Three slots: the card at 0, then the search field at 1 and the list at 2, both found by
        // id.
        final Object[] objArray = mapBindings(view, 3, sIncludes, sViewsWithIds);
        this.mRootCard = (CardView) objArray[0];
        this.mRootCard.setTag(null);
        this.mSearchField = (AppCompatEditText) objArray[1];
        this.mLanguageList = (RecyclerView) objArray[2];
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves one pass pending, so hasPendingBindings reports true until executeBindings clears
        // it.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 1 only marks a pass as pending.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, final Object o, final int n2) {
        // Always false, since no observable fields were registered with super.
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
