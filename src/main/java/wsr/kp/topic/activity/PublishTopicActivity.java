/*
 * Lets a user write a topic with a title, body, pictures and mentioned people, then hands it to a
 * background service. initParams builds the two grids over lstImgShow and lstAtPeople, and when
 * the screen is opened from a draft it refills the form from the Topic extra. Picker results come
 * back through onActivityResult, which appends pictures or adds a person not already listed;
 * tapping an entry in either grid removes it. Publishing packs the form with getMultipartEntity,
 * starts one of two service actions depending on whether any picture is chosen, deletes the source
 * draft if there is one, and closes.
 */
package wsr.kp.topic.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.andexert.library.RippleView;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kr.co.namee.permissiongen.PermissionGen;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONException;
import org.json.JSONObject;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.AtPeople;
import wsr.kp.common.greendao.Topic;
import wsr.kp.common.utils.KeyBoardUtils;
import wsr.kp.common.utils.T;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.topic.adapter.AtPeopleAdapter;
import wsr.kp.topic.adapter.TopicSelectPicAdapter;
import wsr.kp.topic.db.GreenDbHelper;
import wsr.kp.topic.entity.other.AtPeopleEntity;
import wsr.kp.topic.entity.request._SendTopicEntity;
import wsr.kp.topic.entity.request._TopicEntity;

public class PublishTopicActivity extends BaseActivity {

    /**
     * Recreated each time the picture list changes (draft restore, picker result, removal) rather
     * than notified.
     */
    private TopicSelectPicAdapter topicSelectPicAdapter = null;

    /* 请求相册 */
    public static final int REQUEST_IMAGE = 1;
    /* 照片的上限 */
    private static final int UPLOAD_COUNT = 6;
    private static final int UPLOAD_PIC_MAX = 6;

    @Bind(R.id.et_topic_title)
    EditText etTopicTitle;
    @Bind(R.id.et_topic_content)
    EditText etTopicContent;
    @Bind(R.id.grid_topic_img)
    GridView gridTopicImg;
    @Bind(R.id.grid_at_people)
    GridView gridAtPeople;
    @Bind(R.id.tv_at_man)
    TextView tvAtMan;
    @Bind(R.id.rv_topic_at_name)
    RippleView rvTopicAtName;
    @Bind(R.id.tv_publish)
    TextView tvPublish;
    @Bind(R.id.report_title_back)
    ImageView reportTitleBack;



    /**
     * lstImgSelected holds the chosen file paths; lstImgShow is the list given to the grid adapter
     * and is rebuilt as a copy of lstImgSelected after each change, so a grid position doubles as
     * an index into lstImgSelected.
     */
    private List<String> lstImgShow = null;     //显示数据源
    private List<String> lstImgSelected = null; //已经选择的图片列表

    @Override
    protected int getLayoutId() {
        return R.layout.t_aty_pub_topic;
    }

    private AtPeopleAdapter atPeopleAdapter = null;

    /**
     * Backs gridAtPeople; putAtPeople keeps contact ids unique in it and getAtPeople turns it into
     * the id string sent with the topic.
     */
    private List<AtPeopleEntity> lstAtPeople = null;


    @Override
    protected void initParams() {

        // Requests camera and storage permission under request code 100; the grids are set up
        // without waiting for the answer.
        PermissionGen
                .with(PublishTopicActivity.this)
                .addRequestCode(100)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request();

        lstImgShow = new ArrayList<>();
        lstImgSelected = new ArrayList<>();
        topicSelectPicAdapter = new TopicSelectPicAdapter(mContext, lstImgShow, UPLOAD_PIC_MAX);
        gridTopicImg.setAdapter(topicSelectPicAdapter);


        //@ 社区的人员
        lstAtPeople = new ArrayList<>();
        atPeopleAdapter = new AtPeopleAdapter(this, lstAtPeople);
        gridAtPeople.setAdapter(atPeopleAdapter);
        //设置按压效果
        gridAtPeople.setSelector(new ColorDrawable(Color.TRANSPARENT));


        // from is -1 when the extra is absent; only _FROM_DRAFT (2) refills the form from the
        // serialized Topic in "model".
        from = getIntent().getIntExtra("from", -1);
        if (from == _FROM_DRAFT) {
            Topic model = (Topic) getIntent().getSerializableExtra("model");
            showDraftInfo(model);
        }
    }

    /**
     * Restores a draft into the form and records its id in fromTopicId, so publishing later
     * deletes that draft.
     */
    private void showDraftInfo(Topic model) {

        fromTopicId = model.getTopicId();

        String title = model.getTopicTitle();
        String content = model.getTopicContent();
        String atPeople = model.getAtPeople();
        String filePath = model.getFilePath();

        etTopicTitle.setText(title);
        etTopicContent.setText(content);

        if (!atPeople.isEmpty()) {
            // Ids are comma-separated integers, the format getAtPeople writes, e.g. "12,40". Each
            // is looked up in the local store, and one with no record is skipped; parseInt throws
            // on a piece that is not a number.
            String[] lstIdStr = atPeople.split(",");
            for (String p : lstIdStr) {
                AtPeople atPeopleModel = GreenDbHelper.getInstance().findAtPeople(Integer.parseInt(p));
                if (atPeopleModel != null) {
                    AtPeopleEntity entity = new AtPeopleEntity();
                    entity.setContactId(atPeopleModel.getUserId());
                    entity.setShowName(atPeopleModel.getName());
                    lstAtPeople.add(entity);
                }
            }
            atPeopleAdapter.notifyDataSetChanged();
        }

        if (!filePath.isEmpty()) {
            List<String> paths = new ArrayList<>();
            // Paths are ';'-separated and empty pieces are dropped, so "a.jpg;;b.jpg;" gives two
            // paths.
            for (String f : filePath.split(";")) {
                if (!f.isEmpty()) {
                    paths.add(f);
                }
            }

            lstImgSelected.addAll(paths);
            lstImgShow.clear();
            lstImgShow.addAll(lstImgSelected);
            topicSelectPicAdapter = new TopicSelectPicAdapter(this, lstImgShow, UPLOAD_PIC_MAX);
            gridTopicImg.setAdapter(topicSelectPicAdapter);
        }

    }


    public static final int REQUEST_AT_PEOPLE = 2;
    public static final int _FROM_LIST = 1;
    public static final int _FROM_DRAFT = 2;

    @OnClick({R.id.rv_topic_at_name, R.id.tv_publish, R.id.report_title_back})
    public void uiClick(View view) {
        if (view.getId() == R.id.rv_topic_at_name) {
            startActivityForResult(new Intent(mContext, ContactPersonListActivity.class), REQUEST_AT_PEOPLE);
        } else if (view.getId() == R.id.tv_publish) {
            //输入验证
            if (etTopicTitle.getText().length() != 0 && etTopicContent.getText().length() != 0) {
                // Both branches build the same entity and differ only in the service action, which
                // is chosen by whether any picture is selected; setPackage limits the intent to
                // this app.
                if (lstImgSelected.isEmpty()) {
                    _TopicEntity entity = getMultipartEntity();

                    Intent intent = new Intent("wsr.kp.ACTION_PUB_TOPIC_NO_FILE");
                    intent.setPackage(LocalApplication.getInstance().getPackageName());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_ENTITY_TASK", entity);
                    intent.putExtras(bundle);
                    mContext.startService(intent);
                } else {
                    _TopicEntity entity = getMultipartEntity();

                    Intent intent = new Intent("wsr.kp.ACTION_PUB_TOPIC_FILE");
                    intent.setPackage(LocalApplication.getInstance().getPackageName());

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_ENTITY_TASK", entity);
                    intent.putExtras(bundle);
                    mContext.startService(intent);
                }

                //如果是草稿箱，删除草稿箱
                if (!fromTopicId.isEmpty()) {
                    String accountId = Hawk.get("account_id", "");
                    GreenDbHelper.getInstance().deleteTopic(fromTopicId, accountId);
                }

                setResult(RESULT_OK);
                finish();
            } else {
                wsr.kp.common.utils.T.showShort(mContext, getString(R.string.title_content_not_empty));
            }
        } else if (R.id.report_title_back == view.getId()) {
            finish();
        }
    }


    @OnItemClick({R.id.grid_topic_img, R.id.grid_at_people})
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.grid_topic_img:
                // An item whose value is "add" opens the picker; tapping any other picture removes
                // it.
                if (lstImgShow != null && lstImgShow.get(position).equals("add")) {
                    // Number still allowed in the picker: with three entries in lstImgShow, 6 - 3
                    // + 1 = 4. A result of zero or less shows a toast with the limit instead.
                    int count = UPLOAD_COUNT - lstImgShow.size() + 1;
                    if (count > 0) {
                        Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
                        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, count);
                        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, 1);
                        startActivityForResult(intent, REQUEST_IMAGE);
                    } else {
                        String text = String.format(getString(R.string.approval_createapprovalactivity), UPLOAD_COUNT);
                        T.showShort(mContext, text);
                    }
                } else {
                    // Removes the tapped path, then rebuilds the display copy and a fresh adapter
                    // so the grid shows the shorter list.
                    lstImgSelected.remove(position);
                    lstImgShow.clear();
                    lstImgShow.addAll(lstImgSelected);
                    topicSelectPicAdapter = new TopicSelectPicAdapter(this, lstImgShow, UPLOAD_PIC_MAX);
                    gridTopicImg.setAdapter(topicSelectPicAdapter);
                }
                break;
            case R.id.grid_at_people:
                // The adapter was built over lstAtPeople itself, so notifying it is enough to drop
                // the tapped person.
                lstAtPeople.remove(position);
                atPeopleAdapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * Empty means the screen was not opened from a draft.
     */
    private String fromTopicId = "";
    private int from = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                // New paths are appended to the ones already chosen: two existing plus three
                // picked gives five.
                List<String> paths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                lstImgSelected.addAll(paths);
                lstImgShow.clear();
                lstImgShow.addAll(lstImgSelected);

                topicSelectPicAdapter = new TopicSelectPicAdapter(this, lstImgShow, UPLOAD_PIC_MAX);
                gridTopicImg.setAdapter(topicSelectPicAdapter);

            } else if (requestCode == REQUEST_AT_PEOPLE) {
                String name = data.getStringExtra("name");
                // id is -1 when the result lacks it. putAtPeople returns true for a duplicate
                // contact id, so the grid is refreshed only when someone was added; the keyboard
                // is hidden either way.
                int id = data.getIntExtra("id", -1);
                AtPeopleEntity entity = new AtPeopleEntity(id, name);
                if (!putAtPeople(lstAtPeople, entity)) {
                    atPeopleAdapter.notifyDataSetChanged();
                }
                KeyBoardUtils.HideKeyboard(mContext);
            }
        }
    }


    /**
     * Linear scan by contact id. Appends the entry only when no match exists and returns whether a
     * match was found, so true means nothing was added; on an empty list it appends and returns
     * false.
     */
    private boolean putAtPeople(List<AtPeopleEntity> lst, AtPeopleEntity atPeopleEntity) {
        boolean result = false;
        int id = atPeopleEntity.getContactIds();
        for (AtPeopleEntity entity : lst) {
            if (entity.getContactIds() == id) {
                result = true;
                break;
            }
        }
        if (!result) {
            lst.add(atPeopleEntity);
        }
        return result;
    }


    /**
     * Prefixes each id with a comma, then drops the first character: ids 3 and 7 give ",3,7" and
     * then "3,7"; an empty list gives "".
     */
    private String getAtPeople(List<AtPeopleEntity> lstAtPeople) {
        StringBuilder sb = new StringBuilder();
        for (AtPeopleEntity entity : lstAtPeople) {
            int id = entity.getContactIds();
            sb.append(",").append(id);
        }
        return sb.length() == 0 ? "" : sb.toString().substring(1);
    }

    /**
     * Builds a JSON-RPC 2.0 "App_Action_SendTopic" request from the form with an empty picUrls
     * field. The user guid comes from the stored sign-on entity, or "" when none is stored, and
     * the id is a random UUID's hashCode.
     */
    private _SendTopicEntity getJsonEntity() {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String userGuid = "";
        if (singleSignOnEntity != null) {
            userGuid = singleSignOnEntity.getResult().getUserGuid();
        }

        _SendTopicEntity entity = new _SendTopicEntity();


        String topicTitle = "" + etTopicTitle.getText();
        String topicContent = "" + etTopicContent.getText();
        String atPeople = getAtPeople(lstAtPeople);


        entity.setJsonrpc("2.0");
        entity.setMethod("App_Action_SendTopic");
        entity.setId(UUID.randomUUID().hashCode());

        _SendTopicEntity.ParamsEntity paramsEntity = new _SendTopicEntity.ParamsEntity();
        paramsEntity.setUserGuid(userGuid);

        _SendTopicEntity.ParamsEntity.TopicContentEntity topicContentEntity = new _SendTopicEntity.ParamsEntity.TopicContentEntity();
        topicContentEntity.setAtPeople(atPeople);
        topicContentEntity.setTopicTitle(topicTitle);
        topicContentEntity.setTopicContent(topicContent);
        topicContentEntity.setPicUrls("");

        paramsEntity.setTopicContent(topicContentEntity);

        entity.setParams(paramsEntity);

        return entity;
    }


    /**
     * params is a JSON string with topicTitle, topicContent and atPeople keys; the user guid is
     * read as in getJsonEntity, and the id is a random UUID hashCode as text.
     */
    private _TopicEntity getMultipartEntity() {
        _TopicEntity entity = new _TopicEntity();

        String topicTitle = "" + etTopicTitle.getText();
        String topicContent = "" + etTopicContent.getText();
        String atPeople = getAtPeople(lstAtPeople);


        JSONObject jb = new JSONObject();
        try {
            jb.put("topicTitle", topicTitle);
            jb.put("topicContent", topicContent);
            jb.put("atPeople", atPeople);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String userGuid = "";
        if (singleSignOnEntity != null) {
            userGuid = singleSignOnEntity.getResult().getUserGuid();
        }


        // The entity gets its own list of the selected paths, so later edits to lstImgSelected do
        // not change it.
        List<String> lstImage = new ArrayList<>();
        lstImage.addAll(lstImgSelected);


        entity.setParams(jb.toString());
        entity.setMethod("App_Action_PostPicContent");
        entity.setId(UUID.randomUUID().hashCode() + "");
        entity.setUserguid(userGuid);
        entity.setImgListPath(lstImage);
        return entity;
    }
}
