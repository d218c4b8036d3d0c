package com.example.main.protein;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class LoadTextTest {

    @Test
    public void readsTheOfferFromTheServer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/offer", exchange -> {
            byte[] body = "{\"offer\":{\"offertitle\":\"Winter sale\",\"offerdetails\":\"Half price\",\"offerURL\":\"https://www.healthapp.example/sale\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            LoadText task = new LoadText();
            task.doInBackground("http://127.0.0.1:" + server.getAddress().getPort() + "/offer");
            task.onPostExecute(null);
        } finally {
            server.stop(0);
        }
        assertEquals("\nWinter sale", LoadText.value4);
        assertEquals("\nHalf price", LoadText.value3);
        assertEquals("\nhttps://www.healthapp.example/sale", LoadText.value5);
        assertEquals(5, LoadText.val);
    }
}
