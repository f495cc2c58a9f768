package app.junk.parser;

import app.callback.ResultCallback;
import app.junk.entry.JunkEntry;
import app.junk.group.JunkGroup;

import java.util.List;
import java.util.Map;

public interface JunkParser {
    
    // 开始获取
    void parseJunk(Map<String, ? extends List<JunkEntry>> data, ResultCallback<JunkGroup> callback, int category);
    
    // 停止
    void stop();
}
