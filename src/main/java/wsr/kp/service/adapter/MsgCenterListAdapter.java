/*
 * Shows stored push messages as rows with a title, a description, a receive time and a red dot for
 * unread messages. The title comes from the product type. The description and time are read from
 * the JSON held in the message content, and the read status decides whether the dot shows.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import org.json.JSONException;
import org.json.JSONObject;

import wsr.kp.R;
import wsr.kp.common.greendao.MessageInfo;

public class MsgCenterListAdapter extends BGAAdapterViewAdapter<MessageInfo> {
    private Context context;

    public MsgCenterListAdapter(Context context) {
        super(context, R.layout.sv_item_msg_center);
        this.context = context;

    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, MessageInfo messageInfo) {

        int productType = messageInfo.getProduct_type();
        String content = messageInfo.getMsg_content();
        int readStatus = messageInfo.getRead_status();

        String description = "";
        String time = "";

        // This default title is kept for every product type other than 1 and 2.
        String title=context.getString(R.string.push_message);

        if (productType==1){
            title=context.getString(R.string.warning_notice);
        }else if (productType==2){
            title=context.getString(R.string.notify_maintenance_business);
        }
        // If the content is not valid JSON or lacks "event_description", the exception is caught
        // and both fields stay empty. If only "event_time" is missing, the description is kept and
        // the time stays empty.
        try {
            JSONObject jb=new JSONObject(content);
            description=jb.getString("event_description");//事件描述
            time=jb.getString("event_time");//事件时间

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A read message hides the red dot but keeps its space.
        int redDotVisibility=View.VISIBLE;
        if(readStatus==1)//说明已阅读
            redDotVisibility=View.INVISIBLE;

        // The helper setters return the helper, which lets all four fields be set in one chain.
        bgaViewHolderHelper.setText(R.id.tv_title, title)
        .setText(R.id.tv_content, description)
        .setText(R.id.tv_receive_time, time)
        .setVisibility(R.id.iv_new_red,redDotVisibility);
    }
}
