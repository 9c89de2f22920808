package app.ui.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds fragments and titles in matching order, and the page count is the fragment count.
 */
public class TabPagerAdapter extends b.n.a.E {

    public final List<b.n.a.i_2> fragments;
    public final List<String> titles;

    public TabPagerAdapter(b.n.a.p fm) {
        super(fm);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    @Override
    public int a() {
        return fragments.size();
    }
}
