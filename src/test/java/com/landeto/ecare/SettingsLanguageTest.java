/*
 * Checks the language setting. Picking the second language in Settings opens a confirm dialog.
 * Confirming stores the code in SessionPrefs and finishes the activity, and the next start uses
 * that language in the default Locale, in the session sent to the server and in the drawer's
 * texts. Cancelling stores nothing and keeps the activity running. The JVM's default Locale is
 * saved before each test and restored after it, because a confirmed change alters it for later
 * tests.
 */
package com.landeto.ecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.RadioGroup;

import com.landeto.ecare.presentation.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import ecareserver.EcareServer;
import unnamed.ConfirmDialogFragment;
import unnamed.SessionPrefs;

@RunWith(RobolectricTestRunner.class)
public class SettingsLanguageTest {

    private EcareServer server;
    private Locale locale;

    @Before
    public void startServer() {
        server = EcareServer.start();
        // Saved because the app changes the process-wide default locale.
        locale = Locale.getDefault();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static void pickUrduAndAnswer(MainActivity activity, int button) {
        Host.tapDrawerItem(activity, "Settings");
        RadioGroup languages = (RadioGroup) activity.findViewById(R.id.settings_radio_group);
        // Taps the group's second radio button.
        languages.getChildAt(1).performClick();
        Host.settle(200, 5000);
        // The dialog is looked up by the tag it is shown with, the fragment class's simple name.
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ConfirmDialogFragment.class.getSimpleName());
        ((AlertDialog) confirm.getDialog()).getButton(button).performClick();
        // The answer goes through the dialog's own button so its click handling runs.
        Host.settle(200, 5000);
    }

    @Test
    public void confirmedLanguageIsStoredClosesTheAppAndIsUsedOnTheNextStart() {
        MainActivity activity = Host.start();
        pickUrduAndAnswer(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals("ur", SessionPrefs.getInstance().getString("selected.language.key"));
        // The app closes itself after a confirmed change.
        assertTrue(activity.isFinishing());

        // A second start reads the stored choice.
        MainActivity next = Host.start();
        assertEquals("ur", Locale.getDefault().getLanguage());
        // The language the server recorded for the newest session must be the stored one.
        assertEquals("ur", server.getLanguage(server.getLastSessionId()));
        // Drawer item 1 must now carry its Urdu name.
        assertEquals("میرا اکاؤنٹ", next.drawerAdapter.getMenuItem(1).getName());
    }

    @Test
    public void cancelledLanguageChangeStoresNothing() {
        MainActivity activity = Host.start();
        pickUrduAndAnswer(activity, DialogInterface.BUTTON_NEGATIVE);
        // The stored language stays "en" and the activity keeps running.
        assertEquals("en", SessionPrefs.getInstance().getString("selected.language.key"));
        assertFalse(activity.isFinishing());
    }
}
