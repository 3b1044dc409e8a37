/*
 * Pager adapter that shows a caller-supplied list of fragments, one page per entry. It can also
 * give tab titles from a parallel array.
 */
package com.cyrania.wmobile.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseViewPagerAdaper extends FragmentPagerAdapter {
    List<Fragment> mFragments = new ArrayList<>();
    String[] mtitles;

    public BaseViewPagerAdaper(FragmentManager supportFragmentManager, List<Fragment> mFragments,String[] mtitles) {
        super(supportFragmentManager);
        // Keeps the caller's list reference, so later changes to that list change the pages.
        this.mFragments = mFragments;
        this.mtitles=mtitles;
    }
    /**
     * Leaves titles null, so use it only where page titles are never requested.
     */
    public BaseViewPagerAdaper(FragmentManager supportFragmentManager, List<Fragment> mFragments) {
        this( supportFragmentManager,  mFragments,null);
    }
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed like fragments, so the array needs at least as many entries as the
        // list.
        return mtitles[position];
    }
}
