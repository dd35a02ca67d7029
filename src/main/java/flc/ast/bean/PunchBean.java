/*
 * Room stores each habit day as one row of the punch table, one column per field, read and written
 * through the getters and setters.
 */
package flc.ast.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One day of a habit. date is "MM月dd日", the times "yyyy年MM月dd日 HH:mm E"; punchStatus is 1
 * pending, 2 punched, 3 overdue.
 */
@Entity(tableName = "punch")
public class PunchBean {
    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String date;
    /**
     * Unlike date, the two times carry the year and the weekday, so only they place a row in a
     * particular year.
     */
    private String startTime;
    private String endTime;
    private String content;
    private String level;
    /**
     * A newly constructed bean holds 0 here, which is none of the three listed states, until
     * setPunchStatus is called.
     */
    private int punchStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getPunchStatus() {
        return punchStatus;
    }

    public void setPunchStatus(int punchStatus) {
        this.punchStatus = punchStatus;
    }
}
