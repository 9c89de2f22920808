/*
 * Binds the daily grid screen with one variable, an ActivityViewModel, which it also observes as
 * local field 0. setViewModel registers the observer, stores the model and marks bit 0x1. Change
 * events for that field come back through onFieldChange and onChangeViewModel, which mark the same
 * bit. executeBindings acts only on the full-invalidate bit 0x2, where it attaches the back
 * listener, and onClick sends the back press to the view model's activity at click time. The grid,
 * spinner and its layout are exposed for callers.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;
import com.google.android.gms.ads.AdView;

import app.viewmodel.ActivityViewModel;
import generated.callback.ClickHandler;

/**
 * Binding for the daily grid screen. It watches an ActivityViewModel and wires the back icon to its
 * activity.
 */
public class DailyGridBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.relative_top, 2);
    sViewsWithIds.put(R.id.card_back, 3);
    sViewsWithIds.put(R.id.view_1, 4);
    sViewsWithIds.put(R.id.linear_lang_spinner, 5);
    sViewsWithIds.put(R.id.spinner_lang, 6);
    sViewsWithIds.put(R.id.txt_1, 7);
    sViewsWithIds.put(R.id.grid_view_daily, 8);
    sViewsWithIds.put(R.id.linear_ad, 9);
    sViewsWithIds.put(R.id.adView, 10);
    sViewsWithIds.put(R.id.banner_container, 11);
  }

  // variable
  public ActivityViewModel viewModel;

  public long dirtyFlags = -1L;

  // views
  public final GridView dailyGrid;

  public final AppCompatImageView backIcon;

  public final LinearLayout languageSpinnerLayout;

  public final RelativeLayout rootLayout;

  public final Spinner languageSpinner;

  public final View.OnClickListener backClickListener;

  public DailyGridBinding(View view) {
    super(view, 1);
    // There are twelve slots. Slot 1, the back icon, has no id entry, so it and the root have
    // their tags cleared.
    Object[] bindings = mapBindings(view, 12, includes, sViewsWithIds);
    AdView l$adView = (AdView) bindings[10];
    LinearLayout l$bannerContainer = (LinearLayout) bindings[11];
    CardView l$backCard = (CardView) bindings[3];
    this.dailyGrid = (GridView) bindings[8];
    this.backIcon = (AppCompatImageView) bindings[1];
    backIcon.setTag(null);
    LinearLayout l$adLayout = (LinearLayout) bindings[9];
    this.languageSpinnerLayout = (LinearLayout) bindings[5];
    this.rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    RelativeLayout l$topLayout = (RelativeLayout) bindings[2];
    this.languageSpinner = (Spinner) bindings[6];
    TextView l$labelText = (TextView) bindings[7];
    View l$divider = (View) bindings[4];
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.backClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // The field is read at click time, so a model set after binding still receives the click; with
    // no model set, the click does nothing.
    ActivityViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.activity.onBackPressed();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ActivityViewModel viewModel = this.viewModel;
    // Bit 0x1 from setViewModel alone does not pass this test. Only invalidateAll's 0x2 attaches
    // the listener, and the constructor triggers it once.
    if ((dirtyFlags & 0x2L) != 0) {
      this.backIcon.setOnClickListener(this.backClickListener);
    }
  }

  public void setViewModel(ActivityViewModel viewModel) {
    // observe the view model as local field 0
    updateRegistration(0, viewModel);
    // Registration runs before the field is stored, so any previous model is unregistered first;
    // passing null removes the observer.
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeViewModel((ActivityViewModel) object, fieldId);
  }

  public final boolean onChangeViewModel(ActivityViewModel viewModel, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    // Other field ids return false, so a change to a single property schedules no rebind.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
