/*
 * Checks that the gift page shows an offer only from its own load. With nothing loaded it shows no
 * offer, and an offer that LoadText loaded earlier from a local HTTP server still leaves the page
 * empty when the page's own load fails. LoadText's static fields carry the loaded values between
 * the two steps.
 */
package com.example.main.protein;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class GiftActivityTest {

    /**
     * Notes the first title text, then runs the main looper every 50 ms until it changes, for at
     * most 100 rounds, about five seconds; it returns either way.
     */
    private static GiftActivity openAndWaitForTheLoad() throws InterruptedException {
        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class).setup().get();
        TextView title = gift.findViewById(R.id.gift_offer_title);
        String loading = title.getText().toString();
        for (int i = 0; i < 100 && title.getText().toString().equals(loading); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return gift;
    }

    @Test
    public void loadsTheOfferButShowsNoneWhenItsOwnLoadFails() throws Exception {
        // A fresh process: nothing loaded yet.
        LoadText.val = 0;
        LoadText.value3 = null;
        GiftActivity gift = openAndWaitForTheLoad();
        assertEquals("No offers right now", ((TextView) gift.findViewById(R.id.gift_offer_title)).getText().toString());
        assertEquals(View.GONE, gift.findViewById(R.id.gift_offer_button).getVisibility());

        // Port 0 lets the system pick a free loopback port, read back later from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"offer\":{\"offertitle\":\"Diet chart\",\"offerdetails\":\"20% off\",\"offerURL\":\"https://www.healthapp.example/chart\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            LoadText earlier = new LoadText();
            // Runs LoadText's background and post-execute steps directly on the test thread,
            // against the local server's JSON.
            earlier.onPostExecute(earlier.doInBackground("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
        } finally {
            // stop(0) closes the server at once without waiting for open exchanges.
            server.stop(0);
        }
        // A load sets val to 5; the title and URL values are compared after trimming.
        assertEquals(5, LoadText.val);
        assertEquals("Diet chart", LoadText.value4.trim());
        assertEquals("https://www.healthapp.example/chart", LoadText.value5.trim());
        // The page's own load fails here (no network): the earlier offer is not shown as current.
        gift = openAndWaitForTheLoad();
        assertEquals("No offers right now", ((TextView) gift.findViewById(R.id.gift_offer_title)).getText().toString());
        assertEquals(View.GONE, gift.findViewById(R.id.gift_offer_button).getVisibility());
    }
}
