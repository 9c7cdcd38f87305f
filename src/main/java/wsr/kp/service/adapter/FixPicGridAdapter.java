/*
 * Shows a grid of picked photo paths loaded with Glide, followed by an "add" placeholder tile. The
 * sentinel string "add" marks the placeholder, which hides the delete icon. Every other path shows
 * its delete icon and falls back to bg_default_img if loading fails.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;

import java.util.List;

import wsr.kp.R;

public class FixPicGridAdapter extends BGAAdapterViewAdapter<String> {
   public FixPicGridAdapter(Context context) {
      super(context, R.layout.item_sv_aty_fix);
   }


   @Override
   protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, String path) {
      ImageView imgSelect =    bgaViewHolderHelper.getImageView(R.id.img_select);
      ImageView imgDelete = bgaViewHolderHelper.getImageView(R.id.img_delete);
      // The path must be non-null, since equals is called on it.
      if(path.equals("add")){
         imgSelect.setImageResource(R.drawable.ic_item_add_img);
         imgDelete.setVisibility(View.INVISIBLE);
      }else{
         Glide.with(mContext).load(path).error(R.drawable.bg_default_img).into(imgSelect);
         imgDelete.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public void addNewData(List<String> datas) {
      // The sentinel is appended at most once, and it changes the caller's list, so datas must be
      // non-null and modifiable.
      if (!datas.contains("add")) {
         datas.add("add");
      }
      super.addNewData(datas);
   }


}
