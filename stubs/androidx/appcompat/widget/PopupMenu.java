// Stand-in for androidx.appcompat.widget.PopupMenu (appcompat is not served as a jar): wraps the
// framework android.widget.PopupMenu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

/**
 * Unlike the library class, it has no getMenu, dismiss or dismiss listener.
 */
public class PopupMenu {
    private final android.widget.PopupMenu popup;

    public PopupMenu(Context context, View anchor) {
        popup = new android.widget.PopupMenu(context, anchor);
    }

    public void inflate(int menuRes) {
        popup.inflate(menuRes);
    }

    public void show() {
        popup.show();
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        popup.setOnMenuItemClickListener(listener == null ? null : listener::onMenuItemClick);
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }
}
