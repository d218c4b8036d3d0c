/*
 * Fetches an offer from a URL on a background thread and publishes its fields through static
 * strings. doInBackground sends a GET, and on HTTP 200 it takes the text after the first colon up
 * to the first closing brace and parses it as a JSON object. It stores offertitle, offerdetails
 * and offerURL, each with a leading newline. Any exception sets all values to null and val to 0,
 * and onPostExecute sets val to 5 whenever value3 holds a value.
 */
package com.example.main.protein;

import android.os.AsyncTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class LoadText extends AsyncTask<String, String, String> {

    int apiStatusCode;
    public static String value;
    public static String value3;
    public static String value4;
    public static String value5;
    public static int val;



    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... params) {
        String apiUrl = params[0];

        //Create DefaultHtppClient object
        DefaultHttpClient client = new DefaultHttpClient();

        try {
            // create httpGet Object
            HttpGet httpGet = new HttpGet(apiUrl);


            //Calling httpClient execute method and get the response
            //in the Httresponse Object
            HttpResponse response = client.execute(httpGet);

            //get Response in String form when it's completed
            String responseString = new BasicResponseHandler().handleResponse(response);

            apiStatusCode = response.getStatusLine().getStatusCode();

            if (apiStatusCode == 200) {


                // Example: for {"offer":{"offertitle":"A"}}, value becomes {"offertitle":"A"}},
                // and the next line cuts it at the first } and adds one back, giving
                // {"offertitle":"A"}.
                value = responseString.substring((responseString.indexOf(":"))+1);



                String s = value.substring(0,value.indexOf("}"))+"}";
                JSONObject jsonObject = new JSONObject(s);
                value4 = "\n" + jsonObject.getString("offertitle").toString();
                value3 = "\n" + jsonObject.getString("offerdetails").toString();
                value5 = "\n" + jsonObject.getString("offerURL").toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            value = null;
            value3 = null;
            value4 = null;
            value5 = null;
            val = 0;
        } finally {
            // Runs in finally, so the client's connections are shut down after both success and
            // failure.
            client.getConnectionManager().shutdown();
        }


        // Always returns null; callers get results only through the static fields and val.
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (value3 != null) {
            val=5;
        }
    }

}
