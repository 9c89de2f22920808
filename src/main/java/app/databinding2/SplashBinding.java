/*
 * Binds the splash layout and exposes its root RelativeLayout, toolbar, splash image and Lottie
 * animation view. The constructor maps four slots, the root by tag and the rest from the id table.
 * It then tags the root with this binding and requests a rebind. No variables are bound, so a
 * rebind only resets the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;
import com.airbnb.lottie.LottieAnimationView;

public class SplashBinding extends ViewDataBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LottieAnimationView lottieLoading;
    public final RelativeLayout layoutRoot;
    /**
     * Filled from slot 2, the view with id splash.
     */
    public final AppCompatImageView imgSplash;
    public final Toolbar toolbar;
    public long dirtyFlags;

    public SplashBinding(View root) {
        super(root, 0);
        dirtyFlags = -1L;
        Object bindings[] = mapBindings(root, 4, includes, sViewsWithIds);
        // Slot 3 is the lottie_loading_text id, so the cast needs a LottieAnimationView there.
        lottieLoading = (LottieAnimationView) bindings[3];
        layoutRoot = (RelativeLayout) bindings[0];
        layoutRoot.setTag(null);
        imgSplash = (AppCompatImageView) bindings[2];
        toolbar = (Toolbar) bindings[1];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag used, and executeBindings clears it without updating any
            // view.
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
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.splash, 2);
        sViewsWithIds.put(R.id.lottie_loading_text, 3);
    }
}
