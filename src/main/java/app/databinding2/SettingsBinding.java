/*
 * Binds a settings screen. A back image and seven tappable rows get ClickHandler listeners that
 * route taps to onClick, which either goes back through the stored Activity or calls into an
 * AppLinksViewModel. Two Integer variables show or hide pairs of views, and the view model is
 * registered as an observable so its change reports mark the binding dirty. Setters and the
 * observer callback only set dirtyFlags bits and request a rebind; executeBindings then takes the
 * flags under the lock and updates the views those bits cover.
 */
package app.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AppLinksViewModel;
import generated.callback.ClickHandler;

import com.Ak.yournamemeaningfact.R;

public class SettingsBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots 11 to 15 are found by id and slots 0 to 10 by binding tag, which is why only the
     * tagged views get setTag(null) below.
     */
    public static final SparseIntArray viewIds;
    public final AppCompatImageView imgBack;
    public final View.OnClickListener linearClickListener;
    public final View.OnClickListener aboutClickListener;
    public final View.OnClickListener privacyClickListener;
    public final View.OnClickListener feedbackClickListener;
    public final View.OnClickListener linearAboutClickListener;
    public final View.OnClickListener rateClickListener;
    public final View.OnClickListener moreClickListener;
    public final View.OnClickListener backClickListener;
    // one bit per variable, 0x10 requests a full rebind
    public long dirtyFlags;
    public Activity activity;
    /**
     * Applied to linearAbout and viewDividerTop together; a null value unboxes to 0 and shows
     * both.
     */
    public Integer contentVisibility;
    /**
     * Applied to linearPrivacy and viewDividerBottom together; a null value unboxes to 0 and shows
     * both.
     */
    public Integer footerVisibility;
    public final LinearLayout linearRate;
    public final LinearLayout linearShare;
    public final LinearLayout linearPrivacy;
    public final LinearLayout linearFeedback;
    public final LinearLayout linearMore;
    public final LinearLayout linearAbout;
    public final LinearLayout linearTheme;
    public final RelativeLayout relativeRoot;
    public final View viewDividerTop;
    public final View viewDividerBottom;
    public final TextView txtAppVersion;
    /**
     * Read by onClick at tap time; while it is null, every tap except back does nothing.
     */
    public AppLinksViewModel viewModel;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        SettingsBinding.viewIds.put(R.id.relative_top, 11);
        SettingsBinding.viewIds.put(R.id.card_back, 12);
        SettingsBinding.viewIds.put(R.id.view_1, 13);
        SettingsBinding.viewIds.put(R.id.scroll, 14);
        SettingsBinding.viewIds.put(R.id.txt_app_version, 15);
    }

    public SettingsBinding(final View view) {
        // Reserves one observable slot, index 0, which setViewModel fills through
        // updateRegistration and onFieldChange checks.
        super(view, 1);
        this.dirtyFlags = -1L;
        // Sixteen slots. cardBack, relativeTop, scrollView and view1 are only cast into locals, so
        // a type change in the layout still throws here, and the back listener goes on imgBack
        // (slot 1), not on cardBack.
        final Object[] bindings = mapBindings(view, 16, SettingsBinding.includes, SettingsBinding.viewIds);
        final CardView cardBack = (CardView) bindings[12];
        this.imgBack = (AppCompatImageView) bindings[1];
        this.imgBack.setTag(null);
        this.linearRate = (LinearLayout) bindings[10];
        this.linearRate.setTag(null);
        this.linearShare = (LinearLayout) bindings[4];
        this.linearShare.setTag(null);
        this.linearPrivacy = (LinearLayout) bindings[8];
        this.linearPrivacy.setTag(null);
        this.linearFeedback = (LinearLayout) bindings[5];
        this.linearFeedback.setTag(null);
        this.linearMore = (LinearLayout) bindings[6];
        this.linearMore.setTag(null);
        this.linearAbout = (LinearLayout) bindings[2];
        this.linearAbout.setTag(null);
        this.linearTheme = (LinearLayout) bindings[7];
        this.linearTheme.setTag(null);
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.viewDividerTop = (View) bindings[3];
        this.viewDividerTop.setTag(null);
        this.viewDividerBottom = (View) bindings[9];
        this.viewDividerBottom.setTag(null);
        final RelativeLayout relativeTop = (RelativeLayout) bindings[11];
        final ScrollView scrollView = (ScrollView) bindings[14];
        this.txtAppVersion = (TextView) bindings[15];
        final View view1 = (View) bindings[13];
        // Stores this binding on the root view under the data binding tag key, so the library can
        // return it for this view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field names do not match what they do: source 8 on linearRate fires rateEvent, source
        // 6 on linearTheme opens the store page, source 3 on linearShare shares the app and source 2
        // on linearAbout fires shareEvent (remove ads). Trace a change through the source id in
        // onCallbackClick.
        this.linearClickListener = new ClickHandler(this, 8);
        // Sources 7, 4, 5 and 1 go to linearPrivacy, linearFeedback, linearMore and imgBack, whose
        // cases call openPrivacyPolicy, sendFeedback, openDeveloperPage and onBackPressed.
        this.privacyClickListener = new ClickHandler(this, 7);
        this.feedbackClickListener = new ClickHandler(this, 4);
        this.linearAboutClickListener = new ClickHandler(this, 2);
        this.rateClickListener = new ClickHandler(this, 6);
        this.moreClickListener = new ClickHandler(this, 5);
        this.aboutClickListener = new ClickHandler(this, 3);
        this.backClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final Activity activity = this.activity;
        final AppLinksViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            case 8: {
                if (viewModel != null) {
                    // Sets a value on the view model's rateEvent instead of calling a method; case
                    // 2 does the same with shareEvent.
                    viewModel.rateEvent.setValue(null);
                    return;
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.openPrivacyPolicy();
                    return;
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.rateApp();
                    return;
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.openDeveloperPage();
                    return;
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.sendFeedback();
                    return;
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.shareApp();
                    return;
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.shareEvent.setValue(null);
                    return;
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AppLinksViewModel viewModel = this.viewModel;
        final Integer contentVisibility = this.contentVisibility;
        final Integer footerVisibility = this.footerVisibility;
        final Activity activity = this.activity;
        // Masks 0x12 and 0x14 pair each visibility bit with the full bit 0x10. After
        // setFooterVisibility(View.GONE) alone the flags are 0x4, so footerDirty is 0x4 and
        // contentDirty is 0: the privacy row and bottom divider hide while linearAbout keeps its
        // state.
        final long contentDirty = dirtyFlags & 0x12L;
        int footerVisibilityValue = 0;
        final int contentVisibilityValue = contentDirty != 0L ? safeUnbox(contentVisibility) : 0;
        final long footerDirty = dirtyFlags & 0x14L;
        if (footerDirty != 0L) {
            footerVisibilityValue = safeUnbox(footerVisibility);
        }
        // Listeners are attached only on the full-rebind bit, which only invalidateAll sets; which
        // listener lands on which row follows the source ids in the constructor, not the field
        // names.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.imgBack.setOnClickListener(this.backClickListener);
            this.linearRate.setOnClickListener(this.linearClickListener);
            this.linearShare.setOnClickListener(this.aboutClickListener);
            this.linearPrivacy.setOnClickListener(this.privacyClickListener);
            this.linearFeedback.setOnClickListener(this.feedbackClickListener);
            this.linearMore.setOnClickListener(this.moreClickListener);
            this.linearAbout.setOnClickListener(this.linearAboutClickListener);
            this.linearTheme.setOnClickListener(this.rateClickListener);
        }
        if (footerDirty != 0x0L) {
            this.linearPrivacy.setVisibility(footerVisibilityValue);
            this.viewDividerBottom.setVisibility(footerVisibilityValue);
        }
        if (contentDirty != 0x0L) {
            this.linearAbout.setVisibility(contentVisibilityValue);
            this.viewDividerTop.setVisibility(contentVisibilityValue);
        }
    }

    public void setActivity(final Activity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        // Property id 44 is the same one the other bindings' Activity setters use; requestRebind
        // defers view work to executeBindings.
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setViewModel(final AppLinksViewModel viewModel) {
        // updateRegistration moves the observer from any earlier view model to this one, or drops
        // it for null, so change reports from an old view model no longer reach onFieldChange.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the view model, is registered; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeViewModel((AppLinksViewModel) object, fieldId);
    }

    public final boolean onChangeViewModel(final AppLinksViewModel viewModel, final int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind; other field ids return false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setContentVisibility(final Integer contentVisibility) {
        this.contentVisibility = contentVisibility;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setFooterVisibility(final Integer footerVisibility) {
        this.footerVisibility = footerVisibility;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter, view model change report or invalidateAll until
            // executeBindings zeroes the flags.
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        // Replaces the flags with 0x10; because both visibility masks include 0x10, the next pass
        // reattaches all eight listeners and reapplies both visibilities.
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
}
