/*
 * Fills each row of the user's work-sheet list with the sheet number, description, last-message
 * time and an unread-count badge.
 */
package wsr.kp.operationManagement.adapter;

import android.content.Context;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.operationManagement.entity.response.CustomWorkSheetListEntity;

public class MyWorksheetListAdapter extends BGAAdapterViewAdapter<CustomWorkSheetListEntity.ResultEntity.ListEntity> {

    public MyWorksheetListAdapter(Context context) {
        super(context, R.layout.om_item_my_worksheet);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CustomWorkSheetListEntity.ResultEntity.ListEntity model) {
        //工单编号
        helper.setText(R.id.tv_worksheet_number,model.getWorkSheetNum()+"");
        //处理内容
        helper.setText(R.id.tv_handle_content,model.getDesc()+"");
        //最后留言时间
        if (model.getLastChatTime().length() >= 16){
            // Only times of at least 16 characters are shown, cut to 16; a shorter value leaves
            // this field unset by this method.
            helper.setText(R.id.tv_last_time,model.getLastChatTime().substring(0,16));
        }
        //未读的留言
        if (model.getUnreadChatCount()!=0){
            // A nonzero unread count shows the badge with the number; zero hides it, which also
            // clears the badge on reused rows.
            helper.setText(R.id.tv_comment_count,model.getUnreadChatCount()+"");
            helper.getView(R.id.tv_comment_count).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_comment_count).setVisibility(View.GONE);
        }

    }


}
