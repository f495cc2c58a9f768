package app.worklog.db;

import java.util.List;

public interface WorkDao {
    void insertData(WorkLogEntity data);


    WorkLogEntity getLastData();


    // page is the row offset of the first entry to read
    List<WorkLogEntity> getLogDataForPage(int page);


}
