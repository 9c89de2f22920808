package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;
import com.pelvonia.zoomimageview.ZoomImageView;

/**
 * Binding with no variables or includes; it only holds view references.
 */
public class BoyNameBinding extends ViewDataBinding {
    public static final ViewDataBinding.b_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ZoomImageView imgBoy;
    public final LinearLayout rootLayout;
    public final TextView txtBoyName;

    public BoyNameBinding(final View root) {
        // There are no observed fields, so a(int, Object, int) always returns false.
        super(root, 0);
        this.dirtyFlags = -1L;
        // The 3 must cover the largest view index read, which is 2.
        final Object[] objects = ViewDataBinding.a(root, 3, BoyNameBinding.sIncludes, BoyNameBinding.sViewsWithIds);
        this.imgBoy = (ZoomImageView) objects[2];
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.txtBoyName = (TextView) objects[1];
        root.setTag(b.l.b.a_2.dataBinding, (Object)this);
        this.invalidateAll();
    }

    /**
     * The only flag is 1, from invalidateAll; clearing it is the whole rebind because nothing is
     * bound.
     */
    @Override
    public void a() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.e();
    }

    @Override
    public boolean a(final int n, final Object o, final int n2) {
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.txt_boyName, 1);
        BoyNameBinding.sViewsWithIds.put(R.id.img_boy, 2);
    }
}
