/*
 * Supplies three tabs by position: 0 easy, 1 medium, 2 difficult. getItem makes a new fragment
 * each time it is asked, and each tab's title matches its fragment.
 */
package u;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** The level tabs of the tongue twister screen: easy, medium and difficult. */
public class TongueTwistPagerAdapter extends FragmentPagerAdapter {

    public TongueTwistPagerAdapter(FragmentManager fragmentManager) {
        // Only the visible tab's fragment is resumed; the others stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new EasyFragment();
        } else if (position == 1) {
            return new MediumFragment();
        }
        // Any position other than 0 or 1 gives the difficult tab.
        return new DifficultFragment();
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Easy" : position == 1 ? "Medium" : "Difficult";
    }
}
