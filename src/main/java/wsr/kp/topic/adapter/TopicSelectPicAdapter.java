/*
 * Shows the chosen picture paths as grid cells and adds a trailing add-picture cell while there is
 * room. The constructor may append the literal "add" to the caller's own list, so getCount and
 * getItem count that cell like any path. getView draws "add" as the add icon with no delete badge,
 * and every other string as an image loaded by Glide with a delete badge.
 */
package wsr.kp.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import wsr.kp.R;

/**
 * Grid of the picked picture paths. While fewer than max pictures are picked, the literal "add"
 * is appended to the caller's list as the last cell, the add-picture button.
 */
public class TopicSelectPicAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;

    /**
     * The list must be mutable, because the constructor may add to it; an unmodifiable list throws
     * UnsupportedOperationException.
     */
    public TopicSelectPicAdapter(Context context, List<String> list, int max) {
        this.context = context;
        this.list = list;
        // Example with max 9: three paths give size 3, which is below 9, so "add" is appended and
        // four cells show. With nine paths nothing is added. The contains check keeps a second
        // "add" from being appended when the same list is passed in again.
        if (list.size() < max && !list.contains("add")) {
            list.add("add");
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.t_item_select_pic, parent, false);
        }
        ImageView imgSelect = (ImageView) convertView.findViewById(R.id.img_select);
        ImageView imgDelete = (ImageView) convertView.findViewById(R.id.img_delete);
        String path = list.get(position);
        // Any entry equal to "add" is drawn as the add button, wherever it sits in the list.
        if (path.equals("add")) {
            imgSelect.setImageResource(R.drawable.ic_item_add_img);
            // INVISIBLE, not GONE, keeps the badge's space so the add cell has the same size as
            // the picture cells.
            imgDelete.setVisibility(View.INVISIBLE);
        } else {
            // If loading fails, Glide shows bg_default_img. Because Glide sets the image for every
            // picture cell, a recycled cell does not keep an earlier picture.
            Glide.with(context).load(path).error(R.drawable.bg_default_img).into(imgSelect);
            imgDelete.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
