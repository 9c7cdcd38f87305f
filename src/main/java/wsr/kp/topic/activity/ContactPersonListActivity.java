/*
 * Lets the user pick a contact from the current account's locally stored contacts and hands the
 * chosen id and name back to the calling screen. On start the contacts are read from the local
 * database, wrapped in SortModel with an index letter from their spelling, and sorted. Typing in
 * the search field filters the list; the side bar jumps to a letter's section. Picking a row
 * returns the result at once, while the network search button opens SearchContactPersonActivity
 * and relays whatever it returns.
 */
package wsr.kp.topic.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.widget.sortlistview.CharacterParser;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.PinyinComparator;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.common.widget.sortlistview.SortModel;
import wsr.kp.topic.adapter.SortContactAdapter;
import wsr.kp.topic.db.GreenDbHelper;
import wsr.kp.topic.entity.response.QueryContactEntity;

public class ContactPersonListActivity extends BaseActivity {

    /**
     * Request code for the network search screen; onActivityResult acts only on this code.
     */
    private static final int REQUEST_CODE_QUERY = 100;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_sort)
    ListView lvSort;
    @Bind(R.id.sort_list_dialog)
    TextView sortListDialog;
    @Bind(R.id.sort_list_side_bar)
    SideBar sortListSideBar;
    @Bind(R.id.btn_net_search)
    Button btnNetSearch;
    @Bind(R.id.filter_edit_sort)
    ClearEditText mClearEditText;

    private SortContactAdapter adapter;

    private CharacterParser characterParser;
    /**
     * Full sorted contact list; filtering builds new lists from it, except that an empty query
     * hands this same list to the adapter.
     */
    private List<SortModel> SourceDateList;
    private PinyinComparator pinyinComparator;

    @Override
    protected int getLayoutId() {
        return R.layout.t_aty_contact_list;
    }

    /**
     * registerEvents runs before loadData, so the adapter is null until loadData ends; the text
     * watcher is kept off it by the empty-list check, but a side-bar touch in that window throws
     * inside the try and is only printed.
     */
    @Override
    protected void initParams() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        SourceDateList = new ArrayList<>();
        pinyinComparator = new PinyinComparator();
        characterParser = CharacterParser.getInstance();

        registerEvents();
        loadData();
    }

    private void loadData() {
        // Falls back to the empty string when no account id is stored.
        String accountId = Hawk.get("account_id", "");

        List<QueryContactEntity.ResultEntity.InfoListEntity> lst = new ArrayList<>();
        lst = GreenDbHelper.getInstance().getAllAtPeopleByEntity(accountId);
        // getList replaces SourceDateList with a new list, so the adapter must be built
        // afterwards; an adapter made earlier would keep the old empty list.
        getList(lst);

        adapter = new SortContactAdapter(this, SourceDateList);
        lvSort.setAdapter(adapter);
    }

    @OnItemClick(R.id.lv_sort)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes the adapter's current list, which is the filtered list while a query is
        // active, so the item comes from the adapter rather than SourceDateList.
        SortModel model = (SortModel) adapter.getItem(position);
        QueryContactEntity.ResultEntity.InfoListEntity entity =
                (QueryContactEntity.ResultEntity.InfoListEntity) model.getEntity();
        String name = entity.getName();
        int contactId = entity.getId();

        Intent intent = new Intent();
        intent.putExtra("id", contactId);
        intent.putExtra("name", name);
        // The result carries the extras "id" (int) and "name" and closes this screen;
        // onActivityResult returns a search result with the same keys.
        setResult(RESULT_OK, intent);
        finish();
    }


    @OnClick(R.id.btn_net_search)
    public void uiClick(View view) {
        Intent intent = new Intent(mContext, SearchContactPersonActivity.class);
        // The query is passed as a String under "queryCondition".
        intent.putExtra("queryCondition", "" + mClearEditText.getText());
        startActivityForResult(intent, REQUEST_CODE_QUERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or any other request code leaves this screen open with no result set.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_QUERY) {
            // Falls back to -1 if the search screen sent no id.
            int contactId = data.getIntExtra("id", -1);
            String name = data.getStringExtra("name");

            Intent intent = new Intent();
            intent.putExtra("id", contactId);
            intent.putExtra("name", name);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void registerEvents() {
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering is skipped while no contacts are loaded. The query is lowercased, but
                // names are not, so a name match is case-sensitive against a lowercase query.
                if (!SourceDateList.isEmpty()) {
                    filterData(s.toString().toLowerCase());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The network search button is visible only while the field has text.
                if (s.length() > 0) {
                    btnNetSearch.setVisibility(View.VISIBLE);
                }
                if (s.length() == 0) {
                    btnNetSearch.setVisibility(View.GONE);
                }
            }
        });

        sortListSideBar.setOnTouchLetterChangeListenner(new SideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouched, String s) {
                sortListDialog.setText(s);
                if (isTouched) {
                    sortListDialog.setVisibility(View.VISIBLE);
                } else {
                    // On release the letter bubble hides 100 ms later rather than at once.
                    sortListDialog.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sortListDialog.setVisibility(View.GONE);
                        }
                    }, 100);
                }

                try {
                    // The first character of the touched letter is passed to the adapter; -1 means
                    // no section for it and the list does not move. An empty letter makes charAt
                    // throw, which the catch only prints.
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        lvSort.setSelection(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void filterData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<>();

        // An empty query restores the full list, which is then the same object the adapter
        // receives.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                QueryContactEntity.ResultEntity.InfoListEntity entity =
                        (QueryContactEntity.ResultEntity.InfoListEntity) sortModel.getEntity();
                String name = entity.getName();
                // A contact matches when its name contains the query anywhere or its spelling from
                // CharacterParser starts with it; the spelling is not case-folded here.
                if (name.indexOf(filterStr.toString()) != -1 ||
                        characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // Sorting again keeps a filtered list in the same order as the full list, so section
        // positions stay consistent.
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateListView(filterDateList);
    }

    /**
     * Wraps each contact in a SortModel and sets its index letter from the first character of the
     * contact's spelling.
     */
    private List<SortModel> filledData(List<QueryContactEntity.ResultEntity.InfoListEntity> lst) {
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < lst.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setEntity(lst.get(i));
            String name = ((QueryContactEntity.ResultEntity.InfoListEntity) sortModel.getEntity()).getName();
            String pinyin = characterParser.getSelling(name);
            // Example: a spelling starting with "w" gives "W"; one starting with a digit such as
            // "3" matches no letter and falls back to "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    private void getList(List<QueryContactEntity.ResultEntity.InfoListEntity> lst) {
        // The list is rebuilt from the database rows and sorted once here; filtering never changes
        // its order.
        SourceDateList = filledData(lst);
        Collections.sort(SourceDateList, pinyinComparator);
    }

}
