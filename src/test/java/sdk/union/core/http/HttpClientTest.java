package sdk.union.core.http;

import static org.junit.Assert.assertEquals;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import org.junit.Test;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** appendParams puts each entry on the url once, behind the separator or the joiner. */
public class HttpClientTest {

    @Test
    public void eachParamIsAppendedOnce() {
        String sep = StringDecoder2.decode(new byte[]{}, 220);
        String joiner = StringDecoder2.decode(new byte[]{}, 204);
        String firstEq = StringDecoder2.decode(new byte[]{}, 99);
        String eq = StringDecoder.decode(new byte[]{}, 216);

        Map<String, String> one = Collections.singletonMap("k", "v");
        assertEquals("http://h/p" + sep + "k" + firstEq + "v", HttpClient.appendParams("http://h/p", one));

        Map<String, String> two = new LinkedHashMap<>();
        two.put("a", "1");
        two.put("b", "2");
        String url = "http://h/p" + sep + "x" + eq + "0";
        assertEquals(url + joiner + "a" + eq + "1" + joiner + "b" + eq + "2", HttpClient.appendParams(url, two));
    }
}
