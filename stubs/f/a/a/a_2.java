package f.a.a;

import java.io.File;
import java.util.List;

/**
 * Stand-in for the image picker's callbacks (its default callback, under the obfuscated name):
 * told of the picked image files; does nothing unless overridden.
 */
public class a_2 {
    public void onImagesPicked(List<File> imageFiles) {
    }
}
