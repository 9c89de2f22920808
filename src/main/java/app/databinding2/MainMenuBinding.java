/*
 * Binds the main menu screen to a HomeViewModel, a HomeAdapter and an included no-internet layout.
 * The constructor maps 34 views, keeps the cards, icons, containers, scroll views and recycler
 * view, registers the included ErrorScreenBinding, and creates seventeen ClickHandler listeners
 * whose ids pick a branch in onClick. executeBindings attaches those listeners and installs the
 * adapter when the full-invalidate bit is set, then forwards to the included binding. setViewModel
 * and the onChange methods only set dirty bits, and every click reads the current view model at
 * the moment it happens.
 */
package app.databinding2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.HomeAdapter;
import app.data.local.PosterUtils;
import app.viewmodel.HomeViewModel;
import generated.callback.ClickHandler;

import com.Ak.yournamemeaningfact.Activity.DailyHoroscopeActivity;
import com.Ak.yournamemeaningfact.Activity.LovePairingActivity;
import com.Ak.yournamemeaningfact.Activity.SettingActivity;
import com.Ak.yournamemeaningfact.Activity.dailyQuotesForm.DailyQuotesFormActivity;
import com.Ak.yournamemeaningfact.R;
import com.google.android.gms.ads.AdView;

public class MainMenuBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read by onClick at click time; while it is null every click is a no-op.
     */
    public HomeViewModel viewModel;
    /**
     * A plain field: assigning it sets no dirty bit, so it reaches recyclerView only at the next
     * executeBindings that sees bit 4 or 8.
     */
    public HomeAdapter adapter;
    /**
     * Bits: 1 for a view-model change, 2 for an included-layout change, 8 for a full invalidate;
     * executeBindings acts only on 8 and 4.
     */
    public long dirtyFlags;
    public final CardView cardHoroscope;
    public final CardView cardQuotesForm;
    public final CardView cardSearch;
    public final CardView cardRate;
    public final CardView cardShare;
    public final CardView cardDailyHoroscope;
    public final CardView cardLovePairing;
    public final CardView cardTip;
    public final CardView cardInfo;
    public final CardView cardFeedback;
    public final CardView cardMore;
    public final CardView cardPrivacy;
    public final AppCompatImageView imgSettings;
    public final AppCompatImageView imgMenu;
    public final AppCompatImageView imgBack;
    public final LinearLayout linearBottom;
    public final LinearLayout linearTopBar;
    public final LinearLayout linearShare;
    public final NestedScrollView scrollData;
    public final NestedScrollView nestedScrollMain;
    public final ErrorScreenBinding noInternetBinding;
    public final RecyclerView recyclerView;
    public final View loadingLayout;
    /**
     * The seventeen listeners are created once in the constructor, and each has this binding as
     * its callback.
     */
    public final View.OnClickListener settingsClickListener;
    public final View.OnClickListener quotesFormClickListener;
    public final View.OnClickListener clickListenerSettings;
    public final View.OnClickListener searchClickListener;
    public final View.OnClickListener shareAppClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener horoscopeClickListener;
    public final View.OnClickListener privacyClickListener;
    public final View.OnClickListener rateClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener pairingClickListener;
    public final View.OnClickListener infoClickListener;
    public final View.OnClickListener feedbackClickListener;
    public final View.OnClickListener moreClickListener;
    public final View.OnClickListener tipClickListener;
    public final View.OnClickListener dailyClickListener;
    public final View.OnClickListener menuClickListener;

    public MainMenuBinding(View root) {
        // 2 observed local fields, ids 0 and 1, as dispatched by onFieldChange.
        super(root, 2);
        this.dirtyFlags = -1L;
        // 34 must equal the view count given to sIncludes, and every index read below must be
        // below it.
        Object[] objects = mapBindings(root, 34, sIncludes, sViewsWithIds);
        // Slots 31 to 33 are the ad view, banner container and loading layout found by id; only
        // the loading layout is kept in a field.
        final AdView adView = (AdView) objects[31];
        LinearLayout bannerContainer = (LinearLayout) objects[32];
        this.loadingLayout = (View) objects[33];
        this.cardHoroscope = (CardView) objects[8];
        // Views in slots 0 to 18 are found by their binding tags, which are cleared here once
        // mapped; slot 19 is the include and slots 20 to 33 come from sViewsWithIds.
        this.cardHoroscope.setTag((Object) null);
        this.cardQuotesForm = (CardView) objects[7];
        this.cardQuotesForm.setTag((Object) null);
        this.cardSearch = (CardView) objects[5];
        this.cardSearch.setTag((Object) null);
        this.cardRate = (CardView) objects[4];
        this.cardRate.setTag((Object) null);
        this.cardShare = (CardView) objects[14];
        this.cardShare.setTag((Object) null);
        this.cardDailyHoroscope = (CardView) objects[11];
        this.cardDailyHoroscope.setTag((Object) null);
        this.cardLovePairing = (CardView) objects[10];
        this.cardLovePairing.setTag((Object) null);
        this.cardTip = (CardView) objects[9];
        this.cardTip.setTag((Object) null);
        this.cardInfo = (CardView) objects[13];
        this.cardInfo.setTag((Object) null);
        this.cardFeedback = (CardView) objects[6];
        this.cardFeedback.setTag((Object) null);
        this.cardMore = (CardView) objects[15];
        this.cardMore.setTag((Object) null);
        this.cardPrivacy = (CardView) objects[12];
        this.cardPrivacy.setTag((Object) null);
        final AppCompatImageView imgFollowInsta = (AppCompatImageView) objects[25];
        this.imgSettings = (AppCompatImageView) objects[3];
        this.imgSettings.setTag((Object) null);
        final AppCompatImageView imgShareOnSocial = (AppCompatImageView) objects[27];
        this.imgMenu = (AppCompatImageView) objects[2];
        this.imgMenu.setTag((Object) null);
        this.imgBack = (AppCompatImageView) objects[1];
        this.imgBack.setTag((Object) null);
        final LinearLayout linearData = (LinearLayout) objects[30];
        this.linearBottom = (LinearLayout) objects[18];
        this.linearBottom.setTag((Object) null);
        this.linearTopBar = (LinearLayout) objects[0];
        this.linearTopBar.setTag((Object) null);
        final LinearLayout linearTop = (LinearLayout) objects[20];
        this.linearShare = (LinearLayout) objects[16];
        this.linearShare.setTag((Object) null);
        this.scrollData = (NestedScrollView) objects[29];
        this.nestedScrollMain = (NestedScrollView) objects[24];
        // Slot 19 holds the binding of the included layout, not a view.
        this.noInternetBinding = (ErrorScreenBinding) objects[19];
        // the included layout reports to this binding as its container
        ViewDataBinding includedBinding = this.noInternetBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.recyclerView = (RecyclerView) objects[17];
        this.recyclerView.setTag((Object) null);
        final TextView txtFind = (TextView) objects[21];
        final TextView txtFollowInsta = (TextView) objects[26];
        final TextView txtShareOnSocial = (TextView) objects[28];
        final TextView txtYourName = (TextView) objects[22];
        final View viewPopup = (View) objects[23];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The action a view triggers is fixed by the id given here, which onClick switches on, not
        // by the field name; executeBindings pairs the fields with views.
        this.settingsClickListener = new ClickHandler(this, 11);
        this.quotesFormClickListener = new ClickHandler(this, 7);
        this.clickListenerSettings = new ClickHandler(this, 3);
        this.searchClickListener = new ClickHandler(this, 15);
        this.privacyClickListener = new ClickHandler(this, 12);
        this.horoscopeClickListener = new ClickHandler(this, 8);
        this.shareClickListener = new ClickHandler(this, 16);
        this.rateClickListener = new ClickHandler(this, 4);
        this.backClickListener = new ClickHandler(this, 1);
        this.pairingClickListener = new ClickHandler(this, 9);
        this.infoClickListener = new ClickHandler(this, 5);
        this.feedbackClickListener = new ClickHandler(this, 17);
        this.moreClickListener = new ClickHandler(this, 13);
        this.tipClickListener = new ClickHandler(this, 10);
        this.dailyClickListener = new ClickHandler(this, 6);
        this.shareAppClickListener = new ClickHandler(this, 14);
        this.menuClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each id maps to one action on the current view model; for example, cardSearch carries
        // infoClickListener, id 5, so tapping it calls openFestivalPoster. A null view model skips
        // the action.
        switch (sourceId) {
            case 1: {
                final HomeViewModel viewModel = this.viewModel;
                if (((viewModel != null) ? true : false) == true) {
                    // Id 1 comes from imgBack through backClickListener and sets loadEvent to
                    // null.
                    viewModel.loadEvent.setValue(null);
                    break;
                }
                break;
            }
            case 2: {
                final HomeViewModel viewModel = this.viewModel;
                if (((viewModel != null) ? true : false) == true) {
                    // Id 2 comes from imgMenu through menuClickListener.
                    viewModel.openYouTube();
                    break;
                }
                break;
            }
            case 3: {
                final HomeViewModel viewModel = this.viewModel;
                if (((viewModel != null) ? true : false) == true) {
                    final Activity activity = viewModel.activity;
                    // Id 3 is imgSettings; the view model's activity launches SettingActivity
                    // directly.
                    activity.startActivity(new Intent((Context) activity, (Class) SettingActivity.class));
                    break;
                }
                break;
            }
            case 4: {
                final HomeViewModel viewModel = this.viewModel;
                if (((viewModel != null) ? true : false) == true) {
                    // Id 4 is cardRate through rateClickListener.
                    viewModel.openZodiacForName();
                    break;
                }
                break;
            }
            case 5: {
                final HomeViewModel viewModel = this.viewModel;
                if (((viewModel != null) ? true : false) == true) {
                    // Id 5 is cardSearch through infoClickListener.
                    viewModel.openFestivalPoster();
                    break;
                }
                break;
            }
            case 6: {
                final HomeViewModel viewModel = this.viewModel;
                if (((viewModel != null) ? true : false) == true) {
                    // Id 6 is cardFeedback through dailyClickListener.
                    viewModel.openBraridor();
                    break;
                }
                break;
            }
            case 7: {
                final HomeViewModel viewModel = this.viewModel;
                if (((viewModel != null) ? true : false) == true) {
                    final Context context = viewModel.context;
                    // Id 7 (cardQuotesForm) starts the activity from the view model's context, not
                    // its activity, unlike ids 3, 10 and 11.
                    context.startActivity(new Intent(context, (Class) DailyQuotesFormActivity.class));
                    break;
                }
                break;
            }
            case 8: {
                final HomeViewModel viewModel = this.viewModel;
                if (((viewModel != null) ? true : false) == true) {
                    // Id 8 is cardHoroscope through horoscopeClickListener.
                    viewModel.openAgeTest();
                    break;
                }
                break;
            }
            case 9: {
                final HomeViewModel viewModel = this.viewModel;
                if (((viewModel != null) ? true : false) == true) {
                    // Id 9 is cardTip through pairingClickListener.
                    viewModel.openNameFamilyPoster();
                    break;
                }
                break;
            }
            case 10: {
                final HomeViewModel viewModel = this.viewModel;
                if (((viewModel != null) ? true : false) == true) {
                    final Activity activity = viewModel.activity;
                    // Id 10 is attached to cardLovePairing through tipClickListener.
                    activity.startActivity(new Intent((Context) activity, (Class) LovePairingActivity.class));
                    break;
                }
                break;
            }
            case 11: {
                final HomeViewModel viewModel = this.viewModel;
                if (((viewModel != null) ? true : false) == true) {
                    final Activity activity = viewModel.activity;
                    // Id 11 is attached to cardDailyHoroscope through settingsClickListener.
                    activity.startActivity(new Intent((Context) activity, (Class) DailyHoroscopeActivity.class));
                    break;
                }
                break;
            }
            case 12: {
                final HomeViewModel viewModel = this.viewModel;
                if (((viewModel != null) ? true : false) == true) {
                    // Id 12 is cardPrivacy through privacyClickListener.
                    viewModel.openZodiacForZodiac();
                    break;
                }
                break;
            }
            case 13: {
                final HomeViewModel viewModel = this.viewModel;
                if (((viewModel != null) ? true : false) == true) {
                    // Id 13 is cardInfo through moreClickListener.
                    viewModel.openNamePoster();
                    break;
                }
                break;
            }
            case 14: {
                final HomeViewModel viewModel = this.viewModel;
                if (((viewModel != null) ? true : false) == true) {
                    // Id 14 (cardShare) calls the static PosterUtils.openInstagram with the
                    // activity instead of a view-model method.
                    PosterUtils.openInstagram(viewModel.activity);
                    break;
                }
                break;
            }
            case 15: {
                final HomeViewModel viewModel = this.viewModel;
                if (((viewModel != null) ? true : false) == true) {
                    // Id 15 is attached to cardMore through searchClickListener.
                    viewModel.shareApp();
                    break;
                }
                break;
            }
            // Ids 16 (linearShare) and 17 (linearBottom) both call openInstagram; the order of
            // cases does not matter in a switch.
            case 17: {
                final HomeViewModel viewModel = this.viewModel;
                if (((viewModel != null) ? true : false) == true) {
                    viewModel.openInstagram();
                    break;
                }
                break;
            }
            case 16: {
                final HomeViewModel viewModel = this.viewModel;
                if (((viewModel != null) ? true : false) == true) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final HomeViewModel viewModel = this.viewModel;
        final HomeAdapter adapter = this.adapter;
        long n = 0L;
        // n keeps bits 4 and 8, and invalidateAll sets bit 8, so after construction the flags are
        // 8 and the adapter is installed even if it is still null. A later setViewModel sets only
        // bit 1; 1 & 12 is 0, so the adapter is not reinstalled.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            n = (dirtyFlags & 0xCL);
        }
        // Listeners are attached only on a full invalidate; they need no rebinding because each
        // ClickHandler resolves the view model at click time.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.cardHoroscope.setOnClickListener(this.horoscopeClickListener);
            this.cardQuotesForm.setOnClickListener(this.quotesFormClickListener);
            this.cardSearch.setOnClickListener(this.infoClickListener);
            this.cardRate.setOnClickListener(this.rateClickListener);
            this.cardShare.setOnClickListener(this.shareAppClickListener);
            this.cardDailyHoroscope.setOnClickListener(this.settingsClickListener);
            this.cardLovePairing.setOnClickListener(this.tipClickListener);
            this.cardTip.setOnClickListener(this.pairingClickListener);
            this.cardInfo.setOnClickListener(this.moreClickListener);
            this.cardFeedback.setOnClickListener(this.dailyClickListener);
            this.cardMore.setOnClickListener(this.searchClickListener);
            this.cardPrivacy.setOnClickListener(this.privacyClickListener);
            this.imgSettings.setOnClickListener(this.clickListenerSettings);
            this.imgMenu.setOnClickListener(this.menuClickListener);
            this.imgBack.setOnClickListener(this.backClickListener);
            this.linearBottom.setOnClickListener(this.feedbackClickListener);
            this.linearShare.setOnClickListener(this.shareClickListener);
        }
        if (n != 0L) {
            this.recyclerView.setAdapter((RecyclerView.Adapter)adapter);
        }
        // The included binding runs in the same pass, after this binding's own views.
        executeBindingsOn((ViewDataBinding)this.noInternetBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings forwards to it.
        if (this.noInternetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // marks every binding dirty, including the included layout, and schedules a rebind
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits 1 and 2 are dropped; executeBindings does
            // nothing for them anyway.
            this.dirtyFlags = 8L;
        }
        // noInternetBinding must already be assigned; the constructor reaches invalidateAll only
        // after slot 19 has been stored.
        this.noInternetBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the view model registered by setViewModel and 1 is the included layout;
        // other ids report no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModel((HomeViewModel)object, fieldId);
            }
            case 1: {
                return this.onChangeIncludedLayout((ErrorScreenBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeIncludedLayout(final ErrorScreenBinding errorScreenBinding, final int n) {
        // Only change id 0 marks the layout dirty; returning true tells the data-binding base
        // class that a rebind is needed.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(final HomeViewModel viewModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(final HomeViewModel viewModel) {
        // Registering slot 0 stops observing any previous view model and starts observing this
        // one, so its changes reach onFieldChange case 0; passing null just drops the
        // registration.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        // Bit 1 alone does no work in executeBindings, so this rebind mainly forwards to the
        // included binding and clears the flags.
        super.requestRebind();
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(34)).setIncludes(0, new String[] { "no_internet_connection_layout" }, new int[] { 19 }, new int[] { R.layout.no_internet_connection_layout });
        (sViewsWithIds = new SparseIntArray()).put(R.id.linear_top, 20);
        // The include sits in the view at slot 0 and fills slot 19; these ids fill slots 20 to 33,
        // so slot 33 is the last index that fits the 34-slot table.
        MainMenuBinding.sViewsWithIds.put(R.id.txt_find, 21);
        MainMenuBinding.sViewsWithIds.put(R.id.txt_your_name, 22);
        MainMenuBinding.sViewsWithIds.put(R.id.view_popup, 23);
        MainMenuBinding.sViewsWithIds.put(R.id.nested_scroll_main, 24);
        MainMenuBinding.sViewsWithIds.put(R.id.img_follow_insta, 25);
        MainMenuBinding.sViewsWithIds.put(R.id.txt_follow_insta, 26);
        MainMenuBinding.sViewsWithIds.put(R.id.img_share_on_social, 27);
        MainMenuBinding.sViewsWithIds.put(R.id.txt_share_on_social, 28);
        MainMenuBinding.sViewsWithIds.put(R.id.nested_scroll_data, 29);
        MainMenuBinding.sViewsWithIds.put(R.id.linear_data, 30);
        MainMenuBinding.sViewsWithIds.put(R.id.adView, 31);
        MainMenuBinding.sViewsWithIds.put(R.id.banner_container, 32);
        MainMenuBinding.sViewsWithIds.put(R.id.loading_layout, 33);
    }
}
