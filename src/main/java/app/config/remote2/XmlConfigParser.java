/*
 * Walks an XML string event by event with an Android pull parser and fills three public result
 * holders. Tag names are compared against strings returned by the two decoder classes. Child texts
 * inside a property block go into values, the split text of one tag goes into splitItems, and one
 * named attribute of another tag goes into attributeValues. The values map is replaced on each
 * parse, but the two lists are never cleared, so they build up across calls. A call with the same
 * string as the previous call returns at once.
 */
package app.config.remote2;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.strings.PrimaryStringDecoder;
import app.strings.SecondaryStringDecoder;

public class XmlConfigParser {

    /**
     * Reset to null at the start of each parse that runs, and created only when the property-block
     * start tag appears, so input without that block leaves it null.
     */
    public HashMap<String, String> values;
    /**
     * Set after every parse that runs, including one that failed with an exception, so the same
     * input is never parsed twice in a row.
     */
    public String lastInput;

    public final ArrayList<String> splitItems = new ArrayList<>();
    public final ArrayList<String> attributeValues = new ArrayList<>();

    /**
     * A null input throws NullPointerException at getBytes, because equals(null) is false and the
     * repeat check does not stop it.
     */
    public void parseXml(String input) {
        // 防止重复解析
        if (lastInput != null && lastInput.equals(input)) return;

        values = null;

        XmlPullParser parser = Xml.newPullParser();

        // getBytes uses the platform default charset, while setInput below names its own input
        // encoding, so the two must agree for non-ASCII text.
        ByteArrayInputStream stream = new ByteArrayInputStream(input.getBytes());

        try {
            parser.setInput(stream, PrimaryStringDecoder.decode(new byte[]{}, 167));
            int event = parser.getEventType();
            // Any of the five container tags replaces this list with a fresh one, which drops
            // items gathered under an earlier container.
            ArrayList<AttributeItem> attributeList = null;
            AttributeItem item = null;
            // True from the property-block start tag until its end tag. During that time every
            // other start tag's text goes into values, but tags matched by an earlier branch are
            // still handled there.
            boolean inPropertyValues = false;
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG: {
                        String name = parser.getName();
                        if (PrimaryStringDecoder.decode(new byte[]{}, 229).equals(name)) {
                            attributeList = new ArrayList<>();
                        } else if (PrimaryStringDecoder.decode(new byte[]{}, 205).equals(name)) {
                            attributeList = new ArrayList<>();
                        } else if (SecondaryStringDecoder.decode(new byte[]{}, 15).equals(name)) {
                            attributeList = new ArrayList<>();
                        } else if (PrimaryStringDecoder.decode(new byte[]{}, 136).equals(name)) {
                            attributeList = new ArrayList<>();
                        } else if (PrimaryStringDecoder.decode(new byte[]{}, 60).equals(name)) {
                            attributeList = new ArrayList<>();
                        } else if (PrimaryStringDecoder.decode(new byte[]{}, 141).equals(name)) {
                            // Each attribute of this tag is copied into a fresh map keyed by
                            // attribute name.
                            HashMap<String, String> attToken = new HashMap<>();
                            int attCount = parser.getAttributeCount();
                            for (int j = 0; j < attCount; j++) {
                                attToken.put(parser.getAttributeName(j), parser.getAttributeValue(j));
                            }
                            item = new AttributeItem(attToken);
                        } else if (PrimaryStringDecoder.decode(new byte[]{}, 239).equals(name)) {
                            values = new HashMap<>();
                            inPropertyValues = true;
                        } else if (inPropertyValues) {
                            // nextText reads the element's text and moves to its end tag, so the
                            // END_TAG case never sees it. A child that contains nested elements
                            // makes nextText throw, and that ends the whole parse.
                            String token = parser.nextText();
                            values.put(name, token);
                        } else if (SecondaryStringDecoder.decode(new byte[]{}, 216).equals(name)) {
                            String token = parser.nextText();
                            if (token.length() > 0) {
                                // split treats the separator as a regular expression and drops
                                // trailing empty strings, so a token made only of separators gives
                                // an empty array, and the length check then skips it.
                                String[] array = token.split(SecondaryStringDecoder.decode(new byte[]{}, 236));
                                if (array.length > 0) {
                                    Collections.addAll(splitItems, array);
                                }
                            }
                        } else if (SecondaryStringDecoder.decode(new byte[]{}, 196).equals(name)) {
                            // A null namespace matches the attribute by name alone. A missing
                            // attribute returns null and is not added.
                            String value = parser.getAttributeValue(null, PrimaryStringDecoder.decode(new byte[]{}, 203));
                            if (value != null) {
                                attributeValues.add(value);
                            }
                        }
                        break;
                    }
                    case XmlPullParser.END_TAG: {
                        String name = parser.getName();
                        // The most recently built item is appended only while a container list
                        // exists. item is not cleared after it is added.
                        if (PrimaryStringDecoder.decode(new byte[]{}, 7).equals(name)) {
                            if (attributeList != null) {
                                attributeList.add(item);
                            }
                        } else if (PrimaryStringDecoder.decode(new byte[]{}, 27).equals(name)) {
                            // Leaving the block stops capturing child texts, and values keeps what
                            // was already stored.
                            inPropertyValues = false;
                        }
                        break;
                    }
                }
                // next reports only start tags, end tags, text and document end, so comments and
                // processing instructions never reach the switch.
                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // On malformed input the loop stops here, and values keeps whatever was stored before
            // the error.
            e.printStackTrace();
        }

        lastInput = input;
    }

}
