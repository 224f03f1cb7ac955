/*
 * Robolectric tests for navigation back-stack entries, options made by a builder, and the lambdas
 * that pick a pop-up target and resolve a graph to its start destination. The first test drives
 * one entry through two updateState calls, so the saved-state restore in the first call comes
 * before the lifecycle check in the second.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    @Test
    public void backStackEntryCopiesRestoresOnceAndCapsLifecycle() {
        Bundle args = new Bundle();
        args.putString("a", "1");
        Bundle saved = new Bundle();
        saved.putInt("s", 2);
        NavEntry config = new NavEntry(new Destination(5, "home"), args, LifecycleState.RESUMED, new ViewModelStoreSource(), "id1", saved);
        BackStackEntry entry = new BackStackEntry(config);
        // saveState returns a fresh Bundle holding the arguments rather than the argument Bundle
        // itself, and returns null when the entry has no arguments.
        Bundle copy = entry.saveState();
        assertNotSame(args, copy);
        assertEquals("1", copy.getString("a"));
        assertNull(new BackStackEntry(new NavEntry(null, null, LifecycleState.CREATED, null, "id2", null)).saveState());

        // The first updateState restores the saved Bundle into the registry, attaches the
        // recreator and enables the handles, while the lifecycle stops at the CREATED cap.
        entry.maxState = LifecycleState.CREATED;
        entry.updateState();
        StateRegistry registry = (StateRegistry) entry.savedStateController.value;
        assertTrue(registry.restored && config.recreatorAttached && config.handlesEnabled);
        assertEquals(2, registry.restoredState.getInt("s"));
        assertEquals(LifecycleState.CREATED, entry.lifecycleRegistry.state);
        entry.maxState = LifecycleState.RESUMED;
        entry.hostState = LifecycleState.STARTED;
        // The lifecycle takes the lower of maxState and hostState, so RESUMED capped by a STARTED
        // host gives STARTED.
        entry.updateState();
        assertEquals(LifecycleState.STARTED, entry.lifecycleRegistry.state);
        // The destination id is printed in hex, so 5 appears as 0x5.
        assertEquals("NavEntry(id1) destination=Destination(0x5) label=home", entry.toString());
        NavOptionsBuilder builder = new NavOptionsBuilder();
        builder.popUpToId = 7;
        builder.inclusive = true;
        NavigationOptions options = builder.build();
        // Fields not set on the builder keep their defaults: saving state stays off and
        // popExitAnim is -1.
        assertTrue(options.popUpToInclusive && !options.popUpToSaveState && options.popUpToId == 7 && options.popExitAnim == -1);
    }

    @Test
    public void popUpToIsSetOnlyWhenNoAncestorIsTheCurrentGraph() {
        NavGraph root = new NavGraph(1, "root");
        NavDestination home = new NavDestination(2, "home", null);
        home.parent = root;
        root.start = home;
        NavGraph nested = new NavGraph(3, "nested");
        nested.parent = root;
        NavController controller = new NavController();
        controller.graph = root;
        controller.backStack.add(new DestinationEntry(home, null));
        NavOptionsState options = new NavOptionsState();
        // The nested graph's parent is root, the controller's current graph, so no pop-up target
        // is set and c stays false.
        assertSame(kotlin.Unit.INSTANCE, new SwitchFunction(3, nested, new NavigatorState(controller)).invoke(options));
        assertEquals(0, options.anim.enter);
        assertEquals(-1, options.popUpToId);
        assertFalse(options.c);
        // A graph outside root's tree gets popUpToId 2, the id of home, which is both root's start
        // and the only back-stack entry.
        new SwitchFunction(3, new NavGraph(9, "other"), new NavigatorState(controller)).invoke(options);
        assertEquals(2, options.popUpToId);
        assertTrue(options.c);
    }

    @Test
    public void navigatorKeepsEntryMakesNewOneOrNone() {
        NavController controller = new NavController();
        Navigator navigator = new Navigator(controller);
        NavDestination page = new NavDestination(4, "page", null);
        Bundle args = new Bundle();
        args.putString("k", "v");
        DestinationEntry entry = new DestinationEntry(page, args);
        // A plain destination entry is returned unchanged.
        assertSame(entry, new SwitchFunction(9, navigator, null).invoke(entry));
        Bundle defaults = new Bundle();
        defaults.putString("d", "x");
        NavGraph graph = new NavGraph(5, "graph");
        graph.start = new NavDestination(6, "start", defaults);
        // A graph entry becomes an entry for the graph's start destination, with the caller's
        // arguments merged over the start's defaults.
        DestinationEntry next = (DestinationEntry) new SwitchFunction(9, navigator, null).invoke(new DestinationEntry(graph, args));
        assertSame(graph.start, next.destination);
        assertEquals("v", next.arguments.copy().getString("k"));
        assertEquals("x", next.arguments.copy().getString("d"));
        // A graph without a start, or an entry without a destination, yields null.
        assertNull(new SwitchFunction(9, navigator, null).invoke(new DestinationEntry(new NavGraph(7, "empty"), null)));
        assertNull(new SwitchFunction(9, navigator, null).invoke(new DestinationEntry(null, null)));
    }
}
