/*
 * Lets the user build a list of parts, each with a name, a model and a count, and hands the list
 * back to the screen that started it. initParams runs initData, initUI and onClick in that order,
 * so the list and the adapter exist before the long-press handler can use them. The add button
 * reads the text fields and rejects a blank name or model. Otherwise it appends a PartEntity,
 * reloads the adapter from the whole list and resets the inputs, while a long press on a row asks
 * before deleting it. Complete returns the list under "part_list" with RESULT_OK and closes the
 * screen.
 */
package wsr.kp.service.activity;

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
import wsr.kp.service.adapter.AddPartAdapter;
import wsr.kp.service.entity.PartEntity;

/**
 * 描述：添加零件
 */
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
    //品牌标记
    private int SELECT_DEVICE_BRAND = 1;
    //名称
    private String devname = "";
    //型号
    private String devmodel = "";
    //部件数量
    private int devcount = 1;
    /**
     * The list of parts added so far, and the one returned on completion; each add clears the
     * adapter and reloads it from here.
     */
    private ArrayList<PartEntity> partEntities;
    private AddPartAdapter adapter;
    private int customid = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_add_parts;
    }

    /**
     * Order matters here: initData creates partEntities before the long-press handler can index
     * into it, and initUI builds the adapter that this handler later notifies.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        onClick();
    }

    private void initUI() {
        //设置标题
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.parts_replacement);
        //加载适配器
        adapter = new AddPartAdapter(mContext);
        lstParts.setAdapter(adapter);
    }

    private void initData() {
        //接受零部件添加信息列表
        partEntities = new ArrayList<>();
        customid = getIntent().getIntExtra("customid", 0);
    }

    private void onClick() {
        lstParts.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final AdapterView<?> parent, View view, final int position, long id) {
                // The dialog asks for confirmation before deleting. position is captured as final
                // so the positive callback still removes the row that was pressed when it runs
                // later.
                new MaterialDialog.Builder(mContext)
                        .title(getResources().getString(R.string.del_parts_info))
                        .positiveText(getResources().getString(R.string.ok))
                        .negativeText(getResources().getString(R.string.cancel))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                // position, the pressed row's index, is used directly as an index
                                // into partEntities.
                                partEntities.remove(partEntities.get(position));
                                adapter.notifyDataSetChanged();
                                materialDialog.dismiss();
                                // Once the last part is removed, the button text goes back from
                                // continue-adding to plain add.
                                if (partEntities.size() == 0) {
                                    btnAddParts.setText(getString(R.string.add));
                                }
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                materialDialog.dismiss();
                            }
                        })
                        .build().show();
                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });
    }

    @OnClick({
            R.id.btn_reduce_part,
            R.id.btn_add_part,
            R.id.btn_add_parts,
            R.id.btn_complete})
    public void onUiClick(View v) {
        switch (v.getId()) {
            // The count never goes below 1. Pressing minus at 1 leaves it at 1, but the label is
            // still rewritten.
            case R.id.btn_reduce_part://减
                if (devcount > 1) {
                    devcount--;
                }
                tvPartCount.setText(devcount + "");
                break;
            // The count never goes above 9. From 8 a press gives 9, and further presses keep it at
            // 9.
            case R.id.btn_add_part://加
                if (devcount < 9) {
                    devcount++;
                }
                tvPartCount.setText(devcount + "");
                break;
            case R.id.btn_add_parts://添加
                devname = edtPartName.getText().toString().trim();//名称
                devmodel = edtPartModel.getText().toString().trim();//型号
                // The count is read back from the label, so it always matches what is shown. The
                // stepper and cleanView only ever write whole numbers there, which parseInt can
                // read.
                devcount = Integer.parseInt(tvPartCount.getText().toString().trim());//零件数量
                // The name is checked before the model, so each tap shows only one prompt, for the
                // first missing field; break leaves the switch without adding anything.
                if (devname == null || devname.equals("")) {
                    T.showShort(mContext, getString(R.string.please_fill_in_part_name));
                    break;
                }
                if (devmodel == null || devmodel.equals("")) {
                    T.showShort(mContext, getString(R.string.please_fill_in_part_model));
                    break;
                }
                PartEntity partEntity = new PartEntity();
                partEntity.setDevcount(devcount);
                partEntity.setDevmodel(devmodel);
                partEntity.setDevname(devname);
                partEntities.add(partEntity);
                // Clearing before reloading the full list keeps the adapter from holding earlier
                // entries twice.
                adapter.clear();
                adapter.addNewData(partEntities);
                lstParts.setVisibility(View.VISIBLE);
                cleanView();
                btnAddParts.setText(getString(R.string.continue_adding));
                // Brings devcount back in line with the "1" that cleanView just wrote into the
                // label.
                devcount = 1;
                break;
            case R.id.btn_complete://完成
                Intent intent = new Intent();
                // An ArrayList travels as a Serializable extra, so every PartEntity in it must be
                // serializable. The list may also be empty if nothing was added.
                intent.putExtra("part_list", partEntities);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 清除界面信息
     */
    private void cleanView() {
        edtPartName.setText("");
        tvPartCount.setText("1");
        edtPartModel.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SELECT_DEVICE_BRAND) {
        }
    }
}
