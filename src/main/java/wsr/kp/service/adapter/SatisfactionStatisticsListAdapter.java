/*
 * Lists project partners with their satisfaction rating, shown as text and as a progress bar. The
 * rating string is rounded to one decimal and scaled by 20, so a 5-point rating fills 100 progress
 * units. Row views are recycled through a ViewHolder in each row's tag.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import wsr.kp.R;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.service.entity.response.ProjectPartnerInfoRateListEntity;

public class SatisfactionStatisticsListAdapter extends BaseAdapter {

    private Context mContext = null;
    /**
     * The list must be non-null, since getCount and getView use it directly.
     */
    private List<ProjectPartnerInfoRateListEntity.ResultBean.ListBean> list = null;

    private static class ViewHolder {
        TextView tv_engineering_business;
        TextView tv_score;
        ProgressBar prg_score;
    }

    public SatisfactionStatisticsListAdapter(Context context, List<ProjectPartnerInfoRateListEntity.ResultBean.ListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup arg2) {

        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = ViewUtils.buildView(R.layout.sv_item_satisfaciton_list);
            holder.tv_engineering_business = (TextView) convertView.findViewById(R.id.tv_engineering_business);
            // The score text is bound to the view with id tv_time in sv_item_satisfaciton_list.
            holder.tv_score = (TextView) convertView.findViewById(R.id.tv_time);
            holder.prg_score = (ProgressBar) convertView.findViewById(R.id.prg_score);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Name and score texts are cleared before the new values are set.
            resetViewHolder(holder);
        }

        holder.tv_engineering_business.setText(list.get(position).getProjectPartnerName() + "");
        holder.tv_score.setText(list.get(position).getRateStar() + "");
        holder.prg_score.setIndeterminateDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.half_corners_color1)));
        holder.prg_score.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
        // The rating must be a parseable number string; otherwise Double.parseDouble throws and
        // the row cannot be drawn.
        String score = list.get(position).getRateStar();
        double d_score = Double.parseDouble(score);
        // Locale.US symbols make the formatter always write "." as the decimal mark, which
        // Double.parseDouble requires.
        DecimalFormat df = new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.US));

        // "#.0" rounds to one decimal: "4.26" becomes "4.3", and 0.5 becomes ".5", which still
        // parses.
        String new_percent = df.format(d_score);
        double new_score = Double.parseDouble(new_percent);

        // Casting to int truncates, so 4.3 times 20 gives 86, and 5.0 gives 100.
        int precent = (int) (20.0 * new_score);
        holder.prg_score.setProgress(precent);

        return convertView;

    }

    /**
     * Only the texts are reset. Progress and colours are set again on every bind.
     */
    private void resetViewHolder(ViewHolder p_ViewHolder) {
        p_ViewHolder.tv_engineering_business.setText(null);
        p_ViewHolder.tv_score.setText(null);
    }

}
