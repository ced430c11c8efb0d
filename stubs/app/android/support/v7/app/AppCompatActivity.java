// Stand-in for the Android support library's AppCompatActivity, which Maven Central does not serve:
// the framework's Activity with its own action bar.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
