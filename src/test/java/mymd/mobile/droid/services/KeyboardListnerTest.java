/*
 * Robolectric tests check three things. Building the listener puts its method table into
 * Runtime.methods and lists the instance in TypeManager.activated. A global layout dispatched
 * through the activity's ViewTreeObserver reaches the shadowed callback. Objects passed to
 * monodroidAddReference stay reachable until monodroidClearReferences runs.
 */
package mymd.mobile.droid.services;

import static org.junit.Assert.*;

import java.lang.ref.WeakReference;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = KeyboardListnerTest.Peer.class)
public class KeyboardListnerTest {
    @Implements(KeyboardListner.class)
    public static class Peer {
        /**
         * Static and never reset, so the expected count of 1 holds only while one dispatch happens
         * across the test run.
         */
        static int layouts;

        @Implementation
        protected void n_onGlobalLayout() {
            layouts++;
        }
    }

    @Test
    public void registersActivatesAndHearsLayouts() {
        var activity = Robolectric.setupActivity(android.app.Activity.class);
        var listener = new KeyboardListner(activity);
        assertEquals(KeyboardListner.__md_methods, mono.android.Runtime.methods);
        var activated = mono.android.TypeManager.activated;
        assertTrue(activated.contains(listener) && activated.contains(new KeyboardListner()));
        assertFalse(activated.contains(new KeyboardListner() {}));
        var observer = activity.getWindow().getDecorView().getViewTreeObserver();
        observer.addOnGlobalLayoutListener(listener);
        observer.dispatchOnGlobalLayout();
        assertEquals(1, Peer.layouts);
    }

    @Test
    public void keepsReferencesUntilCleared() {
        var listener = new KeyboardListner();
        listener.monodroidClearReferences();
        var held = new Object();
        var ref = new WeakReference<>(held);
        listener.monodroidAddReference(held);
        held = null;
        // System.gc is only a request, so the later assertNull depends on a collection actually
        // running.
        System.gc();
        assertNotNull(ref.get());
        listener.monodroidClearReferences();
        System.gc();
        assertNull(ref.get());
    }
}
