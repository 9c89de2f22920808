/*
 * Binds a three-slot layout that has no variables. The constructor maps views through mapBindings
 * and the static id table, keeps the image, container and name text views, tags the root with this
 * binding, then marks it dirty. executeBindings only clears the dirty flags, so hasPendingBindings
 * is true only until the first bind runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;
import com.pelvonia.zoomimageview.ZoomImageView;

public class BoyNameBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ZoomImageView imgProfile;
    public final LinearLayout layoutImage;
    public final TextView txtName;

    public BoyNameBinding(final View root) {
        super(root, 0);
        this.dirtyFlags = -1L;
        // Slot 0 is the container found by its tag; slots 1 and 2 come from the txt_boyName and
        // img_boy entries in sViewsWithIds.
        final Object[] objects = mapBindings(root, 3, BoyNameBinding.sIncludes, BoyNameBinding.sViewsWithIds);
        this.imgProfile = (ZoomImageView) objects[2];
        this.layoutImage = (LinearLayout) objects[0];
        this.layoutImage.setTag((Object) null);
        this.txtName = (TextView) objects[1];
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this class uses; executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.txt_boyName, 1);
        BoyNameBinding.sViewsWithIds.put(R.id.img_boy, 2);
    }
}
