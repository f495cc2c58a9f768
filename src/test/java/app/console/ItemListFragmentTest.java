package app.console;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** A console row named "title-state" shows the part after the dash as its state. */
public class ItemListFragmentTest {

    private static Object state(BaseConsoleFragment.ConsoleItem item) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> item.getState(c));
    }

    @Test
    public void titleIsSplitAtTheDash() throws Exception {
        ItemListFragment.TitleSplitItem item = new ItemListFragment.TitleSplitItem("channel-vivo");
        assertEquals("vivo", state(item));
        assertEquals("channel", item.getTitle());
        assertEquals("", state(new ItemListFragment.TitleSplitItem("plain")));
    }
}
