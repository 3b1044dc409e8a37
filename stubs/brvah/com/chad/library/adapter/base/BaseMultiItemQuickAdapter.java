// Stand-in for BRVAH 2.x's BaseMultiItemQuickAdapter: a RecyclerView adapter over the caller's list, one layout per item type, with expand/collapse.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends RecyclerView.Adapter<K> {

    private final SparseIntArray layouts = new SparseIntArray();
    protected List<T> mData;

    public BaseMultiItemQuickAdapter(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    protected abstract void convert(K helper, T item);

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // This stub always builds a plain BaseViewHolder and casts it, so a K that subclasses
        // BaseViewHolder fails with ClassCastException; BRVAH creates the K type itself.
        return (K) new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(layouts.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
    }

    /** Puts the item's sub-items right after it; returns how many were inserted. */
    @SuppressWarnings("unchecked")
    private int expand(int position, boolean notify) {
        if (position < 0 || position >= mData.size() || !(mData.get(position) instanceof IExpandable)) {
            return 0;
        }
        IExpandable<T> expandable = (IExpandable<T>) mData.get(position);
        List<T> subItems = expandable.getSubItems();
        int count = 0;
        if (!expandable.isExpanded() && subItems != null) {
            mData.addAll(position + 1, subItems);
            count = subItems.size();
        }
        expandable.setExpanded(true);
        if (notify) {
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, count);
        }
        return count;
    }

    public int expand(int position) {
        return expand(position, true);
    }

    /** Expands every item from the last to the first, without notifying (the caller refreshes). */
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            expand(i, false);
        }
    }

    /** Takes the item's sub-items out of the list; returns how many were removed. */
    @SuppressWarnings("unchecked")
    public int collapse(int position) {
        if (position < 0 || position >= mData.size() || !(mData.get(position) instanceof IExpandable)) {
            return 0;
        }
        IExpandable<T> expandable = (IExpandable<T>) mData.get(position);
        List<T> subItems = expandable.getSubItems();
        int count = 0;
        // Only direct sub-items are removed, each matched by equals(); BRVAH also removes the
        // sub-items of expanded nested items.
        if (expandable.isExpanded() && subItems != null) {
            for (T sub : subItems) {
                if (mData.remove(sub)) {
                    count++;
                }
            }
        }
        expandable.setExpanded(false);
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
        return count;
    }
}
