package storage;

import java.io.File;

/** The root folder of the files this version saves. */
public class StoragePaths {
    /**
     * Null until some caller assigns it; this class never does.
     */
    public static File root;
}
