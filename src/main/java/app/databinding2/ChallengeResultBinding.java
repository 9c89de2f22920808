/*
 * Holds typed references to the challenge result layout's views so callers can work with them
 * directly; no values or listeners are bound here. The constructor maps eight views, registers
 * this binding on the root and marks one pending pass, and executeBindings only clears that mark.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.custom_control.HemiHeadBG_TextView;
import com.Ak.yournamemeaningfact.custom_control.ProximaNova_BoldTextView;

public class ChallengeResultBinding extends ViewDataBinding {

    public static final IncludedLayouts sIncludes;
    /**
     * Slots 1 to 7 are filled from these ids; slot 0 is the root, the only view whose tag is
     * cleared.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cancel, 1);
        sViewsWithIds.put(R.id.linear_score, 2);
        sViewsWithIds.put(R.id.timer_title, 3);
        sViewsWithIds.put(R.id.tv_result_time, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.tv_challenge, 6);
        sViewsWithIds.put(R.id.tv_exit, 7);
        sIncludes = null;
    }

    public long mDirtyFlags = -1L;
    public final ImageView shareButton;
    public final LinearLayout resultLayout;
    public final LinearLayout mRootLayout;
    public final ProximaNova_BoldTextView messageText;
    public final ProximaNova_BoldTextView restartButton;
    public final ProximaNova_BoldTextView exitButton;
    public final HemiHeadBG_TextView timeText;
    public final HemiHeadBG_TextView commentText;

    public ChallengeResultBinding(View view) {
        super(view, 0);
        final Object[] objArray = mapBindings(view, 8, sIncludes, sViewsWithIds);
        // Field names do not follow the ids: img_cancel becomes shareButton, tv_challenge becomes
        // restartButton and tv_exit becomes exitButton.
        this.shareButton = (ImageView) objArray[1];
        this.resultLayout = (LinearLayout) objArray[2];
        this.mRootLayout = (LinearLayout) objArray[0];
        this.mRootLayout.setTag(null);
        this.messageText = (ProximaNova_BoldTextView) objArray[3];
        this.restartButton = (ProximaNova_BoldTextView) objArray[6];
        this.exitButton = (ProximaNova_BoldTextView) objArray[7];
        this.timeText = (HemiHeadBG_TextView) objArray[4];
        this.commentText = (HemiHeadBG_TextView) objArray[5];
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the first executeBindings pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would have the same effect, since executeBindings tests no
            // individual bit.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, final Object o, final int n2) {
        // With zero observable fields given to super, this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound here; only the dirty flags are cleared
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

}
