/*
 * Keeps three lookup tables filled once in a static block: layout id to layout name, layout id to
 * binding factory, and root tag to layout id. getDataBinder uses the first two to check a root
 * view's tag and build its binding; getLayoutId uses the third to turn a tag back into a layout
 * id. The tables are written only during class initialisation and only read afterwards.
 */
package app.databinding2;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;

import java.util.HashMap;

/**
 * The program's data-binding mapper: each data-bound layout, by its resource id and by its root
 * tag "layout/NAME_0", with the binding class made from its root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** Makes a binding from the root view of its layout (the binding classes' constructor). */
    interface BindingFactory {
        /**
         * Called only from getDataBinder, after the root view's tag has been checked against the
         * layout.
         */
        ViewDataBinding create(View root);
    }

    /**
     * Keyed by R.layout id; holds the bare layout name used to rebuild the expected tag.
     */
    private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();
    /**
     * Keyed by R.layout id; add puts a factory and a name under every id, so a factory found here
     * always has a name in LAYOUT_NAMES.
     */
    private static final SparseArray<BindingFactory> FACTORIES = new SparseArray<>();
    /**
     * Keyed by the full root tag; for example "layout/activity_main_0" maps to
     * R.layout.activity_main.
     */
    private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>();

    static {
        // One line per layout: its name, its R.layout id and the binding class that binds it.
        add("activity_splash", R.layout.activity_splash, SplashBinding::new);
        add("no_internet_connection_layout", R.layout.no_internet_connection_layout, ErrorScreenBinding::new);
        add("item_home", R.layout.item_home, HomeItemBinding::new);
        add("activity_main", R.layout.activity_main, MainMenuBinding::new);
        add("activity_daily_horoscope", R.layout.activity_daily_horoscope, DailyGridBinding::new);
        // The daily detail layout is bound by DailyDetailBinding2, whose constructor maps 26
        // binding slots.
        add("activity_daily_horoscope_detail", R.layout.activity_daily_horoscope_detail, DailyDetailBinding2::new);
        add("activity_daily_horoscope_all", R.layout.activity_daily_horoscope_all, DailyAllBinding::new);
        add("bottom_sheet_daily_horoscope_all_detail", R.layout.bottom_sheet_daily_horoscope_all_detail, DailyDetailBottomSheetBinding::new);
        add("layout_zodiac", R.layout.layout_zodiac, ZodiacCardBinding::new);
        add("activity_find_name_zodiac", R.layout.activity_find_name_zodiac, FindNameZodiacBinding::new);
        add("activity_show_name_meaning", R.layout.activity_show_name_meaning, NameMeaningBinding::new);
        add("activity_zodiac_meaning", R.layout.activity_zodiac_meaning, ColorTabsBinding::new);
        add("fragment_zodiac_details", R.layout.fragment_zodiac_details, ZodiacDetailsBinding::new);
        add("bottom_sheet_zodiac", R.layout.bottom_sheet_zodiac, ZodiacBottomSheetBinding::new);
        add("bottom_sheet_emoji", R.layout.bottom_sheet_emoji, EmojiBottomSheetBinding::new);
        add("dialog_language_layout", R.layout.dialog_language_layout, LanguageSearchBinding::new);
        add("activity_search_name", R.layout.activity_search_name, SearchScreenBinding::new);
        add("fragment_search_name", R.layout.fragment_search_name, SearchNameBinding::new);
        add("activity_braridor_form", R.layout.activity_braridor_form, GenderSearchBinding::new);
        add("activity_braridor_detail", R.layout.activity_braridor_detail, NameDetailBinding::new);
        add("activity_festival_poster_name", R.layout.activity_festival_poster_name, FestivalNameBinding::new);
        add("activity_festival_poster", R.layout.activity_festival_poster, MainScreenBinding::new);
        add("activity_festival_poster_with_image", R.layout.activity_festival_poster_with_image, FestivalPosterBinding::new);
        add("festival_text_bottom_dailog", R.layout.festival_text_bottom_dailog, FestivalTextBottomBinding::new);
        add("layout_header", R.layout.layout_header, x.LayoutHeaderBinding::new);
        add("activity_ringtone", R.layout.activity_ringtone, databinding.ActivityRingtoneBinding::new);
        add("activity_tongue_twist", R.layout.activity_tongue_twist, x.TongueTwistActivityBinding::new);
        add("activity_tongue_twist_play", R.layout.activity_tongue_twist_play, x.TongueTwistPlayActivityBinding::new);
        add("fragment_easy", R.layout.fragment_easy, x.FragmentEasyBinding::new);
        add("fragment_medium", R.layout.fragment_medium, x.FragmentMediumBinding::new);
        add("fragment_difficult", R.layout.fragment_difficult, x.FragmentDifficultBinding::new);
        add("item_tongue_twist_layout", R.layout.item_tongue_twist_layout, x.ItemTongueTwistLayoutBinding::new);
        add("item_age_test_dialog", R.layout.item_age_test_dialog, databinding.AgeTestDialogBinding::new);
        add("activity_age_test_home", R.layout.activity_age_test_home, AgeTestHomeBinding::new);
        add("activity_age_test", R.layout.activity_age_test, AgeTestBinding::new);
        add("dialog_score", R.layout.dialog_score, ChallengeResultBinding::new);
        add("inflate_arrangement", R.layout.inflate_arrangement, AgeTestItemBinding::new);
        add("activity_leader_board", R.layout.activity_leader_board, LeaderBoardBinding::new);
        add("inflate_leaderboard", R.layout.inflate_leaderboard, TextRowBinding::new);
        add("activity_daily_quotes_form", R.layout.activity_daily_quotes_form, DailyQuotesFormBinding::new);
        add("activity_category_list", R.layout.activity_category_list, CategoryListBinding::new);
        add("activity_quotes_list", R.layout.activity_quotes_list, SearchBarBinding::new);
        add("activity_daily_quotes_detail_actviity", R.layout.activity_daily_quotes_detail_actviity, DailyQuotesDetailBinding::new);
        add("activity_my_quotes", R.layout.activity_my_quotes, ActivityMyQuotesBinding::new);
        add("activity_quotes_fav", R.layout.activity_quotes_fav, ToolbarListBinding::new);
        add("activity_love_pairing", R.layout.activity_love_pairing, LovePairingBinding::new);
        add("activity_love_pairing_detail", R.layout.activity_love_pairing_detail, QuoteBinding::new);
        add("layout_image_girl", R.layout.layout_image_girl, GirlImageBinding::new);
        add("layout_image_user", R.layout.layout_image_user, BoyNameBinding::new);
        add("activity_setting", R.layout.activity_setting, SettingsBinding::new);
        add("activity_name_poster", R.layout.activity_name_poster, NameInputBinding::new);
        add("activity_name_poster_detail", R.layout.activity_name_poster_detail, PosterEditBinding::new);
        add("activity_edit_name_poster", R.layout.activity_edit_name_poster, EditPosterBinding::new);
        add("activity_name_family_poster_form", R.layout.activity_name_family_poster_form, NameFamilyPosterFormBinding::new);
        add("activity_name_new_poster_detail", R.layout.activity_name_new_poster_detail, NamePosterDetailBinding::new);
        add("activity_family_poster_detail", R.layout.activity_family_poster_detail, FamilyPosterDetailBinding::new);
    }

    /**
     * Writes all three tables from one call so they stay in step. A second call with the same id
     * or name replaces the earlier entries, as SparseArray.put and HashMap.put do; for "item_home"
     * the stored tag is "layout/item_home_0".
     */
    private static void add(String layoutName, int layoutId, BindingFactory factory) {
        LAYOUT_NAMES.put(layoutId, layoutName);
        FACTORIES.put(layoutId, factory);
        TAG_TO_LAYOUT.put("layout/" + layoutName + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout id returns null before the view's tag is looked at, so such views
        // need no tag.
        BindingFactory factory = FACTORIES.get(layoutId);
        if (factory == null) {
            return null;
        }
        // With R.layout.activity_splash and tag "layout/activity_splash_0" the check passes and
        // SplashBinding is built; a tag with any other suffix, such as "_1", is rejected.
        Object tag = view.getTag();
        if (tag == null) {
            // A missing tag is a RuntimeException, a wrong one an IllegalArgumentException that
            // names both the layout and the tag received.
            throw new RuntimeException("view must have a tag");
        }
        String layoutName = LAYOUT_NAMES.get(layoutId);
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
        // The factory gets only the root view and builds a new binding on each call.
        return factory.create(view);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unregistered tag gives 0, so callers must treat 0 as no layout;
        // "layout/activity_setting_0" gives R.layout.activity_setting.
        Integer layoutId = tag == null ? null : TAG_TO_LAYOUT.get(tag);
        return layoutId == null ? 0 : layoutId;
    }
}
