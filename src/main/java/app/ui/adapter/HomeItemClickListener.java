/*
 * Opens the feature screen for a tapped home card, chosen by substring tests on the card's type
 * key. Before navigating, each branch writes three values from the tapped ProfileData to the
 * adapter's preference store: count under a feature key, title parsed as an int under that key
 * plus _count, and gender under that key plus _count_msg. Two branches start their activity at
 * once and return; the others build an intent, some with an extra, and start it at the end. A key
 * that matches none of the tests writes nothing and opens nothing.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.Ak.yournamemeaningfact.Activity.DailyHoroscopeActivity;
import com.Ak.yournamemeaningfact.Activity.FestivalPosterNameActivity;
import com.Ak.yournamemeaningfact.Activity.FindNameZodiacActivity;
import com.Ak.yournamemeaningfact.Activity.LovePairingActivity;
import com.Ak.yournamemeaningfact.Activity.NamePosterActivity;
import com.Ak.yournamemeaningfact.Activity.BraridorFormActivity;
import com.Ak.yournamemeaningfact.Activity.agetest_home.AgeTestHomeActivity;
import com.Ak.yournamemeaningfact.Activity.dailyQuotesForm.DailyQuotesFormActivity;
import com.Ak.yournamemeaningfact.Activity.nameFamilyPosterForm.NameFamilyPosterFormActivity;

public class HomeItemClickListener implements View.OnClickListener {

    public final HomeAdapter home;
    public final String type;
    public final int position;

    public HomeItemClickListener(HomeAdapter home, String type, int position) {
        this.home = home;
        this.type = type;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Stays null when no branch matches, which the check at the end relies on to skip
        // navigation.
        Intent intent = null;
        // Tests run in order, so a key holding several of these substrings goes to the earliest
        // one; a key with both love_pairing and age_test, for example, opens LovePairingActivity.
        if (type.contains("fact_of_name")) {
            home.fontLoader.setInt("Meaning", home.items.get(position).count);
            // title must hold a decimal integer such as "12"; otherwise Integer.parseInt throws
            // NumberFormatException and no screen opens, though the first value has already been
            // written.
            home.fontLoader.setInt("Meaning_count", Integer.parseInt(home.items.get(position).title));
            home.fontLoader.setString("Meaning_count_msg", home.items.get(position).gender);
            intent = new Intent(home.context, FindNameZodiacActivity.class);
            // FindNameZodiacActivity is also opened by the zordic branch below; only the clickFrom
            // extra differs, name here and zodiac there.
            intent.putExtra("clickFrom", "name");
        } else if (type.contains("love_pairing")) {
            home.fontLoader.setInt("Pairing", home.items.get(position).count);
            home.fontLoader.setInt("Pairing_count", Integer.parseInt(home.items.get(position).title));
            home.fontLoader.setString("Pairing_count_msg", home.items.get(position).gender);
            // This branch and daily_horoscope start their screen here and return, so they skip the
            // shared start at the end.
            Intent directIntent = new Intent(home.context, LovePairingActivity.class);
            home.context.startActivity(directIntent);
            return;
        } else if (type.contains("festive_poster")) {
            home.fontLoader.setInt("Festival", home.items.get(position).count);
            home.fontLoader.setInt("Festival_count", Integer.parseInt(home.items.get(position).title));
            home.fontLoader.setString("Festival_count_msg", home.items.get(position).gender);
            intent = new Intent(home.context, FestivalPosterNameActivity.class);
            intent.putExtra("activity_title", home.items.get(position).shareText);
        } else if (type.contains("daily_horoscope")) {
            home.fontLoader.setInt("Horoscope", home.items.get(position).count);
            home.fontLoader.setInt("Horoscope_count", Integer.parseInt(home.items.get(position).title));
            home.fontLoader.setString("Horoscope_count_msg", home.items.get(position).gender);
            Intent directIntent = new Intent(home.context, DailyHoroscopeActivity.class);
            home.context.startActivity(directIntent);
            return;
        } else if (type.contains("zordic")) {
            home.fontLoader.setInt("Zodiac", home.items.get(position).count);
            home.fontLoader.setInt("Zodiac_count", Integer.parseInt(home.items.get(position).title));
            home.fontLoader.setString("Zodiac_count_msg", home.items.get(position).gender);
            intent = new Intent(home.context, FindNameZodiacActivity.class);
            intent.putExtra("clickFrom", "zodiac");
        } else if (type.contains("name_poster")) {
            home.fontLoader.setInt("Poster", home.items.get(position).count);
            home.fontLoader.setInt("Poster_count", Integer.parseInt(home.items.get(position).title));
            home.fontLoader.setString("Poster_count_msg", home.items.get(position).gender);
            intent = new Intent(home.context, NamePosterActivity.class);
        } else if (type.contains("numbero_logy")) {
            home.fontLoader.setInt("Numeric", home.items.get(position).count);
            home.fontLoader.setInt("Numeric_count", Integer.parseInt(home.items.get(position).title));
            home.fontLoader.setString("Numeric_count_msg", home.items.get(position).gender);
            intent = new Intent(home.context, BraridorFormActivity.class);
        } else if (type.contains("age_test")) {
            home.fontLoader.setInt("Age", home.items.get(position).count);
            home.fontLoader.setInt("Age_count", Integer.parseInt(home.items.get(position).title));
            home.fontLoader.setString("Age_count_msg", home.items.get(position).gender);
            intent = new Intent(home.context, AgeTestHomeActivity.class);
        } else if (type.contains("name_family_poster")) {
            home.fontLoader.setInt("NameFamily", home.items.get(position).count);
            home.fontLoader.setInt("NameFamily_count", Integer.parseInt(home.items.get(position).title));
            home.fontLoader.setString("NameFamily_count_msg", home.items.get(position).gender);
            intent = new Intent(home.context, NameFamilyPosterFormActivity.class);
        } else if (type.contains("daily_quotes")) {
            home.fontLoader.setInt("DailyQuotes", home.items.get(position).count);
            home.fontLoader.setInt("DailyQuotes_count", Integer.parseInt(home.items.get(position).title));
            home.fontLoader.setString("DailyQuotes_count_msg", home.items.get(position).gender);
            intent = new Intent(home.context, DailyQuotesFormActivity.class);
        }
        // Reached by the branches that only build an intent; love_pairing and daily_horoscope have
        // already returned.
        if (intent != null)
            home.context.startActivity(intent);
    }
}
