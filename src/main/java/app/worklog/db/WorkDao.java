package app.worklog.db;

import java.util.List;

public interface WorkDao {
    void insertData(ConfigRecord data);


    ConfigRecord getLastData();


    // page is the row offset of the first entry to read
    List<ConfigRecord> getLogDataForPage(int page);


}
