// Stand-in for the app-compat base activity of every screen, which is not served here.
package b.b.k;

import android.app.Activity;

public class j extends Activity {
}
