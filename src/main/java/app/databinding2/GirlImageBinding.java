/*
 * Binds a layout made of a linear container, a name text view and a zoomable image, and exposes
 * the image and text as fields for callers to fill in. No data expressions are bound. QuoteBinding
 * uses it as an included layout, invalidating it and running its pending bindings together with
 * its own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;
import com.pelvonia.zoomimageview.ZoomImageView;

public class GirlImageBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot 1 is the name text and slot 2 the image. The root takes slot 0, which is why
     * mapBindings is asked for three slots.
     */
    public static final SparseIntArray viewsWithIds;

    public final ZoomImageView imgProfile;
    public final LinearLayout layoutImage;
    public final TextView txtName;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_girlName, 1);
        sparseIntArray.put(R.id.img_girl, 2);
    }

    public GirlImageBinding(View view) {
        super(view, 0);
        // Overwritten by invalidateAll at the end of the constructor, which leaves exactly one
        // pending pass with flag value 1.
        this.dirtyFlags = -1L;
        Object[] v = mapBindings(view, 3, includes, viewsWithIds);
        ZoomImageView zoomImageView = (ZoomImageView) v[2];
        this.imgProfile = zoomImageView;
        LinearLayout linearLayout = (LinearLayout) v[0];
        this.layoutImage = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) v[1];
        this.txtName = textView;
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it directly, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Clearing the flags is all a pass does here, because nothing in the layout is bound
            // to data.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
