/*
 * Reads a flat XML document into a string map, with each direct child element of the root as a key
 * and that element's first child node value as its value. parse returns a filled reader only when
 * fillFromXml succeeds, and returns null otherwise. getValue then looks up keys and falls back to
 * a default.
 */
package app.config.remote2;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlMapReader {

    /**
     * Entries from several fillFromXml calls on one reader are merged, and later keys replace
     * earlier ones.
     */
    public final HashMap<String, String> values;

    public XmlMapReader() {
        this.values = new HashMap<>();
    }

    public static XmlMapReader parse(String input) {
        // Null or empty input gives null without any parsing.
        if (TextUtils.isEmpty(input)) return null;
        XmlMapReader bean = new XmlMapReader();
        if (bean.fillFromXml(input)) return bean;
        return null;
    }

    public final boolean fillFromXml(String input) {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            // refuse DOCTYPE declarations so external entities are never resolved
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
            // feature not supported by this parser
        }
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            ByteArrayInputStream stream = new ByteArrayInputStream(input.getBytes());
            Document doc = builder.parse(stream);
            Element root = doc.getDocumentElement();
            if (root != null) {
                NodeList nodes = root.getChildNodes();
                for (int i = 0; i < nodes.getLength(); i++) {
                    Node node = nodes.item(i);
                    // Text, comment and whitespace nodes are skipped. Only direct element children
                    // count, and grandchildren are not walked.
                    if (node == null || node.getNodeType() != Node.ELEMENT_NODE) continue;
                    Element element = (Element) node;
                    // An empty element such as <k/> has no first child and adds no key. If the
                    // first child is itself an element, getNodeValue returns null and the key maps
                    // to null.
                    if (element.getFirstChild() != null) {
                        String key = element.getNodeName();
                        String value = element.getFirstChild().getNodeValue();
                        // A repeated tag name overwrites the earlier entry, so the last occurrence
                        // wins.
                        values.put(key, value);
                    }
                }
            }

            // Returns true whenever the document parses, even if the root has no usable children.
            return true;
        } catch (ParserConfigurationException | SAXException | IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getValue(String key, String defaultValue) {
        // Uses containsKey rather than a null check, so a key stored with a null value returns
        // null instead of the default.
        if (values.containsKey(key)) {
            return values.get(key);
        } else {
            return defaultValue;
        }
    }
}
