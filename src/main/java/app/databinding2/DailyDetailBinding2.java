/*
 * Holds the views of the daily horoscope detail layout, found once by mapBindings, and routes taps
 * on eleven of them through one onClick that acts on the current HoroscopeViewModel. Listeners are
 * attached only when executeBindings sees the 0x2 bit that invalidateAll sets, which the
 * constructor calls last. Setting or changing the view model sets only the 0x1 bit; onClick reads
 * this.viewModel at each tap, so a new view model takes effect without re-attaching anything. The
 * dirty flags are read and written under a lock on this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;

import app.data.local.PosterUtils;
import app.viewmodel.HoroscopeViewModel;
import generated.callback.ClickHandler;

/**
 * Binding for the daily horoscope detail screen (activity_daily_horoscope_detail). Eleven views
 * share one click callback, told apart by source id.
 */
public class DailyDetailBinding2 extends ViewDataBinding implements ClickHandler.ClickCallback {
  /**
   * No included layouts, so mapBindings gets null for them.
   */
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps view ids to slots 12 to 25 for views found by id; the root at slot 0 and the clickable
   * views at 1 to 11 are found by their binding tags instead.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.relative_top, 12);
    sViewsWithIds.put(R.id.card_back, 13);
    sViewsWithIds.put(R.id.txt_daily_horoscope_name, 14);
    sViewsWithIds.put(R.id.view_1, 15);
    sViewsWithIds.put(R.id.linear_main, 16);
    sViewsWithIds.put(R.id.img_main, 17);
    sViewsWithIds.put(R.id.nested_scroll, 18);
    sViewsWithIds.put(R.id.linear_photo, 19);
    sViewsWithIds.put(R.id.txt_daily_detail_sign_desc, 20);
    sViewsWithIds.put(R.id.txt_daily_detail_sign_date, 21);
    sViewsWithIds.put(R.id.txt_value, 22);
    sViewsWithIds.put(R.id.relative_save, 23);
    sViewsWithIds.put(R.id.txt_daily_detail_sign_name, 24);
    sViewsWithIds.put(R.id.txt_caption, 25);
  }

  // variable
  public HoroscopeViewModel viewModel;

  /**
   * The constructor's call to invalidateAll replaces -1 with 0x2; bit 0x1 marks a view model
   * change and bit 0x2 a full invalidation, the only bit executeBindings acts on.
   */
  public long dirtyFlags = -1L;

  // views
  public final CardView actionCard;

  public final AppCompatImageView backIcon;

  public final AppCompatImageView eventIcon;

  public final AppCompatImageView primaryIndexIcon;

  public final AppCompatImageView mainImage;

  public final AppCompatImageView secondaryIndexIcon;

  public final RelativeLayout mainLayout;

  public final LinearLayout photoLayout;

  public final AppCompatImageView optionIcon;

  public final LinearLayout rootLayout;

  public final LinearLayout actionLayout;

  public final CardView optionCard;

  public final TextView signDateText;

  public final TextView signDescText;

  public final TextView eventText;

  public final TextView horoscopeNameText;

  public final TextView secondaryActionText;

  public final TextView openText;

  public final TextView valueText;

  // the names DailyHoroscopeDetailActivity uses for these views, and the two views only it uses
  public final ImageView imgZodiac, imgBackground, imgOverlay;

  public final TextView txtZodiacName, txtHoroscope, txtDate, txtDateRange, txtSignName, txtCaption;

  public final View layoutActions, layoutContent, layoutShare;

  // listeners
  public final View.OnClickListener optionIconClickListener;

  public final View.OnClickListener actionCardClickListener;

  public final View.OnClickListener primaryIndexIconClickListener;

  public final View.OnClickListener eventTextClickListener;

  public final View.OnClickListener eventIconClickListener;

  public final View.OnClickListener secondaryIndexIconClickListener;

  public final View.OnClickListener backClickListener;

  public final View.OnClickListener optionCardClickListener;

  public final View.OnClickListener actionLayoutClickListener;

  public final View.OnClickListener openTextClickListener;

  public final View.OnClickListener secondaryActionTextClickListener;

  public DailyDetailBinding2(View view) {
    // One observable local field, slot 0, which setViewModel registers the view model in.
    super(view, 1);
    // The count of 26 covers slot 25, txt_caption. Slots 1 to 11 are the clickable views, which
    // have no id entries.
    Object[] bindings = mapBindings(view, 26, includes, sViewsWithIds);
    CardView l$backCard = (CardView) bindings[13];
    this.actionCard = (CardView) bindings[8];
    // Clearing the tag removes the binding tag mapBindings found the view by; views found by id
    // keep their tags.
    actionCard.setTag(null);
    this.backIcon = (AppCompatImageView) bindings[1];
    backIcon.setTag(null);
    this.eventIcon = (AppCompatImageView) bindings[3];
    eventIcon.setTag(null);
    this.primaryIndexIcon = (AppCompatImageView) bindings[6];
    primaryIndexIcon.setTag(null);
    this.mainImage = (AppCompatImageView) bindings[17];
    this.secondaryIndexIcon = (AppCompatImageView) bindings[11];
    secondaryIndexIcon.setTag(null);
    this.mainLayout = (RelativeLayout) bindings[16];
    this.photoLayout = (LinearLayout) bindings[19];
    this.optionIcon = (AppCompatImageView) bindings[10];
    optionIcon.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    this.actionLayout = (LinearLayout) bindings[7];
    actionLayout.setTag(null);
    this.optionCard = (CardView) bindings[9];
    optionCard.setTag(null);
    NestedScrollView l$nestedScroll = (NestedScrollView) bindings[18];
    CardView l$saveCard = (CardView) bindings[23];
    RelativeLayout l$topLayout = (RelativeLayout) bindings[12];
    this.signDateText = (TextView) bindings[21];
    this.signDescText = (TextView) bindings[20];
    this.eventText = (TextView) bindings[4];
    eventText.setTag(null);
    this.horoscopeNameText = (TextView) bindings[14];
    this.secondaryActionText = (TextView) bindings[2];
    secondaryActionText.setTag(null);
    this.openText = (TextView) bindings[5];
    openText.setTag(null);
    this.valueText = (TextView) bindings[22];
    View l$divider = (View) bindings[15];
    // The aliases point at the same view objects as the fields above, so a change made through
    // either name shows on one view.
    this.imgZodiac = eventIcon;
    this.txtZodiacName = eventText;
    this.imgBackground = mainImage;
    this.imgOverlay = optionIcon;
    this.txtHoroscope = valueText;
    this.txtDate = signDateText;
    this.txtDateRange = signDescText;
    this.txtSignName = (TextView) bindings[24];
    this.txtCaption = (TextView) bindings[25];
    // layoutActions is the save card at slot 23, kept only under this name.
    this.layoutActions = l$saveCard;
    this.layoutContent = mainLayout;
    this.layoutShare = photoLayout;
    // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Each source id is the same as the view's slot number. onClick switches on these values,
    // so the numbers must stay in step with the cases there.
    this.optionIconClickListener = new ClickHandler(this, 10);
    this.actionCardClickListener = new ClickHandler(this, 8);
    this.primaryIndexIconClickListener = new ClickHandler(this, 6);
    this.eventTextClickListener = new ClickHandler(this, 4);
    this.eventIconClickListener = new ClickHandler(this, 3);
    this.secondaryIndexIconClickListener = new ClickHandler(this, 11);
    this.backClickListener = new ClickHandler(this, 1);
    this.optionCardClickListener = new ClickHandler(this, 9);
    this.actionLayoutClickListener = new ClickHandler(this, 7);
    this.openTextClickListener = new ClickHandler(this, 5);
    this.secondaryActionTextClickListener = new ClickHandler(this, 2);
    // Sets bit 0x2 and asks for a rebind, so the first executeBindings attaches all eleven
    // listeners.
    invalidateAll();
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Each case reads this.viewModel at tap time and does nothing when it is null; sources outside
    // 1 to 11 are ignored.
    HoroscopeViewModel primaryViewModel;
    HoroscopeViewModel eventViewModel;
    switch (sourceId) {
      case 1:
        {
          HoroscopeViewModel viewModel = this.viewModel;
          if (viewModel != null) {
            viewModel.activity.onBackPressed();
          }
          return;
        }
      case 2:
        {
          HoroscopeViewModel viewModel = this.viewModel;
          if (viewModel != null) {
            viewModel.openAllHoroscopes();
          }
          return;
        }
      // Sources 3 and 4, the event icon and text, break out of the switch only with a view model,
      // so the shared line after it never sees null.
      case 3:
        eventViewModel = this.viewModel;
        if (eventViewModel != null) {
          break;
        }
        return;
      case 4:
        eventViewModel = this.viewModel;
        if (eventViewModel != null) {
          break;
        }
        return;
      case 5:
        {
          HoroscopeViewModel viewModel = this.viewModel;
          if (viewModel != null) {
            PosterUtils.openInstagram(viewModel.activity);
          }
          return;
        }
      case 6:
        {
          HoroscopeViewModel viewModel = this.viewModel;
          if (viewModel != null) {
            // The page number is boxed and posted to titleLive; source 11 does the same with
            // colorLive, so observers of each receive the current page number.
            viewModel.titleLive.setValue(Integer.valueOf(viewModel.pageNumber));
          }
          return;
        }
      case 7:
        // Sources 7 to 10, the action layout, action card, option card and option icon, all call
        // fireBack.
        primaryViewModel = this.viewModel;
        if (primaryViewModel != null) {
          primaryViewModel.fireBack();
          return;
        }
        return;
      case 8:
        primaryViewModel = this.viewModel;
        if (primaryViewModel != null) {
          primaryViewModel.fireBack();
          return;
        }
        return;
      case 9:
        primaryViewModel = this.viewModel;
        if (primaryViewModel != null) {
          primaryViewModel.fireBack();
          return;
        }
        return;
      case 10:
        primaryViewModel = this.viewModel;
        if (primaryViewModel != null) {
          primaryViewModel.fireBack();
          return;
        }
        return;
      case 11:
        {
          HoroscopeViewModel viewModel = this.viewModel;
          if (viewModel != null) {
            viewModel.colorLive.setValue(Integer.valueOf(viewModel.pageNumber));
          }
          return;
        }
      default:
        return;
    }
    // sources 3 and 4 fire the action event
    eventViewModel.loadedEvent.setValue(null);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a change made while the views are bound
    // sets new bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    HoroscopeViewModel viewModel = this.viewModel;
    // Only a full invalidation re-attaches listeners; a view model change alone (0x1) leaves them
    // as they are, which is enough because onClick looks the view model up per tap.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionCard.setOnClickListener(this.actionCardClickListener);
      this.backIcon.setOnClickListener(this.backClickListener);
      this.eventIcon.setOnClickListener(this.eventIconClickListener);
      this.primaryIndexIcon.setOnClickListener(this.primaryIndexIconClickListener);
      this.secondaryIndexIcon.setOnClickListener(this.secondaryIndexIconClickListener);
      this.optionIcon.setOnClickListener(this.optionIconClickListener);
      this.actionLayout.setOnClickListener(this.actionLayoutClickListener);
      this.optionCard.setOnClickListener(this.optionCardClickListener);
      this.eventText.setOnClickListener(this.eventTextClickListener);
      this.secondaryActionText.setOnClickListener(this.secondaryActionTextClickListener);
      this.openText.setOnClickListener(this.openTextClickListener);
    }
  }

  public void setViewModel(HoroscopeViewModel viewModel) {
    // observe the view model as local field 0
    updateRegistration(0, viewModel);
    // The field is set before the flag and the rebind request, so executeBindings and later clicks
    // see the new view model.
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    // requestRebind schedules executeBindings rather than running it here.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the view model is observed, at local field 0, so changes from any other field are
    // reported as not handled.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeViewModel((HoroscopeViewModel) object, fieldId);
  }

  public final boolean onChangeViewModel(HoroscopeViewModel viewModel, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    // A change to a single property returns false and sets no bit, since nothing here is bound to
    // one property.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, 0x1 included, counts as pending even though executeBindings only acts on 0x2.
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 bit is dropped along with every other bit.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
