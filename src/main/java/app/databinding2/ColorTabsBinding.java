/*
 * Binds a screen layout holding a toolbar, a back card, a tab strip, a view pager and save,
 * download, colour and share controls, and exposes the back image, root, tabs, title and pager as
 * fields. The constructor maps the inflated tree once, tags the root view with this binding and
 * schedules a rebind. No variables or listeners are bound, so each rebind only clears the dirty
 * flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.Ak.yournamemeaningfact.R;
import com.google.android.material.tabs.TabLayout;

public class ColorTabsBinding extends ViewDataBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView imgBack;
    public final LinearLayout layoutRoot;
    public final TabLayout tabs;
    public final TextView txtTitle;
    public final ViewPager viewPager;
    public long dirtyFlags;

    public ColorTabsBinding(View root) {
        super(root, 0);
        dirtyFlags = -1L;
        // Twelve slots: slot 0 is the root found by its layout tag, and slots 1 to 11 come from
        // the id table. Each index below must match that table and stay under twelve.
        Object bindings[] = mapBindings(root, 12, includes, sViewsWithIds);
        CardView cardBack = (CardView) bindings[2];
        CardView cardSelectColor = (CardView) bindings[9];
        imgBack = (AppCompatImageView) bindings[3];
        AppCompatImageView imgDownloadBlack = (AppCompatImageView) bindings[8];
        AppCompatImageView imgShareBlack = (AppCompatImageView) bindings[11];
        LinearLayout linearSelectColor = (LinearLayout) bindings[10];
        layoutRoot = (LinearLayout) bindings[0];
        // Clearing the root's plain layout tag leaves the keyed binding tag, set below, as the
        // marker tied to this view.
        layoutRoot.setTag(null);
        CardView relativeSave = (CardView) bindings[7];
        tabs = (TabLayout) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[1];
        txtTitle = (TextView) bindings[4];
        viewPager = (ViewPager) bindings[6];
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
            // Any non-zero value makes hasPendingBindings report true until executeBindings sets
            // it back to zero.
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
        sViewsWithIds.put(R.id.card_back, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.relative_save, 7);
        sViewsWithIds.put(R.id.img_download_black, 8);
        sViewsWithIds.put(R.id.card_select_color, 9);
        sViewsWithIds.put(R.id.linear_select_color, 10);
        sViewsWithIds.put(R.id.img_share_black, 11);
    }
}
