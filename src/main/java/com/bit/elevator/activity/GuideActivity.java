/*
 * Shows a three-page onboarding pager built from GuideFragment pages, with dot indicators below
 * it. setupViews attaches SectionsPagerAdapter to the ViewPager and adds a listener that swaps dot
 * drawables as pages change. On the last page the indicator row is hidden, leaving that page's own
 * start button.
 */
package com.bit.elevator.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityGuideBinding;

import org.jetbrains.annotations.NotNull;

public class GuideActivity extends BaseBindingActivity<ActivityGuideBinding> {

    @NotNull
    @Override
    public ActivityGuideBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityGuideBinding.inflate(inflater);
    }

    @Override
    public void setupViews() {
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Set up the ViewPager with the sections adapter.
        binding.container.setAdapter(mSectionsPagerAdapter);
        binding.container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 and 1 give dot_1 to the current page's dot and dot_2 to the others.
                // Position 2 only hides llLayout and never sets ivDot3 to dot_1, so the dots are
                // set again only when the user swipes back.
                switch (position) {
                    case 0:
                        binding.ivDot1.setImageDrawable(getResources().getDrawable(R.drawable.dot_1));
                        binding.ivDot2.setImageDrawable(getResources().getDrawable(R.drawable.dot_2));
                        binding.ivDot3.setImageDrawable(getResources().getDrawable(R.drawable.dot_2));
                        binding.llLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        binding.ivDot1.setImageDrawable(getResources().getDrawable(R.drawable.dot_2));
                        binding.ivDot2.setImageDrawable(getResources().getDrawable(R.drawable.dot_1));
                        binding.ivDot3.setImageDrawable(getResources().getDrawable(R.drawable.dot_2));
                        binding.llLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        binding.llLayout.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Builds each page on demand; the fixed count of 3 must match the three cases in
     * onPageSelected and the three sections GuideFragment knows.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {
            // Section numbers are one-based: position 0 becomes section 1, and position 2 becomes
            // section 3, the only page whose fragment shows the start button.
            return GuideFragment.newInstance(position + 1, GuideActivity.this.getActivity());
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
