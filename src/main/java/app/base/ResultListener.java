/*
 * Callback that receives a result code and its data, both as strings.
 */
package app.base;

public interface ResultListener {
    void onResult(String resultCode, String data);
}
