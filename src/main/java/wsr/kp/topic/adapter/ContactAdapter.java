/*
 * Fills contact rows with a name, an organization and a round avatar, and hides the catalog header
 * in every row. The avatar is fetched by Picasso from the platform avatar base URL followed by the
 * contact's pid.
 */
package wsr.kp.topic.adapter;

import android.content.Context;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import wsr.kp.R;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.topic.entity.response.QueryContactEntity;

public class ContactAdapter extends BGAAdapterViewAdapter<QueryContactEntity.ResultEntity.InfoListEntity> {
    /**
     * Kept so it can be handed to Picasso when each row is bound.
     */
    private Context context;

    public ContactAdapter(Context context) {
        super(context, R.layout.t_item_contact);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, QueryContactEntity.ResultEntity.InfoListEntity model) {
        // This adapter never shows catalog headers, so the header view is hidden on every bind.
        viewHolderHelper.getView(R.id.tv_catalog).setVisibility(View.GONE);
        String name = model.getName();
        String org = model.getOrganization();
        viewHolderHelper.setText(R.id.tv_name, name).setText(R.id.tv_org, org);
        CircleImageView civAvatar = viewHolderHelper.getView(R.id.iv_avatar);
        // The pid is appended to the base URL, so pid 42 loads base + "42". The image is resized
        // to 50×50 and center-cropped, and the default avatar shows while it loads.
        Picasso.with(context).load(PlatformUrlConfig.Avatar_URL() + model.getPid()).resize(50, 50).centerCrop().placeholder(R.drawable.avatar_default).into(civAvatar);
    }
}
