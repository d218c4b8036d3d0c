// Stand-in for androidx.appcompat.app.AppCompatActivity (appcompat is not served as a jar): a plain
// Activity, since the app calls no AppCompat-only member on it.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
