/*
 * Shows a list of titles from a string-array resource, with one icon per row, and gates rows 21 to
 * 24 behind the "unlock.pro" in-app product while the stored "pro" flag is true. onCreate binds
 * the views, starts the billing connection, loads four preference files and installs interim click
 * handlers. Once billing setup and the SKU query succeed, onSkuDetailsLoaded swaps in handlers
 * that can launch purchase flows for "stop.ads" (promo image) or "unlock.pro" (gated rows).
 * pendingAction records which flow was launched, so onPurchasesUpdated and onConsumeResult know
 * whether to clear "pro" in "unlock" or "check" in "payment".
 */
package com.example.main.protein.TopAbs;

import ads.AdHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.All_Pro_Items.Food_for_sixpack_abs;
import com.example.main.protein.All_Pro_Items.Thingstodobeforegym;
import com.example.main.protein.All_Pro_Items.Tips_to_improve;
import com.example.main.protein.All_Pro_Items.Tipstoexercisesafely;
import com.example.main.protein.Consult;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.Order;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListActivity_TopAbs extends Activity implements PurchasesUpdatedListener {
    /**
     * Mirrors "check" in the "payment" preferences and is true until a "stop.ads" purchase goes
     * through. It is static, so every instance shares it, and it is null until onCreate assigns
     * it; the unboxing in onPurchasesUpdated depends on that.
     */
    public static Boolean checkPending;
    ExerciseAdapter adapter;
    /**
     * Mirrors "flag" in the "Ads" preferences; advanceAdFlag moves it from 0 up to at most 3.
     */
    int adFlag;
    BillingClient billingClient;
    // Drawable shown in front of each list row
    private Integer[] iconIds = {2131231568, 2131232977, 2131232998, 2131232979, 2131232997, 2131233002, 2131232978,
            2131232995, 2131232989, 2131232990, 2131232992, 2131232985, 2131232983, 2131232982, 2131232987, 2131232984,
            2131232986, 2131232988, 2131232993, 2131232994, 2131232547, 2131233000, 2131232991, 2131232999, 2131233001,
            2131233297, 2131232981, 2131232996, 2131233390, 2131232980, 2131233607};
    /**
     * Mirrors "key" in the "MyPref" preferences; incrementKeyCount moves it from 0 up to at most
     * 2.
     */
    int keyCount;
    ListView listView;
    SharedPreferences myPrefs;
    SharedPreferences adPrefs;
    SharedPreferences unlockPrefs;
    SharedPreferences checkPrefs;
    ImageView promoImage;
    // 1 = "stop.ads" purchase started, 2 = "unlock.pro" purchase started
    int pendingAction = 0;
    // true while the pro items are still locked
    boolean isPro;
    TextView titleView;
    /**
     * Row labels loaded in onCreate. getView reads this outer array, not the adapter's own copy,
     * so both must hold the same entries.
     */
    String[] titles;

    AdHelper helper = new AdHelper();

    /**
     * Builds each row from the outer titles and iconIds arrays, indexed by position, and shows a
     * lock badge on rows 21 to 24 while isPro is true.
     */
    class ExerciseAdapter extends BaseAdapter {
        String[] titles;

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * The context and layout arguments are ignored; only the title array is kept, and it sets
         * the row count.
         */
        public ExerciseAdapter(Context context, int i, String[] strArr) {
            this.titles = strArr;
        }

        @Override
        public int getCount() {
            // The count comes from this array, but getView also indexes iconIds, which has 31
            // entries, so a title array longer than 31 would make getView index past iconIds.
            return this.titles.length;
        }

        @Override
        public Object getItem(int i) {
            return this.titles[i];
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a fresh row on every call with no parent, ignoring the recycled view passed
            // in.
            View row = ListActivity_TopAbs.this.getLayoutInflater().inflate(2131493006, null);
            TextView textView = (TextView) row.findViewById(2131297624);
            ImageView iconView = (ImageView) row.findViewById(2131297105);
            ImageView proIcon = (ImageView) row.findViewById(2131297383);
            LinearLayout rowLayout = (LinearLayout) row.findViewById(2131297209);
            textView.setText(ListActivity_TopAbs.this.titles[i]);
            iconView.setBackgroundResource(ListActivity_TopAbs.this.iconIds[i]);
            // The badge is hidden first (8 is View.GONE), then made visible (0 is View.VISIBLE)
            // only for gated rows. For example, i = 22 with isPro true shows it; once the unlock
            // clears isPro, no row shows it.
            proIcon.setVisibility(8);
            rowLayout.setBackgroundResource(2131099781);
            if (i == 21 && ListActivity_TopAbs.this.isPro) {
                proIcon.setVisibility(0);
            }
            if (i == 22 && ListActivity_TopAbs.this.isPro) {
                proIcon.setVisibility(0);
            }
            if (i == 23 && ListActivity_TopAbs.this.isPro) {
                proIcon.setVisibility(0);
            }
            if (i == 24 && ListActivity_TopAbs.this.isPro) {
                proIcon.setVisibility(0);
            }
            return row;
        }
    }

    /**
     * Response code 0 means OK. On success this replaces both listeners set in onCreate with
     * purchase-aware ones. The promo image uses element 0 of the list and gated rows use element
     * 1, so the result must hold at least two entries in that order.
     */
    private void onSkuDetailsLoaded(BillingResult result, List list) {
        if (result.getResponseCode() == 0 && list != null) {
            promoImage.setOnClickListener(view -> {
                launchPurchase(list, view);
            });
            listView.setOnItemClickListener((adapterView, view, i, j) -> {
                handleListClickWithPurchase(list, adapterView, view, i, j);
            });
        }
    }

    /**
     * Routes a tap by position. Position 0 opens Contact_Dietician_page; 20 also advances both
     * stored counters; 21 to 24 launch the "unlock.pro" flow while locked and open content
     * otherwise; 25, 26, 28 and 29 open pages; 30 opens a share chooser. Positions 1 to 19 and 27
     * fall into the inner default and do nothing.
     */
    private void handleListClickWithPurchase(List list, AdapterView adapterView, View view, int i, long j) {
        Intent intent;
        if (i != 0) {
            switch (i) {
                case 20:
                    // Rows 0, 20, 22, 24 and 29 request garbage collection and call showAd before
                    // navigating. Rows 22 and 24 do so even when the tap only launches a purchase.
                    System.gc();
                    Runtime.getRuntime().gc();
                    showAd();
                    advanceAdFlag();
                    incrementKeyCount();
                    intent = new Intent(this.getApplicationContext(), FoodstoEatBeforeandAfterWorkout.class);
                    break;
                case 21:
                    if (isPro) {
                        // Set before launching, because the result arrives later in
                        // onPurchasesUpdated and onConsumeResult, which read this value to choose
                        // the preference to clear.
                        pendingAction = 2;
                        try {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) list.get(1)).build();
                            // The returned code is discarded; the outcome is handled only through
                            // the purchases listener.
                            billingClient.launchBillingFlow(ListActivity_TopAbs.this, flowParams).getResponseCode();
                        } catch (IllegalStateException e){
                            e.printStackTrace();
                            Toast.makeText(ListActivity_TopAbs.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    intent = new Intent(this.getApplicationContext(), Tips_to_improve.class);
                    break;
                case 22:
                    System.gc();
                    Runtime.getRuntime().gc();
                    showAd();
                    if (isPro) {
                        pendingAction = 2;
                        try {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) list.get(1)).build();
                            billingClient.launchBillingFlow(ListActivity_TopAbs.this, flowParams).getResponseCode();
                        } catch (IllegalStateException e){
                            e.printStackTrace();
                            Toast.makeText(ListActivity_TopAbs.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    intent = new Intent(this.getApplicationContext(), Food_for_sixpack_abs.class);
                    break;

                case 23:
                    if (isPro) {
                        pendingAction = 2;
                        try {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) list.get(1)).build();
                            billingClient.launchBillingFlow(ListActivity_TopAbs.this, flowParams).getResponseCode();
                        } catch (IllegalStateException e){
                            e.printStackTrace();
                            Toast.makeText(ListActivity_TopAbs.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    intent = new Intent(this.getApplicationContext(), Thingstodobeforegym.class);
                    break;
                case 24:
                    System.gc();
                    Runtime.getRuntime().gc();
                    showAd();
                    if (isPro) {
                        pendingAction = 2;
                        try {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) list.get(1)).build();
                            billingClient.launchBillingFlow(ListActivity_TopAbs.this, flowParams).getResponseCode();
                        } catch (IllegalStateException e){
                            e.printStackTrace();
                            Toast.makeText(ListActivity_TopAbs.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    intent = new Intent(this.getApplicationContext(), Tipstoexercisesafely.class);
                    break;

                case 25:
                    intent = new Intent(this.getApplicationContext(), Order.class);
                    break;
                case 26:
                    intent = new Intent(this.getApplicationContext(), Consult.class);
                    break;
                default:
                    switch (i) {
                        case 28:
                            intent = new Intent(this.getApplicationContext(), TopAbsProFeatures.class);
                            break;
                        case 29:
                            System.gc();
                            Runtime.getRuntime().gc();
                            showAd();
                            intent = new Intent(this.getApplicationContext(), Unlock_pro_features.class);
                            break;
                        case 30:
                            Intent intent2 = new Intent("android.intent.action.SEND");
                            intent2.setType("text/plain");
                            intent2.addFlags(524288);
                            intent2.putExtra("android.intent.extra.SUBJECT", "Top Abs workout exercises for Men");
                            intent2.putExtra("android.intent.extra.TEXT", "Hey! I recommend this App for Top Abs workout exercises for Men.Click this link to download now!  \n\n https://play.google.com/store/apps/details?id=com.example.workoutapp");
                            // Returns because the chooser was already started, skipping the shared
                            // startActivity at the end.
                            this.startActivity(Intent.createChooser(intent2, "Share link!"));
                            return;
                        default:
                            return;
                    }
            }
        } else {
            System.gc();
            Runtime.getRuntime().gc();
            showAd();
            intent = new Intent(this.getApplicationContext(), Contact_Dietician_page.class);
        }
        // Every branch that ends in break reaches this point with intent assigned.
        this.startActivity(intent);
    }

    /**
     * Marks the pending purchase as "stop.ads" and launches the flow with element 0. Any
     * exception, including a missing element, is printed and swallowed, so the tap then does
     * nothing visible.
     */
    private void launchPurchase(List list, View view) {
        try {
            pendingAction = 1;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) list.get(0)).build();
            billingClient.launchBillingFlow(ListActivity_TopAbs.this, flowParams).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The activity itself is registered as the purchases listener, so every flow launched through
     * this client reports to onPurchasesUpdated. The SKU query runs only after a successful setup.
     * Disconnection is ignored and no reconnect is attempted, so without a successful setup the
     * interim handlers from onCreate stay in place.
     */
    private void startBillingConnection() {
        this.billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        this.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == 0) {
                    ListActivity_TopAbs.this.querySkuDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Handles billing responses 0 (OK), 1 (user canceled) and 7 (item already owned). On OK, the
     * pendingAction update applies only if the list holds a purchased item. The activity then
     * restarts itself so the rows redraw, and each purchase is consumed.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List list) {
        if (result.getResponseCode() == 0) {
            // Example: one purchase in state 1 with pendingAction 2 gives action 2 and clears
            // "pro". A list holding only pending purchases gives action 0, so no preference
            // changes, though the restart and consume steps still run.
            int action = hasCompletedPurchase(list) ? this.pendingAction : 0;
            if (action == 2) {
                if (this.isPro) {
                    SharedPreferences.Editor editor = this.unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    this.isPro = false;
                }
            } else if (action == 1 && checkPending.booleanValue()) {
                SharedPreferences.Editor editor = this.checkPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                checkPending = Boolean.valueOf(false);
            }
            finish();
            // finish is followed by relaunching the same intent; the consume calls below still run
            // on this finishing instance and its billing client.
            startActivity(getIntent());
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    acknowledgePurchase((Purchase) it.next());
                }
            }
        } else if (result.getResponseCode() == 1) {
            // A canceled purchase only logs; pendingAction keeps its value until the next launch.
            Log.d("a", "a");
        } else if (result.getResponseCode() == 7) {
            int action = this.pendingAction;
            if (action == 2) {
                if (this.isPro) {
                    SharedPreferences.Editor editor = this.unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    this.isPro = false;
                }
            } else if (action == 1 && checkPending.booleanValue()) {
                SharedPreferences.Editor editor = this.checkPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                checkPending = Boolean.valueOf(false);
            }
        }
    }

    /**
     * Returns true as soon as any entry is a Purchase in state 1 (purchased). A null or empty
     * list, or one with only pending purchases, returns false; entries that are not Purchase
     * objects are skipped.
     */
    private static boolean hasCompletedPurchase(List list) {
        if (list == null) {
            return false;
        }
        for (Object item : list) {
            if (item instanceof Purchase && ((Purchase) item).getPurchaseState() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Steps the stored ad flag 0→1→2→3 and persists each step. At 3 or any other value it leaves
     * the flag unchanged, so repeated calls saturate at 3. Only row 20 calls it.
     */
    public void advanceAdFlag() {
        int flag = this.adFlag;
        if (flag == 0) {
            SharedPreferences.Editor editor = this.adPrefs.edit();
            editor.putInt("flag", 1);
            editor.apply();
            this.adFlag = 1;
        } else if (flag == 1) {
            SharedPreferences.Editor editor = this.adPrefs.edit();
            editor.putInt("flag", 2);
            editor.apply();
            this.adFlag = 2;
        } else if (flag == 2) {
            SharedPreferences.Editor editor = this.adPrefs.edit();
            editor.putInt("flag", 3);
            editor.apply();
            this.adFlag = 3;
        }
    }

    /**
     * All work is delegated to the helper's releaseMemory; nothing else happens in this class.
     */
    public void showAd() {
        helper.releaseMemory();
    }

    /**
     * Consumes, rather than only acknowledging, each purchase in state 1, which lets the same
     * in-app product be bought again. Pending purchases are skipped and never consumed here.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            ConsumeResponseListener consumeListener = (result, token) ->
                    onConsumeResult(result, token);

            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            this.billingClient.consumeAsync(consumeParams, consumeListener);
        }
    }


    /**
     * Repeats the preference update from onPurchasesUpdated once consumption succeeds. The isPro
     * and checkPending guards make a second run a no-op. The debug message is logged whatever the
     * result.
     */
    private void onConsumeResult(BillingResult result, String token) {
        Log.i("ContentValues", result.getDebugMessage());
        if (result.getResponseCode() == 0) {
            // This local shadows the field of the same name and holds the value current when the
            // callback runs.
            int pendingAction = ListActivity_TopAbs.this.pendingAction;
            if (pendingAction == 2) {
                if (ListActivity_TopAbs.this.isPro) {
                    SharedPreferences.Editor editor = ListActivity_TopAbs.this.unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    ListActivity_TopAbs.this.isPro = false;
                }
            } else if (pendingAction == 1) {
                if (ListActivity_TopAbs.checkPending) {
                    SharedPreferences.Editor editor2 = ListActivity_TopAbs.this.checkPrefs.edit();
                    editor2.putBoolean("check", false);
                    editor2.apply();
                    ListActivity_TopAbs.checkPending = false;
                }
            }
        }
    }


    /**
     * Does nothing; the promo image stays inert until onSkuDetailsLoaded installs launchPurchase.
     */
    private static void onImageClick(View view) {
    }

    /**
     * Interim handler used before SKU details load; it routes the same way as
     * handleListClickWithPurchase. For gated rows while locked, it only records pendingAction 2
     * and returns without launching any purchase flow.
     */
    private void onListItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent;
        if (position != 0) {
            switch (position) {
                case 20:
                    System.gc();
                    Runtime.getRuntime().gc();
                    showAd();
                    advanceAdFlag();
                    incrementKeyCount();
                    intent = new Intent(getApplicationContext(), FoodstoEatBeforeandAfterWorkout.class);
                    break;
                case 21:
                    if (isPro) {
                        try {
                            pendingAction = 2;
                            return;
                        } catch (IllegalStateException e){
                            e.printStackTrace();
                            Toast.makeText(ListActivity_TopAbs.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    intent = new Intent(getApplicationContext(), Tips_to_improve.class);
                    break;

                case 22:
                    System.gc();
                    Runtime.getRuntime().gc();
                    showAd();
                    if (isPro) {
                        try {
                            pendingAction = 2;
                            return;
                        } catch (IllegalStateException e){
                            e.printStackTrace();
                            Toast.makeText(ListActivity_TopAbs.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    intent = new Intent(getApplicationContext(), Food_for_sixpack_abs.class);
                    break;

                case 23:
                    if (isPro) {
                        try {
                            pendingAction = 2;
                            return;
                        } catch (IllegalStateException e){
                            e.printStackTrace();
                            Toast.makeText(ListActivity_TopAbs.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    intent = new Intent(getApplicationContext(), Thingstodobeforegym.class);
                    break;

                case 24:
                    System.gc();
                    Runtime.getRuntime().gc();
                    showAd();
                    if (isPro) {
                        try {
                            pendingAction = 2;
                            return;
                        } catch (IllegalStateException e){
                            e.printStackTrace();
                            Toast.makeText(ListActivity_TopAbs.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    intent = new Intent(getApplicationContext(), Tipstoexercisesafely.class);
                    break;

                case 25:
                    intent = new Intent(getApplicationContext(), Order.class);
                    break;
                case 26:
                    intent = new Intent(getApplicationContext(), Consult.class);
                    break;
                default:
                    switch (position) {
                        case 28:
                            intent = new Intent(getApplicationContext(), TopAbsProFeatures.class);
                            break;
                        case 29:
                            System.gc();
                            Runtime.getRuntime().gc();
                            showAd();
                            intent = new Intent(getApplicationContext(), Unlock_pro_features.class);
                            break;
                        case 30:
                            Intent intent2 = new Intent("android.intent.action.SEND");
                            intent2.setType("text/plain");
                            intent2.addFlags(524288);
                            intent2.putExtra("android.intent.extra.SUBJECT", "Top Abs workout exercises for Men");
                            intent2.putExtra("android.intent.extra.TEXT", "Hey! I recommend this App for Top Abs workout exercises for Men.Click this link to download now!  \n\n https://play.google.com/store/apps/details?id=com.example.workoutapp");
                            startActivity(Intent.createChooser(intent2, "Share link!"));
                            return;
                        default:
                            return;
                    }
            }
        } else {
            System.gc();
            Runtime.getRuntime().gc();
            showAd();
            intent = new Intent(getApplicationContext(), Contact_Dietician_page.class);
        }
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views are bound before the billing connection starts, because the async SKU callback
        // sets listeners on listView and promoImage.
        setContentView(2131492933);
        this.listView = (ListView) findViewById(2131297211);
        this.listView.setBackgroundResource(2131099781);
        this.titleView = (TextView) findViewById(2131297046);
        this.promoImage = (ImageView) findViewById(2131297466);
        startBillingConnection();
        this.titles = getResources().getStringArray(2130903049);
        // Rows are built during layout after onCreate returns, so getView sees the isPro value
        // read a few lines below.
        this.adapter = new ExerciseAdapter(this, 2131493006, this.titles);
        this.listView.setAdapter(this.adapter);
        this.titleView.setText("Top Abs Exercises for Men");
        this.myPrefs = getSharedPreferences("MyPref", 0);
        this.keyCount = this.myPrefs.getInt("key", 0);
        this.adPrefs = getSharedPreferences("Ads", 0);
        this.adFlag = this.adPrefs.getInt("flag", 0);
        unlockPrefs = getSharedPreferences("unlock", 0);
        // Defaults to true, so on first run the gated rows show as locked.
        this.isPro = unlockPrefs.getBoolean("pro", true);
        checkPrefs = getSharedPreferences("payment", 0);
        // Defaults to true, meaning the "stop.ads" purchase has not yet completed.
        checkPending = checkPrefs.getBoolean("check", true);
        promoImage.setOnClickListener(view -> {
            onImageClick(view);
        });
        // Interim listener; a successful SKU query replaces it.
        listView.setOnItemClickListener((AdapterView.OnItemClickListener) (parent, view, position, id) -> {
            onListItemClick(parent, view, position, id);
        });
    }

    /**
     * Rereads the counter and the unlock flag each time the screen starts, so a change made on
     * another screen is picked up. The adapter is not notified, so rows reflect the new isPro
     * value only when they are next drawn.
     */
    @Override
    protected void onStart() {
        super.onStart();
        this.myPrefs = getSharedPreferences("MyPref", 0);
        this.keyCount = this.myPrefs.getInt("key", 0);
        unlockPrefs = getSharedPreferences("unlock", 0);
        this.isPro = unlockPrefs.getBoolean("pro", true);
    }

    /**
     * Requests details for the two in-app product ids in this order and passes the result to
     * onSkuDetailsLoaded. The handlers there read the list by index, assuming the details come
     * back in this order.
     */
    public void querySkuDetails() {
        List skuList = new ArrayList();
        skuList.add("stop.ads");
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
        paramsBuilder.setSkusList(skuList).setType("inapp");
        this.billingClient.querySkuDetailsAsync(paramsBuilder.build(), (result, list) -> {
            onSkuDetailsLoaded(result, list);
        });
    }

    /**
     * Steps the stored key count 0→1→2 and persists each step. At 2 or any other value it is left
     * unchanged. Only row 20 calls it, right after advanceAdFlag.
     */
    public void incrementKeyCount() {
        int count = this.keyCount;
        if (count == 0) {
            SharedPreferences.Editor editor = this.myPrefs.edit();
            editor.putInt("key", 1);
            editor.apply();
            this.keyCount = 1;
        } else if (count == 1) {
            SharedPreferences.Editor editor = this.myPrefs.edit();
            editor.putInt("key", 2);
            editor.apply();
            this.keyCount = 2;
        }
    }
}
