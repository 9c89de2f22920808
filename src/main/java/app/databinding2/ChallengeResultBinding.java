package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.custom_control.HemiHeadBG_TextView;
import com.Ak.yournamemeaningfact.custom_control.ProximaNova_BoldTextView;

/**
 * Binding for the challenge result layout; it exposes the score, timer, result and action views
 * but binds no variables.
 */
public class ChallengeResultBinding extends ViewDataBinding {

    public static final b_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the id slots run from 1 to 7.
        sViewsWithIds.put(R.id.img_cancel, 1);
        sViewsWithIds.put(R.id.linear_score, 2);
        sViewsWithIds.put(R.id.timer_title, 3);
        sViewsWithIds.put(R.id.tv_result_time, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.tv_challenge, 6);
        sViewsWithIds.put(R.id.tv_exit, 7);
        // Assigned inside the static block together with the id map; it is null because this
        // layout has no includes.
        sIncludes = null;
    }

    /**
     * All bits set, so the binding counts as dirty until a() first clears them.
     */
    public long mDirtyFlags = -1L;
    public final ImageView mCancelImage;
    public final LinearLayout mScoreLayout;
    public final LinearLayout mRootLayout;
    public final ProximaNova_BoldTextView mTimerView;
    public final ProximaNova_BoldTextView mChallengeView;
    public final ProximaNova_BoldTextView mExitView;
    public final HemiHeadBG_TextView mResultTimeView;
    public final HemiHeadBG_TextView mTagView;

    public ChallengeResultBinding(View view) {
        super(view, 0);
        // Size 8 is the root plus seven id slots; it must be at least one more than the largest
        // slot index.
        final Object[] objArray = a(view, 8, sIncludes, sViewsWithIds);
        this.mCancelImage = (ImageView) objArray[1];
        this.mScoreLayout = (LinearLayout) objArray[2];
        this.mRootLayout = (LinearLayout) objArray[0];
        // Clearing the root's tag leaves the binding, set below, as its only tag.
        this.mRootLayout.setTag(null);
        this.mTimerView = (ProximaNova_BoldTextView) objArray[3];
        // The casts follow the slot numbers, not field order: challenge is slot 6 and exit is slot
        // 7.
        this.mChallengeView = (ProximaNova_BoldTextView) objArray[6];
        this.mExitView = (ProximaNova_BoldTextView) objArray[7];
        this.mResultTimeView = (HemiHeadBG_TextView) objArray[4];
        this.mTagView = (HemiHeadBG_TextView) objArray[5];
        view.setTag(b.l.b.a_2.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the initial pass, since there are no variables to track.
            this.mDirtyFlags = 1;
        }
        this.e();
    }

    @Override
    public boolean a(int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void a() {
        // nothing is bound here; only the dirty flags are cleared
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

}
