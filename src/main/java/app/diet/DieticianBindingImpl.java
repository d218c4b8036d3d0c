/*
 * Builds the concrete binding for the screen. At construction it walks the view tree once, using a
 * 147-slot plan: a table mapping view ids to slots, plus one included layout. It then casts each
 * array slot to its type and passes them to DieticianBinding's constructor. Slots 0 and 1 hold two
 * container views that stay private, slot 3 holds the included DialogBinding, and the remaining
 * slots come from the id table. setVariable stores nothing, onFieldChange reports no change and
 * executeBindings writes none of this binding's own views. Its only rebinding work is to pass
 * invalidation, pending checks and execution on to the included binding. The dirty flags are read
 * and written under the instance lock, while calls into the include happen outside it.
 */
package app.diet;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The lookup tables are built once, when the class loads. Each instance then runs in this order:
 * mapBindings, the superclass assignments, linking the include, clearing tags, tagging the root,
 * and a first invalidateAll.
 */
public class DieticianBindingImpl extends DieticianBinding   {

    /**
     * Shared by all instances and not changed after the static block. It holds the one include
     * description that mapBindings needs to fill slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Keys are view ids and values are slots. Its 144 entries cover slot 2 and slots 4 through
     * 146. Slots 0, 1 and 3 are not in the table, so mapBindings fills them another way.
     */
    private static final SparseIntArray viewsWithIds;
    // Included layout at slot 3 and the view id -> binding slot table used by mapBindings
    static {
        // 147 is the number of binding slots. It must match the length the public constructor
        // passes to mapBindings and stay above the highest slot used, which is 146.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(
                        147);
        // The first argument is the parent slot: the include sits inside the view at slot 1,
        // linearLayout5. Its binding goes into slot 3. The three arrays are parallel, with one
        // position per include, and there is only one include here.
        includedLayouts.setIncludes(1, new String[] {"dietician_layout2"}, new int[] {3},
                new int[] { 2131493023 });
        // Each put links one id to one slot. SparseIntArray.put replaces an existing key, so a
        // repeated id would keep only its last slot and leave the earlier slot null.
        viewsWithIds = new SparseIntArray();
        // Worked trace: the view with this id lands in bindings[2], which the constructor casts to
        // View and passes on as rootView.
        viewsWithIds.put(2131297149, 2);
        viewsWithIds.put(2131297045, 4);
        viewsWithIds.put(2131297146, 5);
        // Slot 6 becomes textView1, the first TextView argument.
        viewsWithIds.put(2131297576, 6);
        // Slot 7 is cast to Button and becomes actionButton.
        viewsWithIds.put(2131296916, 7);
        viewsWithIds.put(2131297467, 8);
        viewsWithIds.put(2131297430, 9);
        viewsWithIds.put(2131297204, 10);
        // Slot 11 is cast to AdView and becomes adViewPrimary, the first view argument after the
        // local field count.
        viewsWithIds.put(2131296777, 11);
        viewsWithIds.put(2131297627, 12);
        viewsWithIds.put(2131297062, 13);
        viewsWithIds.put(2131297638, 14);
        // Slot 15 becomes cardView20, the last card, even though it is the first CardView slot in
        // this table.
        viewsWithIds.put(2131296883, 15);
        viewsWithIds.put(2131297107, 16);
        viewsWithIds.put(2131297118, 17);
        viewsWithIds.put(2131297129, 18);
        viewsWithIds.put(2131297139, 19);
        viewsWithIds.put(2131297140, 20);
        viewsWithIds.put(2131297137, 21);
        viewsWithIds.put(2131297141, 22);
        viewsWithIds.put(2131297142, 23);
        viewsWithIds.put(2131297143, 24);
        viewsWithIds.put(2131297144, 25);
        viewsWithIds.put(2131297108, 26);
        viewsWithIds.put(2131297109, 27);
        viewsWithIds.put(2131297110, 28);
        viewsWithIds.put(2131297111, 29);
        viewsWithIds.put(2131297112, 30);
        viewsWithIds.put(2131297113, 31);
        viewsWithIds.put(2131297114, 32);
        viewsWithIds.put(2131297115, 33);
        viewsWithIds.put(2131297116, 34);
        viewsWithIds.put(2131297117, 35);
        viewsWithIds.put(2131297119, 36);
        viewsWithIds.put(2131297120, 37);
        viewsWithIds.put(2131297121, 38);
        viewsWithIds.put(2131297122, 39);
        viewsWithIds.put(2131297123, 40);
        viewsWithIds.put(2131297124, 41);
        viewsWithIds.put(2131297125, 42);
        viewsWithIds.put(2131297126, 43);
        viewsWithIds.put(2131297127, 44);
        viewsWithIds.put(2131297128, 45);
        viewsWithIds.put(2131297130, 46);
        viewsWithIds.put(2131297131, 47);
        viewsWithIds.put(2131297132, 48);
        viewsWithIds.put(2131297133, 49);
        viewsWithIds.put(2131297134, 50);
        viewsWithIds.put(2131297135, 51);
        viewsWithIds.put(2131297136, 52);
        viewsWithIds.put(2131297138, 53);
        viewsWithIds.put(2131297649, 54);
        viewsWithIds.put(2131297073, 55);
        viewsWithIds.put(2131297660, 56);
        viewsWithIds.put(2131297671, 57);
        viewsWithIds.put(2131297084, 58);
        viewsWithIds.put(2131297672, 59);
        viewsWithIds.put(2131297206, 60);
        viewsWithIds.put(2131297028, 61);
        viewsWithIds.put(2131297673, 62);
        viewsWithIds.put(2131297094, 63);
        viewsWithIds.put(2131297674, 64);
        viewsWithIds.put(2131296875, 65);
        viewsWithIds.put(2131297675, 66);
        viewsWithIds.put(2131297095, 67);
        viewsWithIds.put(2131297628, 68);
        viewsWithIds.put(2131296873, 69);
        viewsWithIds.put(2131297629, 70);
        viewsWithIds.put(2131297096, 71);
        viewsWithIds.put(2131297630, 72);
        viewsWithIds.put(2131296872, 73);
        viewsWithIds.put(2131297631, 74);
        viewsWithIds.put(2131297097, 75);
        viewsWithIds.put(2131297632, 76);
        viewsWithIds.put(2131296871, 77);
        viewsWithIds.put(2131297633, 78);
        viewsWithIds.put(2131297640, 79);
        viewsWithIds.put(2131297098, 80);
        viewsWithIds.put(2131297634, 81);
        viewsWithIds.put(2131296870, 82);
        viewsWithIds.put(2131297635, 83);
        viewsWithIds.put(2131297099, 84);
        viewsWithIds.put(2131297636, 85);
        viewsWithIds.put(2131297637, 86);
        viewsWithIds.put(2131297063, 87);
        viewsWithIds.put(2131297639, 88);
        viewsWithIds.put(2131296864, 89);
        viewsWithIds.put(2131297641, 90);
        viewsWithIds.put(2131297064, 91);
        viewsWithIds.put(2131297642, 92);
        viewsWithIds.put(2131296874, 93);
        viewsWithIds.put(2131297643, 94);
        viewsWithIds.put(2131297065, 95);
        viewsWithIds.put(2131297644, 96);
        viewsWithIds.put(2131296876, 97);
        viewsWithIds.put(2131297645, 98);
        viewsWithIds.put(2131297066, 99);
        viewsWithIds.put(2131297646, 100);
        viewsWithIds.put(2131296877, 101);
        viewsWithIds.put(2131297647, 102);
        viewsWithIds.put(2131297067, 103);
        viewsWithIds.put(2131297648, 104);
        viewsWithIds.put(2131296878, 105);
        viewsWithIds.put(2131297650, 106);
        viewsWithIds.put(2131297068, 107);
        viewsWithIds.put(2131297651, 108);
        viewsWithIds.put(2131296879, 109);
        viewsWithIds.put(2131297652, 110);
        viewsWithIds.put(2131297069, 111);
        viewsWithIds.put(2131297653, 112);
        viewsWithIds.put(2131296880, 113);
        viewsWithIds.put(2131297654, 114);
        viewsWithIds.put(2131297070, 115);
        viewsWithIds.put(2131297655, 116);
        viewsWithIds.put(2131296881, 117);
        viewsWithIds.put(2131297656, 118);
        viewsWithIds.put(2131297071, 119);
        viewsWithIds.put(2131297657, 120);
        viewsWithIds.put(2131296882, 121);
        viewsWithIds.put(2131297658, 122);
        viewsWithIds.put(2131297072, 123);
        viewsWithIds.put(2131297659, 124);
        viewsWithIds.put(2131296865, 125);
        viewsWithIds.put(2131297661, 126);
        viewsWithIds.put(2131297074, 127);
        viewsWithIds.put(2131297662, 128);
        viewsWithIds.put(2131296866, 129);
        viewsWithIds.put(2131297663, 130);
        viewsWithIds.put(2131297075, 131);
        viewsWithIds.put(2131297664, 132);
        viewsWithIds.put(2131296867, 133);
        viewsWithIds.put(2131297665, 134);
        viewsWithIds.put(2131297076, 135);
        viewsWithIds.put(2131297666, 136);
        viewsWithIds.put(2131296868, 137);
        viewsWithIds.put(2131297667, 138);
        viewsWithIds.put(2131297077, 139);
        viewsWithIds.put(2131297668, 140);
        viewsWithIds.put(2131296869, 141);
        viewsWithIds.put(2131297669, 142);
        viewsWithIds.put(2131297078, 143);
        viewsWithIds.put(2131297670, 144);
        // Slot 145 becomes linearLayout3.
        viewsWithIds.put(2131297205, 145);
        // Slot 146, the last slot, becomes adViewSecondary.
        viewsWithIds.put(2131296778, 146);
    }
    /**
     * Taken from slot 0. It is not in the id table, so mapBindings resolves it from the view's
     * tag. It is kept private and not exposed through DieticianBinding.
     */
    private final RelativeLayout relativeLayout;
    /**
     * Taken from slot 1, the parent of the included layout according to setIncludes.
     */
    private final LinearLayout linearLayout5;

    /**
     * mapBindings walks root once and returns a 147-element array, where any slot whose view it
     * cannot find stays null. A separate private constructor is needed because the array must
     * exist before super can be called with its elements.
     */
    public DieticianBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 147, includedLayouts, viewsWithIds));
    }
    /**
     * Receives the finished slot array. Each cast below must match the DieticianBinding parameter
     * at the same position, and a slot holding a view of another type fails with a
     * ClassCastException here.
     */
    private DieticianBindingImpl(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (com.google.android.gms.ads.AdView) bindings[146]
            , (androidx.cardview.widget.CardView) bindings[89]
            , (androidx.cardview.widget.CardView) bindings[125]
            , (androidx.cardview.widget.CardView) bindings[129]
            , (androidx.cardview.widget.CardView) bindings[133]
            , (androidx.cardview.widget.CardView) bindings[137]
            , (androidx.cardview.widget.CardView) bindings[141]
            , (androidx.cardview.widget.CardView) bindings[82]
            , (androidx.cardview.widget.CardView) bindings[77]
            , (androidx.cardview.widget.CardView) bindings[73]
            , (androidx.cardview.widget.CardView) bindings[69]
            , (androidx.cardview.widget.CardView) bindings[93]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[97]
            , (androidx.cardview.widget.CardView) bindings[101]
            , (androidx.cardview.widget.CardView) bindings[105]
            , (androidx.cardview.widget.CardView) bindings[109]
            , (androidx.cardview.widget.CardView) bindings[113]
            , (androidx.cardview.widget.CardView) bindings[117]
            , (androidx.cardview.widget.CardView) bindings[121]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.ImageView) bindings[107]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.ImageView) bindings[123]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.ImageView) bindings[131]
            , (android.widget.ImageView) bindings[135]
            , (android.widget.ImageView) bindings[139]
            , (android.widget.ImageView) bindings[143]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (DialogBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[145]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[66])
        ;
        // Links the include to this binding, so that when the include asks for a rebind, the
        // request goes through this binding. This must run before invalidateAll below, which
        // invalidates the include.
        setContainedBinding(this.dieticianLayout2);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, now that the view is held in a field.
        this.relativeLayout.setTag(null);
        this.linearLayout5 = (android.widget.LinearLayout) bindings[1];
        // Same for slot 1. Slot 3's root is handled by the included binding itself.
        this.linearLayout5.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later. This
        // happens only after every field has been assigned.
        setRootTag(root);
        // Schedules the first binding pass. Java field initializers run after super returns but
        // before this body, so the all-ones initial value of mDirtyFlags is already replaced by
        // 0x2 when construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag write is locked so that hasPendingBindings and executeBindings, which take the
        // same lock, never see a half-updated state.
        synchronized(this) {
                // Only zero versus nonzero matters. No other bit value is read anywhere in this
                // class.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. Because of the setContainedBinding link, the include's own
        // rebind request is routed back to this binding.
        dieticianLayout2.invalidateAll();
        // Schedules executeBindings. Several calls before it runs still lead to one pass, because
        // executeBindings clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. If they are set, the
            // include is not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked outside the lock. If either binding has work pending, the whole
        // screen reports pending work.
        if (dieticianLayout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId, including ids this binding does not know, and changes
        // no state.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field-change notification never sets flags or triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs. An invalidateAll that arrives during the
            // pass therefore leaves the flags nonzero and schedules another pass.
            mDirtyFlags = 0;
        }
        // This is all the work done: it runs the include's pending bindings now. None of this
        // binding's own views are written.
        executeBindingsOn(dieticianLayout2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
