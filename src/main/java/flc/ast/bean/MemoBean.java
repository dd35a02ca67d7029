/*
 * Room stores each memo as one row of the memo table, one column per field, read and written
 * through the getters and setters.
 */
package flc.ast.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One memo row. date is "MM月dd日" and time "MM月dd日 HH:mm"; level and label are display texts.
 */
@Entity(tableName = "memo")
public class MemoBean {
    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * The calendar refresh passes a key in the same month-and-day form, for example 03月07日 for
     * month 3, day 7, so this text must keep that form to match.
     */
    private String date;
    private String time;
    private String content;
    private String level;
    private String label;
    private String remark;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
