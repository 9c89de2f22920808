/*
 * Binds the daily detail layout only to the point of locating its views: the root LinearLayout is
 * kept, while the scroll view, the sign image and three texts are cast and then dropped.
 * invalidateAll marks one pending pass and executeBindings clears it, so hasPendingBindings is
 * true only between those two calls.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;

public class DailyDetailBinding extends ViewDataBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 1);
        sViewsWithIds.put(R.id.img_daily_all_detail_sign, 2);
        sViewsWithIds.put(R.id.txt_daily_all_detail_sign_name, 3);
        sViewsWithIds.put(R.id.txt_daily_all_detail_sign_desc, 4);
        sViewsWithIds.put(R.id.txt_value_all_detail, 5);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout mRootLayout;
    public DailyDetailBinding(View view) {
        super(view, 0);
        // Six slots: the root at 0 and the five ids from sViewsWithIds at 1 to 5; each cast throws
        // if the layout holds a different view type at that id.
        Object[] objArray = mapBindings(view, 6, sIncludes, sViewsWithIds);
        final AppCompatImageView imgDailyAllDetailSign = (AppCompatImageView) objArray[2];
        this.mRootLayout = (LinearLayout) objArray[0];
        this.mRootLayout.setTag(null);
        final NestedScrollView nestedScroll = (NestedScrollView) objArray[1];
        final TextView txtDailyAllDetailSignDesc = (TextView) objArray[4];
        final TextView txtDailyAllDetailSignName = (TextView) objArray[3];
        final TextView txtValueAllDetail = (TextView) objArray[5];
        // Registers this binding on the root so DataBindingUtil can look it up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 1 only signals a pending pass, since executeBindings tests no bits.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields were registered, so this always returns false.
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
