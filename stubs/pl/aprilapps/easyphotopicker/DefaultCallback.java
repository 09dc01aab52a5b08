package pl.aprilapps.easyphotopicker;

import java.io.File;
import java.util.List;

/**
 * Stand-in for EasyImage's DefaultCallback: told of the picked image files; does nothing unless
 * overridden.
 */
public class DefaultCallback {
    public void onImagesPicked(List<File> imageFiles) {
    }
}
