/*
 * Binds a toolbar-and-list layout to four variables: top and list visibility Integers, a
 * QuotesAdapter and an Activity. Each setter stores its value, sets one dirtyFlags bit and
 * requests a rebind. executeBindings then applies the top visibility to the RelativeLayout, hands
 * the adapter to the RecyclerView and shows or hides the list. cardBack gets a ClickHandler built
 * with this binding as its callback, and onClick calls onBackPressed on the stored Activity when
 * one is set.
 */
package app.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.QuotesAdapter;
import generated.callback.ClickHandler;

import com.Ak.yournamemeaningfact.R;

public class ToolbarListBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots 4 to 6 are found by id; slots 0 to 3 are found by binding tag and get their tags
     * cleared.
     */
    public static final SparseIntArray viewIds;
    public final CardView cardBack;
    /**
     * Source id 1 is the only one, so onClick ignores the id it receives.
     */
    public final View.OnClickListener backClickListener;
    // one bit per variable, 0x10 requests a full rebind
    public long dirtyFlags;
    public QuotesAdapter adapter;
    public Activity activity;
    public final LinearLayout linearRoot;
    public Integer listVisibility;
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView;
    public Integer topVisibility;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        ToolbarListBinding.viewIds.put(R.id.img_back, 4);
        ToolbarListBinding.viewIds.put(R.id.txt_title, 5);
        ToolbarListBinding.viewIds.put(R.id.imgLanguage, 6);
    }

    public ToolbarListBinding(final View view) {
        // No observable fields are registered, so onFieldChange always returns false.
        super(view, 0);
        this.dirtyFlags = -1L;
        // Seven slots. imgBack, imgLanguage and txtTitle are only cast into locals, and the back
        // listener goes on cardBack (slot 1), not on imgBack.
        final Object[] bindings = mapBindings(view, 7, ToolbarListBinding.includes, ToolbarListBinding.viewIds);
        this.cardBack = (CardView) bindings[1];
        this.cardBack.setTag(null);
        final AppCompatImageView imgBack = (AppCompatImageView) bindings[4];
        final AppCompatImageView imgLanguage = (AppCompatImageView) bindings[6];
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[3];
        this.relativeLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        final TextView txtTitle = (TextView) bindings[5];
        // Stores this binding on the root view under the data binding tag key, so the library can
        // return it for this view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.backClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and zeroes the flags inside the lock, so a setter racing with this pass is
            // picked up by the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Integer topVisibility = this.topVisibility;
        final QuotesAdapter adapter = this.adapter;
        final Integer listVisibility = this.listVisibility;
        final Activity activity = this.activity;
        // Bits are 0x1 top visibility, 0x2 adapter, 0x4 list visibility and 0x8 activity, and each
        // mask adds 0x10. Calling setAdapter and then setListVisibility(View.VISIBLE) before a
        // pass gives flags 0x6, so adapterDirty and listDirty are nonzero while topDirty is 0 and
        // relativeLayout is left alone.
        final long topDirty = dirtyFlags & 0x11L;
        int listVisibilityValue = 0;
        final int topVisibilityValue = topDirty != 0L ? safeUnbox(topVisibility) : 0;
        final long adapterDirty = dirtyFlags & 0x12L;
        final long listDirty = dirtyFlags & 0x14L;
        if (listDirty != 0L) {
            // safeUnbox maps a null Integer to 0, so an unset list visibility shows the
            // RecyclerView.
            listVisibilityValue = safeUnbox(listVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // Only the full-rebind bit attaches the listener, and only invalidateAll sets it.
            this.cardBack.setOnClickListener(this.backClickListener);
        }
        if (topDirty != 0x0L) {
            this.relativeLayout.setVisibility(topVisibilityValue);
        }
        if (adapterDirty != 0x0L) {
            this.recyclerView.setAdapter(adapter);
        }
        if (listDirty != 0x0L) {
            this.recyclerView.setVisibility(listVisibilityValue);
        }
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // With no Activity set, the tap does nothing.
        final Activity activity = this.activity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public void setActivity(final Activity activity) {
        // onClick reads this field at tap time, so a new Activity is used on the next tap even
        // before a rebind.
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setAdapter(final QuotesAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public void setListVisibility(final Integer listVisibility) {
        this.listVisibility = listVisibility;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setTopVisibility(final Integer topVisibility) {
        this.topVisibility = topVisibility;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings zeroes the flags.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        // Replaces the flags with 0x10, which every mask includes, so the next pass reattaches the
        // listener and reapplies the adapter and both visibilities.
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
}
