/*
 * Opens a dialog with a fixed deduction-items title whose only content is a ListView built in
 * code. DeductMarksAdapter fills that ListView from the list passed to the constructor.
 */
package wsr.kp.inspection.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import java.util.List;

import wsr.kp.inspection.adapter.DeductMarksAdapter;
import wsr.kp.inspection.entity.response.ItemScoringStandardListEntity;

/**
 * Lists the deductions (score and description) chosen for one item.
 */
public class DeductMarksDialog extends Dialog {
    private List<ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity> data;

    public DeductMarksDialog(Context context, List<ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity> data) {
        super(context);
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扣分项");
        ListView listView = new ListView(getContext());
        DeductMarksAdapter adapter = new DeductMarksAdapter(getContext());
        // The data reaches the adapter before the adapter is attached to the ListView, so the
        // first layout already has rows.
        adapter.setData(data);
        listView.setAdapter(adapter);
        setContentView(listView);
    }
}
