/*
 * Holds a dialog layout's views as public final references, so callers reach them directly instead
 * of searching the view tree. A subclass finds the views and passes each one once to the protected
 * constructor, and ViewDataBinding handles rebinding from there.
 */
package app.diet;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogBinding extends ViewDataBinding {

    public final Button cancelButton;

    public final Button confirmButton;

    public final TextView titleText;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    public final TextView messageText;

    public final LinearLayout buttonRow;

    public final FrameLayout contentFrame;

    public final LinearLayout footerLayout;

    /**
     * Arguments are stored by position, so button through button4 become cancel, confirm,
     * secondary and tertiary. Swapped same-typed arguments still compile but bind the wrong view.
     */
    protected AbstractDialogBinding(Object obj, View view, int i, Button button, Button button2, TextView textView, Button button3, Button button4, TextView textView2, LinearLayout linearLayout, FrameLayout frameLayout, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.cancelButton = button;
        this.confirmButton = button2;
        this.titleText = textView;
        this.secondaryButton = button3;
        this.tertiaryButton = button4;
        this.messageText = textView2;
        this.buttonRow = linearLayout;
        this.contentFrame = frameLayout;
        this.footerLayout = linearLayout2;
    }
}
