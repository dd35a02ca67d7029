// Stand-in for the stark file-transfer library's FileInfo: a file to send.
package com.stark.file.transfer.core;

import stark.common.basic.constant.FileType;

public class FileInfo implements Transferable {
    public final String name;
    public final String path;
    public final FileType type;
    public final long size;

    public FileInfo(String name, String path, FileType type, long size) {
        this.name = name;
        this.path = path;
        this.type = type;
        this.size = size;
    }
}
