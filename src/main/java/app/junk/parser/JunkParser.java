/*
 * Contract for turning junk entries grouped under string keys into JunkGroup results passed to a
 * callback, with stop to halt.
 */
package app.junk.parser;

import app.cleaner.junk.db.entry.JunkEntry;
import app.cleaner.junk.model.JunkGroup;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Map;

public interface JunkParser {
    
    // 开始获取
    void parseJunk(Map<String, ? extends List<JunkEntry>> data, Consumer<JunkGroup> callback, int category);
    
    // 停止
    void stop();
}
