/*
 * Pager adapter whose pages each show an image loaded by URL, with an optional scrollable caption
 * taken from the text list at the same index. Pages are inflated on demand in instantiateItem and
 * removed in destroyItem. The offscreen page limit is held at one, so only the current page and
 * its neighbours exist.
 */
package com.cyrania.wmobile.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrania.wmobile.R;

import java.util.ArrayList;

public class SwitchImageAdapter extends PagerAdapter{
    private Context mContext;
    private ViewPager mViewPager;
    private ArrayList<String> mImageList;
    private ArrayList<String> mTextList;

    public SwitchImageAdapter(Context context, ViewPager viewPager, ArrayList<String> imgUrls, ArrayList<String> textList) {
        mContext = context;
        mImageList = imgUrls;
        mTextList = textList;
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mImageList == null ? 0 : mImageList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Caps preloading at one page on each side, so at most three pages are inflated at once.
        if (mViewPager.getOffscreenPageLimit() > 1){
            mViewPager.setOffscreenPageLimit(1);
        }
        // Inflated without a parent because the page is attached to the container just below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.image_text_layout, null);
        ImageView imageView = view.findViewById(R.id.image_text_layout_img);
        TextView textView = view.findViewById(R.id.image_text_layout_text);
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());

        // A non-empty text list needs at least as many entries as images; a null or empty one
        // hides the caption.
        if(mTextList != null && mTextList.size() > 0) {
            textView.setText(mTextList.get(position));
        }else{
            textView.setVisibility(View.GONE);
        }

        Glide.with(mContext).load(mImageList.get(position)).into(imageView);
        // The freshly inflated view is not yet attached, so this check passes and the page is
        // added each time.
        if (container.indexOfChild(imageView) == -1) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the page view itself, so identity comparison suffices.
        return view == object;
    }

    /**
     * Removes the page the pager lets go, so only the pages kept around the current one stay
     * attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
