/*
 * Screen that shows a barcode image chosen by the "CUSTOM_TYPE" manifest meta-data and keeps a
 * clipboard manager for copying text.
 */
package wsr.kp.platform.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnLongClick;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.platform.config.AppConfig;

public class BarcodeActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.ivBarcode)
    ImageView ivBarcode;
    private ClipboardManager mClipboard;
    private ClipData mClip;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_barcode;
    }

    @Override
    protected void initParams() {
        // The toolbar becomes the action bar and shows the up arrow.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        showBarcode();
    }

    private void showBarcode() {
        // Only "china" and "koala" select an image; any other value leaves the image the layout
        // defines.
        String typ = AppConfig.getManifestsMetaData(LocalApplication.getInstance(), "CUSTOM_TYPE");
        if (typ.equals("china")) {
            ivBarcode.setImageResource(R.drawable.ic_barcode_cloud_china);
        } else if (typ.equals("koala")) {
            ivBarcode.setImageResource(R.drawable.ic_barcode_cloud_koala);
        }
    }

    @SuppressLint("NewApi")
    public void copy(String text) {
        // The clip is stored in mClip and set as the primary clipboard content under the label
        // "text".
        mClip = ClipData.newPlainText("text", text);
        mClipboard.setPrimaryClip(mClip);
    }

    @OnLongClick(R.id.ivBarcode)
    public boolean uiClick(View view) {
        String typ = AppConfig.getManifestsMetaData(LocalApplication.getInstance(), "CUSTOM_TYPE");
        if (typ.equals("china")) {
        } else if (typ.equals("koala")) {
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
