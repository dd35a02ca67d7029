/*
 * Mutable, serializable record for one pickable item, either a file or a contact, extending
 * SelBean. SelectFileActivity reads its type to choose the send entry: path, name and size feed a
 * FileInfo, while name and phone feed a ContactInfo. All fields are set through the constructor
 * and can be changed by setters.
 */
package flc.ast.bean;

import java.io.Serializable;

import stark.common.basic.bean.SelBean;

public class SelectFileBean extends SelBean implements Serializable {
    private String path;
    private String name;
    private String time;
    private String phone;
    /**
     * 1 picture, 2 video, 3 contact as read by SelectFileActivity; any other value is skipped
     * there when sending.
     */
    private int type;
    /**
     * Passed unchanged into FileInfo for picture and video picks.
     */
    private long size;
    private long useTime;

    public SelectFileBean(String path, String name, String time, String phone, int type, long size, long useTime) {
        this.path = path;
        this.name = name;
        this.time = time;
        this.phone = phone;
        this.type = type;
        this.size = size;
        this.useTime = useTime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
