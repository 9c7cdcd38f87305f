/*
 * Drives a grid for choosing pictures from a list of paths. In edit mode (isShow) it appends an
 * "add" marker while there is room under max, and it shows a delete button on each picture. Each
 * path is loaded by Picasso as a URL when it contains "http", otherwise as a local file. Taps on
 * an image or a delete button are forwarded with their position to the hosting Context, which must
 * implement both ShowImgListener and DelImgListener.
 */
package wsr.kp.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;

/**
 * 选择图片 适配器
 */

public class PictureGridAdapter extends BaseAdapter {

    private List<String> pathList;
    private Context context;
    /**
     * Reassigned on each getView call and used only within that call.
     */
    private ViewHolder holder;
    private int max;
    private ShowImgListener showImgListener;
    private DelImgListener delImgListener;
    private Boolean isShow;

    public PictureGridAdapter(Context context, List<String> list, int max, Boolean isShow) {
        this.context = context;
        // Stores the caller's list reference, so the "add" marker below is appended to the
        // caller's own list when one is passed.
        this.pathList = list;
        this.max = max;
        this.isShow = isShow;
        // Casting fails with ClassCastException unless the context implements both listener
        // interfaces.
        showImgListener = (ShowImgListener) context;
        delImgListener = (DelImgListener) context;
        // The Boolean is unboxed here, so passing null throws.
        if (isShow) {
            if (pathList == null) {
                pathList = new ArrayList<String>();
            }
            // With max 9, a list of 3 paths becomes 4 entries with "add" last, while a list of 9
            // paths gets no marker. The marker is added only here, so later list changes neither
            // add nor remove it.
            if (pathList.size() < max) {
                pathList.add("add");
            }
        }
    }

    @Override
    public int getCount() {
        return pathList.size();
    }

    @Override
    public Object getItem(int position) {
        return pathList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // When convertView is reused, this new holder is discarded for the one stored in the tag.
        holder = new ViewHolder();
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pf_item_picture_grid, null);
            holder.img_select = (ImageView) convertView.findViewById(R.id.img_select);
            holder.img_delete = (ImageView) convertView.findViewById(R.id.img_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Resets the images so a recycled cell does not show its old picture while Picasso
            // loads the new one.
            resetViewHolder(holder);
        }
        // The marker is recognized by exact string equality with "add"; its delete button is
        // INVISIBLE, which keeps the cell's layout space.
        if (pathList.get(position).equals("add")) {
            holder.img_select.setImageResource(R.drawable.ic_item_add_img);
            holder.img_delete.setVisibility(View.INVISIBLE);
        } else {
            // Any path containing "http" is loaded as a URL; every other path is treated as a file
            // on the device.
            if (pathList.get(position).contains("http")) {
                Picasso.with(context).load(pathList.get(position)).placeholder(R.drawable.bg_default_img).into(holder.img_select);
            } else {
                Picasso.with(context).load(new File(pathList.get(position))).placeholder(R.drawable.bg_default_img).into(holder.img_select);
            }
            // In view-only mode GONE removes the delete button from layout entirely.
            if (isShow) {
                holder.img_delete.setVisibility(View.VISIBLE);
            } else {
                holder.img_delete.setVisibility(View.GONE);
            }
        }
        // Listeners are rebound on every call so a recycled cell reports its current position. The
        // "add" cell also goes through onShowImgListener, so the host tells it apart by position.
        holder.img_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImgListener.onShowImgListener(v, position);
            }
        });
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delImgListener.onDelImgListener(v, position);
            }
        });
        return convertView;
    }

    /**
     * Gives a recycled cell default images before it is refilled.
     */
    private void resetViewHolder(ViewHolder viewHolder) {
        viewHolder.img_select.setImageResource(R.drawable.bg_default_img);
        viewHolder.img_delete.setImageResource(R.drawable.ic_pic_delete);
    }

    private static class ViewHolder {
        ImageView img_select;
        ImageView img_delete;
    }

    /**
     * 删除图片
     */
    public interface DelImgListener {
        /**
         * Receives the tapped delete view and the position of its entry in the path list.
         */
        void onDelImgListener(View v, int position);
    }

    /**
     * 显示图片
     */
    public interface ShowImgListener {
        /**
         * Receives the tapped image view and its position, including the position of the "add"
         * cell.
         */
        void onShowImgListener(View v, int position);
    }
}
