/*
 * Binds the age test screen's layout to a few text values, a list adapter and two click actions.
 * The constructor locates ten views, keeps the ones it updates or listens on, and asks for a first
 * full pass. Each setter stores a value, raises one bit in mDirtyFlags, announces the property and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes only the matching texts and adapter to their views. Clicks come back through onClick by
 * id, which reads the activity or view model at that moment, so a click does nothing until the
 * matching one is set.
 */
package app.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import generated.callback.ClickHandler;
import com.Ak.yournamemeaningfact.Activity.agetest.AgeTestViewModel;
import com.Ak.yournamemeaningfact.Activity.agetest.ArrangementAdapter;
import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.custom_control.Digital_Seven_TextView;
import com.Ak.yournamemeaningfact.custom_control.ProximaNova_BoldTextView;
import com.google.android.gms.ads.AdView;

public class AgeTestBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps three layout ids to slots 7 to 9 of the array that mapBindings returns; slots 0 to 6
     * are the tagged views kept as fields below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.tv_timer, 8);
        sViewsWithIds.put(R.id.adView, 9);
    }

    public final View.OnClickListener mRetryClick;
    public final View.OnClickListener mBackClick;
    public String minText;
    public String secText;
    public String totalSeconds;
    public Activity mActivity;
    public ArrangementAdapter mAdapter;
    public String mThirdText;
    public String mFourthText;
    public AgeTestViewModel mViewModel;
    public final RelativeLayout mHeaderLayout;
    public final RelativeLayout mBackLayout;
    public final RelativeLayout mRetryLayout;
    public final Digital_Seven_TextView mFirstTextView;
    public final Digital_Seven_TextView mSecondTextView;
    public final Digital_Seven_TextView mThirdTextView;

    public final RecyclerView mRecyclerView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    public AgeTestBinding(final View view) {
        super(view, 0);
        // Returns ten slots; the back image, timer text and ad view are only cast here and not
        // kept, since nothing binds to them.
        final Object[] objArray = mapBindings(view, 10, sIncludes, sViewsWithIds);
        final AdView adView = (AdView) objArray[9];
        final AppCompatImageView imgBack = (AppCompatImageView) objArray[7];
        this.mHeaderLayout = (RelativeLayout) objArray[0];
        // Each kept view has its tag set to null once it has been located.
        this.mHeaderLayout.setTag(null);
        this.mBackLayout = (RelativeLayout) objArray[1];
        this.mBackLayout.setTag(null);
        this.mRetryLayout = (RelativeLayout) objArray[2];
        this.mRetryLayout.setTag(null);
        this.mFirstTextView = (Digital_Seven_TextView) objArray[3];
        this.mFirstTextView.setTag(null);
        this.mSecondTextView = (Digital_Seven_TextView) objArray[4];
        this.mSecondTextView.setTag(null);
        this.mThirdTextView = (Digital_Seven_TextView) objArray[5];
        this.mThirdTextView.setTag(null);
        this.mRecyclerView = (RecyclerView) objArray[6];
        this.mRecyclerView.setTag(null);
        final ProximaNova_BoldTextView tvTimer = (ProximaNova_BoldTextView) objArray[8];
        // Registers this object on the root view so DataBindingUtil can return it later for that
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number given to each ClickHandler is what onClick switches on: 1 leads to
        // onBackPressed and 2 to onRestartClick.
        this.mRetryClick = new ClickHandler(this, 1);
        this.mBackClick = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, final Object o, final int n) {
        // The binding was built with zero observable fields (the 0 passed to super), so no field
        // change ever marks it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        // Taking and zeroing the flags inside the lock means a setter that runs during this pass
        // marks a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mFirstText = this.minText;
        final String mSecondText = this.secText;
        final Activity mActivity = this.mActivity;
        final ArrangementAdapter mAdapter = this.mAdapter;
        final String mThirdText = this.mThirdText;
        final AgeTestViewModel mViewModel = this.mViewModel;
        // Each mask pairs one setter bit with the full-invalidate bit 0x100: 257 is 0x101
        // (minutes), 258 is 0x102 (seconds), 272 is 0x110 (adapter) and 288 is 0x120 (next
        // number). After setMinutes alone the flags are 0x1, so only n is nonzero and only the
        // first text view is rewritten.
        final long n = mDirtyFlags & 257L;
        final long n2 = mDirtyFlags & 258L;
        final long n3 = mDirtyFlags & 272L;
        final long n4 = mDirtyFlags & 288L;
        // bit 0x100 is set by invalidateAll, so the listeners are attached once per full rebind
        if ((mDirtyFlags & 0x100L) != 0x0L) {
            // mBackLayout receives the id-1 handler and mRetryLayout the id-2 handler, so the
            // first ends in onBackPressed and the second in onRestartClick.
            this.mBackLayout.setOnClickListener(this.mRetryClick);
            this.mRetryLayout.setOnClickListener(this.mBackClick);
        }
        if (n2 != 0x0L) {
            TextViewBindingAdapter.setText(this.mSecondTextView, mSecondText);
        }
        if (n != 0x0L) {
            TextViewBindingAdapter.setText(this.mFirstTextView, mFirstText);
        }
        if (n4 != 0x0L) {
            TextViewBindingAdapter.setText(this.mThirdTextView, mThirdText);
        }
        if (n3 != 0x0L) {
            this.mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public final void onClick(final int n, final View view) {
        // Cases are the ids given to the ClickHandler instances in the constructor; any other id
        // falls through with no action.
        switch (n) {
            case 1: {
                final Activity mActivity = this.mActivity;
                boolean b = false;
                // A null activity or view model turns the click into a no-op instead of throwing.
                if (mActivity != null) {
                    b = true;
                }
                if (b) {
                    mActivity.onBackPressed();
                    break;
                }
                break;
            }
            case 2: {
                final AgeTestViewModel mViewModel = this.mViewModel;
                boolean b2 = false;
                if (mViewModel != null) {
                    b2 = true;
                }
                if (b2) {
                    mViewModel.onRestartClick();
                    break;
                }
                break;
            }
        }
    }

    /**
     * Bit 0x8 is not tested by executeBindings; the stored activity matters only because onClick
     * reads it when a click arrives.
     */
    public void setActivity(final Activity mActivity) {
        this.mActivity = mActivity;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        // The number is the generated property id delivered to callbacks added through
        // addOnPropertyChangedCallback.
        this.notifyPropertyChanged(44);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row are applied in one pass.
        super.requestRebind();
    }

    /**
     * Bit 0x80 is not tested by executeBindings either; the view model is read directly in
     * onClick.
     */
    public void setViewmodel(final AgeTestViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is picked up by the 272 mask; passing null leaves the list with no adapter.
     */
    public void setAdapter(final ArrangementAdapter mAdapter) {
        this.mAdapter = mAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Bit 0x1 is picked up by the 257 mask and refreshes the first digital text view.
     */
    public void setMinutes(final String mFirstText) {
        this.minText = mFirstText;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is picked up by the 258 mask and refreshes the second digital text view.
     */
    public void setSeconds(final String mSecondText) {
        this.secText = mSecondText;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is picked up by the 288 mask and refreshes the third digital text view.
     */
    public void setNextNumber(final String mThirdText) {
        this.mThirdText = mThirdText;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with 0x100 rather than OR-ing, and since every mask in executeBindings
     * includes that bit, the next pass rewrites all three texts, the adapter and both listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

}
