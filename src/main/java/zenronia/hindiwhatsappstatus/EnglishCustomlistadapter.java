/*
 * Adds nothing of its own: the English statuses pass straight through to Customlistadapter and get
 * the same rows.
 */
package zenronia.hindiwhatsappstatus;

import android.app.Activity;

/**
 * The English list's rows, shown as Customlistadapter shows them.
 */
public class EnglishCustomlistadapter extends Customlistadapter {
    public EnglishCustomlistadapter(Activity context, String[] statuses) {
        super(context, statuses);
    }
}
