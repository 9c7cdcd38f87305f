/*
 * Shows picture uploads in a grid whose first cell is an add tile. addNewData inserts a
 * PictureUpload with url "add" at index 0 of the caller's list before passing it on. fillData then
 * draws that entry as the add icon with no delete button, and loads every other picture with
 * Picasso from the server prefix joined to its relative url.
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
import wsr.kp.inspection.config.InspectionUrlConfig;

/**
 * @Description: 图片适配器
 **/
public class TaskItemPicGridAdapter extends BGAAdapterViewAdapter<PictureUpload> {

    public TaskItemPicGridAdapter(Context context) {
        super(context, R.layout.item_sv_aty_fix);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, PictureUpload model) {
        ImageView imgSelect = bgaViewHolderHelper.getImageView(R.id.img_select);
        ImageView imgDelete = bgaViewHolderHelper.getImageView(R.id.img_delete);
        if(model.getUrl().equals("add")){
            imgSelect.setImageResource(R.drawable.ic_item_add_img);
            // INVISIBLE rather than GONE keeps the delete button's space, so the add tile has the
            // same layout as picture tiles.
            imgDelete.setVisibility(View.INVISIBLE);
        }else{
            // If the load fails, the default image is shown in place of the picture.
            Picasso.with(mContext).load(InspectionUrlConfig.IP2Http() + model.getUrl())
                    .error(R.drawable.bg_default_img).into(imgSelect);
            imgDelete.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void addNewData(List<PictureUpload> datas) {
        PictureUpload pictureUpload=new PictureUpload();
        pictureUpload.setUrl("add");
        // The caller's list itself is changed, so it gains the add entry at index 0.
        datas.add(0,pictureUpload);
        super.addNewData(datas);
    }
}
