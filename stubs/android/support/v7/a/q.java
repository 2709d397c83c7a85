// Stand-in for the support library's obfuscated activity base class, which no served package
// holds: the intro screens use only what android.app.Activity gives.
package android.support.v7.a;

import android.app.Activity;

public class q extends Activity {
}
