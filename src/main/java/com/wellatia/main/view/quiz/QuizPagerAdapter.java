/*
 * Pager adapter that serves a fixed list of fragments by position, with the page count equal to
 * the list size.
 */
package com.wellatia.main.view.quiz;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class QuizPagerAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> fragments = new ArrayList<>();
    public QuizPagerAdapter(FragmentManager fm, ArrayList<Fragment> FragList) {
        super(fm);
        // The caller's list is used directly and replaces the empty list from the field
        // initializer.
        fragments = FragList;
        notifyDataSetChanged();
    }
    @Override
    public Fragment getItem(int arg0) {
        return fragments.get(arg0);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
