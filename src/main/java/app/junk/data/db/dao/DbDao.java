package app.junk.data.db.dao;

/** DAO of the junk database (com.gg.data.AppDatabase). */
public interface DbDao {
}
