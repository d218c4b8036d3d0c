/*
 * Fetches offer text with LoadText from R.string.offer_url and, when the fetch finishes, fills the
 * title, the details and a link button from LoadText's static fields. showOffer runs from
 * onPostExecute, so those fields are read only after the task has completed.
 */
package com.example.main.protein;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * "Gifts and Offers": loads the current offer with LoadText from the address in R.string.offer_url
 * and shows its title, its details and a button that opens its link.
 */
public class GiftActivity extends AppCompatActivity {

    TextView titleView, detailsView;
    Button offerButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);
        titleView = findViewById(R.id.gift_offer_title);
        detailsView = findViewById(R.id.gift_offer_details);
        offerButton = findViewById(R.id.gift_offer_button);
        findViewById(R.id.gift_back).setOnClickListener(v -> onBackPressed());

        new LoadText() {
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                showOffer();
            }
        }.execute(getString(R.string.offer_url));
    }

    private void showOffer() {
        // Any val other than 5 counts as no offer: only the title changes, and the button is not
        // made visible.
        if (LoadText.val != 5) {
            titleView.setText("No offers right now");
            return;
        }
        titleView.setText(LoadText.value4.trim());
        detailsView.setText(LoadText.value3.trim());
        offerButton.setVisibility(View.VISIBLE);
        // The link is read from value5 and trimmed when the button is tapped, not when the
        // listener is set.
        offerButton.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LoadText.value5.trim()))));
    }
}
