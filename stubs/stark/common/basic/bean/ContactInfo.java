// Stand-in for the stark framework's ContactInfo: a contact's name and phone number.
package stark.common.basic.bean;

import java.io.Serializable;

public class ContactInfo implements Serializable {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
