/*
 * Shows a list of locations through LocationAdapter with close and confirm icons. The close icon,
 * the confirm icon and a tap on a row each call the matching listener and then dismiss the dialog.
 * Views exist only after onCreate, so fillAdpater and the three listener setters must be called
 * once the dialog has been created.
 */
package wsr.kp.service.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.List;

import wsr.kp.R;
import wsr.kp.service.dialog.interf.CloseDialogListener;
import wsr.kp.service.dialog.interf.ItemSelectedLocationListener;
import wsr.kp.service.dialog.interf.SelectedLocationListener;
import wsr.kp.service.entity.response.ZoneExactlyPosTypeListEntity;

public class SelectSpecificLocationDialog extends Dialog {

    private Context context;
    private List<ZoneExactlyPosTypeListEntity.ResultEntity.ListEntity> zone_list;

    private ListView lst_loaciton;
    private ImageView iv_close;
    private ImageView iv_ok;
    private LocationAdapter adapter;

    private ItemSelectedLocationListener itemSelectedLocationListener;
    private CloseDialogListener closeDialogListener;
    private SelectedLocationListener selectedLoacitonListener;


    public SelectSpecificLocationDialog(Context context) {
        super(context, R.style.AutocloseDialog);
        this.context = context;
        this.zone_list = zone_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_specific_loaciton);
        // The setters and fillAdpater all use these views, so they depend on this lookup.
        lst_loaciton = (ListView) findViewById(R.id.lst_loaciton);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_ok = (ImageView) findViewById(R.id.iv_ok);
        setOnCloseDialogListener(closeDialogListener);
        setOnItemSelectedLocationListener(itemSelectedLocationListener);
        setOnSelectedLoacitonListener(selectedLoacitonListener);
    }



    /**
     * Each call creates a new adapter and attaches it to the list, dropping the previous one, then
     * loads the given entries.
     */
    public void fillAdpater(List<ZoneExactlyPosTypeListEntity.ResultEntity.ListEntity> zone_list){
        adapter = new LocationAdapter(context);
        lst_loaciton.setAdapter(adapter);
        adapter.clear();
        adapter.addNewData(zone_list);
    }

    public void setOnCloseDialogListener(final CloseDialogListener closeDialogListener){
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it can still read the dialog's state.
                closeDialogListener.onCloseDialogListener(v);
                dismiss();
            }
        });
    }

    public void setOnSelectedLoacitonListener(final SelectedLocationListener selectedLoacitonListener){
        iv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedLoacitonListener.onSelectedLoacitonListener(v);
                dismiss();
            }
        });
    }

    public void setOnItemSelectedLocationListener(final ItemSelectedLocationListener itemSelectedLocationListener){
        lst_loaciton.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A single tap on a row reports its position and closes the dialog.
                itemSelectedLocationListener.onItemSelectedLocationListener(parent,view,position,id);
                dismiss();
            }
        });
    }
}
