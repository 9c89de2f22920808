/*
 * Shows a zodiac sign's texts in five tabs: Profile, Personality, Traits, Man and Woman. The sign
 * name comes from the "zodiac_name" intent extra and is shown as the title. That title is then
 * used to look up one string resource per tab by name, and each string goes into a TextFragment
 * page. The back image closes the screen.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.TabPagerAdapter;
import app.databinding2.ColorTabsBinding;
import app.tag.TextFragment;
import app.data.local.PosterUtils;
import app.common.util.CommonHelper;

import com.Ak.yournamemeaningfact.R;

public class ZodiacMeaningActivity extends AppCompatActivity implements View.OnClickListener {
    public String title;
    public ColorTabsBinding thisb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        System.out.println("ZodiacMeaningActivity");
        super.onCreate(savedInstanceState);
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_zodiac_meaning);
        PosterUtils.setLightStatusBar(this);
        // This must run before setupViewPager, which builds the resource names from the title text
        // set here.
        setDefaultData();
        setupViewPager(thisb.viewPager, getResources().getDrawable(R.drawable.gradient_five), 0);
        thisb.tabs.setupWithViewPager(thisb.viewPager);
        thisb.imgBack.setOnClickListener(this);
    }

    private void setupViewPager(ViewPager viewPager, Drawable color, int item) {
        // For example, the title "Aries" gives "Aries_profile", which getStringResourceByName
        // lowercases to "aries_profile".
        String profileName = CommonHelper.newBuilderWith("").append(thisb.txtTitle.getText().toString()).append("_profile").toString();
        String personalityName = CommonHelper.newBuilderWith("").append(thisb.txtTitle.getText().toString()).append("_personality").toString();
        String traitsName = CommonHelper.newBuilderWith("").append(thisb.txtTitle.getText().toString()).append("_traits").toString();
        String manName = CommonHelper.newBuilderWith("").append(thisb.txtTitle.getText().toString()).append("_man").toString();
        String womanName = CommonHelper.newBuilderWith("").append(thisb.txtTitle.getText().toString()).append("_woman").toString();
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new TextFragment(getStringResourceByName(profileName)), "Profile");
        adapter.addFragment(new TextFragment(getStringResourceByName(personalityName)), "Personality");
        adapter.addFragment(new TextFragment(getStringResourceByName(traitsName)), "Traits");
        adapter.addFragment(new TextFragment(getStringResourceByName(manName)), "Man");
        adapter.addFragment(new TextFragment(getStringResourceByName(womanName)), "Woman");
        viewPager.setAdapter(adapter);
        // With five pages and a limit of 5, every tab stays in memory once created.
        viewPager.setOffscreenPageLimit(5);
        // Item 0 opens on the Profile tab.
        viewPager.setCurrentItem(item);
    }

    private String getStringResourceByName(String aString) {
        String packageName = getPackageName();
        // The name must match an existing string resource. Otherwise getIdentifier returns 0 and
        // getString throws Resources.NotFoundException.
        int resId = getResources().getIdentifier(aString.toLowerCase(), "string", packageName);
        return getString(resId);
    }

    private void setDefaultData() {
        title = CommonHelper.getIntentExtra(this, "zodiac_name");
        thisb.txtTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        }
    }
}
