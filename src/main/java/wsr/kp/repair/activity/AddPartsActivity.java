/*
 * Collects a list of spare parts, each with a name, a model and a count from 1 to 9, and returns
 * it to the caller. Name and model come from two text fields. The count is held in devcount and
 * mirrored in tvPartCount by the plus and minus buttons. The add button validates the fields,
 * appends a PartEntity to partEntities, refills the adapter and resets the inputs. A long press on
 * a row asks for confirmation and removes that part. The complete button returns the list, even an
 * empty one, under "part_list" with RESULT_OK.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.repair.adapter.AddPartAdapter;
import wsr.kp.repair.entity.PartEntity;

public class AddPartsActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.edt_part_name)
    EditText edtPartName;
    @Bind(R.id.edt_part_model)
    EditText edtPartModel;
    @Bind(R.id.btn_add_parts)
    Button btnAddParts;
    @Bind(R.id.btn_complete)
    Button btnComplete;
    @Bind(R.id.lst_parts)
    ListViewForScrollView lstParts;
    @Bind(R.id.btn_reduce_part)
    Button btnReducePart;
    @Bind(R.id.tv_part_count)
    TextView tvPartCount;
    @Bind(R.id.btn_add_part)
    Button btnAddPart;

    private int organizationid;
    private String devname = "";
    private String devmodel = "";
    /**
     * The count stays between 1 and 9 because of the button handlers, and it goes back to 1 after
     * each successful add.
     */
    private int devcount = 1;
    /**
     * This list is the activity's record of the added parts. It is sent whole as one extra on
     * completion.
     */
    private ArrayList<PartEntity> partEntities;
    private AddPartAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_add_part;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        // The long-click listener is registered after initUI, so lstParts is bound and the adapter
        // already exists.
        onClick();
    }

    private void initUI(){
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.parts_replacement);
        // The adapter starts empty and first gets data on the first successful add.
        adapter = new AddPartAdapter(mContext);
        lstParts.setAdapter(adapter);
    }

    private void initData() {
        // The list is created before any listener can fire, so add, delete and complete never see
        // it null.
        partEntities = new ArrayList<>();
        organizationid = getIntent().getIntExtra("organizationid",0);
    }

    private void onClick(){
        lstParts.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                new MaterialDialog.Builder(mContext)
                        .title(getResources().getString(R.string.del_parts_info))
                        .positiveText(getResources().getString(R.string.ok))
                        .negativeText(getResources().getString(R.string.cancel))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // The part is removed from partEntities, and the adapter is then
                                // asked to redraw.
                                partEntities.remove(partEntities.get(position));
                                adapter.notifyDataSetChanged();
                                // When the last part is gone, the button text goes back from
                                // "continue adding" to "add".
                                if(partEntities.size() == 0){
                                    btnAddParts.setText(getString(R.string.add));
                                }
                                dialog.dismiss();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show();
                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });
    }

    @OnClick({R.id.btn_add_parts, R.id.btn_complete, R.id.btn_reduce_part, R.id.btn_add_part})
    public void onUiClick(View view){
        switch (view.getId()){
            case R.id.btn_add_parts://添加配件
                devname = edtPartName.getText().toString().trim();
                devmodel = edtPartModel.getText().toString().trim();
                // The count is parsed from the label, which only the buttons and cleanView write,
                // so it is always a single digit. After two increase presses from 1 the label
                // reads "3" and devcount becomes 3.
                devcount = Integer.parseInt(tvPartCount.getText().toString().trim());
                if(devname == null || devname.equals("")){
                    T.showShort(mContext,getString(R.string.please_fill_in_part_name));
                }else if(devmodel == null || devmodel.equals("")){
                    T.showShort(mContext,getString(R.string.please_fill_in_part_model));
                }else {
                    PartEntity entity = new PartEntity();
                    entity.setDevcount(devcount);
                    entity.setDevmodel(devmodel);
                    entity.setDevname(devname);
                    partEntities.add(entity);
                    // The adapter is cleared and then refilled with the whole list. Each add
                    // therefore shows every part once instead of appending duplicates.
                    adapter.clear();
                    adapter.addNewData(partEntities);
                    lstParts.setVisibility(View.VISIBLE);
                    // cleanView resets the label to "1", and devcount is set to 1 just below, so
                    // the label and the field stay equal.
                    cleanView();
                    btnAddParts.setText(getString(R.string.continue_adding));
                    devcount = 1;}
                break;
            case R.id.btn_complete://完成
                Intent intent = new Intent();
                // An empty list is still returned with RESULT_OK, so the caller has to handle zero
                // parts.
                intent.putExtra("part_list",partEntities);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.btn_reduce_part://减少
                // At 1 the count stays 1, but the label is rewritten anyway.
                if(devcount > 1){devcount--;}
                tvPartCount.setText(""+devcount);
                break;
            case R.id.btn_add_part://添加
                // At 9 the count stays 9, which keeps the label to one digit for the parse in the
                // add case.
                if(devcount < 9){devcount++;}
                tvPartCount.setText(""+devcount);
                break;
        }
    }

    /**
     * Only the inputs are reset. partEntities and the list view are left untouched.
     */
    private void cleanView(){
        edtPartName.setText("");
        tvPartCount.setText("1");
        edtPartModel.setText("");
    }
}
