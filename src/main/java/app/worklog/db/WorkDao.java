/*
 * Declares the three log-table operations that WorkDaoImpl implements over Room.
 */
package app.worklog.db;

import java.util.List;

public interface WorkDao {
    void insertData(ConfigRecord data);


    ConfigRecord getLastData();


    List<ConfigRecord> getLogDataForPage(int offset);


}
