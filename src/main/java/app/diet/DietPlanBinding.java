/*
 * Concrete binding for the diet plan layout, which embeds the dialog layout as an included
 * binding. An include table and a view-id table let ViewDataBinding.mapBindings fill a 74-slot
 * array. The private constructor casts those slots into the superclass fields and keeps slot 1 for
 * itself. executeBindings, hasPendingBindings and invalidateAll each also act on the included
 * binding. Since no variables are bound, the remaining work is tracking a dirty flag.
 */
package app.diet;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public class DietPlanBinding extends AbstractDietPlanBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The LinearLayout from slot 1, which the include table names as the parent of the included
     * layout. The superclass has no field for it, so only this class holds it.
     */
    private final LinearLayout mboundView0;

    static {
        // 74 matches the slot count passed to mapBindings. setIncludes records that, under the
        // view in slot 1, one dietician_layout2 include is found and its binding goes to slot 3.
        IncludedLayouts includedLayouts = new IncludedLayouts(74);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"dietician_layout2"}, new int[]{3}, new int[]{2131493023});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps view ids to array slots. Slots 0, 1 and 3 are absent: 3 comes from the include
        // table, and 0 and 1 have their tags cleared in the constructor.
        sparseIntArray.put(2131297149, 2);
        sViewsWithIds.put(2131297396, 4);
        sViewsWithIds.put(2131297146, 5);
        sViewsWithIds.put(2131297576, 6);
        sViewsWithIds.put(2131296916, 7);
        sViewsWithIds.put(2131297204, 8);
        sViewsWithIds.put(2131296777, 9);
        sViewsWithIds.put(2131297466, 10);
        sViewsWithIds.put(2131297627, 11);
        sViewsWithIds.put(2131297658, 12);
        sViewsWithIds.put(2131297107, 13);
        sViewsWithIds.put(2131297638, 14);
        sViewsWithIds.put(2131297659, 15);
        sViewsWithIds.put(2131297649, 16);
        sViewsWithIds.put(2131297118, 17);
        sViewsWithIds.put(2131297660, 18);
        sViewsWithIds.put(2131297671, 19);
        sViewsWithIds.put(2131297661, 20);
        sViewsWithIds.put(2131297140, 21);
        sViewsWithIds.put(2131297672, 22);
        sViewsWithIds.put(2131297673, 23);
        sViewsWithIds.put(2131297108, 24);
        sViewsWithIds.put(2131297674, 25);
        sViewsWithIds.put(2131297675, 26);
        sViewsWithIds.put(2131297109, 27);
        sViewsWithIds.put(2131297628, 28);
        sViewsWithIds.put(2131297206, 29);
        sViewsWithIds.put(2131297028, 30);
        sViewsWithIds.put(2131297629, 31);
        sViewsWithIds.put(2131297110, 32);
        sViewsWithIds.put(2131297630, 33);
        sViewsWithIds.put(2131297631, 34);
        sViewsWithIds.put(2131297129, 35);
        sViewsWithIds.put(2131297632, 36);
        sViewsWithIds.put(2131297633, 37);
        sViewsWithIds.put(2131297113, 38);
        sViewsWithIds.put(2131297634, 39);
        sViewsWithIds.put(2131297635, 40);
        sViewsWithIds.put(2131297139, 41);
        sViewsWithIds.put(2131297636, 42);
        sViewsWithIds.put(2131297142, 43);
        sViewsWithIds.put(2131297637, 44);
        sViewsWithIds.put(2131297639, 45);
        sViewsWithIds.put(2131297143, 46);
        sViewsWithIds.put(2131297640, 47);
        sViewsWithIds.put(2131297663, 48);
        sViewsWithIds.put(2131297664, 49);
        sViewsWithIds.put(2131297641, 50);
        sViewsWithIds.put(2131297144, 51);
        sViewsWithIds.put(2131297642, 52);
        sViewsWithIds.put(2131297643, 53);
        sViewsWithIds.put(2131297114, 54);
        sViewsWithIds.put(2131297644, 55);
        sViewsWithIds.put(2131297645, 56);
        sViewsWithIds.put(2131297115, 57);
        sViewsWithIds.put(2131297646, 58);
        sViewsWithIds.put(2131297647, 59);
        sViewsWithIds.put(2131297648, 60);
        sViewsWithIds.put(2131297650, 61);
        sViewsWithIds.put(2131297651, 62);
        sViewsWithIds.put(2131297652, 63);
        sViewsWithIds.put(2131297111, 64);
        sViewsWithIds.put(2131297653, 65);
        sViewsWithIds.put(2131297654, 66);
        sViewsWithIds.put(2131297112, 67);
        sViewsWithIds.put(2131297655, 68);
        sViewsWithIds.put(2131297656, 69);
        sViewsWithIds.put(2131297662, 70);
        sViewsWithIds.put(2131297657, 71);
        sViewsWithIds.put(2131297205, 72);
        sViewsWithIds.put(2131296778, 73);
    }

    public DietPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Clears this binding's flag, then runs the included binding's pending work, so the nested
        // dialog is brought up to date in the same pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.dieticianLayout2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so anything waiting for
        // this layout to settle also waits for the dialog part.
        if (this.dieticianLayout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is this class's full-invalidation value, while DialogBinding uses 1. Any nonzero
            // value reads as pending.
            this.mDirtyFlags = 2;
        }
        // Invalidating the included binding before requestRebind means the scheduled pass finds
        // both of them dirty.
        this.dieticianLayout2.invalidateAll();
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

    private DietPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order: for example, slot 9 becomes adViewTop,
        // slot 73 adViewBottom, slot 0 rowLayout4, and slot 3 the included dialog binding. A wrong
        // index fails with ClassCastException only when the view types differ. The 1 ahead of them
        // is the local field count.
        super(bindingComponent, root, 1, (AdView) bindings[9], (AdView) bindings[73], (Button) bindings[7], (FrameLayout) bindings[30], (ImageView) bindings[13], (ImageView) bindings[24], (ImageView) bindings[27], (ImageView) bindings[32], (ImageView) bindings[64], (ImageView) bindings[67], (ImageView) bindings[38], (ImageView) bindings[54], (ImageView) bindings[57], (ImageView) bindings[17], (ImageView) bindings[35], (ImageView) bindings[41], (ImageView) bindings[21], (ImageView) bindings[43], (ImageView) bindings[46], (ImageView) bindings[51], (ImageView) bindings[5], (View) bindings[2], (AbstractDialogBinding) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[72], (LinearLayout) bindings[29], (LinearLayout) bindings[0], (LinearLayout) bindings[4], (ImageView) bindings[10], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[28], (TextView) bindings[31], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[39], (TextView) bindings[40], (TextView) bindings[42], (TextView) bindings[44], (TextView) bindings[14], (TextView) bindings[45], (TextView) bindings[47], (TextView) bindings[50], (TextView) bindings[52], (TextView) bindings[53], (TextView) bindings[55], (TextView) bindings[56], (TextView) bindings[58], (TextView) bindings[59], (TextView) bindings[60], (TextView) bindings[16], (TextView) bindings[61], (TextView) bindings[62], (TextView) bindings[63], (TextView) bindings[65], (TextView) bindings[66], (TextView) bindings[68], (TextView) bindings[69], (TextView) bindings[71], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[70], (TextView) bindings[48], (TextView) bindings[49], (TextView) bindings[19], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[25], (TextView) bindings[26]);
        // Marks everything dirty until invalidateAll narrows it to 2. Either value makes
        // hasPendingBindings true until executeBindings clears it.
        this.mDirtyFlags = -1;
        // Registers this binding as the container of the included binding, so the included
        // binding's rebind requests go through this one.
        setContainedBinding(this.dieticianLayout2);
        // The tags of slot 0 and slot 1 are cleared before setRootTag stores this binding on the
        // root.
        this.rowLayout4.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
