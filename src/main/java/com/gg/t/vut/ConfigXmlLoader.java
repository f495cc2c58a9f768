/*
 * Loads a configuration XML document, read from the app's private files or else from its assets,
 * into two stores: a map of simple element texts keyed by tag name, and a list of ConfigItem
 * records built from item elements and their child fields. Call load first; prepare then sorts the
 * items by id, and findItem or findItemById scan that list for the first match. Loading appends to
 * existing state, so a second load adds more items and replaces map entries with the same tag. The
 * raw text last read is kept in source.
 */
package com.gg.t.vut;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import sdk.util.text.codec.strings.StringDecoder;
import sdk.util.text.codec.strings.StringDecoder2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class ConfigXmlLoader {

    /**
     * Trimmed text of simple elements, keyed by tag name.
     */
    public HashMap<String, String> values = new HashMap<String, String>();
    /**
     * Items collected by load, in document order until prepare sorts them.
     */
    public List<ConfigItem> items = new ArrayList<ConfigItem>();
    /**
     * Full XML text from the last successful read; null until then.
     */
    public String source = null;

    // 读取xml文件
    public final String readSourceText(Context context, String name) {
        String res = null;
        // 先尝试在文档路径寻找，不存在再尝试asset
        try {
            // The private file with this name is tried first; any IOException, including a missing
            // file, falls through to the asset of the same name.
            FileInputStream is = context.openFileInput(name);
            int len = is.available();
            // The buffer is sized from available() and filled by a single read call.
            byte[] buffer = new byte[len];
            is.read(buffer);
            is.close();
            // Bytes become text with the platform default charset.
            res = new String(buffer);
        } catch (IOException e) {
            try {
                InputStream istr = context.getAssets().open(name);
                int len = istr.available();
                byte[] buffer = new byte[len];
                istr.read(buffer);
                istr.close();
                res = new String(buffer);
            } catch (IOException e1) {
                // When both sources fail, the trace is printed and null is returned.
                e1.printStackTrace();
            }
        }

        return res;
    }

    public String getSource() {
        return source;
    }

    public List<ConfigItem> getItems() {
        return items;
    }

    /**
     * Linear scan in list order that skips null entries and returns the first item matching both
     * id and kind, or null when none does.
     */
    public ConfigItem findItem(int config_id, int config_kind) {
        ConfigItem res = null;
        for (ConfigItem item : items) {
            if (item != null && item.getId() == config_id
                    && item.getKind() == config_kind) {
                res = item;
                break;
            }
        }
        return res;
    }

    /**
     * Same scan as findItem but on id alone, so with duplicate ids the earliest item in the list
     * wins.
     */
    public ConfigItem findItemById(int config_id) {
        ConfigItem res = null;
        for (ConfigItem item : items) {
            if (item != null && item.getId() == config_id) {
                res = item;
                break;
            }
        }
        return res;
    }

    public int getItemCount() {
        return items.size();
    }

    public ConfigXmlLoader() {

    }

    // orders the fee items by their id
    public void prepare() {
        // Ascending by id; Collections.sort is stable, so items with equal ids keep their load
        // order. Example: ids 7, 2, 5 become 2, 5, 7.
        java.util.Collections.sort(items, new java.util.Comparator<ConfigItem>() {
            @Override
            public int compare(ConfigItem a, ConfigItem b) {
                return a.getId() - b.getId();
            }
        });
    }

    public void load(Context context, String name) {
        int event;
        try {
            XmlPullParser parser = Xml.newPullParser();
            String xml = readSourceText(context, name);
            // If neither file nor asset can be read, load returns with every field unchanged,
            // including source.
            if (xml == null) {
                return;
            } else {
                source = xml;
            }
            StringReader reader = new StringReader(xml);
            parser.setInput(reader);
            event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                case XmlPullParser.START_TAG:
                    String name0 = parser.getName();
                    // Advancing here leaves the outer switch on the event after the start tag,
                    // which the next iteration handles itself, so nested start tags are not
                    // skipped.
                    event = parser.next();
                    // One tag name is passed over without recording anything; parsing resumes at
                    // the event already fetched, so its children are still visited.
                    if (StringDecoder2.decode(new byte[] {}, 44).equals(
                            name0)) {
                        break;
                    }
                    // For an item element, the inner loop consumes events until that item's
                    // closing tag and builds at most one ConfigItem.
                    if (StringDecoder.decode(new byte[] {}, 13).equals(name0)) {
                        // Collect the fields of one item until its closing tag
                        ConfigItem curConfigItem = null;
                        itemLoop:
                        while (event != XmlPullParser.END_DOCUMENT) {
                            switch (event) {
                            case XmlPullParser.START_TAG:
                                String tag = parser.getName();
                                // Only a child whose very next event is text sets a field; that
                                // text event is then skipped by the advance at the bottom of the
                                // loop.
                                if (parser.next() == XmlPullParser.TEXT) {
                                    String value = parser.getText();
                                    if (value != null) {
                                        value = value.trim();
                                        // The item is created only once some child has text, so an
                                        // item element with no text children adds nothing to
                                        // items.
                                        if (curConfigItem == null) {
                                            curConfigItem = new ConfigItem();
                                        }
                                        if (StringDecoder.decode(new byte[] {}, 139)
                                                .equals(tag)) {
                                            // A non-numeric id or kind throws
                                            // NumberFormatException, which ends the whole load in
                                            // the outer catch; items already added stay in the
                                            // list.
                                            curConfigItem.setId(Integer
                                                    .parseInt(value));
                                        } else if (StringDecoder2
                                                .decode(new byte[] {}, 137)
                                                .equals(tag)) {
                                            curConfigItem.setKind(Integer
                                                    .parseInt(value));
                                        } else if (StringDecoder.decode(new byte[] {}, 187)
                                                .equals(tag)) {
                                            curConfigItem.setTitle(value);
                                        } else if (StringDecoder.decode(new byte[] {}, 243)
                                                .equals(tag)) {
                                            curConfigItem.setValue(value);
                                        } else if (StringDecoder.decode(new byte[] {}, 175)
                                                .equals(tag)) {
                                            // The float is still parsed, so bad ratio text also
                                            // aborts loading even though setRatio keeps nothing.
                                            curConfigItem.setRatio(Float
                                                    .parseFloat(value));
                                        }
                                    }

                                }
                                break;
                            case XmlPullParser.END_TAG:
                                if (StringDecoder2.decode(new byte[] {}, 215)
                                        .equals(parser.getName())) {
                                    if (curConfigItem != null) {
                                        items.add(curConfigItem);
                                    }
                                    // Leaves the item loop with the event still on the closing
                                    // tag; the outer loop's default case then advances past it.
                                    break itemLoop;
                                }
                                break;
                            }

                            event = parser.next();
                        }

                        break;
                    }
                    // For any other tag, text right after the start tag is stored under the tag
                    // name; whitespace-only text, such as the newline before a parent's first
                    // child, becomes an empty string, and a later tag with the same name replaces
                    // the earlier value.
                    if (event == XmlPullParser.TEXT) {
                        String text = parser.getText();

                        if (text != null) {
                            text = text.trim();
                            values.put(name0, text);
                        }
                    }
                    break;

                default:
                    event = parser.next();
                    break;
                }
            }
        } catch (Exception e) {
            String mess = e.toString();
            // Any exception from reading, parsing or number conversion is only logged; loading
            // stops where it failed.
            Log.e(StringDecoder.decode(new byte[] {}, 17), mess);
        }
    }

    /**
     * Holder for one item's fields; a field whose tag is absent keeps its default, an empty string
     * for title and value and 0 for id and kind.
     */
    public static class ConfigItem {
        public String title = "";
        public int kind;
        public int id;
        public String value = "";

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setRatio(float ratio) {
            // The ratio is parsed but not kept
        }

    }
}
