/*
 * Binds the error screen layout to a binding object that exposes only the retry text and the root
 * scroll view. The constructor resolves every view of the layout into a six-slot array, keeps two
 * of them as fields and stores itself on the root view. With no variables or observed data,
 * executeBindings only clears the dirty flags set by invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;

public class ErrorScreenBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array from mapBindings; slot 0 has no entry here and
     * is taken as the root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final TextView retryButton;
    public final ScrollView noInternetLayout;

    static {
        sViewsWithIds.put(R.id.relative_main, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.txt_1, 3);
        sViewsWithIds.put(R.id.txt_2, 4);
        sViewsWithIds.put(R.id.btn_retry, 5);
    }

    public ErrorScreenBinding(View view) {
        super(view, 0);
        this.mDirtyFlags = -1;
        // Six slots, 0 through 5, covering the root plus the five ids above.
        Object[] views = mapBindings(view, 6, sIncludes, sViewsWithIds);
        this.retryButton = (TextView) views[5];
        AppCompatImageView appCompatImageView = (AppCompatImageView) views[2];
        RelativeLayout relativeLayout = (RelativeLayout) views[1];
        this.noInternetLayout = (ScrollView) views[0];
        this.noInternetLayout.setTag(null);
        TextView textView = (TextView) views[3];
        TextView textView2 = (TextView) views[4];
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so every change notification is declined.
        return false;
    }
}
