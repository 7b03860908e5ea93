/*
 * A single Robolectric test of what a fresh start of MainActivity shows: the login fragment in the
 * content frame, the login toolbar acting as the action bar with a navigation icon, the drawer
 * locked shut and the login button disabled.
 */
package com.landeto.ecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;

import com.landeto.ecare.presentation.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LoginFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void newProcess() {
        Host.resetProcess();
    }

    @Test
    public void startShowsTheLoginScreenWithTheDrawerLocked() {
        // setup() takes the activity through create, start and resume, so its first screen is in
        // place.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LoginFragment);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.login_toolbar);
        // The title goes in through the support action bar and is read back from login_toolbar,
        // which checks that this toolbar is the action bar.
        activity.getSupportActionBar().setTitle("e-care");
        assertEquals("e-care", toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // The start-side drawer is locked closed, so it can't be opened on the login screen.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.START));
        assertFalse(activity.findViewById(R.id.login_button).isEnabled());
    }
}
