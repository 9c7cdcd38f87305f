// Replacement of FabSpeedDial (io.github.yavski.fabspeeddial) written for this project: a
// floating action button (id "fab" of the app's ids) that opens and closes a column of menu
// items above it. The items come from the menu resource named by the layout attribute fabMenu;
// a tap on an item closes the column and goes to the MenuListener.
package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class FabSpeedDial extends LinearLayout {

    /**
     * This stub's listener declares only onMenuItemSelected. The library's MenuListener also has
     * onPrepareMenu and onMenuClosed, which this stub never calls.
     */
    public interface MenuListener {
        boolean onMenuItemSelected(MenuItem menuItem);
    }

    private final LinearLayout itemsLayout;
    private MenuListener menuListener;

    public FabSpeedDial(Context context) {
        this(context, null);
    }

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);

        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(VERTICAL);
        itemsLayout.setGravity(Gravity.END);
        itemsLayout.setVisibility(GONE);
        addView(itemsLayout);

        FloatingActionButton fab = new FloatingActionButton(context);
        fab.setId(getResources().getIdentifier("fab", "id", context.getPackageName()));
        fab.setImageResource(android.R.drawable.ic_input_add);
        fab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                itemsLayout.setVisibility(itemsLayout.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        addView(fab);

        // Only fabMenu is read here; other attributes the library supports, such as fabGravity or
        // fabDrawable, are ignored.
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("fabMenu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                addItem(menu.getItem(i));
            }
        }
    }

    private void addItem(final MenuItem item) {
        Button button = new Button(getContext());
        button.setText(item.getTitle());
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                itemsLayout.setVisibility(GONE);
                if (menuListener != null) {
                    menuListener.onMenuItemSelected(item);
                }
            }
        });
        itemsLayout.addView(button);
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }
}
