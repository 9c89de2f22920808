/*
 * Binds the main list screen to a HomeViewModel and an included no-internet layout. The
 * constructor pulls 13 views out of the layout, registers the included ErrorScreenBinding as
 * contained, creates two ClickHandler listeners whose ids select a branch in onClick, and marks
 * everything dirty. executeBindings attaches those listeners when the full-invalidate bit is set,
 * then forwards to the included binding on every pass. Observable changes arrive through
 * onFieldChange, which routes by local field id to the two onChange methods that set dirty bits.
 */
package app.databinding2;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.HomeViewModel;
import generated.callback.ClickHandler;

import com.Ak.yournamemeaningfact.Activity.SettingActivity;
import com.Ak.yournamemeaningfact.R;
import com.google.android.gms.ads.AdView;

public class MainListBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    /**
     * 13 slots, matching the count passed to mapBindings; the include registered in the static
     * block fills slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public HomeViewModel viewModel;
    public long dirtyFlags = -1L;
    public final ErrorScreenBinding noInternetBinding;
    public final AppCompatImageView imgSettings;
    public final LinearLayout linearFind;
    public final LinearLayout linearMain;
    public final RelativeLayout viewPopup;
    public final View.OnClickListener findClickListener;
    public final View.OnClickListener settingsClickListener;

    public MainListBinding(View root) {
        // 2 is the number of observed local fields, ids 0 and 1, that onFieldChange dispatches.
        super(root, 2);
        Object[] objects = mapBindings(root, 13, sIncludes, sViewsWithIds);
        AdView adView = (AdView) objects[12];
        this.imgSettings = (AppCompatImageView) objects[1];
        // Slots 0 to 3 are found by their binding tags rather than by id, and each tag is cleared
        // here once the view is mapped.
        this.imgSettings.setTag((Object) null);
        LinearLayout linearData = (LinearLayout) objects[10];
        this.linearFind = (LinearLayout) objects[3];
        this.linearFind.setTag((Object) null);
        this.linearMain = (LinearLayout) objects[0];
        this.linearMain.setTag((Object) null);
        LinearLayout linearTop = (LinearLayout) objects[5];
        this.viewPopup = (RelativeLayout) objects[2];
        this.viewPopup.setTag((Object) null);
        NestedScrollView nestedScrollData = (NestedScrollView) objects[9];
        this.noInternetBinding = (ErrorScreenBinding) objects[4];
        // the included layout reports to this binding as its container
        ViewDataBinding includedBinding = this.noInternetBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        RecyclerView recyclerviewMain = (RecyclerView) objects[11];
        TextView txtFind = (TextView) objects[6];
        TextView txtYourName = (TextView) objects[7];
        View popupView = (View) objects[8];
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Each ClickHandler carries an id that onClick switches on: 1 opens settings, 2 calls
        // openInstagram.
        this.findClickListener = new ClickHandler(this, 2);
        this.settingsClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // With no view model set, either click does nothing; the view model is read when the click
        // happens, so assigning the field later takes effect without a rebind.
        switch (sourceId) {
            case 1: {
                final HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final Activity activity = viewModel.activity;
                    activity.startActivity(new Intent(activity, (Class) SettingActivity.class));
                }
                break;
            }
            case 2: {
                final HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openInstagram();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.viewModel;
        long n = 0L;
        // Only bit 4 triggers work here, and invalidateAll is what sets it: after the constructor
        // the flags are 4, so the listeners are attached; a later view-model change sets the flags
        // to 1, 1 & 4 is 0, and only the included binding runs.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            n = (dirtyFlags & 0x4L);
        }
        if (n != 0x0L) {
            this.imgSettings.setOnClickListener(this.settingsClickListener);
            this.linearFind.setOnClickListener(this.findClickListener);
        }
        executeBindingsOn((ViewDataBinding) this.noInternetBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings forwards to it.
        if (this.noInternetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // marks every binding dirty, including the included layout, and schedules a rebind
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // noInternetBinding must already be assigned; the constructor calls this only after slot 4
        // has been stored.
        this.noInternetBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        // Field id 0 is the view model and 1 the included layout; any other id reports no change.
        switch (fieldId) {
            case 1: {
                return this.onChangeIncludedLayout((ErrorScreenBinding) object, fieldId2);
            }
            case 0: {
                return this.onChangeViewModel((HomeViewModel) object, fieldId2);
            }
        }
        return false;
    }

    public final boolean onChangeIncludedLayout(ErrorScreenBinding errorScreenBinding, int fieldId) {
        synchronized (this) {
            if (fieldId != 0) return false;
            // Only change id 0 is handled; the bit is recorded even though executeBindings acts
            // only on bit 4.
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onChangeViewModel(HomeViewModel viewModel, int fieldId) {
        synchronized (this) {
            if (fieldId != 0) return false;
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    static {
        // The include sits inside the view at slot 2 and its binding lands in slot 4; the ids
        // below fill slots 5 to 12, which the constructor reads only into locals.
        sIncludes.setIncludes(2, new String[]{"no_internet_connection_layout"}, new int[]{4}, new int[]{R.layout.no_internet_connection_layout});
        sViewsWithIds.put(R.id.linear_top, 5);
        sViewsWithIds.put(R.id.txt_find, 6);
        sViewsWithIds.put(R.id.txt_your_name, 7);
        sViewsWithIds.put(R.id.view_popup, 8);
        sViewsWithIds.put(R.id.nested_scroll_data, 9);
        sViewsWithIds.put(R.id.linear_data, 10);
        sViewsWithIds.put(R.id.recyclerview_main, 11);
        sViewsWithIds.put(R.id.adView, 12);
    }
}
