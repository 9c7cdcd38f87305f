/*
 * Shows one alarm location on an AMap 2D map. initParams reads the latitude, longitude and a
 * position label from the launching Intent, sets up the toolbar, fetches the map with live traffic
 * enabled, and then places a red marker at that point. The lifecycle overrides forward each
 * activity event to the MapView, which the map SDK needs in order to create, resume, pause, save
 * and release its state.
 */
package wsr.kp.alarm.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;

public class SharePositionActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.mapView)
    MapView mapView;
    private double lat;
    private double longt;
    private String alarmPos;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_aty_position;
    }

    private void initData() {
        // Both coordinates default to 0 when the extra is absent, and setMarker treats 0 as
        // missing.
        lat = getIntent().getDoubleExtra("lat", 0);
        longt = getIntent().getDoubleExtra("longt", 0);
        alarmPos = getIntent().getStringExtra("alarmPos");
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        // Must run before setMarker, which uses aMap.
        getAMap(); //获取AMap地图对象
        setMarker(); //设置Marker覆盖物
    }

    private void initUI() {
        //初始化Toolbar
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.title_alarm_pos);
    }

    //设置Marker覆盖物
    private void setMarker() {
        // A zero latitude or longitude means there is no usable position, so the map keeps its
        // default view and no marker is added.
        if (lat != 0 && longt != 0) {
            //设置Marker覆盖物
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(lat, longt));
            //将地图视角移动到预警位置
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, longt), 19));
            //设置Marker可拖动
            markerOption.draggable(true);
            //设置Marker点击时的标题
            markerOption.title(alarmPos);
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marke_red));
            aMap.addMarker(markerOption);
        }
    }

    private AMap aMap;

    /**
     * 功能：获取AMap地图对象，并设置实时路况和地图类型
     */
    private void getAMap() {
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(true);// 显示实时路况图层，默认是关闭的
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
    }

    /**
     * 创建MapView，传入保存的状态
     *
     * @param savedInstanceState
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is read right after super.onCreate, so it must already be bound by then.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is released before the base class teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }


}
