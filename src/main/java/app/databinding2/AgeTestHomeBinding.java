/*
 * Binds the age test home layout, whose six clickable views each get a ClickHandler that carries
 * an id from 1 to 6. executeBindings attaches those listeners only when a full invalidation is
 * pending. onClick maps each id either to back navigation on the activity or to one action on the
 * view model. The activity and view model are read from their fields at click time, so setting
 * them later changes what a click does without any view update.
 */
package app.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import generated.callback.ClickHandler;
import com.Ak.yournamemeaningfact.Activity.agetest_home.AgeTestHomeViewModel;
import com.Ak.yournamemeaningfact.R;

public class AgeTestHomeBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final IncludedLayouts sIncludes = null;
    /**
     * Only the back image is looked up by id, into slot 7; slots 0 to 6 are the layouts kept as
     * fields.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 7);
    }

    public final View.OnClickListener leaderBoardClick;
    public final View.OnClickListener playClick;
    public final View.OnClickListener volumeClick;
    public final View.OnClickListener backClick;
    public final View.OnClickListener shareClick;
    public final View.OnClickListener moreAppsClick;

    public Activity mActivity;
    public AgeTestHomeViewModel mViewModel;
    public final RelativeLayout mainLayout;
    public final LinearLayout backLayout;
    public final RelativeLayout playLayout;
    public final RelativeLayout volumeLayout;
    public final RelativeLayout leaderBoardLayout;
    public final RelativeLayout shareLayout;
    public final RelativeLayout moreAppsLayout;

    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x4
     * before any pass.
     */
    public long mDirtyFlags = -1L;

    public AgeTestHomeBinding(final View view) {
        super(view, 0);
        // Eight slots; the image in slot 7 is cast but not stored, since nothing binds to it.
        final Object[] objArray = mapBindings(view, 8, sIncludes, sViewsWithIds);
        final AppCompatImageView imgBack = (AppCompatImageView) objArray[7];
        this.mainLayout = (RelativeLayout) objArray[0];
        this.mainLayout.setTag(null);
        this.backLayout = (LinearLayout) objArray[1];
        this.backLayout.setTag(null);
        this.playLayout = (RelativeLayout) objArray[2];
        this.playLayout.setTag(null);
        this.volumeLayout = (RelativeLayout) objArray[3];
        this.volumeLayout.setTag(null);
        this.leaderBoardLayout = (RelativeLayout) objArray[4];
        this.leaderBoardLayout.setTag(null);
        this.shareLayout = (RelativeLayout) objArray[5];
        this.shareLayout.setTag(null);
        this.moreAppsLayout = (RelativeLayout) objArray[6];
        this.moreAppsLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids match the cases in onClick: 1 back, 2 play, 3 volume, 4 leaderboard, 5 share, 6 more
        // apps; the order in which the handlers are created does not matter.
        this.leaderBoardClick = new ClickHandler(this, 4);
        this.playClick = new ClickHandler(this, 2);
        this.volumeClick = new ClickHandler(this, 3);
        this.backClick = new ClickHandler(this, 1);
        this.shareClick = new ClickHandler(this, 5);
        this.moreAppsClick = new ClickHandler(this, 6);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int n, final Object o, final int n2) {
        // Built with zero observable fields, so there is nothing to react to and no rebind is ever
        // requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Reading and zeroing inside the lock keeps the bit from a concurrent setter for the
            // next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Activity mActivity = this.mActivity;
        final AgeTestHomeViewModel mViewModel = this.mViewModel;
        // bit 0x4 is set by invalidateAll, so the listeners are attached once per full rebind
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.backLayout.setOnClickListener(this.backClick);
            this.playLayout.setOnClickListener(this.playClick);
            this.volumeLayout.setOnClickListener(this.volumeClick);
            this.leaderBoardLayout.setOnClickListener(this.leaderBoardClick);
            this.shareLayout.setOnClickListener(this.shareClick);
            this.moreAppsLayout.setOnClickListener(this.moreAppsClick);
        }
    }

    @Override
    public final void onClick(final int n, final View view) {
        // Each case reads its field again at click time and does nothing when it is null; an
        // unknown id leaves the switch without any action.
        switch (n) {
            case 1: {
                final Activity mActivity = this.mActivity;
                boolean b = false;
                if (mActivity != null) {
                    b = true;
                }
                if (b) {
                    // Goes back on whichever Activity was most recently passed to setActivity.
                    mActivity.onBackPressed();
                    break;
                }
                break;
            }
            case 2: {
                final AgeTestHomeViewModel mViewModel = this.mViewModel;
                boolean b2 = false;
                if (mViewModel != null) {
                    b2 = true;
                }
                if (b2) {
                    mViewModel.onPlayButtonClick();
                    break;
                }
                break;
            }
            case 3: {
                final AgeTestHomeViewModel mViewModel2 = this.mViewModel;
                boolean b3 = false;
                if (mViewModel2 != null) {
                    b3 = true;
                }
                if (b3) {
                    mViewModel2.onVolumeButtonClick();
                    break;
                }
                break;
            }
            case 4: {
                final AgeTestHomeViewModel mViewModel3 = this.mViewModel;
                boolean b4 = false;
                if (mViewModel3 != null) {
                    b4 = true;
                }
                if (b4) {
                    mViewModel3.onLeaderBoardClick();
                    break;
                }
                break;
            }
            case 5: {
                final AgeTestHomeViewModel mViewModel4 = this.mViewModel;
                boolean b5 = false;
                if (mViewModel4 != null) {
                    b5 = true;
                }
                if (b5) {
                    mViewModel4.onShareClick();
                    break;
                }
                break;
            }
            case 6: {
                final AgeTestHomeViewModel mViewModel5 = this.mViewModel;
                boolean b6 = false;
                if (mViewModel5 != null) {
                    b6 = true;
                }
                if (b6) {
                    mViewModel5.onMoreAppsClick();
                    break;
                }
                break;
            }
        }
    }

    /**
     * Bit 0x1 is not among the bits executeBindings tests, so the new activity only takes effect
     * when onClick reads the field.
     */
    public void setActivity(final Activity mActivity) {
        this.mActivity = mActivity;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // The generated property id goes to any registered property-change callbacks;
        // AgeTestBinding uses the same id for its activity.
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Bit 0x2 behaves like the activity bit: the next pass clears it without touching any view.
     */
    public void setViewModel(final AgeTestHomeViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(21);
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
     * Overwrites the flags with 0x4, the only bit that executeBindings acts on, so a full
     * invalidation is the only thing that attaches the six listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }
}
