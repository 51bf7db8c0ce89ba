/*
 * Binds an array of status strings to a list, putting each string into the tvstatus TextView of
 * one list_row layout per entry.
 */
package zenronia.hindiwhatsappstatus;

import android.app.Activity;
import android.widget.ArrayAdapter;

/**
 * One list row per status text, shown in the TextView of list_row.
 */
public class Customlistadapter extends ArrayAdapter<String> {
    public Customlistadapter(Activity context, String[] statuses) {
        super(context, R.layout.list_row, R.id.tvstatus, statuses);
    }
}
