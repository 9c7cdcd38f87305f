/*
 * Shows a grid of picture thumbnails held in the local database, where an entry whose URL is the
 * literal "add" becomes the add-picture cell. Every other entry loads its image from the server
 * prefix given to the constructor plus the entry's URL, and shows a delete icon. Rows are built
 * from item_sv_aty_fix by the BGA base adapter.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.greendao.PictureUpload;

/**
 * 用于本地数据库数据
 */

public class PicGridDbAdapter extends BGAAdapterViewAdapter<PictureUpload> {

    /**
     * Server prefix joined directly in front of each picture URL, so it must already end where the
     * relative URL begins.
     */
    private String ip = "";

    public PicGridDbAdapter(Context context, String ip) {
        super(context, R.layout.item_sv_aty_fix);
        this.ip = ip;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, PictureUpload model) {
        // img_select holds the picture or the add icon, and img_delete is the per-cell delete
        // marker.
        ImageView imageView = bgaViewHolderHelper.getImageView(R.id.img_select);
        ImageView deleteImages = bgaViewHolderHelper.getImageView(R.id.img_delete);
        // "add" marks the placeholder cell. INVISIBLE rather than GONE keeps the delete slot's
        // space, so placeholder and photo cells keep the same size.
        if (model.getUrl().equals("add")) {
            imageView.setImageResource(R.drawable.ic_item_add_img);
            deleteImages.setVisibility(View.INVISIBLE);
        } else {
            Picasso.with(mContext).load(ip + model.getUrl()).error(R.drawable.bg_default_img).into(imageView);
            deleteImages.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addNewData(List<PictureUpload> data) {
        PictureUpload pictureUpload = new PictureUpload();
        super.addNewData(data);
    }
}
