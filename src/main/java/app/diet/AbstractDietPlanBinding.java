/*
 * Holds references to the views a diet plan layout exposes: two ad banners, one button, a content
 * frame, eighteen image views, a divider, five row layouts, forty-four text views and a nested
 * dialog binding. A concrete subclass looks these up and hands them to the protected constructor.
 * The constructor stores each one in a public final field, so screen code can reach views without
 * searching the view tree. Rebinding itself comes from ViewDataBinding.
 */
package app.diet;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class AbstractDietPlanBinding extends ViewDataBinding {

    /**
     * Ad banner from the Google Mobile Ads library. This class only keeps the reference; nothing
     * here loads or shows an ad.
     */
    public final AdView adViewTop;

    public final AdView adViewBottom;

    public final Button actionButton;

    public final FrameLayout contentFrame;

    /**
     * primaryIcon and icon2 through icon17 take the constructor's first seventeen image arguments
     * in order. extraIcon is filled separately, from imageView18.
     */
    public final ImageView primaryIcon;

    public final ImageView icon2;

    public final ImageView icon3;

    public final ImageView icon4;

    public final ImageView icon5;

    public final ImageView icon6;

    public final ImageView icon7;

    public final ImageView icon8;

    public final ImageView icon9;

    public final ImageView icon10;

    public final ImageView icon11;

    public final ImageView icon12;

    public final ImageView icon13;

    public final ImageView icon14;

    public final ImageView icon15;

    public final ImageView icon16;

    public final ImageView icon17;

    /**
     * Typed as a plain View, so any view class can fill it. Callers get no widget-specific methods
     * without a cast.
     */
    public final View dividerView;

    /**
     * A nested binding rather than a view. Its buttons and texts are reached through its own
     * fields, for example dieticianLayout2.confirmButton.
     */
    public final AbstractDialogBinding dieticianLayout2;

    /**
     * rowLayout1 to rowLayout5 take linearLayout to linearLayout5, in that order.
     */
    public final LinearLayout rowLayout1;

    public final LinearLayout rowLayout2;

    public final LinearLayout rowLayout3;

    public final LinearLayout rowLayout4;

    public final LinearLayout rowLayout5;

    /**
     * Filled from imageView18, the eighteenth image argument. That argument comes after the row
     * layouts in the parameter list, not beside the other icons.
     */
    public final ImageView extraIcon;

    /**
     * titleText and subtitleText take textView and textView2. Every later text argument shifts
     * down by two into the infoLabel fields.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * infoLabel1 to infoLabel42 are filled in order from textView3 to textView44, so infoLabel N
     * always comes from textView N+2. For example, infoLabel10 takes textView12.
     */
    public final TextView infoLabel1;

    public final TextView infoLabel2;

    public final TextView infoLabel3;

    public final TextView infoLabel4;

    public final TextView infoLabel5;

    public final TextView infoLabel6;

    public final TextView infoLabel7;

    public final TextView infoLabel8;

    public final TextView infoLabel9;

    public final TextView infoLabel10;

    public final TextView infoLabel11;

    public final TextView infoLabel12;

    public final TextView infoLabel13;

    public final TextView infoLabel14;

    public final TextView infoLabel15;

    public final TextView infoLabel16;

    public final TextView infoLabel17;

    public final TextView infoLabel18;

    public final TextView infoLabel19;

    public final TextView infoLabel20;

    public final TextView infoLabel21;

    public final TextView infoLabel22;

    public final TextView infoLabel23;

    public final TextView infoLabel24;

    public final TextView infoLabel25;

    public final TextView infoLabel26;

    public final TextView infoLabel27;

    public final TextView infoLabel28;

    public final TextView infoLabel29;

    public final TextView infoLabel30;

    public final TextView infoLabel31;

    public final TextView infoLabel32;

    public final TextView infoLabel33;

    public final TextView infoLabel34;

    public final TextView infoLabel35;

    public final TextView infoLabel36;

    public final TextView infoLabel37;

    public final TextView infoLabel38;

    public final TextView infoLabel39;

    public final TextView infoLabel40;

    public final TextView infoLabel41;

    public final TextView infoLabel42;

    /**
     * Stores each argument in the field at the same position and does nothing else, so the caller
     * decides which view lands where. Two arguments of the same type passed in swapped order
     * compile and bind silently to the wrong fields. None of the arguments is checked for null.
     */
    protected AbstractDietPlanBinding(Object obj, View view, int i, AdView adView, AdView adView2, Button button, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15, ImageView imageView16, ImageView imageView17, View view2, AbstractDialogBinding dieticianLayout2Binding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, ImageView imageView18, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28, TextView textView29, TextView textView30, TextView textView31, TextView textView32, TextView textView33, TextView textView34, TextView textView35, TextView textView36, TextView textView37, TextView textView38, TextView textView39, TextView textView40, TextView textView41, TextView textView42, TextView textView43, TextView textView44) {
        // The ViewDataBinding constructor runs first, with the binding component, root view and
        // local field count, as Java requires before any field is assigned.
        super(obj, view, i);
        this.adViewTop = adView;
        this.adViewBottom = adView2;
        this.actionButton = button;
        this.contentFrame = frameLayout;
        this.primaryIcon = imageView;
        this.icon2 = imageView2;
        this.icon3 = imageView3;
        this.icon4 = imageView4;
        this.icon5 = imageView5;
        this.icon6 = imageView6;
        this.icon7 = imageView7;
        this.icon8 = imageView8;
        this.icon9 = imageView9;
        this.icon10 = imageView10;
        this.icon11 = imageView11;
        this.icon12 = imageView12;
        this.icon13 = imageView13;
        this.icon14 = imageView14;
        this.icon15 = imageView15;
        this.icon16 = imageView16;
        this.icon17 = imageView17;
        this.dividerView = view2;
        // Stored as given; this class does not register it as a contained binding. DietPlanBinding
        // does that after this constructor returns.
        this.dieticianLayout2 = dieticianLayout2Binding;
        this.rowLayout1 = linearLayout;
        this.rowLayout2 = linearLayout2;
        this.rowLayout3 = linearLayout3;
        this.rowLayout4 = linearLayout4;
        this.rowLayout5 = linearLayout5;
        this.extraIcon = imageView18;
        this.titleText = textView;
        this.subtitleText = textView2;
        // The offset starts here: the third text argument becomes infoLabel1.
        this.infoLabel1 = textView3;
        this.infoLabel2 = textView4;
        this.infoLabel3 = textView5;
        this.infoLabel4 = textView6;
        this.infoLabel5 = textView7;
        this.infoLabel6 = textView8;
        this.infoLabel7 = textView9;
        this.infoLabel8 = textView10;
        this.infoLabel9 = textView11;
        this.infoLabel10 = textView12;
        this.infoLabel11 = textView13;
        this.infoLabel12 = textView14;
        this.infoLabel13 = textView15;
        this.infoLabel14 = textView16;
        this.infoLabel15 = textView17;
        this.infoLabel16 = textView18;
        this.infoLabel17 = textView19;
        this.infoLabel18 = textView20;
        this.infoLabel19 = textView21;
        this.infoLabel20 = textView22;
        this.infoLabel21 = textView23;
        this.infoLabel22 = textView24;
        this.infoLabel23 = textView25;
        this.infoLabel24 = textView26;
        this.infoLabel25 = textView27;
        this.infoLabel26 = textView28;
        this.infoLabel27 = textView29;
        this.infoLabel28 = textView30;
        this.infoLabel29 = textView31;
        this.infoLabel30 = textView32;
        this.infoLabel31 = textView33;
        this.infoLabel32 = textView34;
        this.infoLabel33 = textView35;
        this.infoLabel34 = textView36;
        this.infoLabel35 = textView37;
        this.infoLabel36 = textView38;
        this.infoLabel37 = textView39;
        this.infoLabel38 = textView40;
        this.infoLabel39 = textView41;
        this.infoLabel40 = textView42;
        this.infoLabel41 = textView43;
        this.infoLabel42 = textView44;
    }
}
