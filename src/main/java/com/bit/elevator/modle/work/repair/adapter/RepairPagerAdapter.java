/*
 * Backs a ViewPager with a list of fragments held by reference. The pager asks for pages by
 * position and receives the fragment at that index.
 */
package com.bit.elevator.modle.work.repair.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one per fragment of the given list, in list order.
 */
public class RepairPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;

    public RepairPagerAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed. The
        // other pages stop at started, so their onResume runs when they are shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The pager calls getItem only for positions below this count, so a null list is never
        // read.
        return fragments == null ? 0 : fragments.size();
    }
}
