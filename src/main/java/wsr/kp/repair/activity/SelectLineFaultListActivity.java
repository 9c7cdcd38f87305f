/*
 * Lets the user pick one line fault from a list fetched from the server, and returns its name and
 * id. The adapter holds the selected id: tapping a row stores that row's id, and an optional
 * "defaults" extra presets it. Only entries with status 0 are shown. The OK menu item finds the
 * entry whose id matches the adapter's selection and returns it as the result before closing.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.LineFaultListAdapter;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._AllLineFaultListEntity;
import wsr.kp.repair.entity.response.AllLineFaultListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

public class SelectLineFaultListActivity extends BaseActivity {

	@Bind(R.id.toolbar)
	Toolbar toolbar;
	@Bind(R.id.appbar)
	AppBarLayout appbar;
	@Bind(R.id.lv_line_fault)
	ListView lvLineFault;
	/**
	 * Besides the rows, the adapter stores the currently selected line fault id that the OK action
	 * reads.
	 */
	private LineFaultListAdapter adapter;
	/**
	 * Holds the "defaults" extra; -1 means no preselected line fault.
	 */
	private int defaults = -1;

	@Override
	protected int getLayoutId() {
		return R.layout.rp_aty_select_line_fault_list;
	}

	@Override
	protected void initParams() {
		// The adapter is created in initUI before the request starts, so it exists when
		// onHandleRightData fills it.
		initUI();
		initData();
		loadLineFault();
		initListener();
	}

	private void initListener() {
		lvLineFault.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Stores the tapped row's id in the adapter and redraws, so the adapter can mark
				// the new selection.
				adapter.setLineFaultId(adapter.getItem(position).getLineFaultId());
				adapter.notifyDataSetChanged();
			}
		});
	}

	private void initUI() {
		if (null != getSupportActionBar())
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setSupportActionBar(toolbar);
		if (null != getSupportActionBar())
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setTitle(getResources().getString(R.string.line_fault));
		toolbar.setOnMenuItemClickListener(onMenuItemClick);
		adapter = new LineFaultListAdapter(mContext);
		lvLineFault.setAdapter(adapter);
	}

	private void initData() {
		// Reads the caller's preselected id, falling back to -1 when the extra is absent.
		defaults = getIntent().getIntExtra("defaults", -1);
	}

	private void loadLineFault() {
		_AllLineFaultListEntity entity = RepairRequestUtil.getAllLineFaultListEntity();
		normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(),
				Request.Priority.IMMEDIATE, AppConfig._REPAIR);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_single_ok, menu);
		return true;
	}

	private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
		@Override
		public boolean onMenuItemClick(MenuItem menuItem) {
			// Returns the entry whose id equals the adapter's selected id, using result code 0
			// with the extras "lineFaultnames" and "lineFaultIds". If no entry matches, nothing is
			// returned and the screen stays open.
			if (menuItem.getItemId() == R.id.menu_ok) {
				int lineFaultId = adapter.getLineFaultId();
				List<AllLineFaultListEntity.ResultEntity.ListEntity> datas = adapter.getData();
				Intent intent;
				for (AllLineFaultListEntity.ResultEntity.ListEntity listEntity : datas) {
					if (listEntity.getLineFaultId() == lineFaultId) {
						intent = new Intent();
						try {
							intent.putExtra("lineFaultnames", listEntity.getLineFaultName());
							intent.putExtra("lineFaultIds", listEntity.getLineFaultId());
							setResult(0, intent);
							finish();
						} catch (Exception e) {
							setResult(5, intent);
							finish();
						}

					}
				}

			}
			return false;
		}
	};

	@Override
	public void onBeforeHandle(int taskType, NormalRequest stringRequest) {
		super.onBeforeHandle(taskType, stringRequest);
		showProgressDialog(getResources().getString(R.string.prompt), getString(R.string.loading_data));
	}

	@Override
	public void onHandleFinish(int taskType) {
		super.onHandleFinish(taskType);
		dismissDialog();
	}

	@Override
	public void onHandleRightData(int taskType, String response) {
		super.onHandleRightData(taskType, response);
		AllLineFaultListEntity entity = RepairJsonUtils.getJsonAllLineFaultListEntity(response);
		// With a preset id, the adapter's selection is set before the rows are added, so that row
		// starts out selected.
		if (defaults == -1) {
			adapter.addNewData(entity.getResult().getList());
			removeUnused(entity.getResult().getList());
		} else {
			List<AllLineFaultListEntity.ResultEntity.ListEntity> datas = entity.getResult().getList();
			adapter.setLineFaultId(defaults);
			removeUnused(datas);

		}

	}

	/**
	 * 去除没有使用的故障类型
	 * @param datas
	 */
	private void removeUnused(List<AllLineFaultListEntity.ResultEntity.ListEntity> datas) {
		// Keeps only entries whose status is 0 and adds them to the adapter. For example, statuses
		// 0, 1 and 0 add two rows.
		List<AllLineFaultListEntity.ResultEntity.ListEntity> selects = new ArrayList<>();
		for (AllLineFaultListEntity.ResultEntity.ListEntity listEntity : datas) {
			if(listEntity.getStatus()==0){
				selects.add(listEntity);
			}
		}
		adapter.addNewData(selects);
	}
}
