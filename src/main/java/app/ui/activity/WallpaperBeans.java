package app.ui.activity;

/**
 * The liked wallpapers, as they are stored.
 */
public final class WallpaperBeans {

    /**
     * Mutable holder for a single wallpaper path; it stays null until assigned.
     */
    public static final class WallpaperBean {
        public String path;
    }
}
