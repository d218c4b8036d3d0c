/*
 * Concrete binding for the dialog layout. A static table tells ViewDataBinding.mapBindings which
 * of nine array slots each listed view goes into, and the private constructor casts those slots
 * into the superclass fields. With no variables or observed fields, binding work reduces to a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.diet;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogBinding extends AbstractDialogBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids; values are slots in the array mapBindings returns. Slot 0 is not listed
     * here.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so a new binding reports pending work. invalidateAll then sets it to 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296834, 1);
        sViewsWithIds.put(2131296492, 2);
        sViewsWithIds.put(2131296317, 3);
        sViewsWithIds.put(2131296516, 4);
        sViewsWithIds.put(2131297207, 5);
        sViewsWithIds.put(2131297029, 6);
        sViewsWithIds.put(2131296321, 7);
        sViewsWithIds.put(2131296506, 8);
    }

    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices pick each field's view: for example, slot 3 becomes cancelButton and slot 0
        // becomes buttonRow. All nine slots, 0 through 8, are used exactly once.
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[7], (TextView) bindings[2], (Button) bindings[8], (Button) bindings[4], (TextView) bindings[1], (LinearLayout) bindings[0], (FrameLayout) bindings[6], (LinearLayout) bindings[5]);
        this.buttonRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
