/*
 * Fills one inspection detail row with the item name plus a full-width colon. It picks the status
 * text, colour and icon from the item's isDispose code.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.routingInspection.entity.response.InspectionDetailEntity;

public class DetailsAdapter extends BGAAdapterViewAdapter<InspectionDetailEntity.ResultEntity.ItemListEntity> {

    public DetailsAdapter(Context context) {
        super(context, R.layout.item_ri_detail);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, InspectionDetailEntity.ResultEntity.ItemListEntity model) {
        // tv_content holds the status text, not the item name.
        TextView tvStatus=viewHolderHelper.getTextView(R.id.tv_content);
        ImageView img=viewHolderHelper.getImageView(R.id.img_sign);
        viewHolderHelper.setText(R.id.tv_name,model.getInspectionItemName()+"：");
        //isDispose 1正常 2异常未处理 3异常已处理
        int status=model.getIsDispose();

        // Codes 1, 2 and 3 mean normal, exception not handled, and exception handled; each one
        // sets text, colour and icon together.
        switch (status){
            case 1:
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.textcolor3));
                img.setImageResource(R.drawable.ic_no_ex);
                tvStatus.setText("正常");
                break;
            case 2:
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.exception_has_not_deal));
                img.setImageResource(R.drawable.ic_ex);
                tvStatus.setText("异常未处理");
                break;
            case 3:
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.exception_has_deal));
                img.setImageResource(R.drawable.ic_ex_handle);
                tvStatus.setText("异常已处理");
                break;
            // Any other code, which the comment above marks as not yet inspected, only swaps the
            // icon and leaves the text and colour already on tv_content.
            default:
                //未巡检
                img.setImageResource(R.drawable.ic_ex_undo);
                break;

        }

    }



}
