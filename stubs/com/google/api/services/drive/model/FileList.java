package com.google.api.services.drive.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Drive API's FileList: the files a list request found.
 */
public class FileList {
    public List<File> files = new ArrayList<>();
}
