/*
 * Drives a content provider at one fixed content URI from three buttons: add inserts one fixed
 * chat-message row, query walks the returned rows and hands each MSG_CONTENT value to L.e, and del
 * deletes through the provider with no selection. An observer registered on the same URI in
 * initParams reacts to changes, and onDestroy unregisters it. initParams sets listeners on the
 * three button fields, so they must already be bound when it runs.
 */
package wsr.kp.chat.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.L;

public class ActivityContentTest extends BaseActivity {

    private Uri uri;
    ContentResolver resolver;
    private PersonObserver personObserver;

    @Bind(R.id.add)
    Button add;
    @Bind(R.id.query)
    Button query;
    @Bind(R.id.del)
    Button del;

    @Override
    protected int getLayoutId() {
        return R.layout.test_activity;
    }

    @Override
    protected void initParams() {

        uri = Uri.parse("content://wsr.kp.common.greendao.provider/tuLing");
        resolver = getContentResolver();
        personObserver = new PersonObserver(new Handler());
        // With notifyForDescendants true, changes reported for URIs below this path also reach the
        // observer, not just changes to the exact URI.
        resolver.registerContentObserver(uri, true, personObserver);


        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add();
            }
        });

        query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                query();
            }
        });

        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                del();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null check skips unregistering when initParams never created the observer, and
        // clearing the field keeps a later pass from unregistering it again.
        if (personObserver != null) {
            resolver.unregisterContentObserver(personObserver);
            personObserver = null;
        }
        super.onDestroy();
    }

    private void add() {
        ContentValues values = new ContentValues();

        values.put("USER_ACCOUNT", "111");
        // MSG_ID is stored as a Long, while MSG_TYPE, IS_SUCCESS and IS_RECEIVE go in as Integer
        // values.
        values.put("MSG_ID", (long) 1);
        values.put("MSG_CONTENT", "你好年后");
        values.put("MSG_TYPE", 1);
        values.put("METHOD_ID", "method_1");
        values.put("IS_SUCCESS", 1);
        values.put("IS_RECEIVE", 1);
        values.put("MSG_TIME", "2016-11-29");

        resolver.insert(uri, values);
    }

    private void query() {
        Cursor cursor = resolver.query(uri, null, null, null, null);
        // The cursor is placed on the first row before the loop; each pass reads the current row
        // and then advances, so a cursor of 3 rows produces 3 calls to L.e.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {

            L.e(""+ cursor.getString(cursor.getColumnIndex("MSG_CONTENT")));
            cursor.moveToNext();

        }

    }

    private void del() {

        resolver.delete(uri, null, null);

    }


    private class PersonObserver extends ContentObserver {

        public PersonObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            // Because the observer was built with new Handler() in initParams, onChange is
            // delivered on that thread's looper.
            super.onChange(selfChange);
            L.e("数据库发生变化了");
        }
    }
}
