package database;

/**
 * The memo table's access object; RecordDao serves it.
 */
public interface MemoDao {
}
