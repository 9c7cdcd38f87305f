/*
 * Adapter for the audio entries of a share's detail that inflates sh_item_audio_list for each row;
 * fillData sets nothing, so each row shows the layout as inflated.
 */
package wsr.kp.share.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.share.entity.response.ShareDetailEntity;

public class ShareAudioListAdapter extends BGAAdapterViewAdapter<ShareDetailEntity.ResultEntity.AudioListEntity> {


    public ShareAudioListAdapter(Context mContext) {
        super(mContext, R.layout.sh_item_audio_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, ShareDetailEntity.ResultEntity.AudioListEntity audioListEntity) {

    }
}
