// Stand-in for the Android support library's AlertDialog, which Maven Central does not serve: its
// Builder hands on to the framework's dialog.
package android.support.v7.app;

import android.content.Context;

public class AlertDialog {

    /**
     * Here create() gives the framework's dialog, not the library's AlertDialog.
     */
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
