/* Stand-in for the image-zoom library's display type enum (outside code that can't be had). */
package zoom;

public enum DisplayType {
    NONE, FIT_TO_SCREEN
}
