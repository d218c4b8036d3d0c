/*
 * Holds direct references to one screen's views so callers read fields instead of searching the
 * view tree: two AdViews, twenty CardViews, sixty-five ImageViews, fifty TextViews, one Button,
 * one FrameLayout, four LinearLayouts, one plain View and one nested DialogBinding.
 * DieticianBindingImpl finds these views once and passes them, in a fixed order, to the protected
 * constructor. The constructor stores each one a single time. The fields are final, so each
 * reference stays the same for the life of the binding. Arguments are matched by position, not by
 * name, so the parameter order is the contract between the two classes.
 */
package app.diet;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * Adds no state beyond these view references and what ViewDataBinding keeps, and declares no
 * abstract methods of its own, so a concrete subclass only has to supply ViewDataBinding's
 * abstract members, as DieticianBindingImpl does.
 */
public abstract class DieticianBinding extends ViewDataBinding {
  /**
   * DieticianBindingImpl fills this from binding slot 11, the slot the id table assigns to one
   * view id. Like every field here, it is null if mapBindings finds no view for that slot, because
   * casting null succeeds.
   */
  public final AdView adViewPrimary;
  /**
   * Comes from slot 146, the highest slot in the 147-slot array.
   */
  public final AdView adViewSecondary;
  /**
   * The twenty cards come from scattered slots: cardView1 from slot 89, cardView12 from slot 65
   * and cardView20 from slot 15. The number in a field name therefore says nothing about which
   * slot or view id fills it.
   */
  public final CardView cardView1;
  public final CardView cardView2;
  public final CardView cardView3;
  public final CardView cardView4;
  public final CardView cardView5;
  public final CardView cardView6;
  public final CardView cardView7;
  public final CardView cardView8;
  public final CardView cardView9;
  public final CardView cardView10;
  public final CardView cardView11;
  public final CardView cardView12;
  public final CardView cardView13;
  public final CardView cardView14;
  public final CardView cardView15;
  public final CardView cardView16;
  public final CardView cardView17;
  public final CardView cardView18;
  public final CardView cardView19;
  public final CardView cardView20;
  /**
   * Comes from slot 7.
   */
  public final Button actionButton;
  /**
   * Comes from slot 61.
   */
  public final FrameLayout frameLayout;
  /**
   * Comes from slot 4. The other three LinearLayout fields are declared further down, after the
   * include.
   */
  public final LinearLayout linearLayout1;
  /**
   * The image slots follow no formula. imageView1 comes from slot 13, and imageView26 through
   * imageView35 match slots 26 to 35 one to one. However, imageView25 comes from slot 16,
   * imageView36 from slot 17 and imageView63 from slot 5, so check DieticianBindingImpl before
   * assuming which view a field holds.
   */
  public final ImageView imageView1;
  public final ImageView imageView2;
  public final ImageView imageView3;
  public final ImageView imageView4;
  public final ImageView imageView5;
  public final ImageView imageView6;
  public final ImageView imageView7;
  public final ImageView imageView8;
  public final ImageView imageView9;
  public final ImageView imageView10;
  public final ImageView imageView11;
  public final ImageView imageView12;
  public final ImageView imageView13;
  public final ImageView imageView14;
  public final ImageView imageView15;
  public final ImageView imageView16;
  public final ImageView imageView17;
  public final ImageView imageView18;
  public final ImageView imageView19;
  public final ImageView imageView20;
  public final ImageView imageView21;
  public final ImageView imageView22;
  public final ImageView imageView23;
  public final ImageView imageView24;
  public final ImageView imageView25;
  public final ImageView imageView26;
  public final ImageView imageView27;
  public final ImageView imageView28;
  public final ImageView imageView29;
  public final ImageView imageView30;
  public final ImageView imageView31;
  public final ImageView imageView32;
  public final ImageView imageView33;
  public final ImageView imageView34;
  public final ImageView imageView35;
  public final ImageView imageView36;
  public final ImageView imageView37;
  public final ImageView imageView38;
  public final ImageView imageView39;
  public final ImageView imageView40;
  public final ImageView imageView41;
  public final ImageView imageView42;
  public final ImageView imageView43;
  public final ImageView imageView44;
  public final ImageView imageView45;
  public final ImageView imageView46;
  public final ImageView imageView47;
  public final ImageView imageView48;
  public final ImageView imageView49;
  public final ImageView imageView50;
  public final ImageView imageView51;
  public final ImageView imageView52;
  public final ImageView imageView53;
  public final ImageView imageView54;
  public final ImageView imageView55;
  public final ImageView imageView56;
  public final ImageView imageView57;
  public final ImageView imageView58;
  public final ImageView imageView59;
  public final ImageView imageView60;
  public final ImageView imageView61;
  public final ImageView imageView62;
  public final ImageView imageView63;
  /**
   * Typed only as View and filled from slot 2, the first entry in DieticianBindingImpl's id table.
   * Code that needs a subtype must cast it.
   */
  public final View rootView;
  /**
   * A nested binding, not a view. Slot 3 is built from the included-layout description, not from
   * the id table. DieticianBindingImpl's invalidateAll, hasPendingBindings and executeBindings all
   * call into this field with no null check, so the include must be present when the binding is
   * created.
   */
  public final DialogBinding dieticianLayout2;
  /**
   * linearLayout2, linearLayout3 and linearLayout4 come from slots 10, 145 and 60.
   */
  public final LinearLayout linearLayout2;
  public final LinearLayout linearLayout3;
  public final LinearLayout linearLayout4;
  /**
   * imageView64 and imageView65 come from slots 9 and 8. They sit after the include in parameter
   * order, so their numbering continues from imageView63 even though their slots are lower.
   */
  public final ImageView imageView64;
  public final ImageView imageView65;
  /**
   * textView1 comes from slot 6. The text slots also jump: textView14 comes from slot 88 but
   * textView15 from slot 79, and textView50 from slot 66.
   */
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;
  public final TextView textView5;
  public final TextView textView6;
  public final TextView textView7;
  public final TextView textView8;
  public final TextView textView9;
  public final TextView textView10;
  public final TextView textView11;
  public final TextView textView12;
  public final TextView textView13;
  public final TextView textView14;
  public final TextView textView15;
  public final TextView textView16;
  public final TextView textView17;
  public final TextView textView18;
  public final TextView textView19;
  public final TextView textView20;
  public final TextView textView21;
  public final TextView textView22;
  public final TextView textView23;
  public final TextView textView24;
  public final TextView textView25;
  public final TextView textView26;
  public final TextView textView27;
  public final TextView textView28;
  public final TextView textView29;
  public final TextView textView30;
  public final TextView textView31;
  public final TextView textView32;
  public final TextView textView33;
  public final TextView textView34;
  public final TextView textView35;
  public final TextView textView36;
  public final TextView textView37;
  public final TextView textView38;
  public final TextView textView39;
  public final TextView textView40;
  public final TextView textView41;
  public final TextView textView42;
  public final TextView textView43;
  public final TextView textView44;
  public final TextView textView45;
  public final TextView textView46;
  public final TextView textView47;
  public final TextView textView48;
  public final TextView textView49;
  public final TextView textView50;

  /**
   * Each parameter is stored in the field of the same name, and DieticianBindingImpl passes its
   * casts in exactly this order. If you insert, remove or move a parameter without the same change
   * there, one of two things happens. If a neighbour has a different type, compilation fails. If
   * two same-typed neighbours swap, no error appears and the two views silently trade fields.
   */
  protected DieticianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adViewPrimary, AdView adViewSecondary, CardView cardView1, CardView cardView2,
      CardView cardView3, CardView cardView4, CardView cardView5, CardView cardView6,
      CardView cardView7, CardView cardView8, CardView cardView9, CardView cardView10,
      CardView cardView11, CardView cardView12, CardView cardView13, CardView cardView14,
      CardView cardView15, CardView cardView16, CardView cardView17, CardView cardView18,
      CardView cardView19, CardView cardView20, Button actionButton, FrameLayout frameLayout,
      LinearLayout linearLayout1, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11,
      ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15,
      ImageView imageView16, ImageView imageView17, ImageView imageView18, ImageView imageView19,
      ImageView imageView20, ImageView imageView21, ImageView imageView22, ImageView imageView23,
      ImageView imageView24, ImageView imageView25, ImageView imageView26, ImageView imageView27,
      ImageView imageView28, ImageView imageView29, ImageView imageView30, ImageView imageView31,
      ImageView imageView32, ImageView imageView33, ImageView imageView34, ImageView imageView35,
      ImageView imageView36, ImageView imageView37, ImageView imageView38, ImageView imageView39,
      ImageView imageView40, ImageView imageView41, ImageView imageView42, ImageView imageView43,
      ImageView imageView44, ImageView imageView45, ImageView imageView46, ImageView imageView47,
      ImageView imageView48, ImageView imageView49, ImageView imageView50, ImageView imageView51,
      ImageView imageView52, ImageView imageView53, ImageView imageView54, ImageView imageView55,
      ImageView imageView56, ImageView imageView57, ImageView imageView58, ImageView imageView59,
      ImageView imageView60, ImageView imageView61, ImageView imageView62, ImageView imageView63,
      View rootView, DialogBinding dieticianLayout2, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4, ImageView imageView64,
      ImageView imageView65, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14, TextView textView15,
      TextView textView16, TextView textView17, TextView textView18, TextView textView19,
      TextView textView20, TextView textView21, TextView textView22, TextView textView23,
      TextView textView24, TextView textView25, TextView textView26, TextView textView27,
      TextView textView28, TextView textView29, TextView textView30, TextView textView31,
      TextView textView32, TextView textView33, TextView textView34, TextView textView35,
      TextView textView36, TextView textView37, TextView textView38, TextView textView39,
      TextView textView40, TextView textView41, TextView textView42, TextView textView43,
      TextView textView44, TextView textView45, TextView textView46, TextView textView47,
      TextView textView48, TextView textView49, TextView textView50) {
    // ViewDataBinding receives the binding component, the root view and the local field count
    // (DieticianBindingImpl passes 1) before any field here is set. The view fields are therefore
    // still null while the superclass constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference stores with no null checks. A slot that mapBindings left empty becomes a
    // null field with no error at this point.
    this.adViewPrimary = adViewPrimary;
    this.adViewSecondary = adViewSecondary;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.cardView9 = cardView9;
    this.cardView10 = cardView10;
    this.cardView11 = cardView11;
    this.cardView12 = cardView12;
    this.cardView13 = cardView13;
    this.cardView14 = cardView14;
    this.cardView15 = cardView15;
    this.cardView16 = cardView16;
    this.cardView17 = cardView17;
    this.cardView18 = cardView18;
    this.cardView19 = cardView19;
    this.cardView20 = cardView20;
    this.actionButton = actionButton;
    this.frameLayout = frameLayout;
    this.linearLayout1 = linearLayout1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.imageView42 = imageView42;
    this.imageView43 = imageView43;
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    this.imageView46 = imageView46;
    this.imageView47 = imageView47;
    this.imageView48 = imageView48;
    this.imageView49 = imageView49;
    this.imageView50 = imageView50;
    this.imageView51 = imageView51;
    this.imageView52 = imageView52;
    this.imageView53 = imageView53;
    this.imageView54 = imageView54;
    this.imageView55 = imageView55;
    this.imageView56 = imageView56;
    this.imageView57 = imageView57;
    this.imageView58 = imageView58;
    this.imageView59 = imageView59;
    this.imageView60 = imageView60;
    this.imageView61 = imageView61;
    this.imageView62 = imageView62;
    this.imageView63 = imageView63;
    this.rootView = rootView;
    this.dieticianLayout2 = dieticianLayout2;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.imageView64 = imageView64;
    this.imageView65 = imageView65;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
  }
}
