// Stand-in for the stark framework's FileType: the kinds of file that are sent.
package stark.common.basic.constant;

public enum FileType {
    IMAGE, VIDEO
}
