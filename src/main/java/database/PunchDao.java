package database;

/**
 * The punch table's access object; RecordDao serves it.
 */
public interface PunchDao {
}
