// Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter: callbacks for a pull down or a pull up.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
