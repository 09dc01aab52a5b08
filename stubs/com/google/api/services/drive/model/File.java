package com.google.api.services.drive.model;

import com.google.api.client.util.DateTime;

import java.util.List;

/**
 * Stand-in for the Drive API's file metadata (File): id, name, mimeType, the parent folders (spaces)
 * a new file goes in, size in bytes and the modified time.
 */
public class File {
    public String id;
    public String name;
    public String mimeType;
    public List<String> parents;
    public Long size;
    public DateTime modifiedTime;
}
