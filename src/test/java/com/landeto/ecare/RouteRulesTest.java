/*
 * Tests route rules that need little or no app flow: polyline decoding, splitting a step's HTML
 * instructions into a plain instruction and a detail line, mapping an unknown status name, showing
 * a non-OK answer as an error on the route list, and where the sliding route panel settles after a
 * drag. The panel tests build a bare Activity with the route layout and feed it synthetic touch
 * events. They then drive its settling by hand through the main looper and computeScroll.
 */
package com.landeto.ecare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.landeto.ecare.model.route.Step;
import com.landeto.ecare.presentation.activity.MainActivity;
import com.landeto.ecare.presentation.widget.ErrorView;
import com.landeto.ecare.presentation.widget.sliding.SlidingUpPanelLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import ecareserver.EcareServer;

import unnamed.PanelState;
import unnamed.PolylineDecoder;
import unnamed.RouteStatus;

@RunWith(RobolectricTestRunner.class)
public class RouteRulesTest {

    @Test
    public void polylineDecodesToItsPoints() {
        // Compares the decoder's output with a fixed list of three points, in order.
        assertEquals(Arrays.asList(new LatLng(38.5, -120.2), new LatLng(40.7, -120.95), new LatLng(43.252, -126.453)),
                PolylineDecoder.decode("_p~iF~ps|U_ulLnnqC_mqNvxq`@"));
    }

    @Test
    public void stepDetailIsSplitFromItsInstructions() {
        // A div in the HTML marks the detail: tags are stripped from both parts, and the div's
        // text becomes the detail.
        Step step = new Gson().fromJson("{\"html_instructions\":\"Turn <b>left</b> onto Main Rd"
                + "<div style=\\\"font-size:0.9em\\\">Destination will be on the left</div>\"}", Step.class);
        assertEquals("Turn left onto Main Rd", step.getInstructions());
        assertEquals("Destination will be on the left", step.getDetail());
        // Square brackets in the detail stay as text and are not treated as markup.
        Step bracketed = new Gson().fromJson("{\"html_instructions\":\"Merge onto <b>M-9</b>"
                + "<div style=\\\"font-size:0.9em\\\">Use exit [4B]</div>\"}", Step.class);
        assertEquals("Merge onto M-9", bracketed.getInstructions());
        assertEquals("Use exit [4B]", bracketed.getDetail());
        // Without a div, the detail is the empty string, not null.
        Step plain = new Gson().fromJson("{\"html_instructions\":\"Head <b>north</b>\"}", Step.class);
        assertEquals("Head north", plain.getInstructions());
        assertEquals("", plain.getDetail());
    }

    @Test
    public void aStatusOtherThanOkIsAnErrorOnTheRouteList() {
        // A name the enum doesn't know maps to INVALID_REQUEST rather than throwing.
        assertEquals(RouteStatus.INVALID_REQUEST, RouteStatus.fromName("SOMETHING_NEW"));
        EcareServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Puts the device at the coordinates RouteTest expects for the Saddar pin, so the route
        // request starts at its own destination; the list must show that answer as an error.
        LocationCallbacksTest.deviceAt((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE), 24.8556f, 67.0283f);
        MainActivity activity = RouteTest.openRoutes();
        ErrorView error = (ErrorView) activity.findViewById(R.id.route_list_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.server_error),
                ShopLocatorTest.text(error, R.id.error_message));
        // When the status isn't OK, no routes reach the adapter.
        assertEquals(0, ((ListView) activity.findViewById(R.id.route_list)).getAdapter().getCount());
    }

    private static SlidingUpPanelLayout panel() {
        // A plain Activity with the app's theme is enough to inflate and lay out the panel without
        // MainActivity's flow.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.MainActivityTheme);
        activity.setContentView(R.layout.fragment_shop_locator_route);
        SlidingUpPanelLayout panel = (SlidingUpPanelLayout) activity.findViewById(R.id.route_sliding_panel);
        // Lets the pending layout run so the panel and its head have sizes before a drag is
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return panel;
    }

    /** Drags the panel's head up by dy pixels in the given time, then lets it settle. */
    private static PanelState dragHead(SlidingUpPanelLayout panel, int dy, long millis) {
        View head = panel.findViewById(R.id.route_bottom_view);
        int x = 100;
        // Touches down in the vertical middle of the head, which sits at the top of the slideable
        // view.
        int y = SlidingUpPanelLayout.getSlideableView(panel).getTop() + head.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, evenly spaced in time and distance: with dy 300 and millis 3000, each step
        // moves the finger 30 pixels up every 300 ms, so millis sets the release speed.
        for (int i = 1; i <= 10; i++) {
            panel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * millis / 10, MotionEvent.ACTION_MOVE, x,
                    y - i * dy / 10, 0));
        }
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, x, y - dy, 0));
        // 200 frames of 16 ms, each calling computeScroll as a drawing pass would, give the settle
        // animation about 3.2 seconds to finish.
        for (int frame = 0; frame < 200; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            panel.computeScroll();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return SlidingUpPanelLayout.getSlideState(panel);
    }

    @Test
    public void releasedPanelSettlesByPositionOrFling() {
        SlidingUpPanelLayout panel = panel();
        // The slide range is read once; each drag is a fraction of it and starts from the state
        // the previous drag left.
        int range = SlidingUpPanelLayout.getSlideRange(panel);
        // Slow drags (3000 ms) release with little speed, so position decides: a third of the
        // range falls back, two thirds goes on.
        assertEquals(PanelState.COLLAPSED, dragHead(panel, range / 3, 3000));
        assertEquals(PanelState.EXPANDED, dragHead(panel, range * 2 / 3, 3000));
        // Fast drags (50 ms) of a quarter, less than the third that fell back when slow, still go
        // the way they were flung: down from expanded collapses, up from collapsed expands.
        assertEquals(PanelState.COLLAPSED, dragHead(panel, -range / 4, 50));
        assertEquals(PanelState.EXPANDED, dragHead(panel, range / 4, 50));
    }
}
