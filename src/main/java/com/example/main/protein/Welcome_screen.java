package com.example.main.protein;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

/**
 * Launcher. Gathers consent, starts the ads SDK and the app-open ad when consent allows, schedules
 * the daily reminder, and opens the hub AllCategories_1 from its start button after the app-open
 * ad (or at once when none is ready, or when ads were removed: then no ad is loaded or shown).
 */
public class Welcome_screen extends AppCompatActivity {

    private OpenAdsActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_screen);
        app = (OpenAdsActivity) getApplication();
        findViewById(R.id.welcome_start_button).setOnClickListener(this::openCategories);
        AlarmNotificationReceiver.scheduleDailyReminder(this);

        ConsentManager consentManager = ConsentManager.getInstance(this);
        consentManager.gatherConsent(this, formError -> {
            if (consentManager.canRequestAds()) {
                MobileAds.initialize(this);
                if (adsAllowed()) app.loadAd(this);
            }
        });
    }

    private void openCategories(View v) {
        Intent hub = new Intent(Welcome_screen.this, AllCategories_1.class);
        if (adsAllowed()) app.showAd(this, () -> startActivity(hub));
        else startActivity(hub);
    }

    /** False once ads were removed; a missing "check" flag allows them, as in OpenAdsActivity.onStart. */
    private boolean adsAllowed() {
        return getSharedPreferences("payment", MODE_PRIVATE).getBoolean("check", true);
    }

    @Override
    public void onBackPressed() {
        // The hub's Back opens this screen again, so Back here is the way out of the app.
        finishAffinity();
    }
}
