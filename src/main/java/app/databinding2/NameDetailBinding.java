/*
 * Fills a detail screen's text views from string values pushed in through setters, and routes its
 * ten click listeners to BraridorViewModel or to the host Activity. Each setter stores its value,
 * raises one bit in dirtyFlags and requests a rebind. executeBindings then snapshots and clears
 * the bits and copies only the changed strings into their views. No live data is observed, so
 * values change only through the setters or invalidateAll. The constructor also exposes several
 * views a second time under other field names, and these point at the very same view objects.
 */
package app.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.BraridorViewModel;
import com.Ak.yournamemeaningfact.R;
import generated.callback.ClickHandler;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the name details and the click actions of their layout.
 */
public class NameDetailBinding
        extends ViewDataBinding implements ClickHandler.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Views without binding expressions take slots 20 to 39. Slots 0 to 19 belong to the views
        // the layout tags for binding, and the constructor clears the tag on those views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_back, 20);
        viewsWithIds.put(R.id.txt_title, 21);
        viewsWithIds.put(R.id.linear_main, 22);
        viewsWithIds.put(R.id.img_main, 23);
        viewsWithIds.put(R.id.nested_scroll, 24);
        viewsWithIds.put(R.id.linear_photo, 25);
        viewsWithIds.put(R.id.img_gender, 26);
        viewsWithIds.put(R.id.txt_name, 27);
        viewsWithIds.put(R.id.txt_planet_label, 28);
        viewsWithIds.put(R.id.txt_nature_label, 29);
        viewsWithIds.put(R.id.txt_attitude_label, 30);
        viewsWithIds.put(R.id.txt_color_label, 31);
        viewsWithIds.put(R.id.txt_days_label, 32);
        viewsWithIds.put(R.id.txt_stone_label, 33);
        viewsWithIds.put(R.id.txt_harmony_label, 34);
        viewsWithIds.put(R.id.img_select_image_black, 35);
        viewsWithIds.put(R.id.img_select_image_white, 36);
        viewsWithIds.put(R.id.relative_save, 37);
        viewsWithIds.put(R.id.txt_description, 38);
        viewsWithIds.put(R.id.txt_value, 39);
    }

    @NonNull
    public final CardView cardGender;
    @NonNull
    public final CardView cardSave;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final CircleImageView mainImage;
    @NonNull
    public final AppCompatImageView selectBlackButton;
    @NonNull
    public final AppCompatImageView imgMain;
    @NonNull
    public final AppCompatImageView selectWhiteButton;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final LinearLayout photoLayout;
    @NonNull
    public final AppCompatImageView saveButton;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final LinearLayout genderLayout;
    @NonNull
    public final CardView shareCard;
    @NonNull
    public final TextView planetLabelText;
    @NonNull
    public final TextView attitudeLabelText;
    @NonNull
    public final TextView colorText;
    @NonNull
    public final TextView colorLabelText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView daysLabelText;
    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView attitudeText;
    @NonNull
    public final TextView natureText;
    @NonNull
    public final TextView harmonyLabelText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView nameLabelText;
    @NonNull
    public final TextView daysText;
    @NonNull
    public final TextView natureLabelText;
    @NonNull
    public final TextView meaningText;
    @NonNull
    public final TextView planetHeaderText;
    @NonNull
    public final TextView stoneText;
    @NonNull
    public final TextView harmonyText;
    @NonNull
    public final TextView stoneLabelText;
    @NonNull
    public final TextView titleText;

    // The names BraridorDetailActivity uses for the card's views.
    public final View translateButton;
    public final TextView emojiText;
    public final TextView rulingPlanetLabel;
    public final TextView natureLabel;
    public final TextView attitudeLabel;
    public final TextView luckyColorLabel;
    public final TextView luckyDaysLabel;
    public final TextView luckyStonesLabel;
    public final TextView harmonyLabel;
    public final AppCompatImageView backgroundOne;
    public final AppCompatImageView backgroundTwo;
    public final TextView descriptionText;
    public final TextView valueText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView infoText;
    public final TextView numberText;
    public final TextView lifeText;
    public final TextView footerText;
    /**
     * The bits are: 0x1 name, 0x2 meaning, 0x4 planet, 0x8 nature, 0x10 attitude, 0x20 color, 0x40
     * activity, 0x80 days, 0x200 view model, 0x400 harmony, 0x800 full refresh and 0x1000 title.
     * All bits start set until the constructor's invalidateAll leaves only 0x800.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public String name;

    @Nullable
    public String meaning;

    @Nullable
    public String planet;

    @Nullable
    public String nature;

    @Nullable
    public String attitude;

    @Nullable
    public String color;

    @Nullable
    public Activity activity;

    @Nullable
    public String days;

    /**
     * No setter in this class raises a bit for stone. Its branch in executeBindings also runs on
     * the full-refresh bit, so a value placed in this field reaches stoneText on the next
     * invalidateAll pass.
     */
    @Nullable
    public String stone;

    @Nullable
    public BraridorViewModel viewModel;

    @Nullable
    public String harmony;

    public String title;

    public final View.OnClickListener selectWhiteListener;

    public final View.OnClickListener changeBackgroundListener;

    public final View.OnClickListener shareClickListener;

    public final View.OnClickListener saveClickListener;

    public final View.OnClickListener genderClickListener;

    public final View.OnClickListener backClickListener;

    public final View.OnClickListener downloadListener;

    public final View.OnClickListener photoClickListener;

    public final View.OnClickListener selectBlackListener;

    public final View.OnClickListener changeEmojiListener;

    public NameDetailBinding(View root) {
        // Zero observed slots, which matches onFieldChange ignoring every field change.
        super(root, 0);
        // Returns 40 entries. Locals such as imgBack or nestedScroll are cast here and then stored
        // in no field.
        final Object[] bindings = mapBindings(root, 40, includes, viewsWithIds);
        this.cardGender = (CardView) bindings[1];
        this.cardGender.setTag(null);
        this.cardSave = (CardView) bindings[16];
        this.cardSave.setTag(null);
        final AppCompatImageView imgBack = (AppCompatImageView) bindings[20];
        this.backButton = (AppCompatImageView) bindings[14];
        this.backButton.setTag(null);
        // Slot 26 is the view mapped from R.id.img_gender in viewsWithIds.
        this.mainImage = (CircleImageView) bindings[26];
        this.selectBlackButton = (AppCompatImageView) bindings[2];
        this.selectBlackButton.setTag(null);
        this.imgMain = (AppCompatImageView) bindings[23];
        final AppCompatImageView imgSelectImageBlack = (AppCompatImageView) bindings[35];
        // executeBindings gives selectWhiteButton (slot 36) no click listener.
        this.selectWhiteButton = (AppCompatImageView) bindings[36];
        this.shareButton = (AppCompatImageView) bindings[19];
        this.shareButton.setTag(null);
        final RelativeLayout linearMain = (RelativeLayout) bindings[22];
        this.photoLayout = (LinearLayout) bindings[25];
        this.saveButton = (AppCompatImageView) bindings[18];
        this.saveButton.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[0];
        this.buttonLayout.setTag(null);
        this.genderLayout = (LinearLayout) bindings[15];
        this.genderLayout.setTag(null);
        this.shareCard = (CardView) bindings[17];
        this.shareCard.setTag(null);
        final NestedScrollView nestedScroll = (NestedScrollView) bindings[24];
        final CardView relativeSave = (CardView) bindings[37];
        this.planetLabelText = (TextView) bindings[7];
        this.planetLabelText.setTag(null);
        this.attitudeLabelText = (TextView) bindings[30];
        this.colorText = (TextView) bindings[8];
        this.colorText.setTag(null);
        this.colorLabelText = (TextView) bindings[31];
        this.nameText = (TextView) bindings[9];
        this.nameText.setTag(null);
        this.daysLabelText = (TextView) bindings[32];
        this.backText = (TextView) bindings[3];
        this.backText.setTag(null);
        this.attitudeText = (TextView) bindings[4];
        this.attitudeText.setTag(null);
        this.natureText = (TextView) bindings[11];
        this.natureText.setTag(null);
        this.harmonyLabelText = (TextView) bindings[34];
        this.shareText = (TextView) bindings[13];
        this.shareText.setTag(null);
        this.nameLabelText = (TextView) bindings[27];
        this.daysText = (TextView) bindings[6];
        this.daysText.setTag(null);
        this.natureLabelText = (TextView) bindings[29];
        this.meaningText = (TextView) bindings[5];
        this.meaningText.setTag(null);
        this.planetHeaderText = (TextView) bindings[28];
        this.stoneText = (TextView) bindings[12];
        this.stoneText.setTag(null);
        this.harmonyText = (TextView) bindings[10];
        this.harmonyText.setTag(null);
        this.stoneLabelText = (TextView) bindings[33];
        this.titleText = (TextView) bindings[21];
        // From here on, the fields are second names for views already held above, so a change
        // through either name affects the same view. For example, emojiText is backText and
        // translateButton is selectBlackButton.
        this.translateButton = this.selectBlackButton;
        this.emojiText = this.backText;
        this.rulingPlanetLabel = this.planetHeaderText;
        this.natureLabel = this.natureLabelText;
        this.attitudeLabel = this.attitudeLabelText;
        this.luckyColorLabel = this.colorLabelText;
        this.luckyDaysLabel = this.daysLabelText;
        this.luckyStonesLabel = this.stoneLabelText;
        this.harmonyLabel = this.harmonyLabelText;
        this.backgroundOne = this.imgMain;
        // backgroundTwo is slot 35, the same view held in the local imgSelectImageBlack.
        this.backgroundTwo = (AppCompatImageView) bindings[35];
        // These two views are held only by these fields. executeBindings writes title into
        // descriptionText and name into valueText.
        this.descriptionText = (TextView) bindings[38];
        this.valueText = (TextView) bindings[39];
        this.subtitleText = this.daysText;
        this.detailText = this.meaningText;
        this.infoText = this.colorText;
        this.numberText = this.natureText;
        this.lifeText = this.harmonyText;
        this.footerText = this.stoneText;
        // Stores this binding on the root view so the library can return this instance for that
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each number matches a case of onClick, and the first executeBindings pass attaches these
        // listeners. The field names do not decide what a click does; the case number does.
        this.selectWhiteListener = new ClickHandler(this, 10);
        this.changeBackgroundListener = new ClickHandler(this, 1);
        this.shareClickListener = new ClickHandler(this, 7);
        this.saveClickListener = new ClickHandler(this, 9);
        this.genderClickListener = new ClickHandler(this, 5);
        this.backClickListener = new ClickHandler(this, 3);
        this.downloadListener = new ClickHandler(this, 8);
        this.photoClickListener = new ClickHandler(this, 6);
        this.selectBlackListener = new ClickHandler(this, 2);
        this.changeEmojiListener = new ClickHandler(this, 4);
        invalidateAll();
    }

    // applies the changed values to the views
    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // raises fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads each value once, so every branch works from the same snapshot.
        String name = this.name;
        String meaning = this.meaning;
        String planet = this.planet;
        String nature = this.nature;
        String attitude = this.attitude;
        String color = this.color;
        Activity activity = this.activity;
        String days = this.days;
        String stone = this.stone;
        BraridorViewModel viewModel = this.viewModel;
        String harmony = this.harmony;
        String title = this.title;
        // Wired only on a full refresh. By onClick case, cardGender calls onBackPressed; cardSave,
        // saveButton, genderLayout and shareCard change the background; backButton calls
        // onDownloadPicClick; selectBlackButton requests a translation; shareButton shares;
        // backText changes the emoji; and shareText shows an interstitial.
        if ((dirtyFlags & 0x800L) != 0) {
            this.cardGender.setOnClickListener(this.changeBackgroundListener);
            this.cardSave.setOnClickListener(this.shareClickListener);
            this.backButton.setOnClickListener(this.genderClickListener);
            this.selectBlackButton.setOnClickListener(this.selectBlackListener);
            this.shareButton.setOnClickListener(this.selectWhiteListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
            this.genderLayout.setOnClickListener(this.photoClickListener);
            this.shareCard.setOnClickListener(this.downloadListener);
            this.backText.setOnClickListener(this.backClickListener);
            this.shareText.setOnClickListener(this.changeEmojiListener);
        }
        // Each branch pairs one bit with 0x800. For example, after setColor alone the flags are
        // 0x20. Only mask 0x820 overlaps that, so colorText is the only view updated.
        if ((dirtyFlags & 0x804L) != 0) {
            // planet goes into planetLabelText, the tagged view in slot 7, not into
            // planetHeaderText.
            TextViewBindingAdapter.setText(this.planetLabelText, planet);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            TextViewBindingAdapter.setText(this.colorText, color);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // name is shown in valueText (slot 39). nameText receives no value in this method.
            TextViewBindingAdapter.setText(this.valueText, name);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            TextViewBindingAdapter.setText(this.attitudeText, attitude);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            TextViewBindingAdapter.setText(this.natureText, nature);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            TextViewBindingAdapter.setText(this.daysText, days);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            TextViewBindingAdapter.setText(this.meaningText, meaning);
        }
        // 0x900 is 0x800 plus 0x100, a bit none of this class's setters raise. Among this class's
        // methods, only invalidateAll leads here.
        if ((dirtyFlags & 0x900L) != 0) {
            TextViewBindingAdapter.setText(this.stoneText, stone);
        }
        // 0xc00 is 0x800 plus harmony's 0x400.
        if ((dirtyFlags & 0xc00L) != 0) {
            TextViewBindingAdapter.setText(this.harmonyText, harmony);
        }
        // 0x1800 is 0x800 plus title's 0x1000, so title is written into descriptionText.
        if ((dirtyFlags & 0x1800L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, title);
        }
    }

    // marks every binding as changed
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x800 is in every mask, so it alone re-applies all
                // listeners and texts.
                dirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    // whether any value still waits to be bound
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // this layout observes no fields
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No live data or observable fields are registered, so there is never a change to act on.
        return false;
    }
    /**
     * Each setter keeps its value, raises one bit and requests a rebind. The notifyPropertyChanged
     * number identifies the property to any registered listeners.
     */
    public void setName(@Nullable String Name) {
        this.name = Name;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Raises 0x1000 and requests a rebind but sends no property change notice, unlike the other
     * setters.
     */
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        super.requestRebind();
    }
    public void setMeaning(@Nullable String Meaning) {
        this.meaning = Meaning;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setPlanet(@Nullable String Planet) {
        this.planet = Planet;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setNature(@Nullable String Nature) {
        this.nature = Nature;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setAttitude(@Nullable String Attitude) {
        this.attitude = Attitude;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setColor(@Nullable String Color) {
        this.color = Color;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setActivity(@Nullable Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // No mask in executeBindings contains 0x40. The activity is read only when a click
            // arrives.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setDays(@Nullable String Days) {
        this.days = Days;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BraridorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No branch tests 0x200 either. The view model is read only by onClick.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setHarmony(@Nullable String Harmony) {
        this.harmony = Harmony;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View viewId) {
        // The cases follow the numbers the constructor gave each ClickHandler, not the listener
        // names. For example, case 5 is genderClickListener, which is set on backButton and calls
        // onDownloadPicClick. Each case does nothing when its activity or view model is null.
        switch (sourceId) {
            case 1: {
                Activity activity = this.activity;
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                BraridorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestTranslation();
                }
                break;
            }
            case 3: {
                BraridorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onChangeEmojiClick();
                }
                break;
            }
            case 4: {
                BraridorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showInterstitial();
                }
                break;
            }
            case 5: {
                BraridorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDownloadPicClick();
                }
                break;
            }
            // Cases 6 to 9 all call onChangeBackgroundClick, so genderLayout, cardSave, shareCard
            // and saveButton behave the same.
            case 6: {
                BraridorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onChangeBackgroundClick();
                }
                break;
            }
            case 7: {
                BraridorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onChangeBackgroundClick();
                }
                break;
            }
            case 8: {
                BraridorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onChangeBackgroundClick();
                }
                break;
            }
            case 9: {
                BraridorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onChangeBackgroundClick();
                }
                break;
            }
            // Case 10 is selectWhiteListener, which is attached to shareButton.
            case 10: {
                BraridorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onShareClick();
                }
                break;
            }
        }
    }
}
