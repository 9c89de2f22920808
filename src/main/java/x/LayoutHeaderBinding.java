/*
 * Maps the header's root layout, back button and title. The back button gets a ClickHandler built
 * with this binding and source id 1, and onClick asks the bound activity to go back. setActivity
 * only stores the activity and marks a rebind; this class never sets the title text.
 */
package x;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;

import generated.callback.ClickHandler;

/**
 * Binding of layout_header, the toolbar included by the screens of the other version: its title,
 * and its back button, which goes back in the bound activity.
 */
public class LayoutHeaderBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots: the back button is slot 1 and the title is slot 2, while
     * slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView backButton;
    public final TextView title;
    public final RelativeLayout rootLayout;
    /**
     * Read at click time, so the activity can be set or changed after the listener is installed.
     */
    public Activity mActivity;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public LayoutHeaderBinding(View root) {
        super(root, 0);
        Object[] bindings = mapBindings(root, 3, sIncludes, sViewsWithIds);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        backButton = (ImageView) bindings[1];
        title = (TextView) bindings[2];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void onClick(int sourceId, View view) {
        // With no activity set, a click does nothing. sourceId and view are ignored.
        if (mActivity != null) {
            mActivity.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The listener is installed again on every run, whichever bit was dirty.
        backButton.setOnClickListener(mCallback1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of adding a bit; any non-zero value just means a run is
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
