/*
 * Maps the activity layout's views into eight slots, including the header toolbar as its own
 * LayoutHeaderBinding, and keeps that child in step: running, checking or invalidating this
 * binding does the same to the header. This class binds no variables of its own. Nothing here
 * calls setActivity on the header, so its back button does nothing until
 * includeToolbar.setActivity is called.
 */
package x;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Ak.yournamemeaningfact.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

/** Binding of activity_tongue_twist: the easy list, the level tabs and pager, and the banner. */
public class TongueTwistActivityBinding extends ViewDataBinding {
    /**
     * Sized to the eight binding slots.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LayoutHeaderBinding includeToolbar;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final AdView adView;
    public final LinearLayout adPlaceholder;
    public final ProgressBar adLayout;
    private long mDirtyFlags = -1;

    static {
        // The header include sits under the root, slot 0, and fills slot 1 with its own binding.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.adView, 5);
        sViewsWithIds.put(R.id.adPlaceholder, 6);
        sViewsWithIds.put(R.id.adLayout, 7);
    }

    public TongueTwistActivityBinding(View root) {
        super(root, 0);
        // Slot 0 is the root, slot 1 is the header binding, and slots 2 to 7 are the views listed
        // above.
        Object[] bindings = mapBindings(root, 8, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        includeToolbar = (LayoutHeaderBinding) bindings[1];
        // Registers the header as a child binding of this one.
        setContainedBinding(includeToolbar);
        recyclerView = (RecyclerView) bindings[2];
        tabLayout = (TabLayout) bindings[3];
        viewPager = (ViewPager) bindings[4];
        adView = (AdView) bindings[5];
        adPlaceholder = (LinearLayout) bindings[6];
        adLayout = (ProgressBar) bindings[7];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Running this binding also runs the header's pending bindings, which installs its back
        // button listener.
        executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the header has work to do.
        return includeToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the header as well means its back button listener is installed again on the
        // next run.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
