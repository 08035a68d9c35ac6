// Stand-in for the support library's activity class that MainActivity extends under
// this shortened name; no served package holds it. Everything MainActivity calls is Activity's.
package android.support.v7.a;

import android.app.Activity;

public class u extends Activity {
}
