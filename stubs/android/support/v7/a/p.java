// Stand-in for the support library's obfuscated dialog builder, which no served package holds:
// title a(text), message b(text), button a(text, listener) and show c(), handed on to
// android.app.AlertDialog.Builder.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class p extends AlertDialog.Builder {

    public p(Context context) {
        super(context);
    }

    public p a(CharSequence title) {
        setTitle(title);
        return this;
    }

    public p b(CharSequence message) {
        setMessage(message);
        return this;
    }

    public p a(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public AlertDialog c() {
        return show();
    }
}
