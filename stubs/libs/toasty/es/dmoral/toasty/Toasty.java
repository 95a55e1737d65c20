// Stand-in for Toasty (not served): builds a plain Toast with the message; like the library,
// the caller shows it.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

public class Toasty {
    private Toasty() {
    }

    public static Toast normal(@NonNull Context context, @NonNull CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
