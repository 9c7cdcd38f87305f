/*
 * Keeps a ListView adapter's items in one list, mDatas, whose size is the count and whose
 * positions double as item ids; subclasses supply getView. Each method that changes the list calls
 * notifyDataSetChanged afterward so the view redraws.
 */
package wsr.kp.common.base;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list of items; subclasses write getView.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {
    protected List<T> mDatas = new ArrayList<T>();

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the live list, not a copy, and edits made through it do not call
     * notifyDataSetChanged.
     */
    public List<T> getData() {
        return mDatas;
    }

    /** Replaces the items. */
    public void addNewDatas(List<T> datas) {
        // A null argument still clears the old items, so the view ends up empty.
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /** Appends items. */
    public void addMoreDatas(List<T> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
