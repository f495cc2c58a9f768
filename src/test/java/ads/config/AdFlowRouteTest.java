package ads.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

import org.junit.Test;

/** A flow route keeps its path lookups after it is serialized and read back. */
public class AdFlowRouteTest {

    @Test
    public void aRouteReadBackFindsItsPaths() throws Exception {
        AdFlowRoute route = new AdFlowRoute("lock", "style", Collections.singletonList("unlock"), "");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(route);
        }
        AdFlowRoute read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = (AdFlowRoute) in.readObject();
        }
        assertTrue(read.containsPath("unlock"));
        assertEquals("unlock", read.getStepPath(1));
        assertEquals(route, read);
    }
}
