/*
 * Binds the daily detail bottom sheet and exposes its sign image, sign name, description, value
 * text and root layout. The static inflate method loads bottom_sheet_daily_horoscope_all_detail
 * through DataBindingUtil and casts the result to this class. The constructor maps six slots,
 * registers itself on the root view and requests a rebind. With no variables bound, a rebind just
 * zeroes the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;

public class DailyDetailBottomSheetBinding extends ViewDataBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView imgDailyDetailSign;
    public final RelativeLayout layoutRoot;
    public final TextView txtDesc;
    public final TextView txtSignName;
    public final TextView txtValue;
    public long dirtyFlags;

    public DailyDetailBottomSheetBinding(View root) {
        super(root, 0);
        dirtyFlags = -1L;
        // Six counts slot 0 for the root plus the five ids in the static table. Raising one
        // without the other leaves a slot empty or drops an id.
        Object bindings[] = mapBindings(root, 6, includes, sViewsWithIds);
        imgDailyDetailSign = (AppCompatImageView) bindings[2];
        layoutRoot = (RelativeLayout) bindings[0];
        layoutRoot.setTag(null);
        NestedScrollView nestedScroll = (NestedScrollView) bindings[1];
        txtDesc = (TextView) bindings[4];
        txtSignName = (TextView) bindings[3];
        txtValue = (TextView) bindings[5];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * When flag is true the new root is attached to viewgroup; otherwise viewgroup only supplies
     * layout parameters.
     */
    public static DailyDetailBottomSheetBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        DataBindingUtil.getDefaultComponent();
        return (DailyDetailBottomSheetBinding) DataBindingUtil.inflate(layoutinflater, R.layout.bottom_sheet_daily_horoscope_all_detail, viewgroup, flag, null);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This reads the flags under the same lock that executeBindings and invalidateAll use, so
        // a long being reset is never seen half-written.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 1);
        sViewsWithIds.put(R.id.img_daily_detail_sign, 2);
        sViewsWithIds.put(R.id.txt_daily_detail_sign_name, 3);
        sViewsWithIds.put(R.id.txt_daily_detail_sign_desc, 4);
        sViewsWithIds.put(R.id.txt_value, 5);
    }
}
