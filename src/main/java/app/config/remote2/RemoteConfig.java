/*
 * Parses a JSON configuration into three lists (sections of named items, flat entries, and test
 * groups) and chooses which source supplies that JSON. load reads a bundled asset first and falls
 * back to a string stored in an XML file in the app's files directory. Each source passes through
 * fromJson, which builds a RemoteConfig and runs parseRoot. parseRoot fills each list through its
 * own parse method, which clears the list and has each element class parse one JSON object. The
 * name lookups then scan those lists and return the first match, ignoring case.
 */
package app.config.remote2;

import android.content.Context;
import android.text.TextUtils;

import app.strings.codec.text.decode.AltStringDecoder;
import app.strings.codec.text.decode.StringDecoder;
import app.util.common.AdCore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;

/**
 * Holds one parsed config. The three list fields are final and are cleared and refilled in place,
 * so a list obtained from a getter is the same object after a later parseRoot.
 */
public class RemoteConfig {
    public final SectionList sections;
    public final TestGroupList testGroups;
    public final EntryList entries;
    /**
     * Stays false unless parseRoot finds its key with an integer value of exactly 1.
     */
    public boolean enabled;
    public String version;

    public RemoteConfig() {
        this.sections = new SectionList();
        this.testGroups = new TestGroupList();
        this.entries = new EntryList();
        this.enabled = false;
        // Starts as the StringDecoder result; parseRoot replaces it only when the version key is
        // present.
        this.version = StringDecoder.decode(new byte[]{}, 64);
    }

    /**
     * Returns null when the asset is absent, when the asset listing throws, or when reading fails.
     * The file is looked up in the asset root listing before it is opened, so a missing asset
     * never reaches open.
     */
    public static String loadFromAssets(Context context) {
        boolean found;
        String fileName = StringDecoder.decode(new byte[]{}, 117);
        try {
            found = false;
            String[] assetNames = context.getAssets().list("");
            // A null listing is treated the same as a listing without the file.
            if (assetNames != null) {
                for (String assetName : assetNames) {
                    if (assetName.equals(fileName)) {
                        found = true;
                        break;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            found = false;
        }
        if (!found) {
            return null;
        }
        try {
            InputStream stream = context.getAssets().open(fileName);
            // The buffer is sized from available() and filled by a single read call, then decoded
            // as UTF-8.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads an XML file from the app's private files directory and returns the text of one
     * element. Every exception is swallowed, so a missing file, unparsable XML or absent element
     * all give null.
     */
    public static String loadFromXml(Context context) {
        String path = context.getFilesDir().getAbsolutePath() + File.separator + StringDecoder.decode(new byte[]{}, 187);
        File file = new File(path);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            // getElementsByTagName searches all descendants of the root. item(0) is the first
            // match in document order, and it is null when there is no match.
            Element element = (Element) factory.newDocumentBuilder().parse(new FileInputStream(file)).getDocumentElement().getElementsByTagName(AltStringDecoder.decode(new byte[]{}, 120)).item(0);
            if (element != null) {
                return element.getTextContent();
            }
        } catch (Exception e) {
            // A missing or unreadable file yields no config
        }
        return null;
    }

    /**
     * Null or empty input returns null without parsing. Otherwise the config is returned only when
     * parseRoot reports that all three lists were present and non-empty.
     */
    public static RemoteConfig fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        RemoteConfig remoteConfig = new RemoteConfig();
        if (remoteConfig.parseRoot(json)) {
            return remoteConfig;
        }
        return null;
    }

    // Prefers the bundled asset config when it is enabled, otherwise the stored XML copy
    public static RemoteConfig load(Context context) {
        // The asset config wins only when it parses and is enabled. If it parses but its flag is
        // 0, the XML copy is tried first.
        RemoteConfig fromAssets = fromJson(loadFromAssets(context));
        if (fromAssets != null && fromAssets.enabled) {
            return fromAssets;
        }
        RemoteConfig fromXml = fromJson(loadFromXml(context));
        // If the XML copy fails, the disabled asset config is still returned. The result is null
        // only when both sources fail.
        return fromXml != null ? fromXml : fromAssets;
    }

    /**
     * Clears the list first so that reparsing does not append. An element that is not an object is
     * logged and skipped. The return value depends only on array length, so an array holding just
     * one non-object gives true with no entries.
     */
    public final boolean parseEntries(JSONArray array) {
        this.entries.clear();
        for (int i = 0; i < array.length(); i++) {
            try {
                ConfigEntry configEntry = new ConfigEntry();
                if (configEntry.parse(array.getJSONObject(i))) {
                    this.entries.add(configEntry);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array.length() > 0;
    }

    /**
     * Returns null for an empty section list or empty arguments. The first section whose name
     * matches decides the result, so if that section lacks the item, a later section with the same
     * name is never searched. Null sections are skipped.
     */
    public ConfigItem findItem(String sectionName, String itemName) {
        if (this.sections.size() <= 0 || TextUtils.isEmpty(sectionName) || TextUtils.isEmpty(itemName)) {
            return null;
        }
        for (int i = 0; i < this.sections.size(); i++) {
            if (this.sections.get(i) != null) {
                // toLowerCase uses the default locale here, while the other lookups use
                // equalsIgnoreCase.
                if (ConfigSection.getNameOf(this.sections.get(i)).toLowerCase().equals(sectionName.toLowerCase())) {
                    return this.sections.get(i).findItemByName(itemName);
                }
            }
        }
        return null;
    }

    /**
     * Returns true only when the sections, entries and test-group arrays are all present and
     * non-empty. A missing key leaves that list untouched from any earlier parse and makes the
     * result false.
     */
    public final boolean parseRoot(String json) {
        boolean result;
        boolean parsedSections;
        boolean parsedEntries;
        boolean parsedTestGroups;
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
            // If a key is present but does not hold an array, getJSONArray throws and the method
            // returns false. Any list parsed before that point has already been replaced, and
            // enabled and version are left unchanged.
            parsedSections = jsonObject.has(StringDecoder.decode(new byte[]{}, 68)) ? parseSections(jsonObject.getJSONArray(StringDecoder.decode(new byte[]{}, 68))) : false;
            parsedEntries = jsonObject.has(StringDecoder.decode(new byte[]{}, 104)) ? parseEntries(jsonObject.getJSONArray(StringDecoder.decode(new byte[]{}, 104))) : false;
            parsedTestGroups = jsonObject.has(AltStringDecoder.decode(new byte[]{}, 66)) ? parseTestGroups(jsonObject.getJSONArray(AltStringDecoder.decode(new byte[]{}, 66))) : false;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // Optional fields; a failure here keeps the result of the lists above
        try {
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, 7))) {
                boolean isEnabled = true;
                if (jsonObject.getInt(StringDecoder.decode(new byte[]{}, 7)) != 1) {
                    isEnabled = false;
                }
                // For example, a value of 1 gives true, while 0 or 5 gives false. If getInt
                // throws, the version and later fields in this block are skipped, but the list
                // result still stands.
                this.enabled = isEnabled;
            }
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, 92))) {
                this.version = jsonObject.getString(StringDecoder.decode(new byte[]{}, 92));
            }
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, 138))) {
                jsonObject.getString(AltStringDecoder.decode(new byte[]{}, 54));
            }
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, 157))) {
                jsonObject.getString(StringDecoder.decode(new byte[]{}, 204));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        result = true;
        // For example, if sections and entries are non-empty but the test-group array is empty,
        // the result is false and fromJson discards the whole config.
        if (!parsedSections || !parsedEntries || !parsedTestGroups) {
            result = false;
        }
        return result;
    }

    /**
     * Works like parseEntries. TestGroup.parse always returns true, so every object element is
     * kept.
     */
    public final boolean parseTestGroups(JSONArray array) {
        boolean result;
        this.testGroups.clear();
        for (int i = 0; i < array.length(); i++) {
            try {
                TestGroup testGroup = new TestGroup();
                if (testGroup.parse(array.getJSONObject(i))) {
                    this.testGroups.add(testGroup);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (array.length() > 0) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public EntryList getEntries() {
        return this.entries;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * Unlike the other list parsers, ConfigSection.parse can return false, which drops that
     * section. The result is still true whenever the array is non-empty.
     */
    public final boolean parseSections(JSONArray array) {
        boolean result;
        this.sections.clear();
        for (int i = 0; i < array.length(); i++) {
            try {
                ConfigSection configSection = new ConfigSection();
                if (configSection.parse(array.getJSONObject(i))) {
                    this.sections.add(configSection);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (array.length() > 0) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public TestGroupList getTestGroups() {
        return this.testGroups;
    }

    public SectionList getSections() {
        return this.sections;
    }

    /**
     * One flat config entry. values mirrors the four fixed fields under their own keys and then
     * takes any extras. extras stays null unless the extras key exists.
     */
    public static class ConfigEntry {

        public String name;
        public int priority;
        public final HashMap<String, String> values;
        public HashMap<String, String> extras = null;
        public String type;
        public String value;


        public ConfigEntry() {
            this.values = new HashMap<>();
        }

        public static String getNameOf(ConfigEntry configEntry) {
            return configEntry.name;
        }

        public boolean parse(JSONObject jsonObject) {
            this.name = AdCore.optString(jsonObject, StringDecoder.decode(new byte[]{}, 75), "");
            this.value = AdCore.optString(jsonObject, AltStringDecoder.decode(new byte[]{}, 233), "");
            this.type = AdCore.optString(jsonObject, AltStringDecoder.decode(new byte[]{}, 134), "");
            // 100 is the fallback that is passed to AdCore.optInt for priority.
            this.priority = AdCore.optInt(jsonObject, AltStringDecoder.decode(new byte[]{}, 232), 100);
            this.values.put(StringDecoder.decode(new byte[]{}, 26), this.name);
            this.values.put(StringDecoder.decode(new byte[]{}, 128), this.value);
            this.values.put(AltStringDecoder.decode(new byte[]{}, 172), this.type);
            HashMap<String, String> hashMap = this.values;
            // Priority is stored as its decimal text, so 100 becomes "100".
            hashMap.put(StringDecoder.decode(new byte[]{}, 40), this.priority + "");
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, 99))) {
                try {
                    // extras is created before the nested object is read. A non-object value
                    // therefore leaves an empty map instead of null, and pairs copied before an
                    // error remain.
                    this.extras = new HashMap<>();
                    JSONObject extrasObject = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, 99));
                    JSONArray names = extrasObject.names();
                    if (names != null) {
                        for (int i = 0; i < names.length(); i++) {
                            this.extras.put(names.getString(i), extrasObject.getString(names.getString(i)));
                            // Extras are written after the fixed fields, so an extra with the same
                            // key as a fixed field overwrites it in values. The field itself keeps
                            // its parsed value.
                            this.values.put(names.getString(i), extrasObject.getString(names.getString(i)));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }

        public int getPriority() {
            return this.priority;
        }

        public String getName() {
            return this.name;
        }

        public String getValue() {
            return this.value;
        }

        public String getType() {
            return this.type;
        }
    }

    public static class SectionList extends ArrayList<ConfigSection> {}

    /**
     * A named group of items. Each item records the section's name when it is parsed.
     */
    public static class ConfigSection {
        public final ArrayList<ConfigItem> items;
        public String name;
        public String description;
        public String category;


        public String getCategory() {
            return this.category;
        }

        public String getDescription() {
            return this.description;
        }

        public ConfigSection() {
            this.items = new ArrayList<>();
        }

        public static String getNameOf(ConfigSection configSection) {
            return configSection.name;
        }

        public boolean parse(JSONObject jsonObject) {
            this.name = AdCore.optString(jsonObject, StringDecoder.decode(new byte[]{}, 172), "");
            this.description = AdCore.optString(jsonObject, StringDecoder.decode(new byte[]{}, 107), "");
            this.category = AdCore.optString(jsonObject, AltStringDecoder.decode(new byte[]{}, 194), "");
            // A section is accepted only when its items key exists. If that value is not an array,
            // the section is still accepted with no items.
            if (jsonObject.has(AltStringDecoder.decode(new byte[]{}, 122))) {
                try {
                    parseItems(jsonObject.getJSONArray(AltStringDecoder.decode(new byte[]{}, 122)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }
            return false;
        }

        /**
         * Appends without clearing, so calling it twice on one section duplicates its items.
         */
        public void parseItems(JSONArray array) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    ConfigItem configItem = new ConfigItem();
                    // The section name must be set first, which parse does at its start, so that
                    // each item carries it.
                    ConfigItem.setSectionName(configItem, this.name);
                    if (configItem.parse(array.getJSONObject(i))) {
                        this.items.add(configItem);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Returns the first item whose name matches, ignoring case. A null argument matches
         * nothing, because equalsIgnoreCase(null) is false.
         */
        public ConfigItem findItemByName(String itemName) {
            if (this.items.size() <= 0) {
                return null;
            }
            for (int i = 0; i < this.items.size(); i++) {
                ConfigItem configItem = this.items.get(i);
                if (ConfigItem.getNameOf(configItem).equalsIgnoreCase(itemName)) {
                    return configItem;
                }
            }
            return null;
        }

        /**
         * Same scan as findItemByName, but it compares item values.
         */
        public ConfigItem findItemByValue(String itemValue) {
            if (this.items.size() <= 0) {
                return null;
            }
            for (int i = 0; i < this.items.size(); i++) {
                ConfigItem configItem = this.items.get(i);
                if (ConfigItem.getValueOf(configItem).equalsIgnoreCase(itemValue)) {
                    return configItem;
                }
            }
            return null;
        }

        public String getName() {
            return this.name;
        }
    }

    /**
     * One item within a section. Its sectionName is set by the owning section rather than by
     * parse.
     */
    public static class ConfigItem {
        public static String getValueOf(ConfigItem configItem) {
            return configItem.value;
        }
        public static String getNameOf(ConfigItem configItem) {
            return configItem.name;
        }
        public int index;
        public String sectionName;

        /**
         * Returns the name it stores, so the call can be used as an expression.
         */
        public static String setSectionName(ConfigItem configItem, String sectionName) {
            configItem.sectionName = sectionName;
            return sectionName;
        }

        public String name;
        public String value;
        public String label;


        public String getName() {
            return this.name;
        }

        public String getLabel() {
            return this.label;
        }

        public String getSectionName() {
            return this.sectionName;
        }

        public boolean parse(JSONObject jsonObject) {
            this.name = AdCore.optString(jsonObject, AltStringDecoder.decode(new byte[]{}, 169), "");
            this.label = AdCore.optString(jsonObject, StringDecoder.decode(new byte[]{}, 45), "");
            AdCore.optString(jsonObject, AltStringDecoder.decode(new byte[]{}, 179), "");
            this.value = AdCore.optString(jsonObject, AltStringDecoder.decode(new byte[]{}, 253), "");
            AdCore.optInt(jsonObject, AltStringDecoder.decode(new byte[]{}, 210), -1);
            // The index falls back to -1 when it is absent.
            this.index = AdCore.optInt(jsonObject, StringDecoder.decode(new byte[]{}, 86), -1);
            return true;
        }

        public String getValue() {
            return this.value;
        }

        public int getIndex() {
            return this.index;
        }
    }

    /**
     * Declared as a non-static inner class, so each instance belongs to a RemoteConfig. findEntry
     * does a linear, case-insensitive search that returns the first match, or null, including when
     * the argument is null.
     */
    public class EntryList extends ArrayList<ConfigEntry> {
        public EntryList() {
        }

        public ConfigEntry findEntry(String entryName) {
            for (int i = 0; i < size(); i++) {
                ConfigEntry configEntry = get(i);
                if (ConfigEntry.getNameOf(configEntry).equalsIgnoreCase(entryName)) {
                    return configEntry;
                }
            }
            return null;
        }
    }

    /**
     * Uses the same first-match, case-insensitive scan as EntryList.findEntry.
     */
    public static class TestGroupList extends ArrayList<TestGroup> {
        public TestGroup findGroup(String groupName) {
            for (int i = 0; i < size(); i++) {
                TestGroup testGroup = get(i);
                if (TestGroup.getNameOf(testGroup).equalsIgnoreCase(groupName)) {
                    return testGroup;
                }
            }
            return null;
        }
    }

    /**
     * A named test group with a required list of string keys and an optional list of integer ids.
     */
    public static class TestGroup {
        public static String getNameOf(TestGroup testGroup) {
            return testGroup.name;
        }

        public final ArrayList<Integer> ids;
        public final ArrayList<String> keys;
        public String name;


        public TestGroup() {
            // These lists are never cleared, so parsing the same instance twice appends to them.
            this.ids = new ArrayList<>();
            this.keys = new ArrayList<>();
        }

        public boolean parse(JSONObject jsonObject) {
            this.name = AdCore.optString(jsonObject, StringDecoder.decode(new byte[]{}, 217), "");
            try {
                // This array is required. If it is missing or not an array, an exception skips the
                // ids as well, but the group is still kept. Keys read before an error remain.
                JSONArray keyArray = jsonObject.getJSONArray(StringDecoder.decode(new byte[]{56, 53, 114, 43, 106, 81, 61, 61, 10}, 128));
                for (int i = 0; i < keyArray.length(); i++) {
                    this.keys.add(keyArray.getString(i));
                }
                // The ids are optional. An element that cannot be read as an int ends the loop,
                // and the ids read before it are kept.
                if (jsonObject.has(AltStringDecoder.decode(new byte[]{}, 153))) {
                    JSONArray idArray = jsonObject.getJSONArray(AltStringDecoder.decode(new byte[]{}, 153));
                    for (int i = 0; i < idArray.length(); i++) {
                        this.ids.add(Integer.valueOf(idArray.getInt(i)));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Always true, even after a logged exception, so a group may hold empty lists.
            return true;
        }

        public ArrayList<String> getKeys() {
            return this.keys;
        }

        public ArrayList<Integer> getIds() {
            return this.ids;
        }
    }
}
