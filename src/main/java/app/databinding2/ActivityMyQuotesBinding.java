/*
 * Binds the my-quotes screen's views to five settable variables and routes their clicks. Each
 * setter stores a value, sets its bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and pushes only the changed values onto the views.
 * Bit 0x20, set by invalidateAll, passes every branch mask, so it also wires the one-time click
 * listeners. Clicks come back through ClickHandler source ids into onClick, which forwards to the
 * view model or activity when that variable is non-null.
 */
package app.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import app.ui.adapter.QuoteAdapter;

import com.Ak.yournamemeaningfact.Activity.myQuotesActivity.MyQuotesViewModel;
import com.Ak.yournamemeaningfact.R;

public class ActivityMyQuotesBinding extends ViewDataBinding implements generated.callback.ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps img_back and txt_title to slots 6 and 7 of the bindings array, so mapBindings can find
     * views that have ids but no bound expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final androidx.cardview.widget.CardView backCard;
    public final androidx.cardview.widget.CardView newQuoteCard;
    public final android.widget.TextView newQuoteText;
    public final androidx.recyclerview.widget.RecyclerView quotesList;
    public final android.widget.RelativeLayout emptyLayout;
    // variables
    public QuoteAdapter mAdapter;
    public Activity mActivity;
    public MyQuotesViewModel mViewModel;
    public Integer mListVisibility;
    public Integer mBannerVisibility;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public ActivityMyQuotesBinding(android.view.View root) {
        super(root, 0);
        // Fills an 8-slot array. Slots 0 to 5 are the bound views, and slots 6 and 7 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(root, 8, sIncludes, sViewsWithIds);
        this.backCard = (androidx.cardview.widget.CardView) bindings[1];
        this.backCard.setTag(null);
        // views with ids but without bindings
        androidx.appcompat.widget.AppCompatImageView backImage = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newQuoteCard = (androidx.cardview.widget.CardView) bindings[5];
        this.newQuoteCard.setTag(null);
        this.newQuoteText = (android.widget.TextView) bindings[2];
        this.newQuoteText.setTag(null);
        this.quotesList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.quotesList.setTag(null);
        this.emptyLayout = (android.widget.RelativeLayout) bindings[4];
        this.emptyLayout.setTag(null);
        android.widget.TextView titleText = (android.widget.TextView) bindings[7];
        // Stores this binding on the root under the dataBinding id so it can be looked up from the
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new generated.callback.ClickHandler(this, 2);
        mCallback3 = new generated.callback.ClickHandler(this, 3);
        mCallback1 = new generated.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces the all-ones starting value instead of OR-ing into it.
                // Every branch mask in executeBindings includes 0x20, so exactly one full rebind
                // follows.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // whether any bindings are pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every setter uses the same order: store the field, set its bit under the lock, notify with
     * its property id, then request a rebind. The lock keeps the bit from being lost to a
     * concurrent executeBindings that is zeroing mDirtyFlags.
     */
    public void setAdapter(QuoteAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is tested by no branch of executeBindings. The activity only matters to onClick case
     * 1, which reads mActivity at click time.
     */
    public void setActivity(Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is likewise untested in executeBindings. onClick reads mViewModel when a click
     * happens.
     */
    public void setViewModel(MyQuotesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setListVisibility(Integer ListVisibility) {
        this.mListVisibility = ListVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores into mBannerVisibility and sets bit 0x1, which drives emptyLayout's visibility.
     */
    public void setEmptyVisibility(Integer BannerVisibility) {
        this.mBannerVisibility = BannerVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    // applies the pending bindings
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps any bit set by a setter during
            // the rest of this method for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer bannerVisibility = mBannerVisibility;
        int bannerVisibilityViewGONEViewVISIBLE = 0;
        app.ui.adapter.QuoteAdapter adapter = mAdapter;
        java.lang.Integer listVisibility = mListVisibility;
        int listVisibilityViewGONEViewVISIBLE = 0;
        android.app.Activity activity = mActivity;
        com.Ak.yournamemeaningfact.Activity.myQuotesActivity.MyQuotesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x21L) != 0) {
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE. For example,
                // setEmptyVisibility(null) sets 0x1, the 0x21 test passes, and emptyLayout becomes
                // visible.
                bannerVisibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(bannerVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                listVisibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(listVisibility);
        }
        // Listeners are attached only on a full invalidation, since the callback fields are final
        // and never change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backCard.setOnClickListener(mCallback1);
            this.newQuoteCard.setOnClickListener(mCallback3);
            this.newQuoteText.setOnClickListener(mCallback2);
        }
        // Runs on an adapter change (0x2) or a full rebind (0x20).
        if ((dirtyFlags & 0x22L) != 0) {
            this.quotesList.setAdapter(adapter);
        }
        // One list-visibility value drives both the list and the new-quote text, so they show and
        // hide together.
        if ((dirtyFlags & 0x24L) != 0) {
            this.quotesList.setVisibility(listVisibilityViewGONEViewVISIBLE);
            this.newQuoteText.setVisibility(listVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.emptyLayout.setVisibility(bannerVisibilityViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Source ids match the ClickHandler ids assigned in the constructor.
        switch(sourceId) {
            // The text and the card (ids 2 and 3) both call onCreateNewClick. A click before
            // setViewModel does nothing.
            case 2: {
                MyQuotesViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCreateNewClick();
                }
                break;
            }
            case 3: {
                MyQuotesViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCreateNewClick();
                }
                break;
            }
            // The back card calls onBackPressed on whatever activity was passed to setActivity, if
            // any.
            case 1: {
                boolean activityJavaLangObjectNull = false;
                android.app.Activity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerVisibility
        flag 1 (0x2L): adapter
        flag 2 (0x4L): listVisibility
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
