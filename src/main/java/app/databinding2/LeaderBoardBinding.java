/*
 * Binds the leaderboard screen: a back button, a RecyclerView and a no-data text. The view model
 * supplies two LiveData booleans that are registered as observed slots 0 and 1, so each new value
 * sets a dirty bit through onFieldChange and the next pass shows or hides the list and the no-data
 * text. The adapter is attached when it is set or on full invalidation, and a back click goes to
 * the stored activity. Dirty bits: 0x1 isShowData value, 0x2 noData value, 0x4 activity, 0x8
 * adapter, 0x10 view model, 0x20 full invalidation.
 */
package app.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import generated.callback.ClickHandler;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.Activity.leaderboard.LeaderBoardAdapter;
import com.Ak.yournamemeaningfact.Activity.leaderboard.LeaderBoardViewModel;
import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.custom_control.ProximaNova_BoldTextView;

public class LeaderBoardBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.img_back, 4);
    }

    public final RelativeLayout rootLayout;

    public final RelativeLayout backLayout;

    public final RecyclerView recyclerLeaderBoard;

    public final ProximaNova_BoldTextView txtNoData;

    public final View.OnClickListener backClickListener;

    public long mDirtyFlags = -1L;

    public Activity activity;

    public LeaderBoardAdapter adapter;

    public LeaderBoardViewModel viewModel;

    public LeaderBoardBinding(View root) {
        // Two observed slots, one for each LiveData value.
        super(root, 2);

        Object[] bindings = mapBindings(root, 5, sIncludes, sViewsWithIds);

        // The back icon is found by id and not stored; clicks are taken on backLayout.
        AppCompatImageView imgBack = (AppCompatImageView) bindings[4];

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        backLayout = (RelativeLayout) bindings[1];
        backLayout.setTag(null);
        recyclerLeaderBoard = (RecyclerView) bindings[2];
        recyclerLeaderBoard.setTag(null);
        txtNoData = (ProximaNova_BoldTextView) bindings[3];
        txtNoData.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Source id 1 is the only one, and onClick does not check it.
        backClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Bit 0x4 appears in no mask below, because the activity is read only when a click
        // happens.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LeaderBoardAdapter adapter = this.adapter;
        LeaderBoardViewModel viewModel = this.viewModel;

        Boolean isShowDataGetValue = null;
        Boolean noDataGetValue = null;
        LiveData isShowDataGet = null;
        LiveData noDataGet = null;
        Activity activity = this.activity;

        // 0x31 covers isShowData, the view model and full invalidation; 0x32 covers the same for
        // noData. Example: a new view model sets 0x10, so both LiveData are fetched again,
        // registered in their slots and their values drive visibility, while the adapter is not
        // reattached.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                isShowDataGet = viewModel != null ? viewModel.getIsShowData() : null;
                // Registering here moves the observer to the LiveData the current view model
                // returns; its later value changes arrive as fieldId 0.
                this.updateLiveDataRegistration(0, isShowDataGet);

                isShowDataGetValue = isShowDataGet != null ? (Boolean) isShowDataGet.getValue() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                noDataGet = viewModel != null ? viewModel.getNoData() : null;
                this.updateLiveDataRegistration(1, noDataGet);

                noDataGetValue = noDataGet != null ? (Boolean) noDataGet.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.backLayout.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs on setAdapter (0x8) or full invalidation (0x20).
            this.recyclerLeaderBoard.setAdapter(adapter);
        }
        // A null view model, or LiveData with no value yet, counts as false (safe unboxing).
        if ((dirtyFlags & 0x31L) != 0) {

            // GONE rather than INVISIBLE, so a hidden list takes no space in the layout.
            this.recyclerLeaderBoard.setVisibility(Boolean.TRUE.equals(isShowDataGetValue) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.txtNoData.setVisibility(Boolean.TRUE.equals(noDataGetValue) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        boolean activityJavaLangObjectNull = false;
        Activity activity = this.activity;

        activityJavaLangObjectNull = (activity) != (null);

        if (activityJavaLangObjectNull) {

            activity.onBackPressed();
        }
    }

    /**
     * Sets bit 0x4, which no mask in executeBindings reads, so the rebind it requests updates no
     * view; the new activity matters at the next click.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setAdapter(LeaderBoardAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setViewModel(LeaderBoardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int fieldId, Object variable, int variable_id) {
        switch (fieldId) {
            case 0 :
                return onChangeIsShowData((MutableLiveData<Boolean>) variable, variable_id);
            case 1 :
                return onChangeNoData((MutableLiveData<Boolean>) variable, variable_id);
        }
        return false;
    }
    /**
     * variable_id 0 is the id data binding reports for a new LiveData value; it sets 0x1 so the
     * next pass recomputes the list's visibility.
     */
    public final boolean onChangeIsShowData(MutableLiveData<Boolean> ViewModelIsShowData, int variable_id) {
        switch (variable_id) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as onChangeIsShowData but sets 0x2, which drives the no-data text's visibility.
     */
    public final boolean onChangeNoData(MutableLiveData<Boolean> ViewModelNoData, int variable_id) {
        switch (variable_id) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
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
     * Sets only 0x20, which is part of every mask, so the next pass fetches both LiveData values
     * and attaches the listener and adapter.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
