/*
 * Pager adapter that shows one video player per list entry. Each entry is sent to the API
 * manager's getVideoUrl, and when the result arrives the player is set up with the returned play
 * URL and the shared thumbnail. Pages are inflated in instantiateItem and removed in destroyItem,
 * with the offscreen limit held at one.
 */
package com.cyrania.wmobile.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.util.MyJzvdStd;

import java.util.ArrayList;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;

public class VideoAdapter extends PagerAdapter {
    private Context mContext;
    private ViewPager mViewPager;
    private ArrayList<String> mVideoUrlList;
    private String mVideoUrlThumbImageView;

    public VideoAdapter(Context context, ViewPager viewPager, ArrayList<String> videoUrlList, String videoUrlThumbImageView) {
        mContext = context;
        mVideoUrlList = videoUrlList;
        mViewPager = viewPager;
        mVideoUrlThumbImageView = videoUrlThumbImageView;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mVideoUrlList == null ? 0 : mVideoUrlList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Keeps only neighbouring pages alive, so at most three players exist at once.
        if (mViewPager.getOffscreenPageLimit() > 1){
            mViewPager.setOffscreenPageLimit(1);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_item, null);
        MyJzvdStd jzvdStd = view.findViewById(R.id.jz_video);
        // The player gets its source only once the service returns a play URL; until then it has
        // none.
        ApiDisposableObserver<String> observer = new ApiDisposableObserver<String>() {

            @Override
            public void onResult(String playUrl, String message) {
                jzvdStd.setUp(playUrl, "");
                // Every page loads the same thumbnail string.
                Glide.with(mContext).load(mVideoUrlThumbImageView).into(jzvdStd.thumbImageView);
            }
        };

        // The list entry is the request key for getVideoUrl, not a URL played directly.
        AppApiserviceManager.getInstance().getVideoUrl(observer,mVideoUrlList.get(position));
        // The new page is not yet attached, so this check passes and the page is added each time.
        if (container.indexOfChild(jzvdStd) == -1) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the dropped page detaches its player from the pager.
        container.removeView((View) object);
    }
}
