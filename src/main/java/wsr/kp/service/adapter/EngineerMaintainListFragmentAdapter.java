/*
 * Binds repair-report history entries into swipeable rows showing site name, report number,
 * reporter, a time line, a status image and evaluation buttons. The label and colour of the time
 * line depend on whether the job was scheduled. fillData sets the content, the refuse button and
 * the swipe state for each row. setItemChildListener runs per created row and attaches a swipe
 * delegate that keeps mOpenedSil down to the single row currently open. It also registers the
 * reschedule, close and refuse buttons as item-child click targets. The two public close methods
 * let the host collapse open rows, with or without animation.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.service.activity.CheckEvaLuateActivity;
import wsr.kp.service.activity.MakeEvaLuateActivity;
import wsr.kp.service.entity.response.GetMaintainHistoryListV2Entity;

public class EngineerMaintainListFragmentAdapter extends BGAAdapterViewAdapter<GetMaintainHistoryListV2Entity.ResultEntity.ListEntity>
{
   /**
    * Rows currently swiped open. The delegate adds to it on open and removes from it on close, and
    * the close helpers empty it.
    */
   private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();
   
   /**
    * Used for string resources; the click listeners below use the base class's mContext instead.
    */
   private Context context;
   public EngineerMaintainListFragmentAdapter(Context context) {
      super(context, R.layout.item_my_report);
      this.context = context;
   }
   
   @Override
   protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, final GetMaintainHistoryListV2Entity.ResultEntity.ListEntity model) {

      bgaViewHolderHelper.setText(R.id.tv_report_fix_site_name_content, model.getCustomname());
      bgaViewHolderHelper.setText(R.id.tv_report_fix_number_content, model.getBxcode());
      // The label is followed by two spaces, which act as the separator before the value view.
      bgaViewHolderHelper.setText(R.id.tv_report_fix_engineer_name, context.getResources().getString(R.string.repair_person_name) + "  ");
      // Type 0 shows the generation time in black under the fault-report label, and a positive
      // type shows the scheduled time in red under the order-time label. A negative type matches
      // neither branch and leaves the time views as they were.
      if (model.getScheduledtype() == 0) {
         String generateTime = model.getGeneratetime();
         if (!StringUtils.isEmpty(generateTime)) {
            // Longer strings are cut to their first 19 characters, so a 23-character value keeps
            // characters 0 to 18.
            if (generateTime.length() > 19) {
               generateTime = generateTime.substring(0, 19);
            }
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name_content, generateTime);
            // In this branch the label is set only when a time exists, so an empty generation time
            // leaves both label and value untouched.
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name, context.getResources().getString(R.string.report_fault_time) + "  ");
            ((TextView)(bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name))).setTextColor(Color.BLACK);
            ((TextView)(bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name_content))).setTextColor(Color.BLACK);
         }
      } else if (model.getScheduledtype() > 0) {
         // Unlike the type-0 branch, the label is set before the emptiness check, so it appears
         // even when there is no scheduled time.
         bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name, context.getResources().getString(R.string.order_a_time) + "  ");
         String scheduledTime = model.getScheduledtime();
         if (!StringUtils.isEmpty(scheduledTime)) {
            if (scheduledTime.length() > 19) {
               scheduledTime = scheduledTime.substring(0, 19);
            }
            bgaViewHolderHelper.setText(R.id.tv_report_fix_time_name_content, scheduledTime);
            ((TextView)(bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name))).setTextColor(Color.RED);
            ((TextView)(bgaViewHolderHelper.getView(R.id.tv_report_fix_time_name_content))).setTextColor(Color.RED);
         }
      }
      bgaViewHolderHelper.setText(R.id.tv_report_fix_engineer_name_content, model.getBxmanname());
      bgaViewHolderHelper.getView(R.id.tv_makeTalks).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Intent intent = new Intent(mContext, MakeEvaLuateActivity.class);
            // The whole model is passed as the "name" extra, which compiles only because the
            // entity type is Serializable or Parcelable. The evaluation screens read it back under
            // that key.
            intent.putExtra("name", model);
            mContext.startActivity(intent);
         }
      });
      bgaViewHolderHelper.getView(R.id.tv_checkTalks).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Intent intent = new Intent(mContext, CheckEvaLuateActivity.class);
            intent.putExtra("name", model);
            mContext.startActivity(intent);
         }
      });
      
      Button btnRefuseOperate = bgaViewHolderHelper.getView(R.id.btn_refuse_operate);
      
      // Every listed status turns swiping off. Status 1 to 3 hide the refuse button, while 4, 5, 8
      // and 9 show it. Any other status value leaves both the button and the swipe flag as a
      // recycled row had them.
      BGASwipeItemLayout swipeItemLayout = bgaViewHolderHelper.getView(R.id.sil_item_swipe_root);
      if (model.getStatus() == 1) {
         bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image,R.drawable.report_status_1);
         btnRefuseOperate.setVisibility(View.GONE);
         swipeItemLayout.setSwipeAble(false);
      } else if (model.getStatus() == 2) {
         bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image,R.drawable.report_status_2);
         btnRefuseOperate.setVisibility(View.GONE);
         swipeItemLayout.setSwipeAble(false);
      } else if (model.getStatus() == 3) {
         bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image,R.drawable.report_status_3);
         btnRefuseOperate.setVisibility(View.GONE);
         swipeItemLayout.setSwipeAble(false);
      } else if (model.getStatus() == 4) {
         bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image,R.drawable.report_status_4);
         btnRefuseOperate.setVisibility(View.VISIBLE);
         swipeItemLayout.setSwipeAble(false);
      } else if (model.getStatus() == 5) {
         bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image,R.drawable.report_status_5);
         btnRefuseOperate.setVisibility(View.VISIBLE);
         swipeItemLayout.setSwipeAble(false);
      } else if (model.getStatus() == 8) {
         bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image,R.drawable.report_status_8);
         btnRefuseOperate.setVisibility(View.VISIBLE);
         swipeItemLayout.setSwipeAble(false);
      } else if (model.getStatus() == 9) {
         bgaViewHolderHelper.setBackgroundRes(R.id.iv_report_fix_image,R.drawable.report_status_9);
         btnRefuseOperate.setVisibility(View.VISIBLE);
         swipeItemLayout.setSwipeAble(false);
      }

      // Only status 8 with an existing evaluation shows the bottom bar
      if(model.getStatus()==8) {
         // Only a status-8 entry with an evaluation count above 0 shows layout_bottom1.
         // layout_bottom2 is hidden in every case.
         if(model.getEvaluation()>0) {
            bgaViewHolderHelper.setVisibility(R.id.layout_bottom1, View.VISIBLE);
            bgaViewHolderHelper.setVisibility(R.id.layout_bottom2, View.GONE);
         } else {
            bgaViewHolderHelper.setVisibility(R.id.layout_bottom1, View.GONE);
            bgaViewHolderHelper.setVisibility(R.id.layout_bottom2, View.GONE);
         }
      } else {
         bgaViewHolderHelper.setVisibility(R.id.layout_bottom1, View.GONE);
         bgaViewHolderHelper.setVisibility(R.id.layout_bottom2, View.GONE);

      }
      
   }
   
   @Override
   protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
      // Runs once per newly created row view, so each swipe layout gets exactly one delegate and
      // it is not reattached on rebind.
      final BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.sil_item_swipe_root);
      
      swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
         @Override
         public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
            // Any other open row is closed before this one is recorded, which keeps at most one
            // entry in mOpenedSil.
            closeOpenedSwipeItemLayoutWithAnim();
            mOpenedSil.add(swipeItemLayout);
         }
         
         @Override
         public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
            mOpenedSil.remove(swipeItemLayout);
         }
         
         @Override
         public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
            // Closing the others as soon as a drag begins means two rows are never open at the
            // same time while one is still sliding.
            closeOpenedSwipeItemLayoutWithAnim();
         }
      });
      
      viewHolderHelper.setItemChildClickListener(R.id.btn_reschedule);
      viewHolderHelper.setItemChildClickListener(R.id.btn_close);
      viewHolderHelper.setItemChildClickListener(R.id.btn_refuse_operate);
   }
   
   /**
    * Animates every recorded row closed, then forgets them all, leaving mOpenedSil empty.
    */
   public void closeOpenedSwipeItemLayoutWithAnim() {
      for (BGASwipeItemLayout sil : mOpenedSil) {
         sil.closeWithAnim();
      }
      mOpenedSil.clear();
   }
   
   /**
    * Same as the animated version, but each row snaps shut immediately.
    */
   public void closeOpenedSwipeItemLayout() {
      for (BGASwipeItemLayout sil : mOpenedSil) {
         sil.close();
      }
      mOpenedSil.clear();
   }
}
