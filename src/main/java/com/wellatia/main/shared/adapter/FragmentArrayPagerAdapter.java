/*
 * Serves a fixed array of fragments, with optional titles, to a pager through
 * FragmentStatePagerAdapter. getItem returns the array element itself, so the pager gets the same
 * instance each time it asks for that page again.
 */
package com.wellatia.main.shared.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class FragmentArrayPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Copied from fragments.length in the constructor, so reassigning fragments later does not
     * change the page count.
     */
    int count = 0;
    Fragment[] fragments;
    /**
     * Null with the two-argument constructor, in which case every title is the empty string;
     * otherwise it must be at least as long as fragments.
     */
    String[] titles;

    public FragmentArrayPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
        count = fragments.length;
    }

    public FragmentArrayPagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        count = fragments.length;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments[i];
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null) {
            return "";
        }

        return titles[position];
    }
}
