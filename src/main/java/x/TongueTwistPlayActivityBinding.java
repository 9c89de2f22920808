/*
 * Binds the tongue-twister play screen. The constructor lets mapBindings walk the root view into
 * twelve slots using the include and id tables, casts each slot into a public field and tags the
 * root with this binding. The included header is a child binding, so executing, checking for
 * pending work and invalidating each also act on it. No variables are observed, so the only dirty
 * state is mDirtyFlags, which is changed under the lock on this.
 */
package x;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

/** Binding of activity_tongue_twist_play: the twister, the player buttons, save and the banner. */
public class TongueTwistPlayActivityBinding extends ViewDataBinding {
    /**
     * Twelve slots: 0 is the root, 1 is the included header, and 2 through 11 are the views with
     * ids. The constructor's mapBindings call uses the same count.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LayoutHeaderBinding includeToolbar;
    public final TextView txtTwister;
    public final LottieAnimationView lottiePlay;
    public final RelativeLayout relativePre;
    public final RelativeLayout relativePlay;
    public final ImageView imgPlay;
    public final RelativeLayout relativePost;
    public final TextView txtSave;
    public final AdView adView;
    public final LinearLayout adPlaceholder;
    public final ProgressBar adLayout;
    /**
     * Starts with every bit set, so the binding reads as pending until executeBindings clears it;
     * invalidateAll sets it back to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds.put(R.id.txtTwister, 2);
        sViewsWithIds.put(R.id.lottiePlay, 3);
        sViewsWithIds.put(R.id.relativePre, 4);
        sViewsWithIds.put(R.id.relativePlay, 5);
        sViewsWithIds.put(R.id.imgPlay, 6);
        sViewsWithIds.put(R.id.relativePost, 7);
        sViewsWithIds.put(R.id.txtSave, 8);
        sViewsWithIds.put(R.id.adView, 9);
        sViewsWithIds.put(R.id.adPlaceholder, 10);
        sViewsWithIds.put(R.id.adLayout, 11);
    }

    public TongueTwistPlayActivityBinding(View root) {
        super(root, 0);
        Object[] bindings = mapBindings(root, 12, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        includeToolbar = (LayoutHeaderBinding) bindings[1];
        setContainedBinding(includeToolbar);
        txtTwister = (TextView) bindings[2];
        lottiePlay = (LottieAnimationView) bindings[3];
        relativePre = (RelativeLayout) bindings[4];
        relativePlay = (RelativeLayout) bindings[5];
        imgPlay = (ImageView) bindings[6];
        relativePost = (RelativeLayout) bindings[7];
        txtSave = (TextView) bindings[8];
        adView = (AdView) bindings[9];
        adPlaceholder = (LinearLayout) bindings[10];
        adLayout = (ProgressBar) bindings[11];
        // DataBindingUtil.getBinding finds this binding on the root through this tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding is dirty or, failing that, if the header still has
        // work.
        return includeToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        includeToolbar.invalidateAll();
        // Schedules executeBindings, which clears the flags and then runs the header's bindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
